/*
 * Fetches per-role question lists from two GET endpoints that take the same flowId, roomId and
 * roleId query parameters, and publishes each result into one shared observable field. Observers
 * cannot tell which method produced a value, and if both run, the later response wins.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.garsatix.game.bean.DMQuestionBean
import com.garsatix.lib_common.base.BaseViewModel
import com.kunminx.architecture.domain.message.MutableResult

class PersonAnswerVM : BaseViewModel() {
    val dmQuestionBeanLD = MutableResult<List<DMQuestionBean>>()

    fun getRoleAnswerData(
        flowId: String?,
        roomId: String?,
        roleId: String?
    ) {
        // The request runs in a scope bound to this ViewModel's lifecycle, so clearing the
        // ViewModel cancels it before anything is posted.
        scopeNetLife {
            val dmQuestionBeans =
                Get<List<DMQuestionBean>>("/yxh/compere/room/game/answer/info") {
                    setQuery("flowId", flowId)
                    setQuery("roomId", roomId)
                    setQuery("roleId", roleId)
                }.await()
            // Logs the roleId and the parsed list at error level.
            LogUtils.e(roleId, dmQuestionBeans)
            dmQuestionBeanLD.postValue(dmQuestionBeans)
        }
    }

    fun getRoleQuestionData(
        flowId: String?,
        roomId: String?,
        roleId: String?
    ) {
        // Same flow as getRoleAnswerData, without the logging step.
        scopeNetLife {
            val dmQuestionBeans =
                Get<List<DMQuestionBean>>("/yxh/practiceRoom/getUserPracticeRoomAnswer") {
                    setQuery("flowId", flowId)
                    setQuery("roomId", roomId)
                    setQuery("roleId", roleId)
                }.await()
            dmQuestionBeanLD.postValue(dmQuestionBeans)
        }
    }
}
