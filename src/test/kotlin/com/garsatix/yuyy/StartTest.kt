package com.garsatix.yuyy

import com.garsatix.lib_common.activity.WebViewActivity
import com.garsatix.login.activity.LoginActivity
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's start as a new user meets it. Each job is a class of its own: the app keeps its
// singletons (ARouter, the IM and voice managers) for the life of the process, so each start
// gets a process of its own (surefire does not reuse forks).

/** Before the app is made, so that it reads the stand-in's address. */
abstract class StartJob {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            Backend.start()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class PolicyPopupTest : StartJob() {
    @Test
    fun firstStartShowsThePolicyWithBothButtons() {
        val phone = Phone().launch()
        assertTrue(phone.current is SplashActivity)
        assertTrue(phone.texts().containsAll(listOf("不同意", "同意")))
    }
}

@RunWith(RobolectricTestRunner::class)
class PolicyDisagreeTest : StartJob() {
    @Test
    fun disagreeClosesTheApp() {
        val phone = Phone().launch().tap("不同意")
        assertNull(phone.current)
    }
}

@RunWith(RobolectricTestRunner::class)
class PolicyAgreeTest : StartJob() {
    @Test
    fun agreeingAsksForTheHostAndReachesTheSignInScreen() {
        val phone = Phone().launch().tap("同意").wait(3000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/base/getVersionVerifyUrl?version=1.0.0&sysType=1") })
        assertTrue("on ${phone.current}", phone.current is LoginActivity)
        // The SDKs that start now (analytics, push) agree with each other's versions: no warning shows.
        assertTrue(phone.texts().toString(), phone.texts().none { it.startsWith("toast:") })
    }
}

@RunWith(RobolectricTestRunner::class)
class PolicyLinkTest : StartJob() {
    @Test
    fun aPolicyLinkOpensTheWebPageWithItsUrl() {
        val phone = Phone().launch().tap("《娱悠悠用户协议》")
        val web = phone.current as WebViewActivity
        assertEquals("https://app.example/h/#/pages/independent/userAgreement", web.intent.getStringExtra("url"))
    }
}
