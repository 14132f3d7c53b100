/*
 * Holds the observable state for a clue-search game screen: search count, desktop discussion
 * areas, this round's search result, DM and role clue lists, and red-mark flags. Each public
 * loader starts a lifecycle-bound network scope whose result is posted into a MutableResult that
 * the UI observes. Several loaders hand the work to helper functions that receive this view model
 * and fill its holders. The hide and unhide methods change the current search result in place and
 * post it again. The red-mark flags are recomputed from the most recently held clue lists.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.bean.DMClueAllDataBean
import com.garsatix.game.bean.DMHandleClueReq
import com.garsatix.game.bean.DesktopTalkAreaBean
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.bean.RolePublicClueReq
import com.garsatix.game.bean.SearchCluePlaceBean
import com.garsatix.game.bean.SearchClueResultBean
import com.garsatix.game.event.PlayerSearchClueEvent
import com.garsatix.lib_common.base.BaseViewModel
import com.kunminx.architecture.domain.message.MutableResult

class ClueViewModel : BaseViewModel() {
    /**
     * Starts at 0 and is never set negative by setSearchCount.
     */
    val searchCountLD = MutableResult(0)
    val desktopClueList = MutableResult<List<DesktopTalkAreaBean>>()
    val searchClueResultLD = MutableResult<SearchClueResultBean>()
    val searchClueResultDispatchLD = MutableResult<Boolean>()
    val searchClueDataLD = MutableResult<SearchCluePlaceBean>()
    val gotoSearchClueResultLD = MutableResult<PlayerSearchClueEvent>()
    val clueDetailRoleLD = MutableResult<ClueDetailBean>()
    val talkClueListRedMarkLD = MutableResult<Boolean>()
    val clueRedMarkLD = MutableResult<String>()
    val dmAllClueLD = MutableResult<List<DMClueAllDataBean>>()
    val rolePublicClueListLD = MutableResult<List<DMClueAllDataBean>>()
    val dmPublicClueListLD = MutableResult<List<DMClueAllDataBean>>()
    val dmSendOpenClueLD = MutableResult<Boolean>()
    val dmSendRecycleClueLD = MutableResult<Boolean>()
    val dmSendToRoleClueLD = MutableResult<Boolean>()
    val rolePrivateClueLD = MutableResult<List<ClueDetailBean>>()
    val rolePublicClueLD = MutableResult<Boolean>()
    val rolePublicClueRedMarkLD = MutableResult<Boolean>()
    val rolePrivateClueRedMarkLD = MutableResult<Boolean>()
    val dmPublicClueRedMarkLD = MutableResult<Boolean>()

    fun setSearchCount(count: Int) {
        // Negative counts are clamped, so -3 is posted as 0.
        searchCountLD.postValue(if (count >= 0) count else 0)
    }

    fun setSearchCountReduce() {
        // Reads the currently held value, using 0 if none is set. From 0 this gives -1, which
        // setSearchCount clamps back to 0, so the count never goes below zero.
        val count = (searchCountLD.value ?: 0) - 1
        this.setSearchCount(count = count)
    }

    fun getDesktopClueList(roomId: String) = scopeNetLife {
        val list = Get<List<DesktopTalkAreaBean>>("/yxh/base/getDiscussionArea") {
            DesktopClueRoomQuery(roomId)(this)
        }.await()
        desktopClueList.postValue(list)
    }

    fun getThisRoundResult(flowId: String) {
        scopeNetLife {
            loadThisRoundResult(flowId, this@ClueViewModel)
        }
    }

    fun updateThisRoundSearchClue(flowId: String) {
        // The dispatch flag is posted only after the POST's await returns without throwing.
        netLife {
            Post<Any>("/yxh/player/room/clue/upRoundEvidence"){
                updateThisRoundSearchClueBlock(flowId)(this)
            }.await()
            searchClueResultDispatchLD.postValue(true)
        }
    }

    fun saveThisRoundSearchClue(flowId: String) {
        scopeNetLife {
            saveThisRoundSearchClue(flowId, this@ClueViewModel)
        }
    }


    /**
     * Builds a new list with the visible clues first and the hidden ones after. It is empty when
     * no search result is held, and the held lists are left unchanged.
     */
    fun getThisRoundClueListOfSave():MutableList<GotoSearchClueBean>{
        val clueList = mutableListOf<GotoSearchClueBean>()
        searchClueResultLD.value?.list?.let {
            clueList.addAll(it)
        }
        searchClueResultLD.value?.hideClueList?.let {
            clueList.addAll(it)
        }
        return clueList
    }

    /**
     * Moves the clue from the visible list to hideClueList, matching by id. The iterator removes
     * every entry with that id, so duplicates do not survive. The same object is posted again so
     * that observers see the in-place change. With no held result, only clueInfo.hideClue() has an
     * effect and null is posted.
     */
    fun hiddenThisRoundClue(clueInfo: GotoSearchClueBean) {
        clueInfo.hideClue()
        searchClueResultLD.value?.list?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()){
                val bean = iterator.next()
                if (clueInfo.id==bean.id){
                    iterator.remove()
                }
            }
        }
        searchClueResultLD.value?.hideClueList?.add(clueInfo)
        searchClueResultLD.postValue(searchClueResultLD.value)
    }

    /**
     * Mirror of hiddenThisRoundClue. It removes all hidden entries with the clue's id, appends the
     * clue to the visible list, and posts the held result again.
     */
    fun cancelHiddenThisRoundClue(clueInfo: GotoSearchClueBean){
        clueInfo.openClue()
        searchClueResultLD.value?.hideClueList?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()){
                val bean = iterator.next()
                if (clueInfo.id==bean.id){
                    iterator.remove()
                }
            }
        }
        searchClueResultLD.value?.list?.add(clueInfo)
        searchClueResultLD.postValue(searchClueResultLD.value)
    }

    fun getSearchClueByFlow(flowId: String) {
        scopeNetLife { loadSearchClueByFlow(flowId, this@ClueViewModel) }
    }

    fun gotoSearchClue(flowId: String,addressId: String?,position: Int) {
        scopeNetLife {
            gotoSearchClueCoroutine(this@ClueViewModel, addressId = addressId, flowId = flowId, position = position)
        }.catch {
            if (it is ResponseException) {
                gotoSearchClueResultLD.postValue(
                    PlayerSearchClueEvent(
                        it.tag as? String ?: "",
                        position
                    )
                )
            }
            handleError(it)
        }
    }

    fun getClueDetail(clueId: String, roomId: String, type: Int) = scopeNetLife {
        loadClueDetail(this, clueId, roomId, type)
    }

    fun setTalkClueListRedMark(showRedMark: Boolean) {
        talkClueListRedMarkLD.postValue(showRedMark)
    }

    /**
     * A null id does nothing. Otherwise the id is posted and all three red-mark flags are
     * recomputed from their current lists.
     */
    fun clearClueRedMark(clueId: String?) {
        if (clueId != null) {
            clueRedMarkLD.postValue(clueId)
            this.setDMPublicClueRedMark()
            this.setRolePublicClueRedMark()
            this.setRolePrivateClueRedMark()
        }
    }

    fun getDMAllClue(roomId: String) {
        scopeNetLife {
            loadDMAllClue(this, roomId)
        }
    }

    fun getDMPublicClueList(roomId: String) {
        scopeNetLife {
            loadDMPublicClueList(this, roomId)
        }
    }

    fun getRolePublicClueList(roomId: String) {
        scopeNetLife {
            getRolePublicClueListBlock(roomId = roomId,model = this@ClueViewModel)
        }
    }

    /**
     * dmSendOpenClueLD is posted only after the POST succeeds. The recycle and issue methods below
     * follow the same pattern.
     */
    fun dmPublicClue(req: DMHandleClueReq) {
        netLife {
            Post<Any>("/yxh/compere/clue/comperePublicClue") {
                DmPublicClueBody(req)(this)
            }.await()
            dmSendOpenClueLD.postValue(true)
        }
    }

    fun dmRecycleClue(req: DMHandleClueReq) {
        netLife {
            Post<Any>("/yxh/compere/clue/compereRecycleClue") {
                DmRecycleClueBody(req)(this)
            }.await()
            dmSendRecycleClueLD.postValue(true)
        }
    }

    fun dmIssueClue(req: DMHandleClueReq) {
        netLife {
            Post<Any>("/yxh/compere/clue/compereIssueClue") {
                DmIssueClueBody(req)(this)
            }.await()
            dmSendToRoleClueLD.postValue(true)
        }
    }

    fun getRolePrivateClue(roomId: String) {
        scopeNetLife {
            getRolePrivateClueBlock(roomId = roomId,model = this@ClueViewModel)
        }
    }

    fun rolePublicClue(req: RolePublicClueReq) {
        // rolePublicClueLD becomes true only once the POST completes.
        netLife {
            Post<Any>("/yxh/user/clue/userPublicClue") {
                RolePublicClueBody(req)(this)
            }.await()
            rolePublicClueLD.postValue(true)
        }
    }

    /**
     * Scans every group's clueList and posts true at the first flagged clue, then returns. For
     * example, groups [[false], [false, true]] give true. Posts false when the list is null,
     * empty, or has no flags.
     */
    internal fun setDMPublicClueRedMark() {
        dmPublicClueListLD.value?.let {
            it.forEach {
                it.clueList.forEach {
                    if (it.clueRedMarkFlag) {
                        dmPublicClueRedMarkLD.postValue(true)
                        return
                    }
                }
            }
        }
        dmPublicClueRedMarkLD.postValue(false)
    }

    /**
     * Same rule as setDMPublicClueRedMark, applied to the role's public groups.
     */
    internal fun setRolePublicClueRedMark() {
        rolePublicClueListLD.value?.let {
            it.forEach {
                it.clueList.forEach {
                    if (it.clueRedMarkFlag) {
                        rolePublicClueRedMarkLD.postValue(true)
                        return
                    }
                }
            }
        }
        rolePublicClueRedMarkLD.postValue(false)
    }

    /**
     * The list here is flat, with no groups. The first flagged clue posts true and returns;
     * otherwise false is posted, including when the list is null.
     */
    internal fun setRolePrivateClueRedMark() {
        rolePrivateClueLD.value?.let {
            it.forEach {
                if (it.clueRedMarkFlag) {
                    rolePrivateClueRedMarkLD.postValue(true)
                    return
                }
            }
        }
        rolePrivateClueRedMarkLD.postValue(false)
    }
}
