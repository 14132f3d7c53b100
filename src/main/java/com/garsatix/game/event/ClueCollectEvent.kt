/*
 * Wraps a clue in an event whose type is 1 for collecting it or 2 for cancelling that, and lets
 * receivers test which one arrived.
 */
package com.garsatix.game.event

import com.garsatix.game.bean.GotoSearchClueBean

data class ClueCollectEvent(val type: Int = 0, val clueBean: GotoSearchClueBean? = null) {

    companion object {
        const val EVENT_COLLECT = 1
        const val EVENT_CANCEL = 2

        fun collectClue(clueBean: GotoSearchClueBean): ClueCollectEvent {
            return ClueCollectEvent(EVENT_COLLECT, clueBean)
        }

        fun cancelCollectClue(clueBean: GotoSearchClueBean): ClueCollectEvent {
            return ClueCollectEvent(EVENT_CANCEL, clueBean)
        }
    }

    /**
     * This returns false for cancel and also for the default type 0, so false does not by itself
     * mean cancel.
     */
    fun isCollectEvent(): Boolean {
        return type == EVENT_COLLECT
    }

}
