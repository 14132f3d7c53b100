package com.garsatix.lib_shop

import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn

/**
 * Signs in from the app's start as the game master who owns the store s1 and opens the mine tab,
 * whose profile tells the app the user owns a store (only store owners buy scripts), then goes
 * back to the home tab.
 */
fun Phone.signInAsOwner(): Phone = signIn(Accounts.OWNER_PHONE).tap("我的").wait(1000).tap("首页")

/** Opens the home tab's script mall page. */
fun Phone.openMall(): Phone = tap("剧场").wait(1500)
