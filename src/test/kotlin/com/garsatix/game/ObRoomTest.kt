package com.garsatix.game

import com.garsatix.game.nor.OBGameActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.server
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The observer's room (game/ob), from the app's start: signed in, home's centre button, "join",
// room code 888888 as an observer (room 20001 of the stand-in's samples). The game master and the
// players act through the server (see NorRoomTest.kt).

@RunWith(RobolectricTestRunner::class)
class ObRoomVoteTest : StartJob() {
    @Test
    fun theObserversRoomShowsTheVote() {
        val phone = joinRoom("观战")
        assertTrue("on ${phone.current}", phone.current is OBGameActivity)
        // A player's ready answer, then the game master's start and the vote step.
        server("/yxh/base/sendMsg", """{"targetType":"PRE","type":"81008","roomId":"20001","userId":"10005"}""")
        push("""{"type":81009,"data":{"sendUserId":"10009"}}""")
        phone.wait(2500)
        push("""{"type":81107,"data":{"id":"f5","level":5,"name":"投票","typeName":"投票","type":5}}""")
        phone.wait(1500)
        // The game master opens the vote: the server tells the room (82302).
        server("/yxh/compere/room/game/flow/vote/open", """{"flowId":"f5","roomId":"20001"}""")
        phone.wait(1500)

        assertTrue(Backend.requests.toString(), Backend.requests.count { it.startsWith("GET /yxh/roomData/getRoomDynamicInfo?roomId=20001") } >= 2)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("开始投票", "等待其他玩家投票")))
        assertFalse(phone.current!!.findViewById<android.view.View>(R.id.mBtnBegin).isEnabled)
    }
}
