package com.garsatix.lib_main

import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_main.activity.EditDMInfoActivity
import com.garsatix.lib_main.activity.EditSignatureActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DmProfileTest : StartJob() {
    @Test
    fun aGameMastersSignatureAndAvatarAreSentAndShown() {
        val phone = Phone().openFromMine("/main/editDMInfo")
        assertTrue("on ${phone.current}", phone.current is EditDMInfoActivity)
        phone.tap("mTvSignature").wait(800)
        assertTrue("on ${phone.current}", phone.current is EditSignatureActivity)
        phone.type("mEtContent", "十年推理老主持").tap("mTvConfirm").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/mine/user/updateCompereInfo") && it.contains("十年推理老主持") })
        assertTrue("on ${phone.current}", phone.current is EditDMInfoActivity)
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("十年推理老主持") })

        phone.allow().tap("mIvAvatar").wait(500).tap("mViewClickTakePhoto").wait(2500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/base/create") })
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/mine/user/updateCompereInfo") && it.contains("https://img.example/avatar/upload.png") })
        assertEquals("https://img.example/avatar/upload.png", UserInfo.userHeadDM)
    }
}
