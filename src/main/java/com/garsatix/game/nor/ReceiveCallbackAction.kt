/*
 * A callback that does nothing when invoked.
 */
package com.garsatix.game.nor

internal object ReceiveCallbackAction : () -> Unit {
    override fun invoke() {
    }
}
