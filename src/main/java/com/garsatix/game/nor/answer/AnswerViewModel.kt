/*
 * Empty view model for the answer package, with no state or logic.
 */
package com.garsatix.game.nor.answer

import androidx.lifecycle.ViewModel

class AnswerViewModel : ViewModel() {
}
