/*
 * A function object that inflates the game-playing view binding from a LayoutInflater and ignores
 * the Bundle it is given.
 */
package com.garsatix.game.dm

import android.os.Bundle
import android.view.LayoutInflater
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding

internal object BindingInflater :
    (LayoutInflater, Bundle?) -> ActivityDmGamePlayingBinding {
    override fun invoke(inflater: LayoutInflater, bundle: Bundle?) =
        ActivityDmGamePlayingBinding.inflate(inflater)
}
