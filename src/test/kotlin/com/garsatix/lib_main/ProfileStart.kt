package com.garsatix.lib_main

import com.garsatix.yuyy.host.Accounts
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn

/**
 * Signs in as [phone] from the app's start, taps the mine tab of the main home screen, then taps
 * each of [taps] in turn: the menu entry or the profile that opens the screen, and any entries on
 * the way to a deeper one (for example settings, then about).
 */
fun Phone.openFromMine(vararg taps: String, phone: String = Accounts.KNOWN_PHONE): Phone {
    signIn(phone).onMineTab()
    taps.forEach { tap(it).wait(1000) }
    return this
}
