/*
 * Shows a full-screen grid of places where the player can search for clues in one flow, and tracks
 * how many searches are left. The flow id comes from the arguments. ClueViewModel loads the places
 * into listData, which the adapter shares. A tap on a place sends a search request, and the result
 * event either switches places off or sets a new remaining count. That count, through
 * searchCountLD, updates the label. At zero it switches off every place and reports 0 to the
 * parent through the "searchClue" fragment result.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import com.garsatix.game.R
import com.garsatix.game.bean.CluePlaceItemBean
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.DialogSearchClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration

/**
 * @Description 搜寻线索
 **/
class SearchClueDialog : BaseViewBindingDialogFragment<DialogSearchClueBinding>() {

    // Kept in the arguments, so a dialog that the system re-creates still has its flow.
    private val mFlowId: String by lazy { requireArguments().getString("flowId").orEmpty() }

    /**
     * Owned by the dialog. The same instance goes to the adapter in setData, so a change to
     * addressFlag here shows once that row is notified.
     */
    private val listData: ArrayList<CluePlaceItemBean> = ArrayList()
    /**
     * Set in onViewCreated before any observer that calls notifyItemChanged on it is registered.
     */
    private lateinit var mAdapter: SearchClueAdapter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogSearchClueBinding = { inflater, container, _ ->
            DialogSearchClueBinding.inflate(inflater, container, false)
        }

    private val clueViewModel by activityViewModels<ClueViewModel>()
    private val shareVM by activityViewModels<NorShareViewModel>()

    override fun isFullScreen(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isDisableSecure = Constants.IS_TEST_MODE

        mAdapter = SearchClueAdapter(object : ItemCallPosition {
            override fun getItemPosition(position: Int) {
                // Sends the flow id, the tapped place's id and its row index. The index must still
                // be valid in listData when the result returns, because disabledSearch indexes
                // with it.
                clueViewModel.gotoSearchClue(mFlowId, listData[position].id, position)
            }
        })

        clueViewModel.searchCountLD.observe(this) { count ->
            binding.mTvSearchClueCount.text = getString(R.string.current_can_search_clue, count)
            binding.mTvSearchClueCount.visibility = View.VISIBLE

            // Example: when the count drops from 1 to 0, every place has addressFlag cleared and
            // each row is redrawn one by one. Only then is 0 sent to the parent.
            if (count == 0) {
                listData.forEachIndexed { index, cluePlaceItemBean ->
                    cluePlaceItemBean.addressFlag = false
                    mAdapter.notifyItemChanged(index)
                }

                // 通知搜索剩余次数为0
                setFragmentResult("searchClue", bundleOf("searchClueCount" to 0))
            }
        }

        clueViewModel.searchClueDataLD.observe(this) {
            if (it.list != null) {
                // Rows are appended, not replaced, so a second emission adds to the places already
                // shown.
                listData.addAll(it.list)
            }
            // The setSearchCount call just below runs the searchCountLD observer. A null
            // remainingClueNum becomes 0 there, which switches off every place at once.
            setData()
            // 设置搜索还剩余次数
            clueViewModel.setSearchCount(it.remainingClueNum ?: 0)
        }

        // 跳转地址信息
        clueViewModel.gotoSearchClueResultLD.observe(this) { event ->
            when (event.tag) {
                "1001" -> {
                    // Tag "1001" switches off only the searched place at event.position. Tag "400"
                    // sets the count to 0 so every place is switched off.
                    disabledSearch(event.position)
                }

                "400" -> {
                    clueViewModel.setSearchCount(0)
                }
                // A found clue: the server says how many searches are left, and the player's own
                // clues (the room's, on the desk) are reloaded with it.
                else -> event.data?.let {
                    clueViewModel.setSearchCount(it.remainingNum)
                    // An empty string is passed when gameRoomId is null.
                    clueViewModel.getRolePrivateClue(UserInfo.gameRoomId.orEmpty())
                }
            }
        }

        binding.root.singleClick {
            dismiss()
        }

        // Requested last, so that the observers above are already registered when the data
        // arrives.
        clueViewModel.getSearchClueByFlow(mFlowId)
    }

    private fun setData() {
        // Three columns. The spacing comes from the lib_base dp_6 and dp_14 dimensions.
        binding.mRvSearchClue.layoutManager = GridLayoutManager(context, 3)
        binding.mRvSearchClue.addItemDecoration(
            DividerItemDecoration(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_14), false)
        )
        mAdapter.listData = listData
        binding.mRvSearchClue.adapter = mAdapter
    }

    private fun searchClueSuccess() {
        val count = clueViewModel.searchCountLD.value ?: 0
        if (count <= 0) {
            dismissAllowingStateLoss()
            shareVM.switchSearchClueFlow(3)
        }
    }

    private fun disabledSearch(position: Int) {
        // Throws if position is outside listData.
        listData[position].addressFlag = false
        mAdapter.notifyItemChanged(position)
    }

    /**
     * If this instance is already added, it is dismissed and then shown again under the same tag.
     */
    fun show(manager: FragmentManager) {
        if (isAdded) {
            dismiss()
            super.show(manager, TAG)
        } else super.show(manager, TAG)
    }

    companion object {
        private const val TAG = "SearchClueDialog"

        /**
         * The only place that sets the flowId argument. A dialog built any other way throws when
         * mFlowId is first read, because requireArguments finds no bundle.
         */
        fun newInstance(flowId: String): SearchClueDialog {
            return SearchClueDialog().apply { arguments = bundleOf("flowId" to flowId) }
        }
    }
}
