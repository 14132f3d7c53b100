/*
 * Drives the settings screen, reached from the mine tab's settings entry, through account
 * deletion, feedback, the about and permission pages and the agreement links. Each class signs in
 * afresh with Phone().openFromMine on a StartJob base. Each test then checks three things: which
 * activity is on top, which texts show, and which requests Backend recorded. Recorded requests
 * begin with the method and path and, for posts, hold the JSON body, so a check matches the route
 * with startsWith and a field with contains. The waits after taps give screens and answers time to
 * arrive before the next check.
 */
package com.garsatix.lib_main

import android.provider.Settings
import com.garsatix.lib_main.activity.AboutUsActivity
import com.garsatix.lib_main.activity.FeedBackActivity
import com.garsatix.lib_main.activity.PermissionSettingActivity
import com.garsatix.lib_main.activity.SettingActivity
import com.garsatix.lib_main.activity.WriteOffActivity
import com.garsatix.lib_main.activity.WriteOffTipActivity
import com.garsatix.lib_common.activity.WebViewActivity
import com.garsatix.login.activity.LoginActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : StartJob() {
    @Test
    fun deletionSendsTheCodeAndTheDeletionAndClosesTheScreens() {
        val phone = Phone().openFromMine("mViewSetting")
        phone.tap("rl_writeoff").wait(800)
        assertTrue("on ${phone.current}", phone.current is WriteOffTipActivity)
        phone.tap("tv_writeoff").wait(500)
        // Tapping delete before the agreement box is ticked must leave the tip screen on top; the
        // same button only moves on once iv_check has been tapped.
        assertTrue("not agreed yet: on ${phone.current}", phone.current is WriteOffTipActivity)
        phone.tap("iv_check").tap("tv_writeoff").wait(800)
        assertTrue("on ${phone.current}", phone.current is WriteOffActivity)
        phone.type("et_phone", "13800000001").tap("tv_get_code").wait(1000)
        // The deletion code request carries type "2" next to the typed number, so the sign-in code
        // request (type "1") would not satisfy this check.
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/auth/sendCode") && it.contains("\"type\":\"2\"") && it.contains("13800000001") })
        // With a code typed, tv_writeoff leads to a confirmation whose tv_submit sends cancelLogin
        // with that code; the app then ends on LoginActivity.
        phone.type("et_code", "123456").tap("tv_writeoff").wait(500)
        phone.tap("tv_submit").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/auth/cancelLogin") && it.contains("\"code\":\"123456\"") })
        assertTrue("on ${phone.current}", phone.current is LoginActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : StartJob() {
    @Test
    fun emptyFeedbackIsRefusedAndWrittenFeedbackIsSent() {
        val phone = Phone().openFromMine("mViewSetting")
        phone.tap("rl_feedback").wait(800)
        assertTrue("on ${phone.current}", phone.current is FeedBackActivity)
        phone.tap("tv_submit").wait(500)
        // With nothing typed, submit only raises a toast, and the next check proves no submit
        // request reached the backend.
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 请填写反馈内容"))
        assertTrue(Backend.requests.none { it.startsWith("POST /yxh/feedback/submit") })
        // A picture from the phone's camera is uploaded as a file and sent with the feedback.
        phone.type("et_content", "房间里语音断了两次").allow().tap("添加视频/图片").wait(1500)
            .tap("拍摄").wait(2000).tap("拍摄").wait(2000).tap("已完成").wait(2000)
        // The upload request must come before the submit, because the URL it answers is what the
        // submit carries as fileUrls.
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/base/create/") })
        phone.tap("tv_submit").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/feedback/submit") &&
            it.contains("房间里语音断了两次") && it.contains(""""fileUrls":"https://img.example/avatar/upload.png"""") })
        // A successful submit closes the feedback screen, leaving SettingActivity on top.
        assertTrue("on ${phone.current}", phone.current is SettingActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class AboutAndPermissionsTest : StartJob() {
    @Test
    fun aboutChecksForAnUpdateAndShowsTheCodeAndPermissionsAskTheSystem() {
        val phone = Phone().openFromMine("mViewSetting")
        phone.tap("rl_about").wait(800)
        assertTrue("on ${phone.current}", phone.current is AboutUsActivity)
        // The version label is whatever shown text starts with "v".
        assertTrue(phone.texts().toString(), phone.texts().any { it.startsWith("v") })
        phone.tap("tv_checkversion").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/appVersionInfo") })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 已是最新版本"))
        phone.tap("rl_wx").wait(800)
        // rl_wx opens a dialog, so more than one window is counted; rl_close and back then dismiss
        // it and return to settings.
        assertTrue(phone.windows().size > 1)
        phone.tap("rl_close").back().wait(500)
        assertTrue("on ${phone.current}", phone.current is SettingActivity)
        phone.tap("rl_permission").wait(800)
        assertTrue("on ${phone.current}", phone.current is PermissionSettingActivity)
        phone.tap("mConstraintPower").wait(500)
        // The power entry is checked by the intent it started rather than by a screen, since it
        // hands off to the system's battery optimisation request.
        assertTrue(phone.started.toString(), phone.started.any { it.action == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS })
    }
}

@RunWith(RobolectricTestRunner::class)
class AgreementLinksTest : StartJob() {
    @Test
    fun theAgreementAndPrivacyLinksOpenTheirPages() {
        val phone = Phone().openFromMine("mViewSetting")
        // The links are tapped by their shown text; the url extra of the opened WebViewActivity
        // tells which page was asked for.
        phone.tap("《示例应用用户协议》").wait(1000)
        assertTrue("on ${phone.current}", phone.current is WebViewActivity)
        assertTrue(phone.current!!.intent.getStringExtra("url")!!.endsWith("/independent/userAgreement"))
        // back returns to settings before the second link is tapped.
        phone.back().wait(500).tap("《示例应用隐私政策》").wait(1000)
        assertTrue("on ${phone.current}", phone.current is WebViewActivity)
        assertTrue(phone.current!!.intent.getStringExtra("url")!!.endsWith("/independent/privacyAgreement"))
    }
}
