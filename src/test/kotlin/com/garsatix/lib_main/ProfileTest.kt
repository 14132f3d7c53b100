/*
 * Covers two mine-tab flows opened through openFromMine: signing out from settings, and editing
 * the nickname, where an empty entry must be refused before any update is sent. Each test checks
 * the recorded requests and the screen that follows.
 */
package com.garsatix.lib_main

import com.garsatix.lib_main.activity.EditNicknameActivity
import com.garsatix.lib_main.activity.EditPlayerInfoActivity
import com.garsatix.lib_main.activity.SettingActivity
import com.garsatix.login.activity.LoginActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignOutTest : StartJob() {
    @Test
    fun signingOutIsSentAndReturnsToSignIn() {
        val phone = Phone().openFromMine("mViewSetting")
        assertTrue("on ${phone.current}", phone.current is SettingActivity)
        // The logout tap must both post outLogin and end on LoginActivity; neither alone passes.
        phone.tap("tv_logout").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/auth/outLogin") })
        assertTrue("on ${phone.current}", phone.current is LoginActivity)
    }
}

@RunWith(RobolectricTestRunner::class)
class EditNicknameTest : StartJob() {
    @Test
    fun anEmptyNicknameIsRefusedAndANewOneIsSentAndShown() {
        val phone = Phone().openFromMine("mTvName")
        assertTrue("on ${phone.current}", phone.current is EditPlayerInfoActivity)
        // mTvName is tapped on two different screens: on the mine tab it opens the player profile,
        // and on that profile it opens the nickname editor.
        phone.tap("mTvName").wait(800)
        assertTrue("on ${phone.current}", phone.current is EditNicknameActivity)
        // An empty nickname must give the 请输入昵称 toast and send no updateUserInfo, so the check
        // runs before any request is made.
        phone.type("mEtNickname", "").tap("mTvConfirm").wait(1200)
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 请输入昵称"))
        assertTrue(Backend.requests.none { it.startsWith("POST /yxh/mine/user/updateUserInfo") })
        phone.type("mEtNickname", "雾都侦探").tap("mTvConfirm").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/mine/user/updateUserInfo") && it.contains("雾都侦探") })
        assertTrue("on ${phone.current}", phone.current is EditPlayerInfoActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("雾都侦探"))
    }
}
