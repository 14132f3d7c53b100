/*
 * Extension functions that gate the theater purchase dialog on store-owner status. Owners see
 * BuyTheaterDialog on the caller's fragment manager. Everyone else gets a short toast and no
 * dialog. The variants differ only in host type and in the buy parameters they forward.
 */
@file:JvmName("ShopExtendKt")

package com.garsatix.lib_shop.extend

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_shop.dialog.BuyTheaterDialog

/**
 * 购买我的剧场拦截
 */
fun Fragment.buyTheaterIntercept(id: String, buyPrice: Int, name: String) {
    if (UserInfo.isStoreOwner()) {
        // childFragmentManager ties the dialog's lifetime to this fragment.
        BuyTheaterDialog.newInstance(id, buyPrice, name)
            .show(childFragmentManager)
    } else {
        ToastUtils.showShort("当前仅小店主可购买剧本")
    }
}

fun FragmentActivity.buyTheaterIntercept(id: String, buyPrice: Int, name: String, type: Int = 0) {
    if (UserInfo.isStoreOwner()) {
        // type is forwarded as buyType and defaults to 0.
        BuyTheaterDialog.newInstance(id, buyPrice, name, buyType = type)
            .show(supportFragmentManager)
    } else {
        ToastUtils.showShort("当前仅小店主可购买剧本")
    }
}

fun FragmentActivity.buyTheaterInterceptActivity(
    id: String,
    buyPrice: Int,
    name: String,
    activityId: String,
    shopId: String
) {
    if (UserInfo.isStoreOwner()) {
        // This path always uses buyType 1, adds the activity and shop ids, and passes false as the
        // last positional argument.
        BuyTheaterDialog.newInstance(
            id,
            buyPrice,
            name,
            buyType = 1,
            activityId = activityId,
            shopId = shopId,
            false
        ).show(supportFragmentManager)
    } else {
        ToastUtils.showShort("当前仅小店主可购买剧本")
    }
}
