package com.garsatix.lib_shop

import com.garsatix.lib_main.onMineTab
import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn

/**
 * Signs in from the app's start as the game master who owns the store s1 and opens the mine tab,
 * whose profile tells the app the user owns a store (only store owners buy scripts).
 */
fun Phone.signInAsOwner(): Phone = signIn(Accounts.OWNER_PHONE).onMineTab()
