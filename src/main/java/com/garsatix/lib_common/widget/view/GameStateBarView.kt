/*
 * Displays a battery indicator and a network-quality icon, both held in a layout inflated from
 * ViewGameStateBinding. Attaching to a window registers a battery receiver that forwards levels to
 * the battery widget, and a network listener that only records the current network type. Detaching
 * unregisters and releases both managers. notifyNetQuality, called from outside, picks the icon
 * from the quality numbers and the last recorded type, so a network change alone does not redraw
 * the icon.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.ViewGameStateBinding
import com.garsatix.lib_common.manager.BatteryChangeManager
import com.garsatix.lib_common.manager.NetworkMonitorManager
import com.garsatix.lib_common.manager.NetworkMonitorManager.NetWorkState
import com.garsatix.lib_common.manager.NetworkMonitorManager.NetworkChangeListener

class GameStateBarView : LinearLayout {
    private val TAG: String = GameStateBarView::class.java.getSimpleName()
    private var currentQuality = 0
    private lateinit var binding: ViewGameStateBinding
    private lateinit var currentNetworkState: NetWorkState
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated without attaching, then added explicitly, so the binding root becomes this
        // layout's child.
        binding = ViewGameStateBinding.inflate(LayoutInflater.from(getContext()), this, false)
        addView(binding.root)
        // Defaults to WIFI so notifyNetQuality can read it before the first network callback;
        // reading an unassigned lateinit would throw.
        currentNetworkState = NetWorkState.WIFI
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerBattery()
    }

    private fun registerBattery() {
        BatteryChangeManager?.registerReceiver(getContext())
        BatteryChangeManager?.setBatterChangeListener { i ->
            binding.mBatteryState.notifyBattery(i)
        }
        NetworkMonitorManager?.init(getContext().getApplicationContext())
        // The listener is registered under the class's simple name.
        NetworkMonitorManager?.addChangeListener(TAG, object : NetworkChangeListener {
            override fun networkChange(netWorkState: NetWorkState) {
                currentNetworkState = netWorkState
            }
        })
    }

    fun notifyNetQuality(txQuality: Int, rxQuality: Int) {
        var txQuality = txQuality
        // A lower non-zero receive quality takes precedence over the send quality
        if (txQuality != rxQuality) {
            // Example: tx 4, rx 2 gives 2, a strong icon; tx 2, rx 0 keeps 2.
            if (rxQuality < txQuality && rxQuality != 0) {
                txQuality = rxQuality
            }
        }
        if (currentQuality == txQuality) {
            return
        }
        // Qualities 1–2 show a strong icon and 3–4 a weak one, each chosen by network type; 5–6
        // show no network, and any other value leaves the icon unchanged.
        when (txQuality) {
            1, 2 -> {
                if (currentNetworkState === NetWorkState.WIFI) {
                    binding.mIvNetwork.setImageResource(R.drawable.wifi_powerful)
                } else {
                    binding.mIvNetwork.setImageResource(R.drawable.mobel_powerful)
                }
            }
            3, 4 -> {
                if (currentNetworkState === NetWorkState.WIFI) {
                    binding.mIvNetwork.setImageResource(R.drawable.wifi_low)
                } else {
                    binding.mIvNetwork.setImageResource(R.drawable.mobel_low)
                }
            }
            5, 6 -> binding.mIvNetwork.setImageResource(R.drawable.no_network)
        }
    }

    override fun onDetachedFromWindow() {
        // Pairs with the registration in onAttachedToWindow, so reattaching registers everything
        // again.
        BatteryChangeManager?.unRegisterReceiver()
        NetworkMonitorManager?.release()
        super.onDetachedFromWindow()
    }
}
