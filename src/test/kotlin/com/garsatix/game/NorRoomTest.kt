package com.garsatix.game

import android.webkit.WebView
import android.widget.ImageView
import com.garsatix.game.nor.NorEvaluateActivity
import com.garsatix.game.nor.NorGameActivity
import com.garsatix.lib_main.activity.MainHomeActivity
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
import org.robolectric.Shadows.shadowOf

// The player's room (game/nor), from the app's start: signed in, home's centre button, "join",
// room code 888888 as a player, which is room 20001 of the stand-in's samples (samples-room.json,
// samples-gamenor.json). The game master (10009) acts through the server: its room messages are
// pushed into the room, and its requests are made to the stand-in, which then pushes what the
// real server would.

@RunWith(RobolectricTestRunner::class)
class NorRoomSeatsTest : StartJob() {
    @Test
    fun theRoomShowsItsSeatsAChatLineOnceAndItsExitLeadsHome() {
        val phone = joinRoom()

        assertTrue("on ${phone.current}", phone.current is NorGameActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/roomData/getRoomDynamicInfo?roomId=20001") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("房间：888888", "雾港疑云", "雾港主持", "阿青", "小舟")))

        phone.tap("mLLChat").wait(500).type("mEditWechat", "大家好").tap("mBtnSend").wait(1500).back()
        assertEquals(phone.texts().toString(), 1, phone.texts().count { it.contains("大家好") })

        // Leaving through the exit sheet: the quit is answered, and the player is back home.
        phone.tap("mIvSetting").wait(500).tap("退出房间").wait(3000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/player/room/roleQuitRoom/?roomId=20001&id=10001") })
        assertTrue("on ${phone.current}", phone.current is MainHomeActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomMicTest : StartJob() {
    @Test
    fun turningTheMicOffIsSentAndShows() {
        val phone = joinRoom().tap("mIvMic").wait(1000)

        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/roomData/saveRoomUserStatus?roomId=20001&type=0&roomType=3") })
        val mic = phone.current!!.findViewById<ImageView>(R.id.mIvMic)
        assertEquals(R.drawable.ic_operate_disable_mic, shadowOf(mic.drawable).createdFromResId)
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomStartTest : StartJob() {
    @Test
    fun whenTheGameMasterStartsTheConfirmationShowsAndTheAnswerIsSent() {
        val phone = joinRoom()
        push("""{"type":81005,"data":{"sendUserId":"10009","flag":true}}""")
        phone.wait(2000)
        assertTrue(phone.texts().toString(), phone.texts().contains("开始游戏将消耗 20 鱼粮"))
        phone.tap("mBtnBegin").wait(1000)

        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/base/sendMsg") && it.contains("\"type\":\"81008\"") && it.contains("20001") })
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomRoleTest : StartJob() {
    @Test
    fun afterTheRoleSelectionMessageThePlayerPicksARole() {
        val phone = startedGame()
        // The game master starts the role choice: the server brings the role-choice step (f2) and its start.
        server("/yxh/roomData/startRoleChoice?roomId=20001")
        phone.wait(3000).tap("查看规则").wait(500)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("船长", "港口的老船长", "选TA")))
        phone.tap("选TA").wait(1500)

        val sent = Backend.requests.firstOrNull { it.startsWith("POST /yxh/player/room/role/saveRoomRoleChoice") }
        assertTrue(Backend.requests.toString(), sent != null && sent.contains("\"roleId\":\"r1\"") && sent.contains("\"flowId\":\"f2\"") &&
            sent.contains("\"goodsId\":\"301\"") && sent.contains("\"roomId\":\"20001\""))
        assertTrue(phone.texts().toString(), phone.texts().contains("已选择"))
        // A tap on the second role's card, then 选TA, sends that role.
        phone.tap("水手").wait(500).tap("选TA").wait(1500)
        val second = Backend.requests.lastOrNull { it.startsWith("POST /yxh/player/room/role/saveRoomRoleChoice") }
        assertTrue(Backend.requests.toString(), second != null && second.contains("\"roleId\":\"r2\""))
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomChapterTest : StartJob() {
    @Test
    fun aPushedChapterOpensInTheReadingDialog() {
        val phone = startedGame()
        server("/yxh/compere/room/game/role/save", """{"roomId":"20001","flowId":"f1"}""")
        phone.wait(2000)
        server("/yxh/goodsSection/sendGoodsSection?roomId=20001&goodsSectionId=s1")
        phone.wait(2000).tap("mLLDrama").wait(1500)

        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/goodsSection/getSendGoodsSectionId?roomId=20001") })
        assertTrue(phone.texts().toString(), phone.texts().contains("第一幕"))
        val page = phone.views().filterIsInstance<WebView>().single { it.isShown }
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("那晚雾很大。"))

        // The role's missions: the list shows, and an answer typed in is filled in when it closes.
        phone.back().wait(500).tap("mLLMission").wait(1500)
        assertTrue(phone.texts().toString(), phone.texts().contains("那晚你在码头看见了谁？"))
        phone.type("mEtMissionContent", "看见了阿青").tap("mIvDramaClose").wait(1500)
        val filled = Backend.requests.firstOrNull { it.startsWith("POST /yxh/player/room/task/userFillInTaskInfo") }
        assertTrue(Backend.requests.toString(), filled != null && filled.contains("\"taskId\":\"t1\"") && filled.contains("\"roomId\":\"20001\""))
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomClueSearchTest : StartJob() {
    @Test
    fun aClueSearchSendsThePlaceAndTheClueShows() {
        val phone = startedGame()
        push("""{"type":81107,"data":{"id":"f3","level":3,"name":"第一轮搜证","typeName":"搜证","type":3}}""")
        phone.wait(3000)
        push("""{"type":82201,"data":{}}""")
        phone.wait(1500).tap("开始搜证").wait(1500)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("码头", "酒馆", "当前可搜证次数：2")))
        // Turned, the room comes back with the search still open on its places.
        phone.rotate().wait(3000)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("码头", "酒馆", "当前可搜证次数：2")))
        phone.tap("mItemSearchClueTvSearch").wait(1500)

        val sent = Backend.requests.firstOrNull { it.startsWith("POST /yxh/player/room/clue/searchEvidence") }
        assertTrue(Backend.requests.toString(), sent != null && sent.contains("\"flowId\":\"f3\"") && sent.contains("\"addressId\":\"p2\""))
        assertTrue(phone.texts().toString(), phone.texts().contains("当前可搜证次数：1"))
        // The game master ends the search: the clue desk shows the player's clues, the found one among them.
        push("""{"type":82202,"data":{"sendUserId":"10009"}}""")
        phone.wait(2000)
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("旧船票") })
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomVoteTest : StartJob() {
    @Test
    fun theGameMasterOpensTheVoteThePlayerCastsItAndSeesTheResult() {
        val phone = startedGame()
        push("""{"type":81107,"data":{"id":"f5","level":5,"name":"投票","typeName":"投票","type":5}}""")
        phone.wait(2000)
        server("/yxh/compere/room/game/flow/vote/open", """{"flowId":"f5","roomId":"20001"}""")
        // The second of the three answers (水手), then 提交.
        phone.wait(2000).tap("开始投票").wait(1500).tap("mVoteView 30%").tap("提交").wait(2000)

        val sent = Backend.requests.firstOrNull { it.startsWith("POST /yxh/player/room/vote/saveClueVote") }
        assertTrue(Backend.requests.toString(), sent != null && sent.contains("\"playAnswer\":\"水手\"") && sent.contains("\"roomId\":\"20001\""))
        phone.tap("查看结果").wait(2000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/compere/room/game/vote/statistic?flowId=f5&roomId=20001") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("投票结果", "谁是凶手？")))
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomGiftTest : StartJob() {
    @Test
    fun aGiftWithTooLittleBalanceOffersTopUp() {
        val phone = joinRoom().tap("mLLGift").wait(1500)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("玫瑰", "10 鱼粮", "5 鱼粮")))
        phone.tap("赠送").wait(1500)

        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/player/room/gift/reward") && it.contains("\"giftId\":\"g1\"") })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 鱼粮不足，请先充值"))
        phone.tap("充值").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/myWallet/getMyIntegral") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("鱼粮余额：50", "立即支付")))
    }
}

@RunWith(RobolectricTestRunner::class)
class NorRoomRatingTest : StartJob() {
    @Test
    fun afterTheEndMessageTheRatingScreenSendsItsStars() {
        val phone = startedGame()
        push("""{"type":81112,"data":{"sendUserId":"10009"}}""")
        phone.wait(3000)
        assertTrue("on ${phone.current}", phone.current is NorEvaluateActivity)
        phone.tap("mDMRatingBar 100%").tap("mTheaterRatingBar 100%")
        phone.type("mEtEvaluate", "主持很投入").tap("mTvPublish").wait(1500)

        val sent = Backend.requests.firstOrNull { it.startsWith("POST /yxh/comments/saveUserComments") }
        assertTrue(Backend.requests.toString(), sent != null && sent.contains("\"compereScore\":10.0") && sent.contains("\"contentScore\":10.0") &&
            sent.contains("\"goodsId\":\"301\"") && sent.contains("\"roomId\":\"20001\"") && sent.contains("主持很投入"))
    }
}

/** Signed in, from home's centre button: join, room code 888888, as a player. */
internal fun joinRoom(role: String = "玩家"): Phone =
    Phone().signIn().allow()
        .tap("mLayoutCreate").wait(500).tap("mLayoutJoin").wait(1000)
        .type("mEtInputNumber", "888888").tap("mTvJoin").tap(role).tap("确定").wait(4000)

/** In the room when the game master starts: the player confirms, and the game starts (81009). */
private fun startedGame(): Phone {
    val phone = joinRoom()
    push("""{"type":81005,"data":{"sendUserId":"10009","flag":true}}""")
    phone.wait(2000).tap("mBtnBegin").wait(1000)
    push("""{"type":81009,"data":{"sendUserId":"10009"}}""")
    return phone.wait(2500)
}

/** The server's room message to room 20001, as the stand-in pushes it through the IM relay. */
internal fun push(message: String, room: String = "20001") = server("/push/$room", message)
