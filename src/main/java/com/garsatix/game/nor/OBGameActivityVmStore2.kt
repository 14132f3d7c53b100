/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than at
 * construction.
 */
package com.garsatix.game.nor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OBGameActivityVmStore2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
