/*
 * Shows a room's public clues as two linked lists: rounds on one, and the clues of the selected
 * round on the other. The room id comes from the arguments that newInstance sets. onViewCreated
 * sets up both adapters and observers before it requests the list, so the first result already has
 * a listener. Each list result selects the last chosen round again and switches the empty view.
 * Red-mark results refresh the matching clue row and clear a round's flag once none of its clues
 * is still marked.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.garsatix.game.common.adapter.ClueProfileAdapter
import com.garsatix.game.common.adapter.RoleClueStepAdapter
import com.garsatix.game.common.dialog.ViewClueDetailDialog
import com.garsatix.game.databinding.FragmentPublicClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.widget.layout.DividerItemDecoration

class RolePublicClueFragment : BaseViewBindingFragment<FragmentPublicClueBinding>() {
    /**
     * Filled from arguments in onViewCreated and passed to both the list request and the detail
     * dialog.
     */
    private var mRoomId = ""

    // 已经选中的轮次
    private var latestSelectedRound = 0

    /**
     * Scoped to the host activity, so its data outlives this fragment's view.
     */
    private val clueVM by activityViewModels<ClueViewModel>()

    /**
     * Holds the round beans; this fragment changes their isSelected and clueRedMarkFlag in place.
     */
    private val mStepAdapter = RoleClueStepAdapter()
    /**
     * Shows the selected round's clueList with red dots and no selection mode.
     */
    private val mProfileAdapter =
        ClueProfileAdapter(isSelectMode = false, isRedDotMode = true)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentPublicClueBinding = { inflater, parent, _ -> FragmentPublicClueBinding.inflate(inflater, parent, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give an empty room id, and the request is still made with it.
        mRoomId = arguments?.getString("room_id") ?: ""

        // 初始化 Adapter
        initClueAdapter()
        // 初始化 观察者
        initObserve()

        // 获取线索列表
        clueVM.getRolePublicClueList(mRoomId)
    }

    /**
     * 初始化 观察者
     *
     */
    private fun initObserve() {
        clueVM.netLifeLD.observe(this) {
            // True shows a loading dialog the user can dismiss by touch; false hides it.
            if (it) showLoadingDialog(canTouchDismiss = true) else dismissLoadingDialog()
        }

        // 线索列表
        clueVM.rolePublicClueListLD.observe(this) { roundList ->
            if (roundList.isNotEmpty()) {
                // 选中最近选中的轮次（越界时为第一个轮次）
                val position = getRealLastPosition(roundList.size)

                // position comes from getRealLastPosition: with round 3 last chosen and only 2
                // rounds returned, it falls back to round 0.
                roundList[position].isSelected = true
                mProfileAdapter.setList(roundList[position].clueList)
            } else {
                mProfileAdapter.setList(emptyList())
            }

            mStepAdapter.setList(roundList)

            // The empty view also shows when rounds exist but the selected round has no clues.
            if (mStepAdapter.data.isNotEmpty() && mProfileAdapter.data.isNotEmpty()) {
                // 显示 有线索数据
                binding.mContentEmptyView.hideEmpty()
                binding.mGroupClue.visibility = View.VISIBLE
            } else {
                // 显示 空数据界面
                binding.mContentEmptyView.showEmpty()
                binding.mGroupClue.visibility = View.GONE
            }
        }

        // 监听 线索红点
        clueVM.clueRedMarkLD.observe(this) { checkClueId ->
            for ((rolePosition, roleStep) in mStepAdapter.data.withIndex()) {
                // The label lets return@clueItemEach skip only a clue that doesn't match, so the
                // scan goes on through every round.
                roleStep.clueList.forEachIndexed clueItemEach@{ clueItemPosition, clueItem ->
                    if (clueItem.id != checkClueId) {
                        return@clueItemEach
                    }

                    // 局部刷新 红点
                    mProfileAdapter.notifyItemChanged(clueItemPosition)

                    // 检查 父element 红点
                    val noneRedMark = !roundRedMark(rolePosition)
                    // The round flag is only ever cleared here, never set back to true;
                    // roundRedMark reads the clue flags as they stand now.
                    if (noneRedMark) {
                        // 若进入此处，则代表当前父element 已经没有红点
                        // ==> 强制清掉红点
                        roleStep.clueRedMarkFlag = false
                        mStepAdapter.notifyItemChanged(rolePosition)
                    }
                }
            }
        }
    }

    /**
     * True if any clue in the round still has clueRedMarkFlag; a round with no clues gives false.
     * roundPosition must be a valid index into the step data.
     */
    private fun roundRedMark(roundPosition: Int): Boolean {
        return mStepAdapter.data[roundPosition].clueList.any {
            if (it.clueRedMarkFlag) return@any true
            else false
        }
    }

    /**
     * 初始化 线索列表
     *
     */
    private fun initClueAdapter() {
        // 1-1.Step Adapter
        binding.mRvClueRound.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )

        // 1-2.Step Adapter.Item-Click
        mStepAdapter.setOnItemClickListener { _, _, position ->
            // 记录 已经选中的轮次
            latestSelectedRound = position

            // 标记本地 选中轮次
            mStepAdapter.data.forEachIndexed { eachIndex, roundBean ->
                roundBean.isSelected = eachIndex == position
                // Every row is notified with its new selection as payload, so both the old and the
                // new selected round redraw.
                mStepAdapter.notifyItemChanged(eachIndex, roundBean.isSelected)
            }

            // 更新 Profile 数据
            mProfileAdapter.setList(mStepAdapter.data[position].clueList)
            // 滚动回列表顶部
            binding.mRvClueProfile.post {
                // Posted so the scroll runs after the new list has been laid out.
                binding.mRvClueProfile.scrollToPosition(0)
            }
        }

        binding.mRvClueRound.adapter = mStepAdapter

        // 2-1.Detail Adapter
        binding.mRvClueProfile.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dp_12),
                resources.getDimensionPixelSize(R.dimen.dp_14),
                true
            )
        )
        // 2-2.Detail Adapter.Item-Click
        mProfileAdapter.setOnItemClickListener { _, _, position ->
            val dialog = ViewClueDetailDialog.newInstance(
                isDM = false,
                roomId = mRoomId,
                position = position,
                clueList = mProfileAdapter.data
            )
            // Shown through childFragmentManager with the adapter's current clue list, so the
            // dialog is tied to this fragment.
            dialog.show(childFragmentManager)
        }

        binding.mRvClueProfile.adapter = mProfileAdapter
    }

    /**
     * 获取/真实的/最后位置：轮次
     */
    private fun getRealLastPosition(roundListSize: Int) =
        if (roundListSize > latestSelectedRound) latestSelectedRound else 0

    /**
     * newInstance stores the room id under "room_id", the same key that onViewCreated reads.
     */
    companion object {
        fun newInstance(roomId: String): RolePublicClueFragment {
            return RolePublicClueFragment().apply {
                arguments = bundleOf("room_id" to roomId)
            }
        }
    }
}
