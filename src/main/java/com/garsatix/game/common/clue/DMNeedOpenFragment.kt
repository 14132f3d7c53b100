/*
 * Shows the clues fetched with clueType 3 for the current game room in two lists: places on the
 * left and the clues of the selected place on the right. When the view is created, the places are
 * loaded, the first place is marked selected and its clues are fetched. Clicking a place moves the
 * selection, cancels the clue request still running and loads that place's clues. Opening and
 * sending a clue are handed to ClueViewModel. When an open, send or deep-dig result arrives
 * through the shared view models, the matching clue row is removed and the selected place's count
 * goes down, or the place is removed once its count would reach zero.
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
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup

class DMNeedOpenFragment :
    BaseViewBindingFragment<FragmentCluePalceListBinding>() {

    /**
     * Holds the scope of the latest clue-list request so a place click can cancel it first.
     * Without this, a slow earlier response could call setList after a newer one and show the
     * wrong place's clues.
     */
    private var contentReq: NetCoroutineScope? = null

    private val mPlaceAdapter = CluePlaceAdapter()

    /**
     * The data of this adapter is what getPositionById searches, so the observers can only affect
     * clues of the currently shown place.
     */
    var mContentAdapter = DMClueContentAdapter()

    internal val clueVM by activityViewModels<ClueViewModel>()

    private val shareVM by activityViewModels<NorShareViewModel>()

    companion object {
        fun newInstance(): DMNeedOpenFragment {
            return DMNeedOpenFragment()
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentCluePalceListBinding = { layoutInflater, viewGroup, _ ->
            FragmentCluePalceListBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initClueAdapter()
        getClueData()
    }

    private fun initObserve() {
        // Each of the three observers turns a clue id into a content row. A result of -1 means the
        // clue is not in the list on screen, for example because it belongs to another place or
        // its row was already removed, and then nothing changes.
        clueVM.dmOpenClueLD.observe(this) {
            val position = getPositionById(clueId = it.clueId)
            if (position != -1)
                updateNoSend(position)
        }
        clueVM.dmSendClueLD.observe(this) {
            val position = getPositionById(clueId = it.clueId)
            if (position != -1) updateNoSend(position)
        }
        shareVM.dmAgreeDeepClueLD.observe(this) {
            //深挖成功后处理
            val position = getPositionById(clueId = it)
            if (position != -1) updateNoSend(position)
        }
    }

    /**
     * Returns the index of the first row whose id equals clueId, or -1. For example, with row ids
     * [a, b, c] and clueId "b" it returns 1.
     */
    private fun getPositionById(clueId: String): Int {
        return mContentAdapter.data.indexOfFirst {
            it.id == clueId
        }
    }

    /**
     * 左右列表初始化配置
     */
    private fun initClueAdapter() {
        binding.mRvCluePlace.layoutManager = LinearLayoutManager(context)
        binding.mRvCluePlace.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
            )
        )
        //左侧地点列表
        mPlaceAdapter.setOnItemClickListener { _, _, position ->
            mPlaceAdapter.data.forEachIndexed { index, cluePlaceBean ->
                cluePlaceBean.isSelected = index == position
            }
            mPlaceAdapter.notifyDataSetChanged()
            //取消上一次的内容请求
            contentReq?.cancel()
            getClueList(mPlaceAdapter.data[position].id)
        }
        binding.mRvCluePlace.adapter = mPlaceAdapter
        binding.mRvClueContent.layoutManager = LinearLayoutManager(context)
        binding.mRvClueContent.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
            )
        )
        // The dialog receives the position together with the whole current list, not just the
        // single clue.
        mContentAdapter.setOnItemClickListener { _, _, position ->
            // 打开查看弹窗
            DMViewClueDialog.newInstance(position, mContentAdapter.data)
                .show(childFragmentManager)
        }
        mContentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The row is not removed here. It goes away only when dmOpenClueLD reports the
                // clue id.
                R.id.mItemTvClueOpen -> {
                    //公开发放线索
                    clueVM.dmOpenClue(mContentAdapter.data[position])
                }

                R.id.mItemTvClueSend -> {
                    //选择玩家弹窗
                    // The clue is taken when the send button is clicked, so rows that leave the
                    // list while the player picker is open do not change it.
                    val clue = mContentAdapter.data[position]
                    // The picker hands back a GoodsRole through the callback, and its id is sent
                    // as the recipient. The row is removed later, when dmSendClueLD reports the
                    // clue.
                    val dialog = SendClueDialog(requireContext()).apply {
                        callback = (object : CallbackData<GoodsRole> {
                            override fun getData(data: GoodsRole) {
                                clueVM.dmSendClue(
                                    clue,
                                    data.id
                                )
                            }
                        })
                    }
                    XPopup.Builder(requireContext())
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .enableDrag(false)//是否可以下拉
                        .asCustom(dialog)
                        .show()
                }
            }
        }
        binding.mRvClueContent.adapter = mContentAdapter
    }

    private fun getClueData() {
        scopeNetLife {
            // Loads the place list for the current room.
            val resultList = Get<List<CluePlaceBean>>("/yxh/compere/room/game/clue/address") {
                setQuery("clueType", 3)
                setQuery("roomId", UserInfo.getGameRoomId())
            }.await()
            // Selects the first place. When the result is empty, nothing is selected and no clue
            // list is requested.
            resultList.forEachIndexed { index, cluePlaceBean ->
                cluePlaceBean.isSelected = index == 0
            }
            mPlaceAdapter.setList(resultList)
            if (mPlaceAdapter.data.isNotEmpty())
                getClueList(mPlaceAdapter.data[0].id)
        }
    }

    private fun getClueList(addressId: String) {
        // The new scope replaces the stored one, so only the most recent request can be cancelled
        // by the next place click.
        contentReq = scopeNetLife {
            val resultList =
                Get<List<GotoSearchClueBean>>("/yxh/compere/room/game/clue/list/") {
                    setQuery("clueType", 3)
                    setQuery("roomId", UserInfo.getGameRoomId())
                    setQuery("addressId", addressId)
                }.await()
            // Replaces the whole right-hand list instead of appending to it.
            mContentAdapter.setList(resultList)
        }
    }

    /**
     * Removes the handled clue row, then updates every place marked selected. If a selected place
     * has countNum 3, it drops to 2 and that row is redrawn. If it has countNum 1, the place is
     * removed instead.
     */
    private fun updateNoSend(position: Int) {
        mContentAdapter.removeAt(position)
        val it = mPlaceAdapter.data.listIterator()
        while (it.hasNext()) {
            // The index is read before next() and remove(), so notifyItemChanged and
            // notifyItemRemoved receive the position the row had before the list changed.
            val index = it.nextIndex()
            val next = it.next()
            if (next.isSelected) {
                if (next.countNum > 1) {
                    next.countNum -= 1
                    mPlaceAdapter.notifyItemChanged(index)
                } else {
                    it.remove()
                    mPlaceAdapter.notifyItemRemoved(index)
                }
            }
        }
    }

}
