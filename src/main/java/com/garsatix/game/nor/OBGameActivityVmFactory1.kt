/*
 * Function object that returns the activity's default ViewModelProvider factory each time it is
 * called, matching a factory-producer lambda type.
 */
package com.garsatix.game.nor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OBGameActivityVmFactory1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
