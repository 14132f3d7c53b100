/*
 * Callback that passes an item's position to whoever implements it.
 */
package com.garsatix.game.common.call

interface ItemCallPosition {
    fun getItemPosition(position: Int)
}
