package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.bean.DMClueAllDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * The role's public clues by round, then the red mark recomputed from them.
 */
internal suspend fun CoroutineScope.getRolePublicClueListBlock(roomId: String, model: ClueViewModel) {
    val bean = Get<List<DMClueAllDataBean>?>("/yxh/user/clue/getUserPublicClue") {
        setQuery("roomId", roomId)
    }.await()
    bean?.let {
        model.rolePublicClueListLD.setValue(it)
        model.setRolePublicClueRedMark()
    }
}

/**
 * The role's private clues, then the red mark recomputed from them.
 */
internal suspend fun CoroutineScope.getRolePrivateClueBlock(roomId: String, model: ClueViewModel) {
    val bean = Get<List<ClueDetailBean>?>("/yxh/user/clue/getUserPrivateClue") {
        setQuery("roomId", roomId)
    }.await()
    bean?.let {
        model.rolePrivateClueLD.setValue(it)
        model.setRolePrivateClueRedMark()
    }
}
