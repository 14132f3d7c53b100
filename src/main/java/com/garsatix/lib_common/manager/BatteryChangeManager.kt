/*
 * Tracks the battery level by registering a receiver for the battery-changed broadcast on a weakly
 * held context, and passes each reported level to one optional listener. Calling registerReceiver
 * again first unregisters the earlier receiver, so only one stays registered, and
 * unRegisterReceiver clears the receiver, the context and the listener together.
 */
package com.garsatix.lib_common.manager

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.ref.WeakReference

object BatteryChangeManager {
  private var contextWK:WeakReference<Context>?=null
  private var batteryBroadcast: BatteryBroadcast ?=null
  @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerReceiver(context: Context) {
      // The old receiver is unregistered only if its context is still reachable.
      batteryBroadcast?.let { contextWK?.get()?.unregisterReceiver(it) }
      contextWK= WeakReference(context)
       val intentFilter=  IntentFilter(Intent.ACTION_BATTERY_CHANGED)
       batteryBroadcast= BatteryBroadcast()
      contextWK?.get()?.registerReceiver(batteryBroadcast,intentFilter)
    }

    fun unRegisterReceiver(){
      contextWK?.get()?.unregisterReceiver(batteryBroadcast)
      batterChangeListener=null
      batteryBroadcast=null
      contextWK=null
    }

  class BatteryBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      // A missing intent or missing extra yields 0.
      val level=intent?.getIntExtra("level", 0)
      batterChangeListener?.invoke(level?:0)
      }
    }

  private var batterChangeListener:((Int)->Unit)?=null

  fun setBatterChangeListener(listener:((Int)->Unit)?){
    batterChangeListener=listener
  }

}
