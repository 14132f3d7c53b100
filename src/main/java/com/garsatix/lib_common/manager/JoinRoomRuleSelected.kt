/*
 * A positive rule id, e.g. 2, starts the join with that rule; zero or less only closes the loading
 * dialog.
 */
package com.garsatix.lib_common.manager

class JoinRoomRuleSelected(val roomId: String?,val roomCode: String?) : (Int) -> Unit {
    override fun invoke(ruleId: Int) {
        if (ruleId > 0 ){
              JoinRoomStartAction(roomId, roomCode, ruleId)()
        }else{
            JoinRoomManager.dismissLoadingDialog()
        }
    }
}
