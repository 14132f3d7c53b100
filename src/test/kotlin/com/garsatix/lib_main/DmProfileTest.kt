/*
 * Drives a game master's profile pages, signed in with the game master's phone number and reached
 * through the mine tab's DM档案 entry and then the profile name. One test edits the signature and
 * then the avatar, the other leaves the store. Each checks the requests sent, the screen shown
 * afterwards, and the UserInfo value the app keeps after the change.
 */
package com.garsatix.lib_main

import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_main.activity.EditDMInfoActivity
import com.garsatix.lib_main.activity.EditSignatureActivity
import com.garsatix.lib_main.activity.MyStoreInfoActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Accounts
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
        // The mine tab's game master profile page.
        val phone = Phone().openFromMine("DM档案", "老周", phone = Accounts.DM_PHONE)
        assertTrue("on ${phone.current}", phone.current is EditDMInfoActivity)
        phone.tap("mTvSignature").wait(800)
        assertTrue("on ${phone.current}", phone.current is EditSignatureActivity)
        phone.type("mEtContent", "十年推理老主持").tap("mTvConfirm").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/mine/user/updateCompereInfo") && it.contains("十年推理老主持") })
        assertTrue("on ${phone.current}", phone.current is EditDMInfoActivity)
        // The editor returns to the profile after the update, and the profile text holds the new
        // signature possibly among other words, hence any with contains rather than an exact
        // match.
        assertTrue(phone.texts().toString(), phone.texts().any { it.contains("十年推理老主持") })

        // The avatar is replaced by taking a photo after permissions are allowed; the image is
        // uploaded first with POST /yxh/base/create, and the same uploaded image address is then
        // sent in updateCompereInfo and stored in UserInfo.userHeadDM.
        phone.allow().tap("mIvAvatar").wait(500).tap("mViewClickTakePhoto").wait(2500)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("POST /yxh/base/create") })
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/mine/user/updateCompereInfo") && it.contains("https://img.example/avatar/upload.png") })
        assertEquals("https://img.example/avatar/upload.png", UserInfo.userHeadDM)
    }
}

@RunWith(RobolectricTestRunner::class)
class LeaveStoreTest : StartJob() {
    @Test
    fun aGameMasterLeavesTheStoreAfterConfirming() {
        val phone = Phone().openFromMine("DM档案", "老周", "mTvMyStore", phone = Accounts.DM_PHONE)
        assertTrue("on ${phone.current}", phone.current is MyStoreInfoActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("星河剧本馆", "成员12")))
        phone.tap("mTvLeave").wait(500)
        assertTrue(phone.texts().toString(), phone.texts().contains("确定要退出该小店吗？"))
        phone.tap("mTvConfirm").wait(1500)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            // The prefix ends in a space after 2001, so a longer shop id starting with those
            // digits would not match.
            it.startsWith("POST /yxh/mine/user/leaveShop/?shopId=2001 ") })
        assertTrue(phone.texts().toString(), phone.texts().contains("toast: 已退出小店"))
        assertTrue("on ${phone.current}", phone.current is EditDMInfoActivity)
        // After leaving, the app is back on the game master profile and the stored store name has
        // been cleared.
        assertEquals("", UserInfo.myBelongStoreName)
    }
}
