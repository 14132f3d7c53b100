/*
 * Empty view model for the end package, with no state or logic.
 */
package com.garsatix.game.nor.end

import androidx.lifecycle.ViewModel

class EndViewModel : ViewModel() {
}
