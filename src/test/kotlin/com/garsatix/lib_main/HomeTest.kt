/*
 * Checks the main home screen a signed-in user lands on: the room page and its store, the messages
 * icon, the centre button, the forced update popup, room links, back to exit and the mine tab.
 * Most tests start from signIn. The link tests instead hand an ACTION_VIEW intent to
 * MainHomeActivity through openLink, and one does so without signing in, showing that the splash
 * screen takes over until the policy is agreed. Assertions combine the current activity, requests
 * recorded by Backend and the texts on screen.
 */
package com.garsatix.lib_main

import android.content.Intent
import android.net.Uri
import com.garsatix.lib_main.activity.JoinRoomActivity
import com.garsatix.lib_main.activity.MainHomeActivity
import com.garsatix.lib_main.activity.SysNotifyActivity
import com.garsatix.lib_shop.activity.ShopDetailActivity
import com.garsatix.yuyy.SplashActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.asked
import com.garsatix.yuyy.host.signIn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The main home screen (/main/mainHome) a signed-in user lands on: the home tab with its pages,
// the mine tab, the centre button, the update check, links, and back.

/** A link the system hands to the home screen (a shared room's link), as a new task. */
private fun Phone.openLink(uri: String): Phone {
    // The link is started from the application context, not an activity, so FLAG_ACTIVITY_NEW_TASK
    // is needed for Android to start it; setClass sends the intent straight to MainHomeActivity,
    // and the final wait returns the Phone so calls can be chained.
    val app = RuntimeEnvironment.getApplication()
    app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(app, MainHomeActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return wait(1500)
}

@RunWith(RobolectricTestRunner::class)
class HomeRoomPageTest : StartJob() {
    @Test
    fun theRoomPageShowsMyStoreAndOpensItsPage() {
        val phone = Phone().signIn()
        assertTrue("on ${phone.current}", phone.current is MainHomeActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/indexShopByShopList") })
        // Landing on home triggers both the store list for the room page and a certification
        // query.
        assertTrue(Backend.requests.any { it.startsWith("POST /yxh/auth/certification/query") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("房间", "剧场", "小店", "迷雾剧本社")))
        phone.tap("mTvStoreDetail").wait(1000)
        assertTrue("on ${phone.current}", phone.current is ShopDetailActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/shop/index/getShopHomeInfo?shopId=s1") })
        // The store's scripts open their detail; its room joins by the room's code.
        phone.back().wait(500).tap("雾都疑云").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/index/getGoodsInfo") && it.contains("g1") })
        // A room in the store list is joined by tapping it, choosing mLLNor and confirming; this
        // path sends the room's code 888888, whereas the link in RoomLinkTest sends a room id.
        phone.back().wait(500).allow().tap("雾港疑云").wait(500).tap("mLLNor").tap("mBtnSure").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/player/room/roleJoinRoom") && it.contains("roomCode=888888") })
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeMessagesTest : StartJob() {
    @Test
    fun theMessagesIconShowsTheUnreadCountAndOpensTheMessages() {
        val phone = Phone().signIn()
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/message/unread/num") })
        // The unread count 2 comes from unread/num and is checked only as a text somewhere on
        // screen.
        assertTrue(phone.texts().toString(), phone.texts().contains("2"))
        phone.tap("iv_msg").wait(1000)
        assertTrue("on ${phone.current}", phone.current is SysNotifyActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/message/list") })
    }
}

@RunWith(RobolectricTestRunner::class)
class CentreButtonJoinTest : StartJob() {
    @Test
    fun aPlayerIsOfferedOnlyToJoinARoomByItsCode() {
        val phone = Phone().signIn()
        phone.tap("mLayoutCreate").wait(500)
        // The centre button opens a popup window over the home activity, so more than one window
        // is open, and in the newest window the create option is hidden for a player.
        assertTrue(phone.texts().toString(), phone.current is MainHomeActivity && phone.windows().size > 1)
        assertFalse(phone.windows().last().findViewById<android.view.View>(R.id.mLayoutCreate).isShown)
        phone.tap("mLayoutJoin").wait(1000)
        assertTrue("on ${phone.current}", phone.current is JoinRoomActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest : StartJob() {
    @Test
    fun anOldVersionGetsAnUpdatePopupThatCannotBeDismissed() {
        val app = RuntimeEnvironment.getApplication()
        // The installed version is lowered through Robolectric's package manager shadow before
        // signing in, so the version check sends 0.9.0 and gets an update back.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        val phone = Phone().signIn()
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/appVersionInfo?versionShow=0.9.0") })
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("修复了已知问题") })
        // Two backs leave the app from plain home, as BackTwiceExitsTest shows; here the popup
        // stays with its release notes and home stays current.
        phone.back().back()
        assertTrue("on ${phone.current}", phone.current is MainHomeActivity)
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("修复了已知问题") })
    }
}

@RunWith(RobolectricTestRunner::class)
class RoomLinkTest : StartJob() {
    @Test
    fun aLinkWithARoomIdJoinsThatRoom() {
        // Permissions are allowed before the link arrives; roomId=20001 from the link leads to the
        // same mode choice and confirmation as a room tapped on the home page, and the join
        // request carries that room id.
        val phone = Phone().signIn().allow().openLink("https://share.example/joinGame?roomId=20001")
        phone.tap("mLLNor").tap("mBtnSure").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/player/room/roleJoinRoom") && it.contains("roomId=20001") })
    }
}

@RunWith(RobolectricTestRunner::class)
class BackTwiceExitsTest : StartJob() {
    @Test
    fun backOnceWarnsAndTwiceLeavesTheApp() {
        val phone = Phone().signIn()
        // The first back only shows the exit hint and keeps home open; the second finishes it,
        // leaving no current activity.
        phone.back()
        assertTrue("on ${phone.current}", phone.current is MainHomeActivity)
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("再按一次退出娱悠悠") })
        phone.back()
        assertNull(phone.current)
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeWithoutPolicyTest : StartJob() {
    @Test
    fun aLinkBeforeThePolicyIsAgreedReturnsToTheSplash() {
        // No sign-in happens here, so the policy has not been agreed, and the link lands on the
        // splash screen with its agree and disagree buttons.
        val phone = Phone().openLink("https://share.example/joinGame?roomId=20001")
        assertTrue("on ${phone.current}", phone.current is SplashActivity)
        assertTrue(phone.texts().containsAll(listOf("不同意", "同意")))
    }
}

@RunWith(RobolectricTestRunner::class)
class MineTabTest : StartJob() {
    @Test
    fun theMineTabShowsTheProfile() {
        // The mine tab is tapped by its label, and its profile comes from getMineUserInfo.
        val phone = Phone().signIn().tap("我的").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/mine/user/getMineUserInfo") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("玩家档案", "老玩家")))
    }
}
