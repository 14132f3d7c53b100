/*
 * Shows the player's own private clues in a selectable list and lets them publish a chosen set to
 * the room. When the view is created, it reads the room id, sets up the adapter and observers,
 * then asks ClueViewModel for the private clues. Each list that arrives is re-marked from the
 * remembered selected ids and displayed. The first time the list is non-empty, it gains a header
 * with cancel and publish buttons. Selection is held both in each item's isSelected flag and in
 * mCurrentSelectedClueId, which carries it across refreshes. Adapter positions are shifted by the
 * header count before any change is notified.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.bean.RolePublicClueReq
import com.garsatix.game.common.adapter.ClueProfileAdapter
import com.garsatix.game.common.dialog.ViewClueDetailDialog
import com.garsatix.game.databinding.FragmentMyPrivateClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.ClueProfileItemDecoration
import com.lxj.xpopup.XPopup

class MyPrivateClueFragment : BaseViewBindingFragment<FragmentMyPrivateClueBinding>() {

    /**
     * Both view models are activity-scoped, so other fragments of the same activity share the same
     * instances.
     */
    private val clueVM by activityViewModels<ClueViewModel>()
    private val shareVM by activityViewModels<NorShareViewModel>()
    /**
     * Empty until onViewCreated reads the "room_id" argument, and stays empty if that argument is
     * missing.
     */
    private var mRoomId: String = ""
    private val mProfileAdapter: ClueProfileAdapter = ClueProfileAdapter(isSelectMode = true, isRedDotMode = true)

    //当前选中的状态
    private var mCurrentSelectedClueId = mutableListOf<String>()
    /**
     * Both header views stay null until setPrivateClueHeader runs, so selectedClueChange calls
     * before then have no visible effect.
     */
    private var mTvCancelSelected: TextView? = null
    private var mTvPublicClue: TextView? = null

    companion object {
        /**
         * 新建Fragment对象 传入房间Id
         */
        fun newInstance(roomId: String): MyPrivateClueFragment {
            val fragment = MyPrivateClueFragment()
            // Stored under the same "room_id" key that onViewCreated reads back.
            fragment.arguments = bundleOf("room_id" to roomId)
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMyPrivateClueBinding = { layoutInflater, viewGroup, _ ->
            FragmentMyPrivateClueBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRoomId = arguments?.getString("room_id") ?: ""
        initClueAdapter()
        initObserve()
        // The adapter and observers are set up before this request so the first result is observed
        // and rendered.
        clueVM.getRolePrivateClue(mRoomId)
    }

    /**
     * 初始化观察者
     */
    private fun initObserve() {
        clueVM.run {
            // True shows a loading dialog that a touch can dismiss, and false hides it.
            netLifeLD.observe(this@MyPrivateClueFragment) {
                if (it) showLoadingDialog(canTouchDismiss = true) else dismissLoadingDialog()
            }

            rolePrivateClueLD.observe(this@MyPrivateClueFragment) {
                // Restores selection after a refresh: an item is marked selected exactly when its
                // id is remembered, so remembered [a, c] with items a, b, c selects a and c. With
                // nothing remembered, items keep the flags they arrived with.
                if (mCurrentSelectedClueId.isNotEmpty()) {
                    it.forEach { item ->
                        item.isSelected = mCurrentSelectedClueId.contains(item.id)
                    }
                }
                mProfileAdapter.setList(it)

                if (mProfileAdapter.data.isNotEmpty()) {
                    // The header is added only once, and later refreshes reuse it.
                    if (!mProfileAdapter.hasHeaderLayout()) {
                        setPrivateClueHeader()
                    }
                    binding.mContentEmptyView.hideEmpty()
                    binding.mRvClueProfile.isVisible = true
                } else if (mProfileAdapter.data.isEmpty()) {
                    binding.mContentEmptyView.showEmpty()
                    binding.mRvClueProfile.isVisible = false
                }
                //联动头部
                selectedClueChange(getSelectedClue().size)
            }

            // After a successful publish, this broadcasts the ids still flagged selected in the
            // adapter at that moment, not the ids that were in the request.
            rolePublicClueLD.observe(this@MyPrivateClueFragment) {
                ToastUtils.showShort("已公开")
                shareVM.rolePublicClueNotifyChange(getAllSelectedClueIdList())
            }

            // Redraws the row whose id matches the marked clue, shifted past the header.
            clueRedMarkLD.observe(this@MyPrivateClueFragment) { clueId ->
                mProfileAdapter.data.forEachIndexed { index, item ->
                    if (item.id == clueId) {
                        mProfileAdapter.notifyItemChanged(updateClueProfilePosition(index))
                    }
                }
            }
        }
        shareVM.run {
            // Ids that the DM published or recovered are dropped from the remembered selection.
            // Item flags are untouched here, so the next private-clue delivery decides how those
            // items are shown.
            dmPublicClueLD.observe(this@MyPrivateClueFragment) {
                removeCurrentSelectedClue(it)
            }
            dmRecoveryClueLD.observe(this@MyPrivateClueFragment) {
                removeCurrentSelectedClue(it)
            }
        }
    }

    //删除选中的一些线索
    private fun removeCurrentSelectedClue(clueIdList: List<String>) {
        // An explicit iterator allows removal during the loop without a
        // ConcurrentModificationException. A remembered id is removed if clueIdList contains it.
        val iterator = mCurrentSelectedClueId.iterator()
        while (iterator.hasNext()) {
            val current = iterator.next()
            if (clueIdList.contains(current)) {
                iterator.remove()
            }
        }

    }

    /**
     * 初始化线索界面adapter
     */
    private fun initClueAdapter() {
        binding.mRvClueProfile.addItemDecoration(
            ClueProfileItemDecoration(
                3, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_14)
            )
        )
        // Flips the tapped item, refreshes the header from the flags, then syncs the remembered
        // ids. updateSelectedClueIdList relies on the flag having already been flipped.
        mProfileAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mIvSelect -> {
                    updateItemSelectStatus(position)
                    selectedClueChange(getSelectedClue().size)
                    updateSelectedClueIdList(position)
                }
            }
        }
        // The listener's position is used as a data index, and the dialog receives the whole
        // current list.
        mProfileAdapter.setOnItemClickListener { _, _, position ->
            ViewClueDetailDialog.newInstance(
                isDM = false,
                roomId = mRoomId,
                position = position,
                clueList = mProfileAdapter.data,
                clueType = 2
            ).show(childFragmentManager)
        }
        (binding.mRvClueProfile.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off just before this, so selection payload updates do not
        // flash the row.
        binding.mRvClueProfile.adapter = mProfileAdapter
    }

    /**
     * 设置私人线索头部view
     */
    private fun setPrivateClueHeader() {
        // Inflated without a parent, because addHeaderView attaches it later.
        val headView = View.inflate(
            requireContext(),
            R.layout.item_clue_role_select_status, null
        )
        mTvCancelSelected = headView.findViewById(R.id.mTvCancelSelected)
        mTvPublicClue = headView.findViewById(R.id.mTvPublicClue)
        // Clears the flag on every item, forgets all remembered ids, and resets the header to its
        // zero-selection state.
        mTvCancelSelected?.singleClick {
            updateClueSelectStatus()
            mCurrentSelectedClueId.clear()
            selectedClueChange(0)
        }
        // Asks for confirmation first. Only the confirm button sends a publish request, and that
        // request is built from the flags at confirmation time.
        mTvPublicClue?.singleClick {
            XPopup.Builder(context)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .asCustom(
                    CommonConfirmDialog(requireContext(), content = "确认要公开选中的线索吗？", confirm = "确认")
                        .apply {
                            addConfirmListener {
                                dismiss()
                                // The dialog closes before the request is sent; the result comes
                                // back through rolePublicClueLD.
                                clueVM.rolePublicClue(getSelectedClueWithReq())
                            }
                            addCancelListener {
                                dismiss()
                            }
                        })
                .show()
        }
        mProfileAdapter.addHeaderView(headView)
    }

    /**
     * 更新角色自己选中的状态
     */
    private fun updateItemSelectStatus(position: Int) {
        // The position is a data index. With one header, data index 2 is notified as adapter
        // position 3, and the new flag is passed as the payload.
        val select = !mProfileAdapter.data[position].isSelected
        mProfileAdapter.data[position].isSelected = select
        val updatePosition = updateClueProfilePosition(position)
        //刷新状态 只更新选中的状态
        mProfileAdapter.notifyItemChanged(updatePosition, select)
    }

    /**
     * Adds or removes the item's id according to the flag that updateItemSelectStatus just set.
     */
    private fun updateSelectedClueIdList(position: Int) {
        val selected = mProfileAdapter.data[position].isSelected
        if (selected) {
            mCurrentSelectedClueId.add(mProfileAdapter.data[position].id)
        } else if (!selected) {
            mCurrentSelectedClueId.remove(mProfileAdapter.data[position].id)
        }
    }

    /**
     * 取消界面上所有线索的选中状态 每一个都更新
     */
    private fun updateClueSelectStatus() {
        // Every item is cleared and notified one by one with a false payload, whether or not it
        // was selected.
        mProfileAdapter.data.forEachIndexed { index, _ ->
            mProfileAdapter.data[index].isSelected = false
            mProfileAdapter.notifyItemChanged(updateClueProfilePosition(index), false)
        }
    }

    private fun updateClueProfilePosition(originalPosition: Int): Int {
        // Turns a data index into an adapter position, for example index 0 becomes 1 with a header
        // and stays 0 without one.
        return originalPosition + mProfileAdapter.headerLayoutCount
    }

    /**
     * 得到所有的选中的线索
     */
    private fun getSelectedClue(): List<ClueDetailBean> {
        // Collects the items flagged selected, in list order; its size drives the header.
        val listResult = mutableListOf<ClueDetailBean>()
        mProfileAdapter.data.forEach {
            if (it.isSelected) {
                listResult.add(it)
            }
        }
        return listResult
    }

    /**
     * 选中的线索发生改变的时候
     */
    private fun selectedClueChange(selectCount: Int) {
        // A count of 0 hides cancel, shows the plain publish label and disables publishing. A
        // count of 3 shows the count-formatted label with publishing enabled.
        mTvCancelSelected?.isVisible = selectCount > 0
        mTvPublicClue?.text = if (selectCount > 0)
            getString(com.garsatix.lib_common.R.string.public_clue_count, selectCount) else getString(R.string.public_clues)
        mTvPublicClue?.isEnabled = selectCount > 0
    }

    /**
     * 得到选中的线索
     */
    private fun getSelectedClueWithReq(): RolePublicClueReq {
        // Builds the same ids as getAllSelectedClueIdList, paired with the room id for the publish
        // request.
        val listResult = mutableListOf<String>()
        mProfileAdapter.data.forEach {
            if (it.isSelected) {
                listResult.add(it.id)
            }
        }
        return RolePublicClueReq(
            clueIdList = listResult, roomId = mRoomId
        )
    }

    /**
     * Read when the publish result arrives, so it reflects the flags at that time.
     */
    private fun getAllSelectedClueIdList(): List<String> {
        val listResult = mutableListOf<String>()
        mProfileAdapter.data.forEach {
            if (it.isSelected) {
                listResult.add(it.id)
            }
        }
        return listResult
    }

}
