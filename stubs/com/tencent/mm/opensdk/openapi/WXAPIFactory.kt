// Stand-in for the WeChat app behind the WeChat SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory):
// WeChat cannot be installed here, so the served SDK's own API object (WXApiImplV10) is wrapped by one
// that plays the installed WeChat: it takes a pay request and answers it unpaid (the user left the
// payment, ERR_USER_CANCEL), delivered the way WeChat delivers it — the SDK's message channel
// (MMessageActV2) starting <package>.wxapi.WXPayEntryActivity, whose handleIntent is the SDK's own.
package com.tencent.mm.opensdk.openapi

import android.content.Context
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI =
        StandInWeChat(context.applicationContext, WXApiImplV10(context, appId, false, 2))
}

private class StandInWeChat(private val context: Context, private val sdk: IWXAPI) : IWXAPI by sdk {

    override fun isWXAppInstalled(): Boolean = true

    override fun getWXAppSupportAPI(): Int = Build.SDK_INT

    override fun sendReq(req: BaseReq): Boolean {
        if (req !is PayReq) return false
        val resp = PayResp().apply {
            errCode = BaseResp.ErrCode.ERR_USER_CANCEL
            prepayId = req.prepayId
            extData = req.extData
        }
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        return MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            targetClassName = context.packageName + ".wxapi.WXPayEntryActivity"
            content = "weixin://pay"
            this.bundle = bundle
        })
    }
}
