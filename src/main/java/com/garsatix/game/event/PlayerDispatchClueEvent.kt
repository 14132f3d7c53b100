/*
 * Immutable event holding a status code, default 0, and an optional clue.
 */
package com.garsatix.game.event

import com.garsatix.game.bean.GotoSearchClueBean

data class PlayerDispatchClueEvent(val status :Int = 0,val clueBean : GotoSearchClueBean? = null)
