/*
 * Same as the other factory producer: each call returns the activity's default ViewModelProvider
 * factory, read from the activity at call time.
 */
package com.garsatix.game.nor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OBGameActivityVmFactory3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
