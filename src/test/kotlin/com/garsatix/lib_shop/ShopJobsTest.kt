package com.garsatix.lib_shop

import com.garsatix.lib_shop.activity.DMRequestActivity
import com.garsatix.lib_shop.activity.EvaluateListActivity
import com.garsatix.lib_shop.activity.GoodsDetailActivity
import com.garsatix.lib_shop.activity.SearchTheaterActivity
import com.garsatix.lib_shop.activity.ShopDetailActivity
import com.garsatix.lib_shop.activity.ShopDmListActivity
import com.garsatix.lib_shop.activity.ShopFansGroupActivity
import com.garsatix.lib_shop.activity.ShopManagerActivity
import com.garsatix.lib_shop.activity.ShopRoomsActivity
import com.garsatix.lib_shop.activity.StoreTheaterActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreHomeTest : StartJob() {
    @Test
    fun aStoreShowsItsGameMastersScriptsAndRoomsAndJoiningAsAFanIsSent() {
        val phone = Phone().openSignedIn("/shop/shopdetail") { withString("shopId", "s1") }
        assertTrue("on ${phone.current}", phone.current is ShopDetailActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/shop/index/getShopHomeInfo?shopId=s1") })
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("迷雾剧本社", "主持人老周", "雾都疑云", "长夜将明")))
        assertTrue(texts.toString(), texts.any { it.contains("主持人老周") } && texts.contains("加入小店"))
        phone.tap("加入小店").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/joinShopFans?shopId=s1") })
        assertTrue(phone.texts().toString(), phone.texts().contains("退出小店"))
    }
}

@RunWith(RobolectricTestRunner::class)
class OwnerDashboardTest : StartJob() {
    @Test
    fun theDashboardOpensEachListAndAcceptsAGameMasterRequest() {
        val phone = Phone().openSignedIn("/shop/shopmanager")
        assertTrue("on ${phone.current}", phone.current is ShopManagerActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/home/my") })
        assertTrue(phone.texts().toString(), phone.texts().contains("迷雾剧本社"))
        for ((id, screen) in listOf("tv_dm_manager" to ShopDmListActivity::class.java,
                "tv_fansgroup_manager" to ShopFansGroupActivity::class.java,
                "tv_room_manager" to ShopRoomsActivity::class.java,
                "tv_juben_manager" to StoreTheaterActivity::class.java)) {
            phone.tap(id).wait(1000)
            assertTrue("$id opened ${phone.current}", screen.isInstance(phone.current))
            phone.back().wait(300)
        }
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/compere/list") })
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/my/shop/fans/list") && it.contains("current=1") })
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/room/list") })
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/goods/list") })

        phone.tap("rl_dm_request").wait(1000)
        assertTrue("on ${phone.current}", phone.current is DMRequestActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("申请人小苏"))
        phone.tap("tv_agree").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("POST /yxh/my/shop/compere/auth/audit") && it.contains("\"authId\":\"au2\"") && it.contains("\"state\":\"1\"")
        })
    }
}

@RunWith(RobolectricTestRunner::class)
class ScriptDetailTest : StartJob() {
    @Test
    fun aScriptShowsItsTabsAndReviewsAndOpensAllReviews() {
        val phone = Phone().openSignedIn("/shop/goodsDetail") { withString("goodsId", "g1") }
        assertTrue("on ${phone.current}", phone.current is GoodsDetailActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/getGoodsInfo?goodsId=g1") })
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("雾都疑云", "系列", "评价", "详情")))
        assertTrue(texts.toString(), texts.contains("推理链条很完整，结局反转漂亮") && texts.contains("角色塑造细腻"))
        phone.tap("mTvPlayerAllEvaluate").wait(1000)
        assertTrue("on ${phone.current}", phone.current is EvaluateListActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/comments/getUserCommentsList") && it.contains("goodsId=g1") })
    }
}

@RunWith(RobolectricTestRunner::class)
class BuyWithTooLittleBalanceTest : StartJob() {
    @Test
    fun buyingWithTooLittleBalanceLeadsToTopUp() {
        val phone = Phone().openSignedIn("/shop/goodsDetail") { withString("goodsId", "g1") }
        phone.tap("mViewButton").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/getMyIntegral") })
        assertTrue(phone.texts().toString(), phone.texts().contains("余额50"))
        assertFalse(phone.asked("/main/mainRecharge"))
        phone.tap("mTvBuy").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/buy/buyGoods?goodsId=g1") })
        assertTrue(phone.asked("/main/mainRecharge"))
    }
}

@RunWith(RobolectricTestRunner::class)
class SearchScriptTest : StartJob() {
    @Test
    fun searchFindsAScriptByItsTypedName() {
        val phone = Phone().openSignedIn("/shop/searchTheater")
        assertTrue("on ${phone.current}", phone.current is SearchTheaterActivity)
        phone.type("mEtName", "长夜").tap("mTvSearch").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/index/searchGoodsList") && it.contains("goodsName=%E9%95%BF%E5%A4%9C")
        })
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.contains("长夜将明") && !texts.contains("雾都疑云"))
    }
}
