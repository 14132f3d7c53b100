/*
 * Walks the script catalogue and a game master's study material from a signed-in home screen:
 * filtering and sorting the full script list, reading a script's manuals, media and clues,
 * creating a practice room, rejoining a running game, and the local hot list. Each step taps a
 * view by id name or visible text, waits, and then checks the current activity, a request recorded
 * by the backend (through sent or Backend.requests) and the texts on screen. The asserted query
 * strings spell out every parameter, including empty ones, so they pin down both which filters the
 * app sends and in which order the parameters appear.
 */
package com.garsatix.lib_main

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.garsatix.game.dm.DMGameActivity
import com.garsatix.game.nor.NorGameActivity
import com.garsatix.lib_main.activity.BackRoomActivity
import com.garsatix.lib_main.activity.BeiBenMeidaActivity
import com.garsatix.lib_main.activity.BeiBenXiansuoActivity
import com.garsatix.lib_main.activity.BeiBenZiliaoActivity
import com.garsatix.lib_main.activity.CategoryActivity
import com.garsatix.lib_main.activity.JuBenDetailActivity
import com.garsatix.lib_main.activity.JuBenListAcitvity
import com.garsatix.lib_main.activity.LocalHotActivity
import com.garsatix.lib_shop.activity.GoodsDetailActivity
import com.garsatix.yuyy.StartJob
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

// The script catalogue and a game master's study material, from the app's start on the backend
// stand-in (samples-catalogue.json, samples-main1.json, samples-shop.json): signed in, then from
// the main home (the home tab's theatre page, the mine tab, the centre button).

@RunWith(RobolectricTestRunner::class)
class CatalogueFilterTest : StartJob() {
    @Test
    fun aThemeAGradeAndNewestChangeTheListAndAScriptOpensItsDetail() {
        // The theatre page's "all scripts".
        val phone = Phone().signIn().onHomePage("剧场").tap("mViewAllTheater").wait(1500)
        assertTrue("on ${phone.current}", phone.current is CategoryActivity)
        assertTrue(sent("GET /yxh/mall/getGoodsTagConfigList"))
        // The first screen shows the unfiltered list together with the filter options: themes such
        // as 推理, a time range, the grade S, and the two sort orders 最热 and 最新.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("雾都疑云", "长夜将明", "欢乐小镇", "推理", "4小时内", "S", "最热", "最新")))

        phone.tap("推理").wait(1000)
        // Choosing the 推理 theme refetches page 1 with themeId=2, while grade and timeCode stay
        // empty and orderAsc stays 1; scripts outside that theme, such as 长夜将明, leave the list.
        assertTrue(Backend.requests.toString(), sent("GET /yxh/mall/getAllGoodsPage?grade=&themeId=2&timeCode=&orderAsc=1&current=1"))
        assertTrue(phone.texts().toString(), phone.texts().contains("雾都疑云") && "长夜将明" !in phone.texts())

        phone.tap("题材").wait(1000)
        phone.tap("tv_new").wait(1000)
        // After the 题材 header and then tv_new are tapped, the request has themeId empty again and
        // orderAsc=2, so the theme filter is gone and the sort is newest; that list no longer
        // holds 雾都疑云.
        assertTrue(Backend.requests.toString(), sent("GET /yxh/mall/getAllGoodsPage?grade=&themeId=&timeCode=&orderAsc=2&current=1"))
        assertTrue(phone.texts().toString(), phone.texts().contains("新月之约") && "雾都疑云" !in phone.texts())

        phone.tap("新月之约").wait(1500)
        assertTrue("on ${phone.current}", phone.current is GoodsDetailActivity)
        // Opening a script from the list asks for its goods info by id, g4 for 新月之约.
        assertTrue(sent("GET /yxh/index/getGoodsInfo?goodsId=g4"))
    }
}

@RunWith(RobolectricTestRunner::class)
class StudyHubTest : StartJob() {
    @Test
    fun aGameMasterOpensAScriptsReadingsMediaAndCluesByRoundThenPractises() {
        // The mine tab's "my study material" entry (shown to game masters).
        val phone = Phone().signIn(StoreAccounts.GAME_MASTER).onMineTab().tap("mViewZiliao")
        // The study list is waited for before the script is tapped by its title; its hub screen
        // then offers readings, media and clues.
        phone.wait(1500).tap("雾都疑云").wait(1000)
        assertTrue("on ${phone.current}", phone.current is BeiBenZiliaoActivity)

        phone.tap("rl_juben").wait(1000)
        assertTrue("on ${phone.current}", phone.current is JuBenListAcitvity)
        assertTrue(sent("GET /yxh/compere/goods/manual/list?goodsId=g1"))
        phone.tap("复盘解析").wait(1000)
        assertTrue("on ${phone.current}", phone.current is JuBenDetailActivity)
        // The manual list is fetched for script g1, and tapping the 复盘解析 entry fetches that manual
        // by its id, m2.
        assertTrue(Backend.requests.toString(), sent("GET /yxh/compere/goods/manual/info?goodsId=g1&manualId=m2"))
        // Two backs leave the manual detail and then the manual list, returning to the hub before
        // the media entry is tapped; the same pattern follows the video.
        phone.back().back().wait(500)

        phone.tap("rl_media").wait(1000)
        assertTrue("on ${phone.current}", phone.current is BeiBenMeidaActivity)
        assertTrue(sent("GET /yxh/compere/goods/media?goodsId=g1"))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("音频", "开场音乐", "视频")))
        phone.tap("iv_video").wait(1000)
        // The video opens through the /common/videoplay route rather than an imported activity
        // class, so the check goes through asked with that route instead of an activity type.
        assertTrue("on ${phone.current}", phone.asked("/common/videoplay"))
        phone.back().back().wait(500)

        phone.tap("rl_xiansuo").wait(1000)
        assertTrue("on ${phone.current}", phone.current is BeiBenXiansuoActivity)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("带血的信", "钥匙")))
        val clues = phone.current!!
        // The clue screen must set FLAG_SECURE on its window, which makes the system refuse
        // screenshots and screen recording, and must add a view tagged water_mark under the
        // content root.
        assertTrue("screenshots blocked", clues.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertTrue("watermark shown", clues.findViewById<ViewGroup>(android.R.id.content).findViewWithTag<View>("water_mark") != null)
        phone.tap("带血的信").wait(500)
        assertTrue(phone.texts().toString(), phone.texts().contains("信上写着午夜。"))
        // Turned, the screen comes back with the clue still open.
        phone.rotate().wait(1000)
        assertTrue(phone.texts().toString(), phone.texts().contains("信上写着午夜。"))
        // mTvTheaterName is tapped before the round selector is opened; the round picked by its
        // label 第二轮 refetches the clues with roundId=r2.
        phone.tap("mTvTheaterName").wait(300)
        phone.tap("rl_lunci").wait(500).tap("第二轮").wait(1000)
        assertTrue(Backend.requests.toString(), sent("GET /yxh/compere/goods/clue/list?goodsId=g1&roundId=r2"))
        assertTrue(phone.texts().toString(), phone.texts().contains("第二轮"))

        // A practice room for the script: created, then the game master's room with RoomType 2.
        phone.back().wait(500).allow().tap("mTvPracticeRoom").wait(3000)
        assertTrue(Backend.requests.toString(), sent("GET /yxh/practiceRoom/createPracticeRoom?goodsId=g1"))
        assertTrue("on ${phone.current}", phone.current is DMGameActivity)
        // The created room's id arrives as the room_id string extra and RoomType as an int extra;
        // the -1 default would surface if RoomType were missing.
        assertEquals("20003", phone.current!!.intent.getStringExtra("room_id"))
        assertEquals(2, phone.current!!.intent.getIntExtra("RoomType", -1))
        // It opens with its script.
        phone.wait(2000)
        // Once the game screen is up it loads the room's static info for the same room id, 20003,
        // and the script title appears among its texts.
        assertTrue(Backend.requests.toString(), sent("GET /yxh/roomData/getRoomStaticInfo?roomId=20003"))
        assertTrue(phone.texts().toString(), phone.texts().contains("雾都疑云"))
    }
}

@RunWith(RobolectricTestRunner::class)
class BackRoomTest : StartJob() {
    @Test
    fun myRunningGameIsShownAndRejoined() {
        // The join screen (the centre button's join/create popup opens it) links back to my game.
        val phone = Phone().signIn().allow().tap("mLayoutCreate").wait(800).tap("mLayoutJoin").wait(1000)
            .tap("mTvBack").wait(1000)
        assertTrue("on ${phone.current}", phone.current is BackRoomActivity)
        // The running game is looked up with nothing after the path's trailing slash, and the
        // screen shows its script, host name and tags.
        assertTrue(sent("GET /yxh/player/room/getRoomRoleOfflineData/"))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("雾都疑云", "主持人老周", "推理", "古风")))
        // Rejoining sends roleJoinRoom for room 20001 and opens NorGameActivity with that room's
        // id, unlike the practice room above, which opens DMGameActivity.
        phone.tap("mTvJoin").wait(3000)
        assertTrue(Backend.requests.toString(), Backend.requests.any { it.startsWith("GET /yxh/player/room/roleJoinRoom") && it.contains("roomId=20001") })
        assertTrue("on ${phone.current}", phone.current is NorGameActivity)
        assertEquals("20001", phone.current!!.intent.getStringExtra("room_id"))
    }
}

@RunWith(RobolectricTestRunner::class)
class LocalHotTest : StartJob() {
    @Test
    fun theTheatrePagesHotShowsOpenTheLocalHotListAndAScript() {
        val phone = Phone().signIn().onHomePage("剧场").tap("mTvHot").wait(1500)
        assertTrue("on ${phone.current}", phone.current is LocalHotActivity)
        // The hot screen loads two things: the ads of type 4 and the first page, ten items, of
        // offline scripts.
        assertTrue(Backend.requests.toString(), sent("GET /yxh/base/getAdList?type=4"))
        assertTrue(Backend.requests.toString(), sent("GET /yxh/mall/getOfflineGoodsPage?current=1&size=10"))
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("长夜将明", "欢乐小镇")))
        phone.tap("欢乐小镇").wait(1500)
        assertTrue("on ${phone.current}", phone.current is GoodsDetailActivity)
        // The tapped script 欢乐小镇 is fetched by its id, g3.
        assertTrue(sent("GET /yxh/index/getGoodsInfo?goodsId=g3"))
    }
}
