package com.garsatix.yuyy

import com.garsatix.lib_common.activity.WebViewActivity
import com.garsatix.login.activity.LoginActivity
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start as a new user meets it: the policy popup, then on to the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        Backend.start()
    }

    @Test
    fun firstStartShowsThePolicyWithBothButtons() {
        val phone = Phone().launch()
        assertTrue(phone.current is SplashActivity)
        assertTrue(phone.texts().containsAll(listOf("不同意", "同意")))
    }

    @Test
    fun disagreeClosesTheApp() {
        val phone = Phone().launch().tap("不同意")
        assertNull(phone.current)
    }

    @Test
    fun agreeingReachesTheSignInScreen() {
        val phone = Phone().launch().tap("同意").wait(3000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/base/getVersionVerifyUrl") })
        assertTrue("on ${phone.current}", phone.current is LoginActivity)
    }

    @Test
    fun aPolicyLinkOpensTheWebPage() {
        val phone = Phone().launch().tap("《娱悠悠用户协议》")
        val web = phone.current as WebViewActivity
        assertEquals("https://app.example/h/#/pages/independent/userAgreement", web.intent.getStringExtra("url"))
    }
}
