/*
 * Shows every role from ResourceManager in a three-column grid and marks each one done when the
 * shared activity view model reports that role finished reading or searching for clues, keeping a
 * "done of total" title in step. The type argument chooses read or search mode; only search mode
 * shows the host's end button, fetches initial progress, and can post the close request, switch
 * the flow to 3 and show a summary dialog. initData reads the arguments and registers observers
 * before initView creates the adapter. The observers are tied to the fragment's lifecycle, so
 * LiveData delivers to them only once the fragment is started, after both have run.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.bean.FinishSearchClueBean
import com.garsatix.game.bean.PersonInfo
import com.garsatix.game.databinding.FragmentSearchClueDoneBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup
import com.garsatix.lib_common.R.string as RString

/**
 * 搜证完成玩家数
 */
internal class SearchClueDoneFragment : BaseViewBindingFragment<FragmentSearchClueDoneBinding>() {

    /**
     * The type picks the title string and decides whether the end-search button is shown.
     */
    companion object {
        const val TYPE_READ = 1
        const val TYPE_SEARCH = 2

        /**
         * @param type TYPE_READ(1)-代表角色阅读 TYPE_SEARCH(2)-角色搜证
         * @param flowId 流程id，主持人结束搜证的接口需要
         * @param roomId roomId
         */
        fun newInstance(type: Int, flowId: String, roomId: String): SearchClueDoneFragment {
            // The keys set here are read back in initData; later code can replace flowId through
            // notifyFlowId.
            return SearchClueDoneFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("flowId", flowId)
                    putString("roomId", roomId)
                }
            }
        }
    }

    private var type = TYPE_READ

    /**
     * Sent as flowId in the close request and passed to getSearchFinishCount.
     */
    internal lateinit var mFlowId: String

    /**
     * Used only for getSearchFinishCount; the close request sends UserInfo.gameRoomId instead.
     */
    private lateinit var mRoomId: String

    private lateinit var mPlayerAdapter: SearchClueDoneAdapter

    /**
     * The same list instance is handed to the adapter, and its size is the total shown in read
     * mode and after single-role updates.
     */
    private val mPlayerList: MutableList<PersonInfo> = mutableListOf()

    private val shareVM by activityViewModels<NorShareViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentSearchClueDoneBinding =
        { layoutInflater, viewGroup, _ -> FragmentSearchClueDoneBinding.inflate(layoutInflater, viewGroup, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initView() {
        mPlayerAdapter = SearchClueDoneAdapter(requireContext())
        binding.mRvPlayer.layoutManager = GridLayoutManager(context, 3)
        val spacingVertical: Int = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_24)
        val spacingHorizontal: Int = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
        binding.mRvPlayer.addItemDecoration(
            DividerItemDecoration(
                spacingVertical,
                spacingHorizontal,
                true
            )
        )
        // Clearing first keeps a re-created view from adding the roles twice; if getAllRoleList
        // returns null the grid is empty and the title reads 0 of 0.
        mPlayerList.clear()
        ResourceManager.getAllRoleList()?.forEach {
            mPlayerList.add(PersonInfo(name = it.name, headUrl = it.avatar, id = it.id, isSelect = false))
        }
        notifyText(0, mPlayerList.size)
        mPlayerAdapter.setListData(mPlayerList)
        binding.mRvPlayer.adapter = mPlayerAdapter
    }

    private fun initData() {
        // Bundle.getInt returns 0 for a missing key, which matches neither branch below, so the
        // button keeps its layout visibility.
        type = arguments?.getInt("type") ?: TYPE_READ
        mFlowId = arguments?.getString("flowId") ?: ""
        mRoomId = arguments?.getString("roomId") ?: ""

        when (type) {
            TYPE_READ -> {
                binding.mTvEndSearch.visibility = View.GONE
            }
            TYPE_SEARCH -> {
                binding.mTvEndSearch.visibility = View.VISIBLE
                binding.mTvEndSearch.text = getString(R.string.end_search_clue)
                binding.mTvEndSearch.singleClick {
                    CommonConfirmDialog(
                        requireContext(),
                        content = getString(R.string.game_hint_finish_search_clue),
                        confirm = getString(RString.sure)
                    ).run {
                        addCancelListener { dismiss() }
                        // The request starts before the dialog is dismissed; its result arrives
                        // later in the network scope.
                        addConfirmListener {
                            requestSearchClueCount()
                            dismiss()
                        }
                        XPopup.Builder(this@SearchClueDoneFragment.context)
                            .isViewMode(true)
                            .hasNavigationBar(false)
                            .hasStatusBar(false).asCustom(this).run {
                                show()
                            }
                    }
                }
            }
            else -> {}
        }
        // Each emission marks one role, and the count is recomputed by filtering selected items,
        // so a repeated id does not inflate it: with 6 roles, ids A then A leave the title at 1 of
        // 6.
        shareVM.finishReadLD.observe(this) { id ->
            // 已读剧本支持一个一个汇报
            mPlayerAdapter.getListData()?.forEach { item ->
                if (item.id == id) item.isSelect = true
            }
            notifyText(mPlayerAdapter.getListData()?.filter { it.isSelect }?.size ?: 0, mPlayerList.size)
            mPlayerAdapter.notifyDataSetChanged()
        }

        shareVM.finishSearchClueLD.observe(this) { id -> roleSearchDone(id) }

        // Here both numbers in the title come from the server's cumulativeNum and totalNum rather
        // than from the local list; only entries with clueFlag true are marked, and no item is
        // ever unmarked.
        shareVM.searchFinishCountLD.observe(this) { data ->
            data?.run {
                notifyText(cumulativeNum, totalNum)
                data.list.forEach { finishBean ->
                    mPlayerAdapter.getListData()?.forEach { item ->
                        if (item.id == finishBean.id && finishBean.clueFlag) {
                            item.isSelect = true
                        }
                    }
                }
                mPlayerAdapter.notifyDataSetChanged()
            }
        }

        // Only search mode asks for existing progress, so a view opened mid-search starts from the
        // server's count.
        if (type == TYPE_SEARCH) shareVM.getSearchFinishCount(mFlowId, mRoomId)
    }

    // 刷新完成人数标题
    private fun notifyText(count: Int, allRole: Int) {
        // For any other type value the title text is left as it was.
        when (type) {
            TYPE_READ -> {
                binding.mTvTitle.text = String.format(
                    getString(R.string.completed_read_count),
                    count,
                    allRole
                )
            }
            TYPE_SEARCH -> {
                binding.mTvTitle.text = String.format(
                    getString(R.string.completed_search_clue_count),
                    count,
                    allRole
                )
            }
            else -> {}
        }
    }

    // 角色刷新搜证完成
    private fun roleSearchDone(roleId: String?) {
        // A null id changes nothing, not even the title.
        if (roleId == null) return

        mPlayerAdapter.getListData()?.forEachIndexed { index, item ->
            if (item.id == roleId) {
                item.isSelect = true
                // Only the matching cell is redrawn, unlike the full refreshes done by the other
                // observers.
                mPlayerAdapter.notifyItemChanged(index)
            }
        }
        notifyText(mPlayerAdapter.getListData()?.filter { it.isSelect }?.size?: 0, mPlayerList.size)
    }

    // 主持人请求结束搜证
    private fun requestSearchClueCount() {
        scopeNetLife {
            val res = Post<FinishSearchClueBean>("/yxh/compere/room/game/flow/evidence/close") {
                json(
                    hashMapOf(
                        "flowId" to mFlowId,
                        "roomId" to UserInfo.gameRoomId
                    )
                )
            }.await()
            // This runs only after await returns a response, so the flow moves to state 3 before
            // the summary dialog appears.
            shareVM.switchSearchClueFlow(3)
            roleSearchClueCount(res)
        }
    }

    // 提示语：本轮搜证人物搜证结束
    private fun roleSearchClueCount(countDetail: FinishSearchClueBean?) {
        // Missing counts fall back to 0; the format arguments are, in order, the not-searched
        // count, the searched count and the total.
        CommonConfirmDialog(
            requireContext(),
            content = getString(R.string.game_hint_this_round_search_clue_count, countDetail?.noSearchCount ?: 0, countDetail?.searchCount ?: 0, countDetail?.allCount ?: 0),
            confirm = getString(RString.sure)
        ).run {
            addCancelListener { dismiss() }
            addConfirmListener { dismiss() }
            XPopup.Builder(this@SearchClueDoneFragment.context)
                .isViewMode(true)
                .hasNavigationBar(false)
                .hasStatusBar(false).asCustom(this).run {
                    show()
                }
        }
    }

    // 更新flowId
    fun notifyFlowId(flowId: String) {
        // Later end-search requests send this id; progress already fetched is not reloaded.
        mFlowId = flowId
    }
}
