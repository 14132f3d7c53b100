/*
 * Returns the activity's ViewModelStore each time it is invoked, read lazily.
 */
package com.garsatix.game.nor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}
