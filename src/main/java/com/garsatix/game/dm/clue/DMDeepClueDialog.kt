/*
 * Shows a host-side popup for a player's request to dig deeper into a clue, with a countdown of
 * about fifteen seconds. On creation it starts the timer, wires the accept and refuse buttons, and
 * fetches the deep clue id from the server. Accepting posts the deep request and passes that id to
 * deepStatusListener. Refusing, or letting the timer run out, posts a refusal with type "1" or
 * "2". Each of these paths cancels the timer and dismisses the popup only after its request
 * succeeds.
 */
package com.garsatix.game.dm.clue

import android.content.Context
import android.os.CountDownTimer
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.bean.RoleReqDeepClueInfo
import com.garsatix.game.databinding.DialogDmDeepClueBinding
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.lxj.xpopup.core.CenterPopupView

class DMDeepClueDialog constructor(mContext: Context)
    : CenterPopupView(mContext) {

    private lateinit var binding: DialogDmDeepClueBinding
    private var countDownTimer: CountDownTimer? = null
    private var mDeepClueId = ""
    private var mRoomId = ""
    private var mUserId = ""
    private var mRoleName = ""
    private var mClueId = ""
    private var mClueName = ""

    /**
     * Only this constructor fills the request fields; the primary one leaves them as empty
     * strings, and those empty strings are sent in every request.
     */
    constructor(
        mContext: Context,
        roomId: String,
        userId: String,
        roleName: String,
        clueId: String,
        clueName: String
    ) : this(mContext) {
        mRoomId = roomId
        mUserId = userId
        mRoleName = roleName
        mClueId = clueId
        mClueName = clueName
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dm_deep_clue
    }
    /**
     * Receives mDeepClueId after acceptance; it is still "" if the host accepts before the info
     * request has returned.
     */
    var deepStatusListener: ((String) -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogDmDeepClueBinding.bind(popupImplView)
        binding.mTvContent.text = context.getString(R.string.game_dm_deep_clue_get_request, mRoleName, mClueName)
        // Runs for 15300 ms and ticks every 1000 ms; onFinish reports the request to the server as
        // timed out.
        object : CountDownTimer(15300, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.mTvCountDown.text = String.format(
                    "%ss",
                    TimeUtil.getCountDownSecond(millisUntilFinished)
                )
            }

            override fun onFinish() {
                timeoutDeep()
            }
        }.apply { countDownTimer = this }.start()

        binding.mTvConfirm.singleClick {
            deepClue()
        }

        binding.mTvCancel.singleClick {
            refuseDeep()
        }

        // Runs alongside the countdown, so the confirm button is usable before mDeepClueId is set.
        getBoundDeepClueInfo()
    }

    private fun deepClue() {
        contentView.scopeNetLife {
            Post<GotoSearchClueBean?>("/yxh/compere/room/game/clue/deep") {
                json(
                    HashMap<String, String>().apply {
                        put("clueId", mClueId)
                        put("roomId", mRoomId)
                        put("userId", mUserId)
                    }
                )
            }.await()
            // Reached only if the POST succeeds; on failure, await throws inside the net scope,
            // and the popup stays open with the timer still running.
            deepStatusListener?.invoke(mDeepClueId)
            cancelTimer()
            dismiss()
        }
    }

    private fun refuseDeep() {
        refuseOrTimeoutDeep("1") {
            ToastUtils.showShort("您已拒绝【$mRoleName】深入请求")
        }
    }

    private fun timeoutDeep() {
        refuseOrTimeoutDeep("2") {
            ToastUtils.showShort("深入请求超时，请让玩家重新发起")
        }
    }

    // type: "1" = refused by the host, "2" = request timed out
    private fun refuseOrTimeoutDeep(type: String, success: () -> Unit) {
        contentView.scopeNetLife {
            Post<NullParamBean?>("/yxh/compere/room/game/clue/refuseDeepSendMessage") {
                setQuery("clueId", mClueId)
                setQuery("refuseUserId", mUserId)
                setQuery("roomId", mRoomId)
                setQuery("type", type)
            }.await()
            success()
            // Stopping the timer here keeps a late onFinish from sending a second, timeout message
            // after a refusal.
            cancelTimer()
            dismiss()
        }
    }
    private fun getBoundDeepClueInfo() {
        contentView.scopeNetLife {
            Post<RoleReqDeepClueInfo>("/yxh/compere/room/game/clue/deep/info") {
                json(
                    HashMap<String, String>().apply {
                        put("clueId", mClueId)
                        put("roomId", mRoomId)
                        put("userId", mUserId)
                    }
                )
            }.await().apply {
                // Kept only for passing to deepStatusListener on acceptance.
                mDeepClueId = this.id
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        cancelTimer()
    }

    /**
     * Clearing the field makes repeat calls harmless, since both the success paths and onDismiss
     * call this method.
     */
    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
}
