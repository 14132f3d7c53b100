package com.garsatix.lib_common.manager

import android.app.Activity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.ErrorInfo
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.yunxing.custom.CommonAttach
import com.garsatix.lib_im.yunxing.custom.SectionAttach
import com.garsatix.lib_main.activity.JoinRoomActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

// Joining a room from the join screen (/main/joinRoom). The screen is reached signed in: the user
// is stored the way sign-in stores one (UserInfo) after the policy was agreed, then the screen is
// opened through its route, as the home screen's join/create popup does.

/** Stands in for a game room screen (the game module is not built yet): it is what the route starts. */
class GameRoomProbe : Activity()

/** Signed in as u1 (Agora id 101) after the policy was agreed, as sign-in leaves the app. */
internal fun signedIn() {
    MMkvBase.setAgreePolicy(true)
    CommonApp.delayInit()
    UserInfo.userId = "u1"
    UserInfo.token = "token-u1"
    UserInfo.agoraId = 101
    UserInfo.userName = "玩家一"
    UserInfo.isLogin = true
}

/** Signed in, on the join screen, with the app's permissions allowed. */
internal fun joinScreen(): Phone {
    signedIn()
    ARouter.getInstance().build("/main/joinRoom").navigation()
    return Phone().allow().wait(500)
}

/** Only [path] leads somewhere (to the probe), so the test sees which room route the app asked for. */
internal fun gameRoute(path: String) {
    LogisticsCenter.addRouteGroupDynamic("game", IRouteGroup {
        it[path] = RouteMeta.build(RouteType.ACTIVITY, GameRoomProbe::class.java, path, "game", null, -1, Int.MIN_VALUE)
    })
}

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
        gameRoute("/game/norGame")
        val phone = joinScreen().enterRoomCode("888888", "玩家")
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/player/room/roleJoinRoom/?roomCode=888888&") && it.contains("&type=1&joinType=1") })
        assertTrue(Backend.requests.any { it.startsWith("POST /yxh/agoral/yxToken") })
        assertTrue(Backend.requests.any { it == "POST /yxh/agoral/rtcToken {\"channel\":\"10001\"}" })
        assertTrue(Backend.requests.any { it.startsWith("POST /relay/voice/10001") && it.contains("\"uid\":101") })
        val room = phone.current as GameRoomProbe
        assertEquals("10001", room.intent.getStringExtra("room_id"))
        assertEquals(0, room.intent.getIntExtra("RoomType", -1))
        val members = ArrayList<String>()
        IMManager.getPersonList(object : IMResultCallback<List<String>> {
            override fun onSuccess(result: List<String>?) { members += result.orEmpty() }
            override fun onFail(errorInfo: ErrorInfo) {}
        })
        phone.wait(100)
        assertEquals(listOf("u1"), members)
    }
}

@RunWith(RobolectricTestRunner::class)
class JoinRoomAsObserverTest : StartJob() {
    @Test
    fun anObserverGoesToTheObserversRoom() {
        gameRoute("/game/ob")
        val phone = joinScreen().enterRoomCode("888888", "观战")
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/player/room/roleJoinRoom/?roomCode=888888&") && it.contains("&type=2&joinType=1") })
        val room = phone.current as GameRoomProbe
        assertEquals("10001", room.intent.getStringExtra("room_id"))
        assertEquals(0, room.intent.getIntExtra("RoomType", -1))
    }
}

@RunWith(RobolectricTestRunner::class)
class JoinRoomWrongCodeTest : StartJob() {
    @Test
    fun aWrongRoomCodeShowsTheServersMessage() {
        val phone = joinScreen().enterRoomCode("123456", "玩家")
        assertTrue(phone.current is JoinRoomActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 房间不存在，请检查房间号"))
        assertTrue(Backend.requests.none { it.startsWith("POST /yxh/agoral/rtcToken") })
    }
}

/** Another member of room 10001 in another run: its IM client talks to the backend stand-in's relay. */
private object OtherMember {
    private fun call(path: String, body: String? = null): String {
        val c = URL(System.getProperty("yuyy.api.host") + path).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    /** A request of its client to the server, which relays a room message (81001: entered). */
    fun entered() = call("/yxh/base/sendMsg", """{"type":"81001","targetType":"ALL","roomId":"10001","userId":"u2","target":null}""")

    fun send(text: String) = call("/relay/im/10001", JSONObject().put("from", "u2").put("origin", "u2-run").put("text", text).toString())

    fun received(): List<JSONObject> = JSONObject(call("/relay/im/10001?after=0")).getJSONArray("entries")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.optString("origin") != "u2-run" }
}

@RunWith(RobolectricTestRunner::class)
class RoomMessageTest : StartJob() {
    @Test
    fun roomMessagesReachTheOtherMemberAndTheServersRelayReachesTheApp() {
        signedIn()
        val phone = Phone()
        IMManager.login("u1", "im-token", null)
        IMManager.loginChatRoom("10001", null)
        val received = ArrayList<ReceiveMessage>()
        IMManager.addReceiveMessageCallBack("test", object : BaseReceiveMsgCallback {
            override fun onReceive(data: List<ReceiveMessage>) { received += data }
        })
        phone.wait(500)
        val now = System.currentTimeMillis() / 1000
        OtherMember.send("""{"type":82004,"data":{"position":2,"sendUserId":"u2","flag":true,"sendTime":$now}}""")
        IMManager.sendCustomChatMsg("10001", SectionAttach(82004).apply {
            fromJson(JSONObject().put("position", 3).put("sendUserId", "u1").put("flag", true))
        })
        OtherMember.entered()
        phone.wait(1500)
        val fromU2 = received.single { it.fromAccount == "u2" }
        val relayed = received.single { it.fromAccount == "system" }.attach as CommonAttach
        assertEquals(81001, relayed.type)
        assertEquals("u2", relayed.sendUserId)
        assertEquals(2, (fromU2.attach as SectionAttach).position)
        val toU2 = OtherMember.received().single { it.optString("from") == "u1" }
        assertEquals("u1", toU2.getString("from"))
        assertEquals(3, JSONObject(toU2.getString("text")).getJSONObject("data").getInt("position"))
    }
}
