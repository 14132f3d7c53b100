/*
 * Fetches player and host vote data, saves clue answers and chosen votes, and polls whether every
 * role has finished voting. Each result is published through a MutableResult field that observers
 * watch. Each request runs in scopeNetLife and posts only after its await returns. Polling is
 * started by onTimeGetVoteCount and ended by cancelJob. A pollRound counter, captured per request,
 * lets replies from a stopped or replaced loop be dropped.
 */
package com.garsatix.game.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.game.bean.Answer
import com.garsatix.game.bean.AnswerInfo
import com.garsatix.game.bean.DMQuestionBean
import com.garsatix.game.bean.DMVoteBean
import com.garsatix.game.bean.QuestionVoteBean
import com.garsatix.game.bean.SaveAnswerBean
import com.garsatix.game.bean.SaveVoteBean
import com.garsatix.game.bean.Vote
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 投票相关
 */
class VoteViewModel : ViewModel() {

    // 玩家投票数据
    val voteLD = MutableResult<QuestionVoteBean>()

    // DM投票数据
    val dmVoteLD = MutableResult<DMVoteBean>()

    // 线索保存成功
    val answerLD = MutableResult<Boolean>()

    // 选择保存成功
    val voteFinishLD = MutableResult<Boolean>()

    // 所有投票是否结束
    val allRoleVoteFinishLD = MutableResult<Boolean>()

    // 查看某个角色投票信息
    val dmQuestionBeanLD = MutableResult<List<DMQuestionBean>>()

    /**
     * The running polling loop, or null when none is active; only onTimeGetVoteCount sets it and
     * only cancelJob clears it.
     */
    private var onTimeJob: Job? = null

    // Incremented whenever polling starts or stops; replies from an earlier round are ignored.
    private var pollRound = 0

    fun getData(roomId: String?, goodsId: String?, flowId: String?) {
        scopeNetLife {
            val data = Get<QuestionVoteBean>("/yxh/player/room/vote/getFlowVoteData") {
                setQuery("roomId", roomId)
                setQuery("goodsId", goodsId)
                setQuery("flowId", flowId)
            }.await()
            voteLD.postValue(data)
        }
    }

    fun getDMData(roomId: String?, flowId: String?) {
        scopeNetLife {
            val data = Get<DMVoteBean>("/yxh/compere/room/game/flow/getRoomVoteAndAnswer") {
                setQuery("roomId", roomId)
                setQuery("flowId", flowId)
            }.await()
            dmVoteLD.postValue(data)
        }
    }

    // 保存线索答案
    fun saveAnswer(it: Answer, roomId: String?, flowId: String?, id: String?) {
        scopeNetLife {
            val data = Post<OnlyOneParamBean<String>?>("/yxh/player/room/vote/saveClueAnswer") {
                json(GsonUtils.toJson(SaveAnswerBean(it.data, flowId, id, roomId)))
            }.await()
            // The reply body is not read; reaching this line after await is what signals success.
            answerLD.postValue(true)
        }

    }

    // 提交投票
    fun saveVote(data: List<Vote>, roomId: String?, flowId: String?, id: String?) {
        scopeNetLife {
            Post<OnlyOneParamBean<String>?>("/yxh/player/room/vote/saveClueVote") {
                val reportedVotes = mutableListOf<AnswerInfo>()

                // Each vote contributes at most one entry, built from its first selected item;
                // votes with null data or nothing selected are left out. For example, three votes
                // with one unanswered send two AnswerInfo entries.
                data.forEach { vote ->
                    val selectedItems = vote.data?.filter { it.isSelect }

                    if (!selectedItems.isNullOrEmpty()) {
                        val selectedItem = selectedItems[0]
                        reportedVotes.add(AnswerInfo(vote.id, selectedItem.index, selectedItem.selectItem, vote.title))
                    }
                }
                json(GsonUtils.toJson(SaveVoteBean(reportedVotes, flowId, id, roomId)))
            }.await()
            voteFinishLD.postValue(true)
        }

    }

    // 主持查看某个角色答案
    fun getRoleAnswerData(flowId: String?, roomId: String?, roleId: String?) {
        scopeNetLife {
            val data = Get<List<DMQuestionBean>>("/yxh/compere/room/game/answer/info") {
                setQuery("flowId", flowId)
                setQuery("roomId", roomId)
                setQuery("roleId", roleId)
            }.await()
            dmQuestionBeanLD.postValue(data)
        }


    }

    // 获取所有人是否投票结束
    private fun getVoteCount(flowId: String?, roomId: String?) {
        // The round is captured before the request. If polling restarts or stops before the reply
        // arrives, pollRound has moved on and the reply is ignored. For example, a request made in
        // round 1 is dropped once a restart sets pollRound to 2.
        val round = pollRound
        scopeNetLife {
            val data = Get<OnlyOneParamBean<Boolean>>("/yxh/base/getUserVoteFlag") {
                setQuery("flowId", flowId)
                setQuery("roomId", roomId)
            }.await()
            // Only a true flag from the current round ends polling; a false flag leaves the loop
            // to ask again after the next delay.
            if (data.key && round == pollRound) {
                allRoleVoteFinishLD.postValue(true)
                cancelJob()
            }
        }
    }

    // 请求DM判断所有人是否投票结束
    // 每5秒请求一次看所有人是否投票结束
    fun onTimeGetVoteCount(flowId: String?, roomId: String?) {
        onTimeJob?.let {
            onTimeJob?.cancel()
            onTimeJob = null
        }
        // Bumping after cancelling invalidates replies still pending from the previous loop.
        pollRound++
        onTimeJob = viewModelScope.launch {
            while (isActive) {
                // getVoteCount starts its own scope and returns at once, so requests are spaced
                // five seconds apart by start time, and a slow reply may overlap the next request.
                getVoteCount(flowId, roomId)
                delay(5000)
            }
        }
        onTimeJob?.start()
    }

    fun cancelJob() {
        onTimeJob?.let {
            // The round is bumped only when a loop existed, so replies still pending from the
            // cancelled loop are discarded.
            pollRound++
            onTimeJob?.cancel()
            onTimeJob = null
        }
    }
}
