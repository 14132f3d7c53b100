/*
 * Runs the game master's room end to end under Robolectric. Each test class extends StartJob and
 * builds its room through createRoom or startedRoom. It then taps views by id or text and checks
 * both the requests in Backend.requests and the texts on the current screen. Server-side actions
 * come in as room messages through push20002. startedRoom chains createRoom, seatPlayers, the
 * start tap and three ready messages, so tests using it begin once the game has started.
 */
package com.garsatix.game

import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.dm.DMEvaluateActivity
import com.garsatix.game.dm.DMGameActivity
import com.garsatix.game.dm.DMGameSettlementActivity
import com.garsatix.lib_main.StoreAccounts
import com.garsatix.lib_main.onMineTab
import com.garsatix.lib_main.activity.FeedBackActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.server
import com.garsatix.yuyy.host.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The game master's room (game/dm), from the app's start: signed in, home's centre button,
// "create", a script, a price and a shop room, which creates room 20002 (code 666666) of the
// stand-in's samples (samples-gamedm.json; its snapshots in samples-gamenor.json), signed in as the
// game master 10021, whom the app knows as one once the mine tab has loaded the profile.

@RunWith(RobolectricTestRunner::class)
class DMRoomCreateTest : StartJob() {
    @Test
    fun aGameMasterCreatesARoomAndSeesItWithItsCode() {
        val phone = createRoom()

        // The create request must carry script 301, shop room 501 and the typed price 30 as
        // goodsIntegral, so createRoom's choices are shown to reach the body.
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/compere/room/create") && it.contains("\"goodsId\":\"301\"") && it.contains("\"shopRoomId\":\"501\"") && it.contains("\"goodsIntegral\":30") })
        assertTrue("on ${phone.current}", phone.current is DMGameActivity)
        // The waiting count is 3 because no seat messages have been pushed yet; after seatPlayers
        // it reads 0.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("房间：666666", "雾港疑云", "周主持", "等候席：3人")))
    }
}

@RunWith(RobolectricTestRunner::class)
class DMRoomStartTest : StartJob() {
    @Test
    fun seatedPlayersReadyAndTheStartIsSent() {
        val phone = createRoom()
        seatPlayers(phone)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("阿青", "小舟", "白鹭", "等候席：0人")))

        phone.tap("mTvStartGame").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/base/sendMsg") && it.contains("\"type\":\"81005\"") && it.contains("20002") })
        (2..4).forEach { push20002("""{"type":81008,"data":{"sendUserId":"1000$it"}}""") }
        // The ready messages come from users 10002, 10003 and 10004, one each. The wait lets the
        // room react before the start request is checked.
        phone.wait(3000)

        assertTrue(Backend.requests.toString(), Backend.requests.contains("POST /yxh/compere/room/start roomId=20002"))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("阿青", "小舟", "白鹭")))

        // The role choice: its start lists the roles, and the lock saves the role-choice step.
        phone.tap("开始选角").wait(2000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/roomData/startRoleChoice?roomId=20002") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("船长", "锁定选角")))
        assertEquals(3, phone.current!!.findViewById<RecyclerView>(R.id.rv_role).adapter!!.itemCount)
        phone.tap("锁定选角").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/compere/room/game/role/save") && it.contains("\"flowId\":\"f2\"") })

        // The seat tapped (小舟, 10003) is the player whose info shows and whom the kick sheet's 移出房间 sends away.
        phone.tap("小舟").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/player/room/getUserRoleInfo/?roomId=20002&type=2&userId=10003") })
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("第一次玩") })
        // The kick takes three taps: the more menu, its 移出房间 entry, then the confirm button. The
        // waits let each sheet open first.
        phone.tap("mIvMoreOperate").wait(500).tap("移出房间").wait(500).tap("mTvConfirm").wait(2000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/compere/room/game/kickOutRoom?outUserId=10003&roomId=20002") })
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("小舟-已被请离房间") })
    }
}

@RunWith(RobolectricTestRunner::class)
class DMConsoleTest : StartJob() {
    @Test
    fun theConsoleSendsAChapterAndMakesACluePublic() {
        val phone = startedRoom()
        // Sends the first chapter through the drama panel, its send button and the confirm dialog;
        // s1 is the section id expected in the request.
        phone.tap("mLLDrama").wait(1000).tap("mTvSend").tap("确定").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/goodsSection/sendGoodsSection") && it.contains("s1") })

        phone.tap("线索").wait(1000).tap("mIvSelect").tap("mViewOverRv").tap("确认").wait(1000)
        // The != between the two contains checks requires exactly one of clues k1 and k2 in the
        // request, whichever the selected row held.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/compere/clue/comperePublicClue") && it.contains("20002") && (it.contains("k1") != it.contains("k2")) })
    }
}

@RunWith(RobolectricTestRunner::class)
class DMMuteAllTest : StartJob() {
    @Test
    fun mutingAllIsSent() {
        val phone = startedRoom()
        phone.tap("mLLControl").wait(1000).tap("mLLChat").tap("全员禁麦").wait(1000)
        // Only roomId is fixed by the prefix; roomType=5 and type=0 are checked separately, so
        // their order in the query does not matter.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/roomData/saveRoomUserStatus?roomId=20002") && it.contains("roomType=5") && it.contains("type=0") })
    }
}

@RunWith(RobolectricTestRunner::class)
class DMSettlementTest : StartJob() {
    @Test
    fun endingReachesSettlementWithTheIncomeThenTheRatingSendsItsStars() {
        val phone = startedRoom()
        // 结束房间 under mLLOne ends the room with an over request. DMMoreMenuTest reaches the same
        // settlement through mLLTwo and a dissolve request instead.
        phone.tap("mIvSetting").tap("mLLOne").tap("结束房间").wait(3000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/compere/room/over/20002") })
        assertTrue("on ${phone.current}", phone.current is DMGameSettlementActivity)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/compere/room/settle/20002") })
        // The settlement texts are checked as formatted, for example 4小时12分 and ￥120.0, so both
        // the values and their formatting must match.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("4小时12分", "￥120.0", "￥18.5")))

        phone.tap("mTvDone").wait(1500)
        assertTrue("on ${phone.current}", phone.current is DMEvaluateActivity)
        // Each of the five rating bars is tapped at 100% of its width. The saved comment is then
        // expected to carry totalScore 10.0.
        listOf("mOverallRatingBar", "mFeelRatingBar", "mTheaterRatingBar", "mBusinessRatingBar", "mMemoryRatingBar").forEach { phone.tap("$it 100%") }
        phone.type("mEtEvaluate", "节奏紧凑").tap("mTvPublish").wait(1500)
        val sent = Backend.requests.firstOrNull { it.startsWith("POST /yxh/comments/saveCompereComments") }
        assertTrue(Backend.requests.toString(), sent != null && sent.contains("\"roomId\":\"20002\"") && sent.contains("\"totalScore\":10.0"))
    }
}

@RunWith(RobolectricTestRunner::class)
class DMMoreMenuTest : StartJob() {
    @Test
    fun theMoreMenuOpensFeedbackForTheRoomClosesAndDissolves() {
        val phone = createRoom()
        phone.tap("mIvSetting").tap("mLLThree").wait(1000)
        assertTrue("on ${phone.current}", phone.current is FeedBackActivity)
        assertEquals("20002", phone.current!!.intent.getStringExtra("feedback_roomid"))
        phone.back().wait(500)

        // The sheet is opened and cancelled once before it is reopened. mLLTwo then sends a
        // dissolve request, not DMSettlementTest's over request, yet lands on the same settlement
        // screen.
        phone.tap("mIvSetting").tap("mTvCancel").tap("mIvSetting").tap("mLLTwo").tap("结束房间").wait(3000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/compere/room/dissolve/20002") })
        assertTrue("on ${phone.current}", phone.current is DMGameSettlementActivity)
    }
}

/** Signed in as a game master: home's centre button, create, script 雾港疑云, price 30, shop room 一号包间. */
private fun createRoom(): Phone {
    val phone = Phone().signIn(StoreAccounts.GAME_MASTER).onMineTab().allow()
    // mLayoutCreate is tapped twice: first the centre button opens its popup, then the popup's
    // create entry carries the same id.
    return phone.tap("mLayoutCreate").wait(500).tap("mLayoutCreate").wait(1500)
        .tap("雾港疑云").tap("mBtSure").wait(1500)
        .type("mEditPrice", "30").tap("mTvSelectRoom").wait(1000).tap("一号包间")
        .tap("mBtSure").wait(5000)
}

/** The server's seat messages (81003) for the three waiting players. */
private fun seatPlayers(phone: Phone) {
    (0..2).forEach { push20002("""{"type":81003,"data":{"sendUserId":"1000${it + 2}","flag":true,"position":$it}}""") }
    // Positions 0 to 2 go to users 10002 to 10004, so each waiting player takes its own seat; the
    // wait lets the seats reach the screen.
    phone.wait(2000)
}

/** A created room whose game has started: players seated, the start pressed, every player ready. */
private fun startedRoom(): Phone {
    val phone = createRoom()
    seatPlayers(phone)
    phone.tap("mTvStartGame").wait(1000)
    (2..4).forEach { push20002("""{"type":81008,"data":{"sendUserId":"1000$it"}}""") }
    return phone.wait(3000)
}

/**
 * Pins the room to 20002, because push in NorRoomTest.kt defaults to room 20001.
 */
private fun push20002(message: String) = push(message, "20002")
