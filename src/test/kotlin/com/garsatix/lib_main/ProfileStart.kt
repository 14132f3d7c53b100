package com.garsatix.lib_main

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.yuyy.host.Phone
import com.garsatix.yuyy.host.signIn

/** Signs in as the known account from the app's start, then opens [path] through the app's main route table. */
fun Phone.openFromMine(path: String, extras: Postcard.() -> Unit = {}): Phone {
    signIn()
    ARouter.getInstance().build(path).apply(extras).navigation()
    return wait(1500)
}
