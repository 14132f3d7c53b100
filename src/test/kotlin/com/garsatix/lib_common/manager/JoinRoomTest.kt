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

/**
 * Signed in after the policy was agreed, as sign-in leaves the app: the stand-in's known account
 * (10001, Agora id 10001) stored the way sign-in stores a user.
 */
internal fun signedIn() {
    MMkvBase.setAgreePolicy(true)
    CommonApp.delayInit()
    UserInfo.userId = "10001"
    UserInfo.token = "token-10001"
    UserInfo.imToken = "im-token-10001"
    UserInfo.agoraId = 10001
    UserInfo.userName = "老玩家"
    UserInfo.isLogin = true
}

/** Signed in, on the join screen, with the app's permissions allowed. */
internal fun joinScreen(): Phone {
    signedIn()
    ARouter.getInstance().build("/main/joinRoom").navigation()
    return Phone().allow().wait(500)
}

/** [path] leads to the probe, so the test sees which room route the app asked for, and with what. */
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
        assertTrue(Backend.requests.any { it == "POST /yxh/agoral/rtcToken {\"channel\":\"20001\"}" })
        assertTrue(Backend.requests.any { it.startsWith("POST /relay/voice/20001") && it.contains("\"uid\":10001") })
        val room = phone.current as GameRoomProbe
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
        gameRoute("/game/ob")
        val phone = joinScreen().enterRoomCode("888888", "观战")
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/player/room/roleJoinRoom/?roomCode=888888&") && it.contains("&type=2&joinType=1") })
        val room = phone.current as GameRoomProbe
        assertEquals("20001", room.intent.getStringExtra("room_id"))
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

/** Another member of room 20001 in another run: its IM client talks to the backend stand-in's relay. */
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
    fun entered() = call("/yxh/base/sendMsg", """{"type":"81001","targetType":"ALL","roomId":"20001","userId":"10002","target":null}""")

    fun send(text: String) = call("/relay/im/20001", JSONObject().put("from", "10002").put("origin", "10002-run").put("text", text).toString())

    fun received(): List<JSONObject> = JSONObject(call("/relay/im/20001?after=0")).getJSONArray("entries")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.filter { it.optString("origin") != "10002-run" }
}

@RunWith(RobolectricTestRunner::class)
class RoomMessageTest : StartJob() {
    @Test
    fun roomMessagesReachTheOtherMemberAndTheServersRelayReachesTheApp() {
        signedIn()
        val phone = Phone()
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
