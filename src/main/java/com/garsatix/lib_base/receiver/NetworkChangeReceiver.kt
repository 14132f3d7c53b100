/*
 * Turns wifi RSSI broadcasts into a callback with type 3 when the signal drops to one of the two
 * lowest of five levels. Nothing is reported when it recovers, and only the last listener set is
 * held.
 */
package com.garsatix.lib_base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

/**
 * Watches the wifi signal (registered for RSSI_CHANGED_ACTION) and reports type 3 when it is weak.
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    interface CallBackNetWork {
        fun callBack(type: Int)
    }

    private var callBackNetWork: CallBackNetWork? = null

    fun setCallBackNetWork(callBack: CallBackNetWork) {
        callBackNetWork = callBack
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == WifiManager.RSSI_CHANGED_ACTION) {
            val rssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, Int.MIN_VALUE)
            // Int.MIN_VALUE marks a broadcast without the extra. Levels run from 0 to 4, so 0 and
            // 1 count as weak.
            if (rssi != Int.MIN_VALUE && WifiManager.calculateSignalLevel(rssi, 5) <= 1) {
                callBackNetWork?.callBack(3)
            }
        }
    }
}
