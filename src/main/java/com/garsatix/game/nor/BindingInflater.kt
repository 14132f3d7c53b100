/*
 * Inflates ActivityGameLoadingBinding from the given inflater with no parent view, so the result
 * becomes a root layout.
 */
package com.garsatix.game.nor

import android.os.Bundle
import android.view.LayoutInflater

import com.garsatix.game.databinding.ActivityGameLoadingBinding

internal object BindingInflater : (LayoutInflater, Bundle?) -> ActivityGameLoadingBinding {
    override fun invoke(inflater: LayoutInflater, bundle: Bundle?): ActivityGameLoadingBinding {
        // The Bundle argument is accepted but never read.
        return ActivityGameLoadingBinding.inflate(inflater)
    }
}
