package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.common.dialog.ViewClueDetailDialog
import com.garsatix.game.databinding.FragmentOpenClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.widget.layout.DividerItemDecoration

class OpenClueFragment : BaseViewBindingFragment<FragmentOpenClueBinding>() {

    private var isDM = false
    private var isOB = false
    private val mAdapter = DesktopOpenClueAdapter()
    private val clueVM by activityViewModels<ClueViewModel>()
    private var mRoomId = ""
    private val mPrivateClueAdapter = DesktopMyClueAdapter()

    override fun getBindingInflater(): (inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?) -> FragmentOpenClueBinding {
        return { inflater, viewGroup, bundle ->
            FragmentOpenClueBinding.inflate(inflater, viewGroup, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before initClueAdapter, because the DM/OB flags decide which
        // lists are shown and which adapters are attached.
        arguments?.apply {
            isDM = getBoolean("isDM", false)
            isOB = getBoolean("isOB", false)
            mRoomId = getString("room_id") ?: ""
        }
        initClueAdapter()
        // Observers are registered before the requests in getDesktopOpenClue, so every result that
        // arrives reaches the adapters.
        initObserve()
        getDesktopOpenClue()
    }

    private fun initObserve() {
        // The role and DM public lists both feed mAdapter; getDesktopOpenClue requests only one of
        // them for a given role.
        clueVM.rolePublicClueListLD.observe(this){
            mAdapter.setList(it)
        }
        clueVM.dmPublicClueListLD.observe(this){
            mAdapter.setList(it)
        }
        clueVM.rolePrivateClueLD.observe(this){
            mPrivateClueAdapter.setList(it)
            // With an empty private list, the text view is shown in place of the list.
            binding.mRvMyClue.isVisible = it.isNotEmpty()
            binding.mTvMyClue.isVisible = it.isEmpty()
        }
        clueVM.clueRedMarkLD.observe(this){
            openCluePlaceUnread(it)
        }
    }

    /** “ 开启线索” 角标处理 */
    private fun openCluePlaceUnread(id: String?) {
        // The id only triggers a refresh: every place's flag is recomputed, not just the one
        // matching id. A null or empty id skips the refresh.
        if (id.isNullOrEmpty()) return
        mAdapter.data.forEachIndexed { index, dmClueAllDataBean ->
            dmClueAllDataBean.clueRedMarkFlag = isUnreadClue(dmClueAllDataBean.clueList)
            mAdapter.notifyItemChanged(index)
        }

    }

    /** 是否有未读角标 */
    private fun isUnreadClue(cluePlaceBeans: List<ClueDetailBean>?): Boolean {
        // A place is unread when any of its clues carries a red mark; null or empty lists count as
        // read.
        if (cluePlaceBeans.isNullOrEmpty()) return false
        cluePlaceBeans.forEach {
            if (it.clueRedMarkFlag) return true
        }
        return false
    }

    private fun initClueAdapter() {
        binding.mRvClue.adapter = mAdapter
        val dimension = resources.getDimensionPixelSize(R.dimen.dp_6)
        binding.mRvClue.addItemDecoration(DividerItemDecoration(dimension, dimension, false))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isOB) return@setOnItemClickListener
            ClueListWithRoundDialog.newInstance(
                isDM,
                mRoomId,
                mAdapter.data[position].roundName,
                mAdapter.data[position].clueList
            ).show(childFragmentManager)
        }
        mAdapter.setEmptyView(com.garsatix.game.R.layout.layout_desktop_clue_empty)

        // Only players (neither DM nor observer) get the private clue list and its adapter.
        binding.mRvMyClue.isVisible = !isDM && !isOB
        binding.mTvMyClue.isVisible = !isDM && !isOB
        if (!isDM && !isOB) {
            binding.mRvMyClue.adapter = mPrivateClueAdapter
            binding.mRvMyClue.flatFlow = false
            binding.mRvMyClue.greyItem = true
            binding.mRvMyClue.alphaItem = true
            mPrivateClueAdapter.setOnItemClickListener { adapter, view, position ->
                if (isOB) return@setOnItemClickListener
                ViewClueDetailDialog.newInstance(isDM, mRoomId, position, mPrivateClueAdapter.data, 2)
                    .show(childFragmentManager)
            }
        }
    }

    private fun getDesktopOpenClue() {
        // DM and observer share the DM public list; players fetch their public and private clues.
        if (isDM || isOB) {
            clueVM.getDMPublicClueList(mRoomId)
        } else {
            clueVM.getRolePublicClueList(mRoomId)
            clueVM.getRolePrivateClue(mRoomId)
        }
    }

    companion object {
        fun newInstance(isDM: Boolean,isOB: Boolean = false, roomId: String): OpenClueFragment {
            val fragment = OpenClueFragment()
            // These keys must match the ones read in onViewCreated.
            fragment.arguments = bundleOf(
                "isDM" to isDM,
                "isOB" to isOB,
                "room_id" to roomId,
            )
            return fragment
        }
    }

}
