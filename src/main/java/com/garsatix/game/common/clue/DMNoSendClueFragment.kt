/*
 * Shows a list of places holding clues of type 2 for the current game room, beside the clues at
 * the selected place. Loading fetches the places, marks the first as selected and then fetches its
 * clues; tapping a place cancels any pending clue request and loads that place's clues instead.
 * Opening or sending a clue goes through the activity-scoped ClueViewModel. When its open or send
 * LiveData fires for a clue in the current list, that row is removed and the selected place's
 * count goes down by one, or the place row is removed once the count is one or less.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Get
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.CluePlaceBean
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.databinding.FragmentCluePalceListBinding
import com.garsatix.game.dm.clue.DMClueContentAdapter
import com.garsatix.game.dm.clue.DMViewClueDialog
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup

class DMNoSendClueFragment :
    BaseViewBindingFragment<FragmentCluePalceListBinding>() {
    companion object {
        fun newInstance(): DMNoSendClueFragment {
            return DMNoSendClueFragment()
        }
    }

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        mBundle: Bundle?
    ) -> FragmentCluePalceListBinding = { a, b, _ ->
        FragmentCluePalceListBinding.inflate(a, b, false)
    }

    /**
     * Holds the latest clue-list request so that a place tap can cancel it before starting the
     * next one, keeping an older response from replacing the newer place's clues.
     */
    private var contentReq: NetCoroutineScope? = null

    private val mPlaceAdapter: CluePlaceAdapter = CluePlaceAdapter()
    val mContentAdapter = DMClueContentAdapter()

    /**
     * Scoped to the activity, so this fragment shares the instance that other fragments of the
     * same activity get.
     */
    private val clueVM: ClueViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapters and the first fetch, so a clue opened or
        // sent after loading is matched against the rows then shown.
        initObserve()
        initClueAdapter()
        getClueData()
    }

    private fun initObserve() {
        // A clue id not in the current list gives -1, for example after switching to another
        // place, and the update is skipped.
        clueVM.dmOpenClueLD.observe(this) { openClue ->
            getPositionById(openClue.clueId).takeIf { it != -1 }?.let {
                updateNoSend(it)
            }
        }
        clueVM.dmSendClueLD.observe(this) { openClue ->
            getPositionById(openClue.clueId).takeIf { it != -1 }?.let {
                updateNoSend(it)
            }
        }
    }

    /**
     * Linear scan that returns the first row whose id matches, or -1 when none does or the list is
     * empty.
     */
    private fun getPositionById(clueId: String): Int {
        mContentAdapter.data.forEachIndexed { index, bean ->
            if (bean.id == clueId)
                return index
        }
        return -1
    }

    private fun initClueAdapter() {
        binding.mRvCluePlace.layoutManager = LinearLayoutManager(context)
        binding.mRvCluePlace.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8),
            )
        )
        // Every place's flag is rewritten, so exactly the tapped row is selected; a full refresh
        // is needed because both the old and new selected rows change.
        mPlaceAdapter.setOnItemClickListener { _, _, position ->
            mPlaceAdapter.data.forEachIndexed { index, bean ->
                bean.isSelected = index == position
            }
            mPlaceAdapter.notifyDataSetChanged()
            contentReq?.cancel()
            getClueList(mPlaceAdapter.data[position].id)
        }
        binding.mRvCluePlace.adapter = mPlaceAdapter

        binding.mRvClueContent.layoutManager = LinearLayoutManager(context)
        binding.mRvClueContent.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8),
            )
        )
        mContentAdapter.setOnItemClickListener { _, _, position ->
            val dialog = DMViewClueDialog.newInstance(position, mContentAdapter.data)
            dialog.show(childFragmentManager)
        }
        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mItemTvClueOpen -> {
                    clueVM.dmOpenClue(mContentAdapter.data[position])
                }

                R.id.mItemTvClueSend -> {
                    // Taken at tap time, so rows that leave the list while a role is picked do
                    // not change the clue sent.
                    val clue = mContentAdapter.data[position]
                    requireContext().let { context ->
                        val dialog = SendClueDialog(context).apply {
                            // Runs once a role is picked in the popup; the clue captured above is
                            // sent with that role's id.
                            callback = (object : CallbackData<GoodsRole> {
                                override fun getData(data: GoodsRole) {
                                    clueVM.dmSendClue(clue, data.id)
                                }

                            })
                        }
                        // The popup is shown without status or navigation bar handling and cannot
                        // be dragged closed.
                        XPopup.Builder(context)
                            .hasStatusBar(false)
                            .hasNavigationBar(false)
                            .enableDrag(false)
                            .asCustom(dialog)
                            .show()
                    }
                }
            }
        }
        binding.mRvClueContent.adapter = mContentAdapter
    }

    private fun getClueData() {
        scopeNetLife {
            val resData: List<CluePlaceBean> =
                Get<List<CluePlaceBean>>("/yxh/compere/room/game/clue/address") {
                    setQuery("clueType", 2)
                    setQuery("roomId", UserInfo.gameRoomId)
                }.await()
            // Only index 0 is selected; an empty response selects nothing and no clue request is
            // made.
            resData.forEachIndexed { index, bean ->
                bean.isSelected = index == 0
            }
            mPlaceAdapter.setList(resData)
            if (mPlaceAdapter.data.isNotEmpty()) {
                getClueList(mPlaceAdapter.data[0].id)
            }
        }
    }

    private fun getClueList(addressId: String) {
        // Kept in contentReq so the place click handler can cancel it.
        contentReq = scopeNetLife {
            val resData: List<GotoSearchClueBean> =
                Get<List<GotoSearchClueBean>>("/yxh/compere/room/game/clue/list/") {
                    setQuery("clueType", 2)
                    setQuery("roomId", UserInfo.gameRoomId)
                    setQuery("addressId", addressId)
                }.await()
            // Replaces all rows, so the list always shows only the last completed request's clues.
            mContentAdapter.setList(resData)
        }
    }

    /**
     * Position is the clue row index. Every selected place is adjusted: a countNum of 3 becomes 2
     * and the row is redrawn, while a countNum of 1 removes the place row.
     */
    private fun updateNoSend(position: Int) {
        mContentAdapter.removeAt(position)
        val iterator = mPlaceAdapter.data.listIterator() // 使用列表迭代器
        while (iterator.hasNext()) {
            // Read before next(), so it is the index of the element about to be returned, matching
            // the adapter position to notify.
            val index = iterator.nextIndex()
            val bean = iterator.next() // 获取当前元素

            if (bean.isSelected) {
                if (bean.countNum > 1) {
                    bean.countNum -= 1
                    mPlaceAdapter.notifyItemChanged(index) // 更新该项
                } else {
                    iterator.remove() // 仅在需要删除时调用
                    mPlaceAdapter.notifyItemRemoved(index)
                }
            }
        }
    }
}
