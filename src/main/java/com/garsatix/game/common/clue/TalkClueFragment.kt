/*
 * Shows the talk-area clue list in a RecyclerView and keeps it in sync with game events.
 * ClueViewModel's desktopClueList feeds the adapter, and NorShareViewModel events either append
 * rows, trigger a full refetch or flip clue visibility flags. onViewCreated reads the arguments
 * first, then registers observers and the adapter, and only then starts the first fetch.
 * ClueViewModel's red mark is raised when the list grows and cleared in onResume. Observer mode
 * blocks opening any dialog.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.drake.net.scope.NetCoroutineScope
import com.garsatix.game.bean.DesktopTalkAreaBean
import com.garsatix.game.common.dialog.ViewClueDetailDialog
import com.garsatix.game.databinding.FragmentTalkClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration

class TalkClueFragment : BaseViewBindingFragment<FragmentTalkClueBinding>() {
    private val mClueAdapter = DesktopTalkClueAdapter()

    private val clueVM: ClueViewModel by activityViewModels()

    private val shareVM: NorShareViewModel by activityViewModels()

    /**
     * The in-flight fetch is kept so each refetch can cancel it first, leaving only the newest
     * request running.
     */
    private var desktopListReq: NetCoroutineScope? = null

    // 桌面线索数量
    private var desktopClueSize = 0

    private var isDM = false

    private var isOB = false

    private var mRoomId = ""

    companion object {
        /**
         * These bundle keys must match the keys read back in onViewCreated; isOB defaults to
         * false.
         */
        fun newInstance(
            isDM: Boolean,
            isOB: Boolean = false,
            roomId: String
        ): TalkClueFragment {
            return TalkClueFragment().apply {
                arguments = bundleOf(
                    "isDM" to isDM,
                    "isOB" to isOB,
                    "room_id" to roomId
                )
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTalkClueBinding = { layoutInflater, viewGroup, _ ->
            FragmentTalkClueBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before initObserve because the observers and click handlers
        // branch on isDM and isOB.
        arguments?.apply {
            isDM = getBoolean("isDM", false)
            isOB = getBoolean("isOB", false)
            mRoomId = getString("room_id") ?: ""
        }
        initObserve()
        initAdapter()
        binding.mTvTalk.singleClick {
            if (isOB) {
                return@singleClick
            }
            OpenClueListDialog.newInstance(isDM, mRoomId).show(childFragmentManager)
        }
        // The fetch keys on the global UserInfo.gameRoomId, with null sent as an empty string,
        // while the dialogs receive mRoomId from the arguments.
        desktopListReq = clueVM.getDesktopClueList(UserInfo.gameRoomId ?: "")
    }

    private fun initObserve() {
        clueVM.desktopClueList.observe(viewLifecycleOwner) {
            // 有新增的岛内线索，点亮红点
            if (it.size > desktopClueSize) {
                // desktopClueSize starts at 0, so a first list of 3 raises the mark, a later list
                // of 3 does not, and a list of 4 does.
                clueVM.setTalkClueListRedMark(true)
            }
            desktopClueSize = it.size
            if (it.isNotEmpty()) {
                this.mClueAdapter.setList(it)
                // 滚动到最底部
                binding.mRvClue.post {
                    binding.mRvClue.smoothScrollToPosition(mClueAdapter.data.size)
                }
            } else {
                this.mClueAdapter.setList(it)
                // The empty-list bubble appears only for players who are neither DM nor observer;
                // it is styled before it is made visible.
                if (!isDM && !isOB) {
                    binding.mBubbleLayout.bubbleColor =
                        ContextCompat.getColor(requireContext(), com.garsatix.lib_common.R.color.white10)
                    binding.mBubbleLayout.setLookPositionCenter(true)
                    binding.mBubbleLayout.lookWidth =
                        resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11)
                    binding.mBubbleLayout.lookLength =
                        resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
                    binding.mBubbleLayout.invalidate()
                    binding.mBubbleLayout.visibility = View.VISIBLE
                }
            }
        }
        shareVM.iSharedClueLD.observe(viewLifecycleOwner) {
            addSharedClue(it)
        }
        shareVM.othersSharedClueLD.observe(viewLifecycleOwner) {
            // A clue shared by someone else triggers a full refetch, whereas your own share is
            // appended locally by addSharedClue.
            desktopListReq?.cancel()
            desktopListReq = clueVM.getDesktopClueList(UserInfo.gameRoomId ?: "")
        }
        shareVM.needResetLD.observe(viewLifecycleOwner) {
            // 状态为 2 时重新拉取桌面线索
            if (it == 2) {
                desktopListReq?.cancel()
                desktopListReq = clueVM.getDesktopClueList(UserInfo.gameRoomId ?: "")
            }
        }
        shareVM.dmPublicClueLD.observe(viewLifecycleOwner) {
            notifyClueStatus(it, false)
        }
        shareVM.rolePublicClueLD.observe(viewLifecycleOwner) {
            notifyClueStatus(it, false)
        }
        shareVM.dmSendClueToUserLD.observe(viewLifecycleOwner) {
            notifyClueStatus(it, false)
        }
        shareVM.dmRecoveryClueLD.observe(viewLifecycleOwner) {
            notifyClueStatus(it, true)
        }
    }

    /**
     * Each row holds a list of clues, and any clue whose id is in clueIdList has its flag set to
     * the opposite of isRecycled. The row is notified once per matching clue, so a row with clues
     * a and b and an input of [a, b] is notified twice.
     */
    private fun notifyClueStatus(clueIdList: List<String>, isRecycled: Boolean) {
        mClueAdapter.data.forEachIndexed { index, desktopTalkAreaBean ->
            desktopTalkAreaBean.list.forEach {
                if (clueIdList.contains(it.id)) {
                    it.isShowFlag = !isRecycled
                    mClueAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun addSharedClue(it: DesktopTalkAreaBean) {
        // The row is appended locally with no request to the server.
        mClueAdapter.addData(it)
        // 有一条新线索，隐藏气泡提示
        binding.mBubbleLayout.visibility = View.GONE
        // 滚动到最底部
        binding.mRvClue.post {
            binding.mRvClue.smoothScrollToPosition(mClueAdapter.data.size)
        }
    }

    private fun initAdapter() {
        mClueAdapter.setOnItemClickListener { _, _, position ->
            if (isOB) {
                return@setOnItemClickListener
            }
            // The detail dialog gets every clue in the tapped row.
            ViewClueDetailDialog.newInstance(isDM, mRoomId, 0, mClueAdapter.data[position].list)
                .show(childFragmentManager)
        }

        binding.mRvClue.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12)
            )
        )
        binding.mRvClue.adapter = mClueAdapter
    }

    override fun onResume() {
        super.onResume()
        // Viewing this page clears the red mark that initObserve raises when new clues arrive.
        clueVM.setTalkClueListRedMark(false)
        // The isDetached check guards against touching the binding after the fragment has been
        // removed from its activity.
        if (mClueAdapter.data.isNotEmpty() && !isDetached) {
            binding.mRvClue.post {
                binding.mRvClue.smoothScrollToPosition(mClueAdapter.data.size)
            }
        }
    }
}
