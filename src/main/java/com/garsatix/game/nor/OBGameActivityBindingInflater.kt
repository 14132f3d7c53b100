/*
 * Inflates ActivityObGameBinding from a LayoutInflater. The saved-state Bundle is only there to
 * fit the function type and is ignored.
 */
package com.garsatix.game.nor

import android.os.Bundle
import android.view.LayoutInflater
import com.garsatix.game.databinding.ActivityObGameBinding

internal object OBGameActivityBindingInflater : (LayoutInflater, Bundle?) -> ActivityObGameBinding {
    override fun invoke(inflater: LayoutInflater, savedInstanceState: Bundle?): ActivityObGameBinding {
        return ActivityObGameBinding.inflate(inflater)
    }
}
