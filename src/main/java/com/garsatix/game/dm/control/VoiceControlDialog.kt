/*
 * Shows an attached popup with a vertical volume slider seeded from Constants.musicVolume. When a
 * slide ends, the raw value is stored back in Constants.musicVolume, then divided by five before
 * it is both logged to the server and applied as background volume. Logging is skipped unless
 * Constants.isNeedRecordLog is set.
 */
package com.garsatix.game.dm.control

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.VoiceProgressBean
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.widget.view.IosColumnAudioView
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.core.AttachPopupView

class VoiceControlDialog(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_control

    override fun onCreate() {
        super.onCreate()
        val mVerticalSeekBar = findViewById<IosColumnAudioView>(R.id.mVerticalSeekBar)
        mVerticalSeekBar.setProgress(Constants.musicVolume)
        mVerticalSeekBar.setOnSlideChangeListener(object : IosColumnAudioView.OnSlideChangeListener {
            override fun onSlideStopTouch(seekBar: View, voice: Int) {
                LogUtils.e(voice)
                // Integer division scales the raw slider value, for example 47 becomes 9, and the
                // same scaled value goes to the log and to VoiceManager.
                postVoiceLog(voice / 5)
                // The unscaled value is kept so the next popup restores the slider where it was
                // left.
                Constants.musicVolume = voice
                VoiceManager.setBackgroundVolume(voice / 5)
            }

            // Intermediate slide changes are ignored, so volume and logging change only on
            // release.
            override fun OnSlideChangeListener(seekBar: View, voice: Int) {}
        })
    }

    /**
     * 上传行为日志 type 7771
     */
    private fun postVoiceLog(voice: Int) {
        if (!Constants.isNeedRecordLog)
            return
        popupContentView.scopeNetLife {
            // The type sent is read back from the serialized bean's "type" key rather than passed
            // directly.
            val cnt = GsonUtils.toJson(VoiceProgressBean(7771, voice))
            val type = JsonUtils.getInt(cnt, "type")
            Post<NullParamBean>("/yxh/base/saveOperaLog") {
                val map = HashMap<String, Any>()
                map["operaType"] = 3
                map["type"] = type
                map["cnt"] = cnt
                // A missing room id is sent as an empty string rather than left out of the map.
                map["roomId"] = UserInfo.gameRoomId ?: ""
                json(map)
            }.await()
        }
    }

}
