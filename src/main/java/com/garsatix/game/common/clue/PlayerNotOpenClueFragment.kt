/*
 * Shows the player's unopened clues in a list and routes taps on each row to the shared clue and
 * share view models. Both view models are scoped to the activity, so results posted by them reach
 * this fragment. Data flows one way: a list request fills noOpenClueContentListLD, which replaces
 * the adapter contents, and row actions call view-model methods. The adapter is updated only when
 * LiveData emits, including a refetch after another player sends a clue. Collect results come back
 * as events and patch a single row in place.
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

class PlayerNotOpenClueFragment :
    BaseViewBindingFragment<FragmentClueContentListBinding>() {

    companion object {
        fun newInstance() = PlayerNotOpenClueFragment()
    }

    private val clueVM: ClueViewModel by activityViewModels()

    private val shareViewModel by activityViewModels<NorShareViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentClueContentListBinding {
        return { inflater, root, _ ->
            FragmentClueContentListBinding.inflate(inflater, root, false)
        }
    }


    /**
     * The adapter exists from construction, so the observers and the click handlers below always
     * refer to the same list instance.
     */
    private var mContentAdapter = ClueContentAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClueAdapter()
        // The adapter is configured before the observers are registered and the first fetch is
        // made, so any emitted list lands in a set-up RecyclerView.
        initObserve()

        //初始化获取未调查的数据
        clueVM.getClueListOther(2)
    }

    private fun initObserve() {

        clueVM.noOpenClueContentListLD.observe(this) {
            // This replaces the whole list, discarding any collect flags that were patched
            // locally.
            mContentAdapter.setList(it)
        }

        //线索 收藏 状态
        clueVM.collectClueLD.observe(this) { clueEvent ->
            val clueId = clueEvent.clueBean?.id ?: ""
            // An event for a clue that is not in this list returns -1 and is ignored.
            val pos = getPositionById(clueId)
            if (pos != -1) {
                updateCollectStatus(pos, clueEvent)
            }
        }

        //收到其他用户发送的线索
        shareViewModel.receivedSendClueLD.observe(this) {
            // A received clue is not inserted locally; the full list is requested again so that
            // the noOpenClueContentListLD observer replaces the contents.
            clueVM.getClueListOther(2)
        }
    }


    private fun initClueAdapter() {

        // The binding's root view is the RecyclerView itself.
        binding.root.layoutManager = LinearLayoutManager(context)
        binding.root.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )

        mContentAdapter.setOnItemClickListener { _, _, position ->
            val scanClueBeanList = ArrayList<GotoSearchClueBean>()
            // The dialog gets a new list holding the current items, so later setList calls do not
            // change what it pages through.
            scanClueBeanList.addAll(mContentAdapter.data)
            val cueTips = ViewClueDialog.newInstance(1, position, scanClueBeanList)
            cueTips.show(childFragmentManager)
        }

        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //收藏或取消收藏线索
                com.garsatix.game.R.id.mItemClueContentIvCollect -> {
                    // The row only sends the request. collectFlag changes later, when
                    // collectClueLD reports the result. Values other than 0 or 1 do nothing.
                    when (mContentAdapter.data[position].collectFlag) {
                        0 -> clueVM.collectClue(mContentAdapter.data[position])
                        1 -> clueVM.cancelCollectClue(mContentAdapter.data[position])
                        else -> {}
                    }
                }
                com.garsatix.game.R.id.mItemTvClueDeep -> {
                    shareViewModel.roleDeepClue(mContentAdapter.data[position])
                }
                com.garsatix.game.R.id.mItemTvClueOpen -> {
                    clueVM.openClueByPlayer(mContentAdapter.data[position])
                }
                com.garsatix.game.R.id.mItemTvClueDesktop -> {
                    // When this flag is set, the clue is put on the desktop at once without the
                    // confirmation popup.
                    if (Constants.SHARE_CLUE_NO_PROMPT) {
                        shareViewModel.cluePutDesktop(mContentAdapter.data[position], false)
                    } else {
                        //显示分享线索提示
                        val clueBean = mContentAdapter.data[position]
                        val tipsDialog = ShareClueTipsDialog(
                            requireContext(),
                            1, mContentAdapter.data[position].name
                        )
                        tipsDialog.addConfirmListener {
                            // The item taken at click time is used when the user confirms.
                            shareViewModel.cluePutDesktop(clueBean, false)
                        }

                        XPopup.Builder(requireContext())
                            .asCustom(tipsDialog)
                            .show()
                    }

                }
            }
        }
        binding.root.adapter = mContentAdapter
    }


    /**
     * This is a linear scan that returns the first index whose id matches, or -1 when there is
     * none.
     */
    private fun getPositionById(clueId: String): Int {
        for ((index, value) in mContentAdapter.data.withIndex()) {
            if (value.id == clueId) {
                return index
            }
        }
        return -1
    }

    /**
     * The flag is written into the existing item and only that row is redrawn. A collect event
     * sets 1 and a cancel event sets 0, matching the values the collect button checks.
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
