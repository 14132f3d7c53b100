package com.garsatix.game

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garsatix.game.nor.NorGameActivity
import com.garsatix.lib_im.IMManager
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// The player's room (game/nor). The route table of group "game" is not built yet (it names the
// game master's activities), so the room is opened with the extras JoinRoomManager routes to
// /game/norGame with: room 20001 of the stand-in's samples (samples-gamenor.json).

@RunWith(RobolectricTestRunner::class)
class NorRoomSeatsTest : StartJob() {
    @Test
    fun theRoomShowsItsSeatsAndTheGameMaster() {
        val room = openRoom()

        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/roomData/getRoomDynamicInfo?roomId=20001") })
        val texts = texts(room.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("房间：888888", "雾港疑云", "雾港主持", "阿青", "小舟")))
    }

    private fun texts(v: View): List<String> =
        (if (v.isShown && v is TextView) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}

@RunWith(RobolectricTestRunner::class)
class NorRoomMicTest : StartJob() {
    @Test
    fun turningTheMicOffIsSentAndShows() {
        val room = openRoom()
        val mic = room.findViewById<ImageView>(R.id.mIvMic)
        mic.performClick()
        settle(1000)

        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/roomData/saveRoomUserStatus?roomId=20001&type=0&roomType=3") })
        assertEquals(R.drawable.ic_operate_disable_mic, shadowOf(mic.drawable).createdFromResId)
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomStartTest : StartJob() {
    @Test
    fun whenTheGameMasterStartsTheConfirmationShowsAndTheAnswerIsSent() {
        openRoom()
        push("""{"type":81005,"data":{"sendUserId":"10009","flag":true}}""")
        settle(2000)
        val begin = ShadowDialog.getLatestDialog().findViewById<View>(R.id.mBtnBegin)
        begin.performClick()
        settle(1000)

        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/base/sendMsg") && it.contains("81008") && it.contains("20001") })
    }

    /** The server's room message to room 20001, as the stand-in pushes it through the IM relay. */
    private fun push(message: String) {
        val c = URL(System.getProperty("yuyy.api.host") + "/push/20001").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(message.toByteArray()) }
        c.inputStream.close()
    }
}

/**
 * Signs in as the known player, enters the IM chat room of room 20001 as JoinRoomManager does
 * before it routes, then opens the room with the extras of that route.
 */
private fun openRoom(): NorGameActivity {
    Phone().signIn()
    IMManager.login("10001", "im-token-10001", null)
    IMManager.loginChatRoom("20001", null)
    val intent = Intent(RuntimeEnvironment.getApplication(), NorGameActivity::class.java)
        .putExtra("room_id", "20001").putExtra("RoomType", 0)
    val room = Robolectric.buildActivity(NorGameActivity::class.java, intent).setup().get()
    settle(3000)
    return room
}

private fun settle(ms: Long) = repeat((ms / 50).toInt()) {
    Thread.sleep(50)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
