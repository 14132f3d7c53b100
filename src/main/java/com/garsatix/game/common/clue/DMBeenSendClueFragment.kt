/*
 * Shows two lists for the host: clue locations and the clues already handed out at the selected
 * location. On view creation it wires the shared clue observer and both adapters, then loads the
 * locations. Loading the locations selects the first one and loads its clues. Tapping a location
 * reloads that location's clues, and tapping a clue opens a viewer dialog. When dmOpenClueLD
 * emits, a flag makes the next onResume cancel pending requests, clear both lists and reload
 * everything.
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
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.common.dialog.ShareClueTipsDialog
import com.garsatix.game.databinding.FragmentCluePalceListBinding
import com.garsatix.game.dm.clue.DMClueContentAdapter
import com.garsatix.game.dm.clue.DMViewClueDialog
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup

/**
 * Description：主持人-搜证-线索-已发放线索
 */
class DMBeenSendClueFragment : BaseViewBindingFragment<FragmentCluePalceListBinding>() {

    private val mPlaceAdapter = CluePlaceAdapter()
    val mContentAdapter = DMClueContentAdapter()

    private val clueVM: ClueViewModel by activityViewModels()
    private val shareVM: NorShareViewModel by activityViewModels()

    /**
     * Handles of in-flight requests. They are kept so a reload or a new location tap can cancel an
     * earlier request before it overwrites a list.
     */
    private var placeReq: NetCoroutineScope? = null
    private var contentReq: NetCoroutineScope? = null
    /**
     * Set by the observer and consumed in onResume, so a reload waits until the fragment is
     * resumed.
     */
    private var isNeedUpdate = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCluePalceListBinding = { layoutInflater, viewGroup, _ ->
            FragmentCluePalceListBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initClueAdapter()
        getClueData()
    }

    override fun onResume() {
        super.onResume()
        if (isNeedUpdate) {
            isNeedUpdate = false
            // Cancelling before the lists are cleared keeps a late response from refilling them
            // with stale data.
            placeReq?.cancel()
            contentReq?.cancel()
            mPlaceAdapter.setList(listOf())
            mContentAdapter.setList(listOf())
            getClueData()
        }
    }

    private fun initObserve() {
        // Any emission marks the data stale; the emitted value itself is ignored.
        clueVM.dmOpenClueLD.observe(this) {
            isNeedUpdate = true
        }
    }

    private fun initClueAdapter() {
        binding.mRvCluePlace.layoutManager = LinearLayoutManager(context)
        binding.mRvCluePlace.addItemDecoration(DividerItemDecoration(0, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)))
        mPlaceAdapter.setOnItemClickListener { _, _, position ->
            mPlaceAdapter.data.forEachIndexed { index, cluePlaceBean -> cluePlaceBean.isSelected = index == position }
            // The whole list is refreshed because the tap can change the selection of every item.
            mPlaceAdapter.notifyDataSetChanged()
            // Cancels the previous clue request, so only the most recently tapped location's clues
            // end up shown.
            contentReq?.cancel()
            getClueList(mPlaceAdapter.data[position].id)
        }
        binding.mRvCluePlace.adapter = mPlaceAdapter
        binding.mRvClueContent.layoutManager = LinearLayoutManager(context)
        binding.mRvClueContent.addItemDecoration(DividerItemDecoration(0, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)))
        mContentAdapter.setOnItemClickListener { _, _, position ->
            val dDialog = DMViewClueDialog.newInstance(position, mContentAdapter.data)
            dDialog.show(childFragmentManager)
        }
        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mItemTvClueDesktop) {
                // 桌面展示
                if (Constants.SHARE_CLUE_NO_PROMPT) {
                    // When the no-prompt setting is on, the clue is shared at once and the
                    // confirmation dialog is skipped.
                    shareVM.cluePutDesktop(mContentAdapter.data[position], true)
                    return@setOnItemChildClickListener
                }
                val clue = mContentAdapter.data[position]
                // The confirm listener shares the clue captured at tap time, not whatever sits at
                // that position later.
                val sDialog = ShareClueTipsDialog(requireContext(), 1, clue.name)
                sDialog.addConfirmListener {
                    shareVM.cluePutDesktop(clue, true)
                }
                XPopup.Builder(requireContext()).asCustom(sDialog).show()
            }
        }
        binding.mRvClueContent.adapter = mContentAdapter
    }

    private fun getClueData() {
        // The scope is kept in placeReq so onResume can cancel it.
        placeReq = scopeNetLife {
            val list = Get<List<CluePlaceBean>>("/yxh/compere/room/game/clue/address") {
                setQuery("clueType", 1)
                setQuery("roomId", UserInfo.getGameRoomId())
            }.await()
            // Only index 0 ends up selected. For example, with three locations the flags become
            // true, false, false. An empty result selects nothing and requests no clues.
            list.forEachIndexed { index, cluePlaceBean -> cluePlaceBean.isSelected = index == 0 }
            mPlaceAdapter.setList(list)
            if (mPlaceAdapter.data.isNotEmpty()) {
                getClueList(mPlaceAdapter.data[0].id)
            }
        }
    }

    private fun getClueList(addressId: String) {
        contentReq = scopeNetLife {
            val list = Get<List<GotoSearchClueBean>>("/yxh/compere/room/game/clue/list/") {
                setQuery("clueType", 1)
                setQuery("roomId", UserInfo.getGameRoomId())
                setQuery("addressId", addressId)
            }.await()
            // Both branches replace the list, so an empty result clears the previous location's
            // clues.
            if (list.isNotEmpty()) {
                mContentAdapter.setList(list)
            } else {
                mContentAdapter.setList(listOf())
            }
        }
    }

    companion object {

        fun newInstance(): DMBeenSendClueFragment {
            return DMBeenSendClueFragment()
        }
    }
}
