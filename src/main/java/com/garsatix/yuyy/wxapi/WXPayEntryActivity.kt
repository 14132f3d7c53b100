/*
 * Takes WeChat's callback intents and lets the SDK parse each one and call back onReq or onResp.
 * onResp passes the result code to WXPay and closes the screen.
 */
package com.garsatix.yuyy.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garsatix.lib_common.util.WXPay
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where WeChat delivers a payment's result (<package>.wxapi.WXPayEntryActivity): hands its code to
 * WXPay and closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest delivery, so a later read sees this result, not
        // the first one.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // When the SDK cannot handle the intent, no callback follows, so the activity closes here
        // instead of staying open empty.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        WXPay.getInstance(this).onResp(resp.errCode)
        finish()
    }
}
