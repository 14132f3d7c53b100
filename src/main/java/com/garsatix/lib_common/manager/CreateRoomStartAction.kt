/*
 * Shows the loading dialog, then checks IM login; the callback continues creation or, on failure,
 * closes that dialog.
 */
package com.garsatix.lib_common.manager

import kotlin.Unit

class CreateRoomStartAction(val goodsId: String?, val goodsIntegral : Int, val roomId: String) :
    () -> Unit {
    override fun invoke() {
        //弹出loading框
        JoinRoomManager.showLoadingDialog(JoinRoomManager.contextWK?.get())
        IMLoginManager.checkIMIsLogin(CreateRoomImCheckCallback(goodsId,goodsIntegral,roomId))
    }
}
