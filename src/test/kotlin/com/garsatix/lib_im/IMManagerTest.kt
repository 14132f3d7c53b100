package com.garsatix.lib_im

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.ErrorInfo
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_im.base.IMThreeType
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.yunxing.custom.SectionAttach
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A room message packed by the room protocol comes back parsed to those in the room. */
@RunWith(RobolectricTestRunner::class)
class IMManagerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aCustomRoomMessageReachesTheRoomParsed() {
        IMManager.init(RuntimeEnvironment.getApplication(), IMThreeType.YUNXING)
        val entered = ArrayList<String?>()
        val callback = object : IMResultCallback<String> {
            override fun onSuccess(result: String?) { entered += result }
            override fun onFail(errorInfo: ErrorInfo) { throw AssertionError(errorInfo.toString()) }
        }
        IMManager.login("u1", "token", null)
        idle()
        IMManager.loginChatRoom("room1", callback)
        idle()
        assertEquals(1, entered.size)
        val received = ArrayList<ReceiveMessage>()
        IMManager.addReceiveMessageCallBack("test", object : BaseReceiveMsgCallback {
            override fun onReceive(data: List<ReceiveMessage>) { received += data }
        })
        val section = SectionAttach(82004).apply {
            fromJson(JSONObject().put("position", 3).put("sendUserId", "u1").put("flag", true))
        }
        IMManager.sendCustomChatMsg("room1", section)
        idle()
        val got = received.single().attach as SectionAttach
        assertEquals(82004, got.type)
        assertEquals(3, got.position)
        assertTrue(got.flag)
    }
}
