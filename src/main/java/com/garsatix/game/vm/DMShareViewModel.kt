/*
 * Declares an empty ViewModel with no state or methods.
 */
package com.garsatix.game.vm

import androidx.lifecycle.ViewModel

class DMShareViewModel : ViewModel()
