package com.garsatix.lib_common.manager

import com.garsatix.game.dm.DMGameActivity
import com.garsatix.game.dm.seletheater.SelectTheaterActivity
import com.garsatix.game.dm.seletheater.SettingTheaterPriceActivity
import com.garsatix.game.nor.NorGameActivity
import com.garsatix.game.nor.OBGameActivity
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.ErrorInfo
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.yunxing.custom.CommonAttach
import com.garsatix.lib_im.yunxing.custom.SectionAttach
import com.garsatix.lib_main.StoreAccounts
import com.garsatix.lib_main.activity.JoinRoomActivity
import com.garsatix.lib_main.onMineTab
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.server
import com.garsatix.yuyy.host.signIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Joining a room from the join screen and creating one as a game master, from the app's start:
// signed in, then the main home's centre button (its join/create popup). Each room route leads to
// the game module's room screen, whose extras the tests read.

/** Signed in as [phone] through the app's sign-in, on the join screen the centre button's popup opens, the app's permissions allowed. */
internal fun joinScreen(phone: String = Accounts.KNOWN_PHONE): Phone =
    Phone().signIn(phone).allow().tap("mLayoutCreate").wait(800).tap("mLayoutJoin").wait(1000)

internal fun Phone.enterRoomCode(code: String, role: String): Phone {
    assertTrue("on ${current}", current is JoinRoomActivity)
    type("mEtInputNumber", code)
    tap("mTvJoin")
    tap(role)
    return tap("确定").wait(3000)
}

@RunWith(RobolectricTestRunner::class)
class JoinRoomAsPlayerTest : StartJob() {
    @Test
    fun aPlayerGoesThroughTokenImAndVoiceToThePlayersRoom() {
        val phone = joinScreen().enterRoomCode("888888", "玩家")
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/player/room/roleJoinRoom/?roomCode=888888&") && it.contains("&type=1&joinType=1") })
        assertTrue(Backend.requests.toString(), Backend.requests.any { it == "POST /yxh/agoral/rtcToken {\"channel\":\"20001\"}" })
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /relay/voice/20001") && it.contains("\"uid\":10001") })
        val room = phone.current as NorGameActivity
        assertEquals("20001", room.intent.getStringExtra("room_id"))
        assertEquals(0, room.intent.getIntExtra("RoomType", -1))
        val members = ArrayList<String>()
        IMManager.getPersonList(object : IMResultCallback<List<String>> {
            override fun onSuccess(result: List<String>?) { members += result.orEmpty() }
            override fun onFail(errorInfo: ErrorInfo) {}
        })
        phone.wait(100)
        assertEquals(listOf("10001"), members)
    }
}

@RunWith(RobolectricTestRunner::class)
class JoinRoomAsObserverTest : StartJob() {
    @Test
    fun anObserverGoesToTheObserversRoom() {
        val phone = joinScreen().enterRoomCode("888888", "观战")
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/player/room/roleJoinRoom/?roomCode=888888&") && it.contains("&type=2&joinType=1") })
        val room = phone.current as OBGameActivity
        assertEquals("20001", room.intent.getStringExtra("room_id"))
        assertEquals(0, room.intent.getIntExtra("RoomType", -1))
    }
}

@RunWith(RobolectricTestRunner::class)
class JoinRoomWrongCodeTest : StartJob() {
    @Test
    fun aCodeWithoutARoomIsRefusedAndACreatedRoomsCodeJoinsIt() {
        val phone = joinScreen().enterRoomCode("666666", "玩家")
        assertTrue(phone.current is JoinRoomActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 房间不存在，请检查房间号"))
        assertTrue(Backend.requests.none { it.startsWith("POST /yxh/agoral/rtcToken") })

        // A game master (another run) creates a room: its code now joins it, and the player takes its first seat.
        server("/yxh/compere/room/create", """{"goodsId":"301","goodsIntegral":20,"phoneTime":"","shopRoomId":"501"}""")
        phone.enterRoomCode("666666", "玩家")
        val room = phone.current as NorGameActivity
        assertEquals("20002", room.intent.getStringExtra("room_id"))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("房间：666666", "雾港疑云", "周主持", "老玩家")))

        // The game master starts and opens the role choice; the player picks 水手; once the roles are
        // locked, the chapter the game master sends and the clue sent to the player show.
        server("/yxh/compere/room/start", "roomId=20002")
        server("/yxh/roomData/startRoleChoice?roomId=20002")
        phone.wait(3000).tap("查看规则").wait(500).tap("水手").wait(500).tap("选TA").wait(1500)
        server("/yxh/compere/room/game/role/save", """{"roomId":"20002","flowId":"f2"}""")
        server("/yxh/goodsSection/sendGoodsSection?roomId=20002&goodsSectionId=s1")
        server("/yxh/compere/clue/compereIssueClue", """{"roomId":"20002","roundClueReq":[{"clueId":["k2"],"roundId":"c1"}],"userId":"10001"}""")
        phone.wait(2500).tap("mLLDrama").wait(1500)
        assertTrue(phone.texts().toString(), phone.texts().contains("第一幕") && !phone.texts().contains("无法获取章节内容"))
        phone.back().wait(500).tap("mLLClue").wait(1000).tap("我的线索").wait(1000)
        assertTrue(phone.texts().toString(), phone.texts().contains("酒馆账本"))
    }
}

@RunWith(RobolectricTestRunner::class)
class CreateRoomTest : StartJob() {
    @Test
    fun aGameMasterPicksAScriptAPriceAndARoomAndReachesTheGameMastersRoom() {
        // A game master (known as one once the mine tab has loaded the profile) opens the centre button's create entry.
        val phone = Phone().signIn(StoreAccounts.GAME_MASTER).onMineTab().allow()
            .tap("mLayoutCreate").wait(800).tap("mLayoutCreate").wait(1500)
        assertTrue("on ${phone.current}", phone.current is SelectTheaterActivity)
        phone.tap("山城旧事").tap("mBtSure").wait(1000)
        assertTrue("on ${phone.current}", phone.current is SettingTheaterPriceActivity)
        phone.type("mEditPrice", "35").tap("mBtSure").wait(300)
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 请先选择房间"))
        phone.tap("mTvSelectRoom").wait(1000).tap("二号包间").wait(300).tap("mBtSure").wait(3000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/compere/room/create") &&
            listOf(""""goodsId":"302"""", """"goodsIntegral":35""", """"shopRoomId":"502"""").all(it::contains) })
        assertTrue(Backend.requests.any { it == "POST /yxh/agoral/rtcToken {\"channel\":\"20002\"}" })
        val room = phone.current as DMGameActivity
        assertEquals("20002", room.intent.getStringExtra("room_id"))
        assertEquals(0, room.intent.getIntExtra("RoomType", -1))
        // Its loading screen fetches the script's resources for ResourceManager.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/roomData/resource/20002") })
    }
}

/** Another member of room 20001 in another run: its IM client talks to the backend stand-in's relay. */
private object OtherMember {
    /** A request of its client to the server, which relays a room message (81001: entered). */
    fun entered() = server("/yxh/base/sendMsg", """{"type":"81001","targetType":"ALL","roomId":"20001","userId":"10002","target":null}""")

    fun send(text: String) = server("/relay/im/20001", JSONObject().put("from", "10002").put("origin", "10002-run").put("text", text).toString())

    fun received(): List<JSONObject> = JSONObject(server("/relay/im/20001?after=0")).getJSONArray("entries")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.optString("origin") != "10002-run" }
}

@RunWith(RobolectricTestRunner::class)
class RoomMessageTest : StartJob() {
    @Test
    fun roomMessagesReachTheOtherMemberAndTheServersRelayReachesTheApp() {
        val phone = Phone().signIn()
        IMManager.login("10001", "im-token-10001", null)
        IMManager.loginChatRoom("20001", null)
        val received = ArrayList<ReceiveMessage>()
        IMManager.addReceiveMessageCallBack("test", object : BaseReceiveMsgCallback {
            override fun onReceive(data: List<ReceiveMessage>) { received += data }
        })
        phone.wait(500)
        val now = System.currentTimeMillis() / 1000
        OtherMember.send("""{"type":82004,"data":{"position":2,"sendUserId":"10002","flag":true,"sendTime":$now}}""")
        IMManager.sendCustomChatMsg("20001", SectionAttach(82004).apply {
            fromJson(JSONObject().put("position", 3).put("sendUserId", "10001").put("flag", true))
        })
        OtherMember.entered()
        phone.wait(1500)
        val fromOther = received.single { it.fromAccount == "10002" }
        val relayed = received.single { it.fromAccount == "system" }.attach as CommonAttach
        assertEquals(81001, relayed.type)
        assertEquals("10002", relayed.sendUserId)
        assertEquals(2, (fromOther.attach as SectionAttach).position)
        val toOther = OtherMember.received().single { it.optString("from") == "10001" }
        assertEquals("10001", toOther.getString("from"))
        assertEquals(3, JSONObject(toOther.getString("text")).getJSONObject("data").getInt("position"))
    }
}
