package com.garsatix.lib_base.callback

import android.net.ConnectivityManager
import android.net.Network
import android.util.Log

/**
 * Logs the network coming and going for the game screens that watch it.
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Log.d("NetworkCallbackImpl", "network available")
    }

    override fun onLost(network: Network) {
        Log.d("NetworkCallbackImpl", "network lost")
    }
}
