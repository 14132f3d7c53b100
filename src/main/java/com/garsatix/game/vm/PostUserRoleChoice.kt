/*
 * Turns the room's role choices into role-and-users pairs and posts them to roleUserSelectLD after
 * a 300 ms pause. Each choice's user ids are matched against the given users, and the choice's id
 * is resolved through ResourceManager.
 */
package com.garsatix.game.vm

import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.bean.RoomChoiceUser
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.User
import kotlinx.coroutines.delay

suspend fun NorShareViewModel.postUserRoleChoice(roomUserChoice: List<RoomChoiceUser>?, users: List<User>) {
    delay(300)
    val list = ArrayList<RoleUserBean>()
    // Pair each chosen role with the users whose ids picked it
    roomUserChoice?.forEach { choice ->
        val roleForId = ResourceManager.getRoleForId(choice.id)
        val lu = arrayListOf<User>()
        // The nested scan keeps the order of choice.userId. An id with no matching user is
        // skipped, and a duplicate id or duplicate user adds that user twice.
        for (p in choice.userId) {
            for (s in users) {
                if (p == s.userId) {
                    lu.add(s)
                }
            }
        }
        // A choice whose role id does not resolve is dropped along with its matched users.
        if (roleForId != null) {
            list.add(RoleUserBean(lu, roleForId))
        }
    }
    // A null roomUserChoice still posts an empty list.
    roleUserSelectLD.postValue(list)
}
