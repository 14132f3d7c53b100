package com.garsatix.game

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garsatix.game.nor.NorGameActivity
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

/** Signs in as the known player, then opens room 20001 as JoinRoomManager's route would. */
private fun openRoom(): NorGameActivity {
    Phone().signIn()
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
