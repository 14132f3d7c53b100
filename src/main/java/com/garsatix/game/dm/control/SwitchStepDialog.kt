/*
 * Shows a full-screen list of game flow steps where the host can switch the room to another step
 * or review a step's answers and votes. initView loads the steps from ResourceManager, marks the
 * current step and the ones before it, and connects the adapter's click callbacks. A step click
 * sends a switch request; only after it succeeds does the list update, the listener fire and the
 * dialog close. A revert click asks the server what the step holds and opens either the answer
 * dialog or the vote results. Every request runs in the network scope of contentView.
 */
package com.garsatix.game.dm.control

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.DMVoteBean
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.VoteStatistic
import com.garsatix.game.databinding.DialogSwitchStepBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.dm.vote.DMCheckAnswerDialog
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.vote.VoteResultDialog
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchStepDialog(
    private val activity: AppCompatActivity,
    private var currentFlowId: String? = null,
    val roomId: String,
    private val dmRoomType: DMRoomType? = null,
) :
    FullScreenPopupView(activity) {

    /**
     * Runs only after a successful switch; this class always passes false for isBack.
     */
    var onSwitchStepListener: ((flow: GoodsFlow, isBack: Boolean) -> Unit)? = null
    val adapter = SwitchStepAdapter()
    override fun getImplLayoutId(): Int = R.layout.dialog_switch_step

    override fun onCreate() {
        super.onCreate()
        val bind = DialogSwitchStepBinding.bind(contentView)
        initView(bind)
    }

    private fun initView(bind: DialogSwitchStepBinding) {
        ResourceManager.getFlowList()?.let {
            adapter.data = it
        }
        if (currentFlowId != null) {
            // Mark the current step and every earlier level as passed
            var position = -1
            adapter.data?.forEach {
                if (currentFlowId == it.id) {
                    position = it.level
                    it.state = 1
                }
            }
            // This needs the level found by the full first pass, which is why there are two loops,
            // e.g. current level 3 sets levels 1 and 2 to -1.
            adapter.data?.forEach {
                if (position != -1 && it.level < position) {
                    it.state = -1
                }
            }
            adapter.notifyDataSetChanged()
        }
        adapter.onItemClick = { item, _ ->
            postSwitch(item.id) {
                onSwitchStepListener?.invoke(item, false)
                // Only the level just below the chosen item becomes -1 and the chosen item becomes
                // 1; other states are kept, e.g. choosing level 5 marks level 4 passed and leaves
                // level 3 as it was.
                adapter.data?.forEach {
                    if (it.level == item.level - 1) {
                        it.state = -1
                    }
                    if (item.id == it.id)
                        it.state = 1
                }
                adapter.notifyDataSetChanged()
                dismiss()
            }
        }
        adapter.onRevertClick = {
            createOrShowResult(it.id)
        }
        bind.mRecyclerStep.adapter = adapter
        bind.mRecyclerStep.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        bind.mIVBack.singleClick {
            smartDismiss()
        }
    }

    /**
     * success runs only after await returns, so if the request throws, the list, the listener and
     * the dialog stay unchanged.
     */
    private fun postSwitch(id: String, success: (() -> Unit)? = null) {
        contentView.scopeNetLife {
            // Practice rooms use their own endpoint; a null dmRoomType falls through to the
            // compere endpoint.
            Post<OnlyOneParamBean<String>?>(
                if (dmRoomType?.isPracticeRoom() == true) {
                    "/yxh/practiceRoom/switchPracticeRoomFlow"
                } else {
                    "/yxh/compere/room/game/flow/switch"
                }
            ) {
                json(HashMap<String, String>().apply {
                    put("flowId", id)
                    put("roomId", roomId)
                })
            }.await()

            success?.invoke()
        }
    }


    private fun getDMData(roomId: String, flowId: String) {
        contentView.scopeNetLife {
            val bean = Get<DMVoteBean>("/yxh/compere/room/game/flow/getRoomVoteAndAnswer") {
                setQuery("roomId", roomId)
                setQuery("flowId", flowId)
            }.await()
            // Answer flag opens the answer dialog ("2" when a vote also exists); vote only shows the results
            if (bean.answerFlag == 1 && bean.voteFlag == 1) {
                showAnswerDialog(flowId, "2")
            } else if (bean.answerFlag == 1 && bean.voteFlag == 0) {
                showAnswerDialog(flowId, "1")
            } else if (bean.answerFlag == 0 && bean.voteFlag == 1) {
                // When both flags are 0, or hold any value other than 0 or 1, nothing is shown.
                getVoteData(flowId, roomId)
            }
        }

    }

    private fun createOrShowResult(flowId: String) {
        getDMData(roomId, flowId)
    }

    /**
     * The popup is destroyed when it is dismissed, so each call builds a new VoteResultDialog.
     */
    fun showVoteResult(list: List<VoteStatistic>) {
        XPopup.Builder(activity)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(VoteResultDialog(activity, list)).show()
    }

    private fun showAnswerDialog(flowId: String, type: String) {
        val dmAnswerDialog = DMCheckAnswerDialog(activity, roomId, flowId, type, dmRoomType).apply {
            // Starting a vote from the answer dialog fetches the statistics for the same step and
            // room.
            onStartVoteListener = {
                getVoteData(flowId, this@SwitchStepDialog.roomId)
            }
        }
        XPopup.Builder(activity)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(dmAnswerDialog).show()
    }

    private fun getVoteData(flowId: String, roomId: String) {
        contentView.scopeNetLife {
            val list = Get<List<VoteStatistic>>("/yxh/compere/room/game/vote/statistic") {
                setQuery("flowId", flowId)
                setQuery("roomId", roomId)
            }.await()
            // Switches to the main thread because the popup must be shown from the UI thread.
            withContext(Dispatchers.Main) { showVoteResult(list) }

        }
    }
}
