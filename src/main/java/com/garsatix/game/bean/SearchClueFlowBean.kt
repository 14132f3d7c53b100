/*
 * Holds a flow step type; its default 0 matches none of the companion codes.
 */
package com.garsatix.game.bean

data class SearchClueFlowBean(
    var type:Int = 0
){
    companion object{
        const val TALK_CLUE = 1
        const val SEARCH_CLUE = 2
        const val FINISH_CLUE = 3
    }


}
