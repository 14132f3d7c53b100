/*
 * Checks that VoiceManager, set up for the Agora engine, passes a join and then a leave to a
 * handler added under a key, in that order.
 */
package com.garsatix.lib_voice

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.agora.rtc.IRtcEngineEventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Joining and leaving a voice room reach the handlers registered with the manager. */
@RunWith(RobolectricTestRunner::class)
class VoiceManagerTest {
    @Test
    fun joinAndLeaveReachTheHandler() {
        VoiceManager.init(RuntimeEnvironment.getApplication(), VoiceThreeType.AGORA, "app")
        val events = ArrayList<String>()
        VoiceManager.addHandler("test", object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) { events += "join $channel $uid" }
            override fun onLeaveChannel(stats: RtcStats?) { events += "leave" }
        })
        VoiceManager.joinRoom("room1", "token", 42)
        // Idling the main looper runs what was queued there, so the join event is recorded before
        // leaving.
        shadowOf(Looper.getMainLooper()).idle()
        VoiceManager.leaveRoom()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("join room1 42", "leave"), events)
        // VoiceManager is called statically, so the handler is removed here to keep it from
        // staying registered after the test.
        VoiceManager.removeHandler("test")
    }
}
