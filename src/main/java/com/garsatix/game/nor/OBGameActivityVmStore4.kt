/*
 * Function object returning the activity's ViewModelStore on each call, fitting a store-producer
 * lambda type.
 */
package com.garsatix.game.nor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OBGameActivityVmStore4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
