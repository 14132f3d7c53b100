/*
 * A function-shaped class that returns the given activity's defaultViewModelProviderFactory on
 * each call, reading it at call time rather than at construction.
 */
package com.garsatix.game.dm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer3(private val act: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return act.defaultViewModelProviderFactory
    }
}
