package com.garsatix.lib_main

import android.view.View
import android.view.ViewGroup
import com.garsatix.yuyy.host.Phone

/** The accounts of samples-login.json that the store, catalogue and room jobs sign in as (SMS code 123456). */
internal object StoreAccounts {
    /** 10021: a game master without a store. */
    const val GAME_MASTER = "13800000021"
    /** 10022: a player without real-name certification. */
    const val UNCERTIFIED = "13800000022"
    /** 10023: a game master who owns store s1. */
    const val STORE_OWNER = "13800000023"
}

/** From the main home (where sign-in lands): the mine tab, once its profile has loaded. */
internal fun Phone.onMineTab(): Phone = tap("我的").wait(1500)

/** From the main home: the home tab's page [page] ("房间", "剧场", "小店"). */
internal fun Phone.onHomePage(page: String): Phone = tap("首页").wait(500).tap(page).wait(1500)

/** Taps the picture the banner [idName] shows (its pages carry no id or text of their own). */
internal fun Phone.tapBanner(idName: String): Phone {
    val top = current!!
    val banner = top.findViewById<View>(top.resources.getIdentifier(idName, "id", top.packageName))
    fun clickable(v: View): View? = if (v.hasOnClickListeners() && v !== banner) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
    (clickable(banner) ?: error("the banner $idName shows nothing to tap")).performClick()
    return wait(1000)
}
