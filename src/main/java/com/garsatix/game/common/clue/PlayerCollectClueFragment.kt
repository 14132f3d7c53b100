/*
 * Shows the player's collected clues as a vertical list and keeps it in step with collect and
 * cancel events. On view creation it builds the adapter and its click handlers, attaches
 * observers, then requests the list from ClueViewModel. A full list result replaces the adapter
 * contents, while single collect or cancel events append or remove one row. Item clicks open a
 * clue viewer, and child-view clicks collect or uncollect the clue, share it, open it, or put it
 * on the desktop through NorShareViewModel.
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
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup

class PlayerCollectClueFragment : BaseViewBindingFragment<FragmentClueContentListBinding>() {
    companion object {
        fun newInstance(): PlayerCollectClueFragment = PlayerCollectClueFragment()
    }

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ) -> FragmentClueContentListBinding = { inflater, parent, _ ->
        FragmentClueContentListBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    /**
     * Both ViewModels are scoped to the hosting activity, so other fragments in that activity
     * share these instances and their LiveData events.
     */
    private val clueVM: ClueViewModel by activityViewModels()
    private val shareViewModel: NorShareViewModel by activityViewModels()

    private var mContentAdapter: ClueContentAdapter = ClueContentAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClueAdapter()
        initObserve()
        clueVM.getClueListOther(ctype = 4)
    }

    private fun initObserve() {
        // setList replaces the whole adapter list with each new emission rather than merging it.
        clueVM.collectClueContentListLD.observe(viewLifecycleOwner) {
            mContentAdapter.setList(it)
        }
        // A collect event appends the clue at the end without checking whether it is already
        // listed. A cancel event removes only the first row whose id matches, and it does nothing
        // when no row matches.
        clueVM.collectClueLD.observe(viewLifecycleOwner) {
            if (it.isCollectEvent) {
                it.clueBean?.let { clue ->
                    mContentAdapter.addData(clue)
                }
            } else {
                val clueId: String = it.clueBean?.id ?: ""
                val position = getPositionById(clueId)
                if (position != -1) {
                    mContentAdapter.removeAt(position)
                }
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
        // The rows are copied into a new list, so the dialog gets a snapshot, and the clicked
        // position indexes into that snapshot even if the adapter changes while the dialog is
        // open.
        mContentAdapter.setOnItemClickListener { adapter, view, position ->
            val clueList = ArrayList<GotoSearchClueBean>()
            clueList.addAll(mContentAdapter.data)
            ViewClueDialog.newInstance(
                type = 1,
                position = position,
                clueList = clueList
            ).show(childFragmentManager)
        }
        mContentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.garsatix.game.R.id.mItemClueContentIvCollect -> {
                    //取消收藏/收藏
                    when (mContentAdapter.data[position].collectFlag) {
                        0 -> {
                            //收藏
                            clueVM.collectClue(mContentAdapter.data[position])
                        }
                        1 -> {
                            //取消收藏
                            clueVM.cancelCollectClue(mContentAdapter.data[position])
                        }
                    }
                }
                com.garsatix.game.R.id.mItemTvClueDeep -> {
                    //角色分享到角色深挖
                    shareViewModel.roleDeepClue(mContentAdapter.data[position])
                }
                com.garsatix.game.R.id.mItemTvClueOpen -> {
                    clueVM.openClueByPlayer(mContentAdapter.data[position])
                }
                com.garsatix.game.R.id.mItemTvClueDesktop -> {
                    // When SHARE_CLUE_NO_PROMPT is set, the clue is sent at once. Otherwise a
                    // confirmation popup is shown, and the clue is sent only when the user
                    // confirms.
                    if (Constants.SHARE_CLUE_NO_PROMPT) {
                        shareViewModel.cluePutDesktop(
                            mContentAdapter.data[position], false
                        )
                    } else {
                        val clue = mContentAdapter.data[position]
                        val dialog = ShareClueTipsDialog(
                            context = requireContext(), type = 1,
                            clueName = clue.name
                        )
                        // The item is taken when the dialog opens, so later list changes do not
                        // change which clue is put on the desktop.
                        dialog.addConfirmListener {
                            shareViewModel.cluePutDesktop(
                                clue, false
                            )
                        }
                        XPopup.Builder(requireContext())
                            .asCustom(dialog)
                            .show()
                    }
                }
            }
        }
        // The adapter is attached only after the layout manager, the divider and both listeners
        // are in place.
        binding.root.adapter = mContentAdapter
    }

    /**
     * This returns the first matching index or -1. For example, with ids [a, b, b], looking up b
     * gives 1.
     */
    private fun getPositionById(clueId: String): Int = mContentAdapter.data.indexOfFirst { it.id == clueId }
}
