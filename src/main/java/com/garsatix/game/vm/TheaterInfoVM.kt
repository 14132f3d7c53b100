/*
 * Signals a game start to startLD observers by posting true whenever startGame is called.
 */
package com.garsatix.game.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.domain.message.MutableResult

class TheaterInfoVM : ViewModel() {
    val startLD = MutableResult<Boolean>()
    fun startGame(roomId: String) {
        startLD.postValue(true)
    }
}
