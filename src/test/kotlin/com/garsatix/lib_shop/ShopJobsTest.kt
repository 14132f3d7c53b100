/*
 * Walks the store and script catalogue screens: a store's home page and joining its fans, the
 * owner's dashboard and its lists, and a script's detail and reviews. It also covers buying with
 * too little balance, search, the mall tab, and the limited-time, series, welfare and rules pages.
 * Each class signs in through signIn, signInAsOwner or an Accounts phone and moves by tapping ids
 * or shown text, with onHomePage choosing a page of the home tab. Checks combine the activity on
 * top, the recorded Backend requests and the texts on screen. A few read views directly by
 * resource id or through a Robolectric shadow.
 */
package com.garsatix.lib_shop

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.garsatix.lib_main.activity.MainHomeActivity
import com.garsatix.lib_main.onHomePage
import com.garsatix.lib_shop.activity.DMRequestActivity
import com.garsatix.lib_shop.activity.EvaluateListActivity
import com.garsatix.lib_shop.activity.GoodsDetailActivity
import com.garsatix.lib_shop.activity.SearchTheaterActivity
import com.garsatix.lib_shop.activity.ShopDetailActivity
import com.garsatix.lib_shop.activity.ShopDmListActivity
import com.garsatix.lib_shop.activity.ShopFansGroupActivity
import com.garsatix.lib_shop.activity.QuotaTheaterActivity
import com.garsatix.lib_shop.activity.RuleContentActivity
import com.garsatix.lib_shop.activity.SendTheaterActivity
import com.garsatix.lib_shop.activity.SeriesTheaterActivity
import com.garsatix.lib_shop.activity.ShopManagerActivity
import com.garsatix.lib_shop.activity.ShopRoomsActivity
import com.garsatix.lib_shop.activity.StoreTheaterActivity
import com.garsatix.yuyy.StartJob
import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Backend
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.asked
import com.garsatix.yuyy.host.sent
import com.garsatix.yuyy.host.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreHomeTest : StartJob() {
    @Test
    fun aStoreShowsItsGameMastersScriptsAndRoomsAndJoiningAsAFanIsSent() {
        // The home tab's store list.
        val phone = Phone().signIn().tap("小店").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/shop/index/getHomeShopList") })
        assertTrue(phone.texts().toString(), phone.texts().contains("月下推理社"))
        // Opening a store loads its home info by shopId, here s1.
        phone.tap("迷雾剧本社").wait(1500)
        assertTrue("on ${phone.current}", phone.current is ShopDetailActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/shop/index/getShopHomeInfo?shopId=s1") })
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("迷雾剧本社", "主持人老周", "雾都疑云", "长夜将明")))
        // The game master's name may sit inside a longer text, so contains is used. The join
        // button must show before joining.
        assertTrue(texts.toString(), texts.any { it.contains("主持人老周") } && texts.contains("加入小店"))
        phone.tap("加入小店").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/joinShopFans?shopId=s1") })
        // Joining sends joinShopFans for s1 and turns the button into its leave label.
        assertTrue(phone.texts().toString(), phone.texts().contains("退出小店"))
    }
}

@RunWith(RobolectricTestRunner::class)
class OwnerDashboardTest : StartJob() {
    @Test
    fun theDashboardOpensEachListAndAcceptsAGameMasterRequest() {
        // The mine tab's store card.
        val phone = Phone().signIn(Accounts.OWNER_PHONE).tap("我的").wait(1000).tap("mCLStore").wait(1500)
        assertTrue("on ${phone.current}", phone.current is ShopManagerActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/home/my") })
        assertTrue(phone.texts().toString(), phone.texts().contains("迷雾剧本社"))
        // Each pair names a dashboard button and the activity it must open; back after each
        // returns to the dashboard so the next button can be tapped.
        for ((id, screen) in listOf("tv_dm_manager" to ShopDmListActivity::class.java,
                "tv_fansgroup_manager" to ShopFansGroupActivity::class.java,
                "tv_room_manager" to ShopRoomsActivity::class.java,
                "tv_juben_manager" to StoreTheaterActivity::class.java)) {
            phone.tap(id).wait(1000)
            // screen is a Class, so isInstance does the type check that "is" does elsewhere.
            assertTrue("$id opened ${phone.current}", screen.isInstance(phone.current))
            phone.back().wait(300)
        }
        // These four requests were made by the list screens opened in the loop; the fans list asks
        // for its first page with current=1.
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/compere/list") })
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/my/shop/fans/list") && it.contains("current=1") })
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/room/list") })
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/my/shop/goods/list") })

        phone.tap("rl_dm_request").wait(1000)
        assertTrue("on ${phone.current}", phone.current is DMRequestActivity)
        assertTrue(phone.texts().toString(), phone.texts().contains("申请人小苏"))
        // tv_agree accepts the shown request, so the audit carries its authId and state "1".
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
        // A script on the home tab's mall page.
        val phone = Phone().signIn().onHomePage("剧场").tap("雾都疑云").wait(1500)
        assertTrue("on ${phone.current}", phone.current is GoodsDetailActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/getGoodsInfo?goodsId=g1") })
        val texts = phone.texts()
        // The detail page shows the script's title and its three tab labels.
        assertTrue(texts.toString(), texts.containsAll(listOf("雾都疑云", "系列", "评价", "详情")))
        assertTrue(texts.toString(), texts.contains("推理链条很完整，结局反转漂亮") && texts.contains("角色塑造细腻"))
        phone.tap("mTvPlayerAllEvaluate").wait(1000)
        assertTrue("on ${phone.current}", phone.current is EvaluateListActivity)
        // The all-reviews list is filtered by the same goodsId as the detail.
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/comments/getUserCommentsList") && it.contains("goodsId=g1") })
    }
}

@RunWith(RobolectricTestRunner::class)
class BuyWithTooLittleBalanceTest : StartJob() {
    @Test
    fun buyingWithTooLittleBalanceLeadsToTopUp() {
        // signInAsOwner is used because only store owners can buy scripts.
        val phone = Phone().signInAsOwner().onHomePage("剧场").tap("雾都疑云").wait(1500)
        // mViewButton fetches the balance before showing the pay dialog.
        phone.tap("mViewButton").wait(1000)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/myWallet/getMyIntegral") })
        assertTrue(phone.texts().toString(), phone.texts().contains("余额50"))
        // The recharge route is not asked for before buying, only after the buy request comes back
        // refused.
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
        // The home tab's search icon.
        val phone = Phone().signIn().tap("mIvSearch").wait(1000)
        assertTrue("on ${phone.current}", phone.current is SearchTheaterActivity)
        phone.type("mEtName", "长夜").tap("mTvSearch").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            // The typed name reaches the URL percent-encoded as UTF-8, so the check looks for the
            // encoded form.
            it.startsWith("GET /yxh/index/searchGoodsList") && it.contains("goodsName=%E9%95%BF%E5%A4%9C")
        })
        val texts = phone.texts()
        // Only the matching script is listed.
        assertTrue(texts.toString(), texts.contains("长夜将明") && !texts.contains("雾都疑云"))
    }
}

@RunWith(RobolectricTestRunner::class)
class MallTabTest : StartJob() {
    @Test
    fun theDashboardsBuyButtonSwitchesToTheMallWithItsSections() {
        // A new store without scripts offers to buy some.
        val phone = Phone().signIn(Accounts.NEW_OWNER_PHONE).tap("我的").wait(1000).tap("mCLStore").wait(1500)
            .tap("tv_juben_buy").wait(1500)
        assertTrue("on ${phone.current}", phone.current is MainHomeActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/mall/getGoodsMallData") })
        val texts = phone.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("雾都疑云", "长夜将明", "雾都系列")))
    }
}

@RunWith(RobolectricTestRunner::class)
class LimitedTimeListTest : StartJob() {
    @Test
    fun theMallsLimitedTimeEntryListsTheLimitedScripts() {
        // mTvQuota is the mall's limited-time entry.
        val phone = Phone().signIn().onHomePage("剧场").tap("mTvQuota").wait(1500)
        assertTrue("on ${phone.current}", phone.current is QuotaTheaterActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/index/getBookingGoodsList") })
        // The store's banner asks for its ads (type 2), the limited-time page's for its own (type 5).
        assertTrue(Backend.requests.toString(), sent("GET /yxh/base/getAdList?type=2") && sent("GET /yxh/base/getAdList?type=5"))
        assertTrue(phone.texts().toString(), phone.texts().contains("雾都疑云"))
    }
}

@RunWith(RobolectricTestRunner::class)
class SeriesListTest : StartJob() {
    @Test
    fun aSeriesOnTheMallListsItsScripts() {
        val phone = Phone().signIn().onHomePage("剧场").tap("雾都系列").wait(1500)
        assertTrue("on ${phone.current}", phone.current is SeriesTheaterActivity)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/mall/getSeriesGoodsPage") && it.contains("seriesId=se1") })
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("雾都疑云", "长夜将明")))
    }
}

@RunWith(RobolectricTestRunner::class)
class WelfareClaimTest : StartJob() {
    @Test
    fun theMallsWelfareEntryLetsAnOwnerClaimAFreeScript() {
        // mDragView is the welfare entry; signInAsOwner is needed, as its activity list is asked
        // for by the owner's shopId.
        val phone = Phone().signInAsOwner().onHomePage("剧场").tap("mDragView").wait(1500)
        assertTrue("on ${phone.current}", phone.current is SendTheaterActivity)
        assertTrue(Backend.requests.any { it.startsWith("GET /yxh/activity/getShopActivityList") && it.contains("shopId=s1") })
        // The row shows the hours, the head count and the men/women count, each in its own view.
        val row = phone.current!!.findViewById<View>(R.id.mRecyclerView)
        assertEquals(listOf("4个小时", "6人", "3男3女"),
            listOf(R.id.mTvDuration, R.id.mTvPeople, R.id.mTvPeopleConfig).map { row.findViewById<TextView>(it).text.toString() })
        // The free claim opens a dialog whose mTvBuy sends authActivityGoods for the script.
        phone.tap("免费获取").wait(1000).tap("mTvBuy").wait(1000)
        assertTrue(Backend.requests.toString(), Backend.requests.any {
            it.startsWith("GET /yxh/activity/authActivityGoods") && it.contains("goodsId=g1") })
    }
}

@RunWith(RobolectricTestRunner::class)
class RulesPageTest : StartJob() {
    @Test
    fun theWelfareRulesShowInTheRulesPage() {
        val phone = Phone().signIn().onHomePage("剧场").tap("mDragView").wait(1500).tap("mTvRule").wait(1500)
        assertTrue("on ${phone.current}", phone.current is RuleContentActivity)
        // single() fails unless exactly one WebView is on screen.
        val web = phone.views().filterIsInstance<WebView>().single()
        // The shadow keeps the HTML last passed to loadDataWithBaseURL, read as empty when nothing
        // was loaded, and it must hold the welfare rules text.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty().contains("新店福利"))
    }
}
