/*
 * Covers sign-in from the app's launch: a known phone account, refusals for empty input or an
 * unticked agreement, and a WeChat account that binds a phone. It also covers one-tap sign-in as
 * the last user, and a new account's walk through gender, avatar, nickname and joining a store.
 * Most tests use signIn with an Accounts phone. Others drive Phone().launch() and the login
 * screens directly, agreeing to the first dialog before going on. Checks match recorded requests
 * with sent and read UserInfo and ActivityUtils. asked tells whether the main home route was
 * requested.
 */
package com.garsatix.login

import com.blankj.utilcode.util.ActivityUtils
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_main.activity.JoinStoreActivity
import com.garsatix.login.activity.ChooseGenderActivity
import com.garsatix.login.activity.InputNicknameActivity
import com.garsatix.login.activity.LoginActivity
import com.garsatix.login.activity.LoginBindPhoneActivity
import com.garsatix.login.activity.LoginByPhoneActivity
import com.garsatix.login.activity.UploadAvatarActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.asked
import com.garsatix.yuyy.host.sent
import com.garsatix.yuyy.host.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The sign-in jobs from the app's start, on the backend stand-in's login samples.

@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : StartJob() {
    @Test
    fun aKnownAccountGoesStraightToTheMainHome() {
        val phone = Phone().signIn(Accounts.KNOWN_PHONE)
        // The sign-in code request has type "1", unlike the deletion code's "2".
        assertTrue(sent("""POST /yxh/auth/sendCode {"phone":"13800000001","versionShow":"1.0.0","type":"1"}"""))
        assertTrue(sent("""POST /yxh/auth/mobileLogin/ {"code":"123456","phone":"13800000001"}"""))
        // The signed-in user id is kept in UserInfo from the login answer.
        assertEquals("10001", UserInfo.userId)
        assertTrue(phone.asked("/main/mainHome"))
    }
}

@RunWith(RobolectricTestRunner::class)
class PhoneSignInRefusedTest : StartJob() {
    @Test
    fun anEmptyPhoneOrCodeOrAnUntickedAgreementIsRefused() {
        // The long wait after agreeing lets the launch reach the login screen before the phone
        // entry is tapped.
        val phone = Phone().launch().tap("同意").wait(3000).tap("mTvPhoneLogin")
        phone.tap("mTvSendCode")
        // Without a phone number, sending a code only shows a toast.
        assertTrue(phone.texts().contains("toast: 请输入手机号码"))
        phone.type("mEtPhone", Accounts.KNOWN_PHONE).tap("mTvLogin")
        phone.type("mEtCode", Accounts.CODE).tap("mTvLogin")
        // With both phone and code typed but the agreement unticked, login shows the agreement
        // dialog instead of signing in.
        assertTrue(phone.texts().containsAll(listOf("用户协议和隐私政策", "不同意", "同意")))
        phone.tap("不同意")
        assertTrue(phone.current is LoginByPhoneActivity)
        // Declining keeps the phone login screen, and no code or login request was made at any
        // step.
        assertTrue(Backend.requests.none { it.contains("/yxh/auth/sendCode") || it.contains("/yxh/auth/mobileLogin") })
    }
}

@RunWith(RobolectricTestRunner::class)
class WeChatSignInTest : StartJob() {
    @Test
    fun aWeChatAccountWithoutAPhoneBindsOne() {
        val phone = Phone().launch().tap("同意").wait(3000).tap("mTvWechatLogin").tap("同意").wait(1500)
        assertTrue("${Backend.requests}", Backend.requests.any {
            // WeChat sign-in sends type 2 with the openid.
            it.startsWith("POST /yxh/auth/wxLogin") && it.contains("\"type\":2") && it.contains("\"wxOpenid\":\"stand-in-openid\"")
        })
        assertTrue("on ${phone.current}", phone.current is LoginBindPhoneActivity)
        phone.type("mEtPhone", Accounts.BIND_PHONE).tap("mTvSendCode").wait(500)
            .type("mEtCode", Accounts.CODE).tap("mTvBind").wait(1500)
        assertTrue(Backend.requests.any { it.startsWith("POST /yxh/auth/wxBindingPhone") && it.contains("\"phone\":\"13800000003\"") })
        assertTrue("on ${phone.current}", phone.current is ChooseGenderActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class LastUserSignInTest : StartJob() {
    @Test
    fun theLastUserSignsInAgainWithOneTap() {
        // A first sign-in as the new account leaves it stored as the last user for the second
        // launch to offer.
        Phone().signIn(Accounts.NEW_PHONE).back()
        val phone = Phone().launch().wait(4000)
        assertTrue("on ${phone.current}", phone.current is LoginActivity)
        phone.tap("mTvLastLogin").wait(1500)
        // One-tap sign-in reuses wxLogin with type 1 and the stored userId instead of a phone and
        // code.
        assertTrue(sent("""POST /yxh/auth/wxLogin {"type":1,"userId":"10002"}"""))
        assertTrue("on ${phone.current}", phone.current is ChooseGenderActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileChainTest : StartJob() {
    @Test
    fun aNewAccountWalksGenderAvatarNicknameAndTheStoreToTheMainHome() {
        val phone = Phone().signIn(Accounts.NEW_PHONE)
        assertTrue("on ${phone.current}", phone.current is ChooseGenderActivity)
        phone.tap("mViewClickMale").tap("mTvNext")
        // Male is passed on as gender 1; 0 would mean the extra was missing.
        assertEquals(1, (phone.current as UploadAvatarActivity).intent.getIntExtra("gender", 0))
        phone.allow().tap("mIvAvatarBg").tap("拍照").wait(2000)
        // The camera picture is uploaded as a multipart request before the next step.
        assertTrue(sent("POST /yxh/base/create/ <multipart"))
        phone.tap("mTvNext")
        assertTrue("on ${phone.current}", phone.current is InputNicknameActivity)
        phone.type("mEtNickname", "小新").tap("mTvEnterApp").wait(1500)
        // The update carries the chosen gender, the nickname, and the URL the upload answered.
        assertTrue(sent("""POST /yxh/auth/updateUserInfo/ {"gender":1,"userName":"小新","userId":"10002","url":"https://img.example/avatar/upload.png"}"""))
        assertTrue("on ${phone.current}", phone.current is JoinStoreActivity)
        // The gender and avatar screens must be finished by now, not just hidden behind
        // JoinStoreActivity.
        assertTrue(ActivityUtils.getActivityList().none { it is ChooseGenderActivity || it is UploadAvatarActivity })
        phone.tap("mTvStoreName").type("mEtName", "星河").tap("mTvSearch").wait(1000)
            .tap("星河剧本馆").tap("mTvSureJoin").tap("确定").wait(1500)
        assertTrue(sent("GET /yxh/index/joinShopFans?shopId=2001"))
        assertTrue(phone.asked("/main/mainHome"))
    }
}
