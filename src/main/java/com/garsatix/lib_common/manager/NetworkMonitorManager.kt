/*
 * Watches connectivity and passes each detected state (WIFI, GPRS or NONE) to listeners registered
 * by tag. init keeps the context weakly and registers one source chosen by API level: the
 * default-network callback from O, a callback for a generic network request from Lollipop, or the
 * CONNECTIVITY_ACTION broadcast below that. The callback and the receiver both map the network to
 * a state and hand it to postNetState, which calls every listener in the map. release clears the
 * listeners, unregisters the source and drops the context, so nothing is posted unless init has
 * run first.
 */
package com.garsatix.lib_common.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

/**
 * 网络监听工具类
 */
object NetworkMonitorManager {
    /**
     * A weak reference, so this object does not by itself keep the context reachable; once the
     * context is collected, initMonitor and the pre-Lollipop unregister do nothing.
     */
    private var contextWK: WeakReference<Context>? = null
    /**
     * Set only in initMonitor; if it stays null, both the receiver and onAvailable post nothing.
     */
    private var connectivityManager: ConnectivityManager? = null

    //监听网络变化的
    fun init(context: Context?) {
        // requireNonNull throws NullPointerException with this message when context is null,
        // before anything is registered; a second init replaces the context and registers again.
        contextWK = WeakReference<Context>(Objects.requireNonNull(context, "context can not be null"))
        initMonitor()
    }


    //网络监听方案
    private fun initMonitor() {
        contextWK?.get()?.let {
            connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                connectivityManager!!.registerDefaultNetworkCallback(networkCallback)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // An empty builder's request can match networks other than the default one, which
                // is why onAvailable reads the active network instead of its argument.
                val networkRequest = NetworkRequest.Builder().build()
                connectivityManager!!.registerNetworkCallback(networkRequest, networkCallback)
            } else {
                val intentFilter = IntentFilter()
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                it.registerReceiver(receiver, intentFilter)
            }
        }

    }

    private fun onDestroy() {
        // Undoes whichever path initMonitor registered: the broadcast below API 21, the network
        // callback from API 21 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            contextWK?.get()?.unregisterReceiver(receiver)
        } else {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        }
    }

    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION, true)) {
                if (connectivityManager != null) {
                    val networkInfo = connectivityManager!!.activeNetworkInfo
                    // When there is no connected active network, NONE is posted.
                    if (networkInfo == null || !networkInfo.isConnected) {
                        //网络无连接
                        postNetState(NetWorkState.NONE)
                    } else {
                        // Any other connected type falls to NONE; for example, a connected
                        // Ethernet network is neither TYPE_WIFI nor TYPE_MOBILE and is reported as
                        // NONE.
                        if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                            //WIFI
                            postNetState(NetWorkState.WIFI)
                        } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                            //移动网络
                            postNetState(NetWorkState.GPRS)
                        } else {
                            //网络无连接
                            postNetState(NetWorkState.NONE)
                        }
                    }
                }
            }
        }
    }

    private var networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (connectivityManager != null) {
                    // The state comes from the active network, not from the network argument, so a
                    // newly available secondary network reports whatever is currently active; null
                    // capabilities post nothing.
                    val activeNetwork = connectivityManager!!.activeNetwork
                    val networkCapabilities =
                        connectivityManager!!.getNetworkCapabilities(activeNetwork)
                    networkCapabilities?.let {
                        // WIFI is checked first, so a network with both wifi and cellular
                        // transport reports WIFI, and one with only ethernet transport reports
                        // NONE.
                        if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            //WIFI
                            postNetState(NetWorkState.WIFI)
                        } else if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            //移动网络
                            postNetState(NetWorkState.GPRS)
                        } else {
                            //网络无连接
                            postNetState(NetWorkState.NONE)
                        }
                    }
                }
            }

            // This and the other overrides below only call super, so a change of transport on a
            // network that stays up is never posted.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                super.onLosing(network, maxMsToLive)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // Posts NONE only when no active network is still connected.
                val activeInfo = connectivityManager?.activeNetworkInfo
                if (activeInfo == null || !activeInfo.isConnected) {
                    postNetState(NetWorkState.NONE)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, networkCapabilities)
            }

            override fun onLinkPropertiesChanged(
                network: Network,
                linkProperties: LinkProperties
            ) {
                super.onLinkPropertiesChanged(network, linkProperties)
            }
        }

    //维护接口变化监听的
    interface NetworkChangeListener {
        fun networkChange(netWorkState: NetWorkState)
    }

    enum class NetWorkState {
        /**
         * GPRS is posted for every cellular network, whether it is detected as TYPE_MOBILE or as
         * TRANSPORT_CELLULAR.
         */
        WIFI, GPRS, NONE
    }

    /**
     * A ConcurrentHashMap, so listeners can be added or removed while postNetState iterates; that
     * iteration is weakly consistent and may or may not see the change.
     */
    private var netWorkStateChangedMethodMap: MutableMap<String, NetworkChangeListener> = ConcurrentHashMap()

    private fun postNetState(netWorkState: NetWorkState) {
        // Listeners run synchronously, in map order, on whichever thread delivers the callback
        // or broadcast.
        for (listener in netWorkStateChangedMethodMap.values) {
            listener.networkChange(netWorkState)
        }
    }


    fun addChangeListener(tag: String, listener: NetworkChangeListener) {
        // Unlike LoginOutManager, a listener under an existing tag replaces the old one.
        netWorkStateChangedMethodMap[tag] = listener
    }

    fun removeChangeListener(tag: String) {
        netWorkStateChangedMethodMap.remove(tag)
    }

    //释放资源
    fun release() {
        // Listeners are cleared first, so a callback that arrives while release is running finds
        // no one to notify.
        netWorkStateChangedMethodMap.clear()
        // On older APIs onDestroy needs the context to unregister the receiver, so it must run
        // before the reference is cleared.
        onDestroy()
        contextWK?.clear()
        contextWK = null
    }
}
