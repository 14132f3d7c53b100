/*
 * Shows a list of places beside the clues of the selected place, both filled from clueVM's place
 * list. The list loads with argument 1 when the view is created. It reloads the same way after a
 * clue is opened, pushed or accepted. Choosing a place selects it and swaps the clue list to that
 * place's clues. Row actions go through the two activity-scoped view models. Their results come
 * back through LiveData observers, which either reload everything or patch single clue rows found
 * by id.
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
import com.garsatix.game.databinding.FragmentCluePalceListBinding
import com.garsatix.game.event.ClueCollectEvent
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup

/**
 * 发现 Fragment
 */
class PlayerOpenClueFragment : BaseViewBindingFragment<FragmentCluePalceListBinding>() {

    companion object {
        fun newInstance() = PlayerOpenClueFragment()
    }

    /**
     * Both view models are scoped to the activity, so LiveData events posted from other screens of
     * the same activity reach these observers too.
     */
    private val clueVM: ClueViewModel by activityViewModels()
    private val shareViewModel: NorShareViewModel by activityViewModels()

    private val mPlaceAdapter = CluePlaceAdapter(true)
    private var mContentAdapter = ClueContentAdapter(true)

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCluePalceListBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, _: Bundle? ->
            FragmentCluePalceListBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClueAdapter()
        initObserve()
        // The first load; the three reload observers below repeat this exact call, so any change
        // rebuilds both lists from scratch.
        clueVM.getPlaceList(1)
    }

    private fun initObserve() {
        clueVM.openCluePlaceListLD.observe(this) {
            // On every load the first place is selected and its clues shown, and all other places
            // are deselected, so an earlier selection is not kept. A null addressList changes
            // nothing; an empty one clears the places but leaves the old clues on screen.
            it.addressList?.let { addressList ->
                addressList.forEachIndexed { idx, bean ->
                    if (idx == 0) {
                        bean.isSelected = true
                        mContentAdapter.setList(bean.clueList)
                    } else {
                        bean.isSelected = false
                    }
                }
                mPlaceAdapter.setList(addressList)
            }
        }

        //线索收藏
        clueVM.collectClueLD.observe(this) {
            // A null clue falls back to an empty id. Only a clue found in the currently shown list
            // is updated, so events for clues of other places are ignored here.
            val id = it.clueBean?.id ?: ""
            getPositionById(id).also { pos ->
                if (pos != -1) {
                    updateCollectStatus(pos, it)
                }
            }
        }
        //推送的线索添加成功
        clueVM.playerOpenClueLD.observe(this) {
            clueVM.getPlaceList(1)
        }
        //玩家查找线索成功
        shareViewModel.openClueByOthersLD.observe(this) {
            clueVM.getPlaceList(1)
        }
        //玩家添加线索成功
        shareViewModel.acceptSendClueLD.observe(this) {
            clueVM.getPlaceList(1)
        }
        //更新红点
        clueVM.playerClueReadLD.observe(this) { clueId ->
            updateRedMark(clueId)
        }
    }

    /**
     * Rebinds the row of the read clue so it redraws from its own data. Then it clears the place
     * flag for every place with no red-marked clue left. It never sets a place flag back to true,
     * and it also rebinds places whose flag was already false.
     */
    private fun updateRedMark(clueId: String) {
        mContentAdapter.data.forEachIndexed { idx, clue ->
            if (clue.id == clueId) {
                mContentAdapter.notifyItemChanged(idx)
            }
        }
        mPlaceAdapter.data.forEachIndexed { idx, place ->
            if (!isUnreadClue(place.clueList)) {
                place.clueRedMarkFlag = false
                mPlaceAdapter.notifyItemChanged(idx)
            }
        }
    }

    /**
     * Stops at the first clue with a red mark; a null or empty list counts as having no unread
     * clue.
     */
    private fun isUnreadClue(listData: List<GotoSearchClueBean>?): Boolean {
        if (listData.isNullOrEmpty()) return false
        listData.forEach {
            if (it.clueRedMarkFlag) {
                return true
            }
        }
        return false
    }

    private fun initClueAdapter() {
        binding.mRvCluePlace.layoutManager = LinearLayoutManager(context)
        binding.mRvCluePlace.addItemDecoration(
            DividerItemDecoration(
                0, resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )
        // Makes the clicked place the only selected one and shows its clues. The whole list is
        // redrawn because both the old and the new selected row change.
        mPlaceAdapter.setOnItemClickListener { _, _, pos ->
            mPlaceAdapter.data.forEachIndexed { index, clueBean ->
                //修改可见项
                if (index == pos) {
                    mContentAdapter.setList(clueBean.clueList)
                }
                clueBean.isSelected = index == pos
            }
            mPlaceAdapter.notifyDataSetChanged()
        }
        binding.mRvCluePlace.adapter = mPlaceAdapter


        binding.mRvClueContent.layoutManager = LinearLayoutManager(context)
        binding.mRvClueContent.addItemDecoration(
            DividerItemDecoration(
                0, resources.getDimensionPixelSize(R.dimen.dp_8)
            )
        )
        mContentAdapter.setOnItemClickListener { _, _, position ->
            val listData = arrayListOf<GotoSearchClueBean>().apply {
                addAll(mContentAdapter.data)
            }
            val dialog = ViewClueDialog.newInstance(clueType = 1, idx = position, listData)
            dialog.show(childFragmentManager)
        }
        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.garsatix.game.R.id.mItemClueContentIvCollect -> {
                    // Flag 0 requests a collect and 1 a cancel, while any other value does
                    // nothing. The local flag is not changed here; it flips in updateCollectStatus
                    // once collectClueLD reports the result.
                    when (mContentAdapter.data[position].collectFlag) {
                        0 -> {
                            clueVM.collectClue(mContentAdapter.data[position])
                        }

                        1 -> {
                            clueVM.cancelCollectClue(mContentAdapter.data[position])
                        }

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
                    // With SHARE_CLUE_NO_PROMPT set, the clue goes to the desktop at once.
                    // Otherwise the same call runs only after the tips popup is confirmed.
                    if (Constants.SHARE_CLUE_NO_PROMPT) {
                        shareViewModel.cluePutDesktop(mContentAdapter.data[position], false)
                    } else {
                        // The clue is captured before the popup opens, so confirming acts on this
                        // clue even if the adapter list is reloaded in the meantime.
                        val clue = mContentAdapter.data[position]
                        val tipsDialog = ShareClueTipsDialog(
                            requireContext(),
                            1,
                            clue.name
                        )
                        tipsDialog.addConfirmListener(action = {
                            shareViewModel.cluePutDesktop(clue, false)
                        })
                        XPopup.Builder(requireContext()).asCustom(tipsDialog).show()
                    }
                }
            }
        }
        binding.mRvClueContent.adapter = mContentAdapter
    }

    /**
     * Linear search returning the first row whose id matches, or -1 when the clue is not in the
     * shown list.
     */
    private fun getPositionById(clueId: String): Int {
        mContentAdapter.data.forEachIndexed { idx, clue ->
            if (clue.id == clueId) {
                return idx
            }
        }
        return -1
    }

    //更新收藏状态
    private fun updateCollectStatus(position: Int, clueEvent: ClueCollectEvent) {
        // A collect event sets the flag to 1 and a cancel sets it to 0; either way only that row
        // is rebound, so its collect icon follows the new state.
        if (clueEvent.isCollectEvent) {
            mContentAdapter.data[position].collectFlag = 1
            mContentAdapter.notifyItemChanged(position)
        } else if (!clueEvent.isCollectEvent) {
            mContentAdapter.data[position].collectFlag = 0
            mContentAdapter.notifyItemChanged(position)
        }
    }
}
