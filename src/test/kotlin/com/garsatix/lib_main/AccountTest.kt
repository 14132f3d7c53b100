/*
 * Exercises account screens reached from the mine tab or from the home tab's messages icon:
 * real-name certification, WeChat unbinding and rebinding, system messages and their pictures, and
 * the customer service entry. Each test builds a Phone, taps views by id name or by visible text,
 * and waits. It then checks which activity is current, which requests Backend.requests recorded,
 * and which strings texts() returns, where toasts appear with a "toast: " prefix. Robolectric's
 * shadows of DownloadManager and the clipboard let two tests inspect what the app handed to the
 * system.
 */
package com.garsatix.lib_main

import com.garsatix.lib_main.activity.RealNameInfoActivity
import com.garsatix.lib_main.activity.SysNotifyActivity
import com.garsatix.lib_main.activity.ThirdPartyBindPlatformActivity
import com.garsatix.lib_main.activity.WeChatBindInfoActivity
import com.garsatix.lib_shop.activity.GoodsDetailActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealNameTest : StartJob() {
    @Test
    fun anUncertifiedUserSendsTheNameAndIdNumber() {
        val phone = Phone().openFromMine("mViewRealName")
        // The message argument names the screen actually showing, so a failure reports where
        // navigation ended instead of a bare false.
        assertTrue("on ${phone.current}", phone.current is RealNameInfoActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/mine/user/userCertificationInfo") })
        // The form is reached through mTvChange; the name and ID number are then typed and
        // submitted with mTvAuth, and the POST must carry both values verbatim.
        phone.tap("mTvChange").wait(800)
        phone.type("mEtName", "周雾").type("mEtIDNo", "110101199001011234").tap("mTvAuth").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/auth/certification") && it.contains("周雾") && it.contains("110101199001011234") })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 认证成功"))
        // Exactly two GETs of the certification info are expected, one when the screen opens and
        // one after the successful submission, so a screen that refetches more often, or not at
        // all, fails here.
        assertTrue(Backend.requests.count { it.startsWith("GET /yxh/mine/user/userCertificationInfo") } == 2)
    }
}

@RunWith(RobolectricTestRunner::class)
class WeChatBindingTest : StartJob() {
    @Test
    fun theBoundAccountIsUnboundAndWeChatIsBoundAgain() {
        val phone = Phone().openFromMine("mViewBindInfo")
        assertTrue("on ${phone.current}", phone.current is ThirdPartyBindPlatformActivity)
        // The platform list starts with WeChat bound, and its detail screen shows the bound
        // account's nickname after the 已绑定微信： label.
        assertTrue(phone.texts().toString(), phone.texts().contains("已绑定"))
        phone.tap("mItemWeChat").wait(800)
        assertTrue("on ${phone.current}", phone.current is WeChatBindInfoActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("已绑定微信：雾都老周"))
        // Unbinding takes two taps, the unbind button and then a confirm button, and afterwards
        // the app returns to the platform list, which must now read 未绑定.
        phone.tap("mTvUnbind").wait(800).tap("mTvConfirm").wait(1500)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/mine/user/unBundlingWx") })
        assertTrue("on ${phone.current}", phone.current is ThirdPartyBindPlatformActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("未绑定"))
        // Tapping the same WeChat item while unbound starts binding instead of showing details:
        // the POST to bindingThird must carry the openid the test expects, and the detail screen
        // opens after it.
        phone.tap("mItemWeChat").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/mine/user/bindingThird") && it.contains("stand-in-openid") })
        assertTrue("on ${phone.current}", phone.current is WeChatBindInfoActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class SystemMessagesTest : StartJob() {
    @Test
    fun theMessagesListAndATapOpensItsScript() {
        // The home tab's messages icon.
        val phone = Phone().signIn().tap("iv_msg").wait(1500)
        assertTrue("on ${phone.current}", phone.current is SysNotifyActivity)
        // The list is fetched from its first page with ten items per page, as the query shows.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/message/list?current=1&size=10") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("新剧本上架", "《雾都疑云》已上架，快去看看")))
        // Messages are tapped by their title text; the click is reported with the message id m1 in
        // the JSON body, and this message leads to a script, so the goods detail screen opens.
        phone.tap("新剧本上架").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/message/click") && it.contains("\"id\":\"m1\"") })
        assertTrue("on ${phone.current}", phone.current is GoodsDetailActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class SystemMessagePictureTest : StartJob() {
    @Test
    fun aMessagesPictureOpensLargeAndIsSavedToDownloads() {
        val phone = Phone().signIn().tap("iv_msg").wait(1500)
        assertTrue(phone.texts().toString(), phone.texts().contains("上周活动照片"))
        // The message's second picture (the last thumbnail on screen).
        phone.tap("iv_bg").wait(1000)
        // 2/2 is the picture viewer's position counter: the second of the message's two pictures
        // is open.
        assertTrue(phone.texts().toString(), phone.texts().contains("2/2"))
        phone.allow().tap("tv_save").wait(500)
        // The save goes through the system DownloadManager, so the test reads Robolectric's shadow
        // of it: exactly one request was enqueued, for the second picture's address.
        val downloads = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)
        val request = shadowOf(shadowOf(downloads).getRequest(0))
        assertTrue(request.uri.toString() == "https://img.example/notice/night2.jpg")
        // The phone's download service finishes the file and tells the app.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries download id 0, the same index the test used with getRequest(0);
        // the success toast is checked only after this broadcast, so it is tied to completion
        // rather than to the save tap.
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        phone.wait(300)
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 下载成功，已保存到相册"))
    }
}

@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest : StartJob() {
    @Test
    fun theMineTabShowsTheServiceWeChatAndCopiesIt() {
        val phone = Phone().openFromMine("lxkf").wait(500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/base/guideImgInfo") })
        // The service WeChat id comes with the guideImgInfo screen and is shown after its label;
        // copying must put only the id on the clipboard, without the label.
        assertTrue(phone.texts().toString(), phone.texts().contains("客服微信号：kefu-wechat"))
        // No wait follows the copy tap, so the toast and the clipboard write are expected to
        // happen within the tap itself.
        phone.tap("tv_copy")
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 复制成功"))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("kefu-wechat", clipboard.text.toString())
    }
}
