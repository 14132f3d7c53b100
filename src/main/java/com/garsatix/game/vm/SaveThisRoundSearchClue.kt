/*
 * Posts this round's clue list to the server, using the JSON request block built by the
 * ClueViewModel extension.
 */
package com.garsatix.game.vm

import com.drake.net.Post
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope

/**
 * 同步查询的线索至后台
 */
suspend fun CoroutineScope.saveThisRoundSearchClue(flowId: String, model: ClueViewModel) {
    model.updateThisRoundSearchClueBlock(flowId).also {
        // await() suspends until the request finishes, and the parsed response is not used.
        Post<OnlyOneParamBean<String>>("/yxh/player/room/clue/saveUserClueLog", block = it).await()
    }
}
