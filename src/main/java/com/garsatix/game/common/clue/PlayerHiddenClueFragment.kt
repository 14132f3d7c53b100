/*
 * Shows a list of clues that the player can act on, loaded through the activity-scoped
 * ClueViewModel with getClueListOther(3). Data goes one way: the view model's
 * hiddenClueContentListLD fills the adapter, row taps call view-model actions, and the result
 * LiveData (opened or collected clue) updates the matching row, which is found by clue id. Both
 * view models are shared with the host activity, so their events also reach this list.
 * onViewCreated sets up the adapter, then registers observers, then requests the load, so the
 * loaded list is observed.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.common.dialog.ShareClueTipsDialog
import com.garsatix.game.databinding.FragmentClueContentListBinding
import com.garsatix.game.event.ClueCollectEvent
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup

/**
 * 玩家端暗线隐藏线索
 */
class PlayerHiddenClueFragment : BaseViewBindingFragment<FragmentClueContentListBinding>() {

    companion object {
        fun newInstance(): PlayerHiddenClueFragment {
            return PlayerHiddenClueFragment()
        }
    }

    private val clueVM: ClueViewModel by activityViewModels()
    private val shareViewModel: NorShareViewModel by activityViewModels()
    /**
     * One adapter per fragment; its data list is what every position lookup and click handler
     * reads.
     */
    private var mContentAdapter = ClueContentAdapter()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentClueContentListBinding {
        return { inflater, parent, _ -> FragmentClueContentListBinding.inflate(inflater, parent, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClueAdapter()
        initObserve()
        clueVM.getClueListOther(3)
    }

    private fun initObserve() {
        clueVM.hiddenClueContentListLD.observe(this) {
            mContentAdapter.setList(it)
        }
        clueVM.playerOpenClueLD.observe(this) {
            // An opened clue leaves this list; -1 means it is not shown here, so nothing is
            // removed.
            val position = getPositionById(it.clueId)
            if (position != -1) {
                mContentAdapter.removeAt(position)
            }
        }
        clueVM.collectClueLD.observe(this) {
            // A missing clueBean falls back to a default id, and the row is only updated if some
            // item matches it.
            val id = it.clueBean?.id ?: ""
            val position = getPositionById(id)
            if (position != -1) {
                updateCollectStatus(position, it)
            }
        }
    }

    private fun initClueAdapter() {
        binding.root.layoutManager = LinearLayoutManager(context)
        binding.root.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )
        mContentAdapter.setOnItemClickListener { _, _, position ->
            // 点击查看
            val clues = ArrayList<GotoSearchClueBean>()
            clues.addAll(mContentAdapter.data)
            val dialog = ViewClueDialog.newInstance(1, position, clues)
            dialog.show(childFragmentManager)
        }
        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.garsatix.game.R.id.mItemClueContentIvCollect -> {
                    // Only 0 and 1 trigger a request; any other flag value is ignored. The icon is
                    // not changed here but later, when collectClueLD reports the result.
                    when (mContentAdapter.data[position].collectFlag) {
                        0 -> {
                            clueVM.collectClue(mContentAdapter.data[position])
                        }
                        1 -> {
                            clueVM.cancelCollectClue(mContentAdapter.data[position])
                        }
                    }
                }
                com.garsatix.game.R.id.mItemTvClueDeep -> {
                    shareViewModel.roleDeepClue(mContentAdapter.data[position])
                }
                com.garsatix.game.R.id.mItemTvClueOpen -> {
                    clueVM.openClueByPlayer(mContentAdapter.data[position])
                }
                com.garsatix.game.R.id.mItemTvClueDesktop -> {
                    // 上桌
                    if (Constants.SHARE_CLUE_NO_PROMPT) {
                        shareViewModel.cluePutDesktop(mContentAdapter.data[position], false)
                    } else {
                        val clue = mContentAdapter.data[position]
                        val dialog =
                            ShareClueTipsDialog(
                                requireContext(),
                                1,
                                mContentAdapter.data[position].name
                            )
                        dialog.addConfirmListener {
                            // This uses the item taken when the dialog opened, not the one at
                            // position when the user confirms.
                            shareViewModel.cluePutDesktop(clue, false)
                        }
                        XPopup.Builder(requireContext()).asCustom(dialog).show()
                    }
                }
            }
        }
        // The adapter is attached after its listeners are set, so every row is clickable from the
        // first layout.
        binding.root.adapter = mContentAdapter
    }

    /**
     * Linear scan over the adapter data; returns the first index whose id matches, or -1 if none
     * does.
     */
    private fun getPositionById(clueId: String): Int {
        return mContentAdapter.data.indexOfFirst {
            it.id == clueId
        }
    }

    /**
     * Sets the row's flag to match the event (collect gives 1, cancel gives 0) and redraws only
     * that row.
     */
    private fun updateCollectStatus(position: Int, clueEvent: ClueCollectEvent) {
        if (clueEvent.isCollectEvent) {
            mContentAdapter.data[position].collectFlag = 1
            mContentAdapter.notifyItemChanged(position)
        } else if (!clueEvent.isCollectEvent) {
            mContentAdapter.data[position].collectFlag = 0
            mContentAdapter.notifyItemChanged(position)
        }
    }
}
