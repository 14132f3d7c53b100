/*
 * Screen opened from a system notification: it hands its launching intent, and any intent
 * delivered later, to a UmengNotifyClick, which calls onMessage with the parsed message. The raw
 * message text is then shown in the tv view.
 */
package com.garsatix.yuyy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.orhanobut.logger.Logger
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

/**
 * 说明：点击系统通知触发的页面
 */
class MfrMessageActivity : Activity() {
    private val TAG = MfrMessageActivity::class.java.getSimpleName()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push)
        mNotificationClick.onCreate(this, intent)
    }

    /**
     * Forwards intents that reach an existing instance, so their messages are shown too.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
    }

    /**
     * This property is initialized with the instance, before onCreate uses it.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            Logger.i("推送activity:$msg")
            val extras = msg.raw.toString()
            // Empty raw text leaves the view unchanged; runOnUiThread keeps the view write on the
            // main thread whichever thread onMessage runs on.
            if (!TextUtils.isEmpty(extras)) {
                runOnUiThread {
                    val tv : TextView = findViewById(R.id.tv)
                    tv.text = extras
                }
            }
        }
    }
}
