/*
 * Returns the given activity's viewModelStore on every call, reading it at call time rather than
 * at construction.
 */
package com.garsatix.game.dm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer3(private val act: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return act.viewModelStore
    }
}
