/*
 * Shows a full-screen dialog that pages through clues in a ViewPager2, with a thumbnail strip
 * below it that follows the same position. The clue list, start position and source type come from
 * the fragment arguments. Each page change clears the labels and buttons, cancels the previous
 * detail request and asks ClueViewModel for the selected clue's detail. The detail returns through
 * clueDetailLD, and refreshUI then sets tags, buttons, collect state and open state. Button taps
 * call the activity-scoped ClueViewModel and NorShareViewModel, whose LiveData feed back into the
 * visible state, while the type decides button labels and whether the dialog may be dismissed.
 */
package com.garsatix.game.common.clue

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.scope.NetCoroutineScope
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.common.dialog.ShareClueTipsDialog
import com.garsatix.game.databinding.DialogViewClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.ClueDetailDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.recycler.CenterLayoutManager
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class ViewClueDialog : BaseViewBindingDialogFragment<DialogViewClueBinding>() {

    // Kept in the arguments, so a dialog that the system re-creates still has its clues.
    private val mType: Int by lazy { requireArguments().getInt("type", SEARCH_CLUE) }//线索展示来源 0 搜索界面点击线索 1 线索列表点击线索 2 DM 发送线索
    /**
     * Index into both adapters, set from the "position" argument and then by onPageSelected; every
     * button handler acts on the item at this index.
     */
    private var mPosition: Int = 0//当前选中的线索
    /**
     * newInstance stores an ArrayList copy under "clueList", which is why the Serializable can be
     * cast back to a list here.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val mClueList: MutableList<GotoSearchClueBean> by lazy { requireArguments().getSerializable("clueList") as MutableList<GotoSearchClueBean> }

    /**
     * Handle of the running detail request, cancelled on each page change so an answer for the
     * previous clue is not applied at the new index.
     */
    private var clueDetailReq: NetCoroutineScope? = null

    /**
     * mAdapter feeds the pager and mCoverAdapter the thumbnail strip, and both are filled from
     * mClueList.
     */
    private val mAdapter = ClueDetailAdapter()
    private val mCoverAdapter = ClueCoverAdapter()
    /**
     * Activity-scoped, so LiveData posted by the host activity's other screens reaches this
     * dialog.
     */
    private val clueVM: ClueViewModel by activityViewModels()
    private val shareViewModel: NorShareViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogViewClueBinding =
        { layoutInflater, viewGroup, _ ->
            DialogViewClueBinding.inflate(layoutInflater, viewGroup, false)
        }

    /**
     * mPosition must be read before clueData, whose last step jumps the pager to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPosition = requireArguments().getInt("position")
        // A DM_SEND dialog cannot be cancelled by back or outside tap, and the root and image taps
        // also skip dismiss for it.
        isCancelable = mType != DM_SEND
        isDisableSecure = Constants.IS_TEST_MODE
        initObserve()
        initEvent()
        clueData()
    }

    /**
     * deepFlag of the last loaded detail, 0 when null; the role button calls deepClue only when
     * this is 1 and the type is VIEW_CLUE.
     */
    private var mDeepFlag = 0
    private fun initObserve() {
        //玩家打开线索
        clueVM.playerOpenClueLD.observe(this) {
            // Passing 1 (anything but 3) hides the open button and the hidden tag.
            updateVisibility(1)
        }
        //收藏线索
        clueVM.collectClueLD.observe(this) { collectEvent ->
            if (collectEvent.isCollectEvent) {
                // Also writes 1 or 0 into the current item's collectFlag, so the next tap on the
                // collect button goes the other way.
                updateCollect(1)
            } else {
                updateCollect(0)
            }
        }
        //角色需要深入线索
        shareViewModel.roleRequestDeepClueLD.observe(this) {
            if (it) {
                dismiss()
            }
        }
        //线索详情返回
        clueVM.clueDetailLD.observe(this@ViewClueDialog) {
            refreshUI(it)
        }
    }

    private fun initEvent() {
        //点击关闭
        binding.root.singleClick {
            if (mType != DM_SEND) {
                dismiss()
            }
        }
        //收藏
        binding.mTvRoleCollect.singleClick {
            // Chooses cancel or collect from the item's collectFlag, which updateCollect keeps in
            // step with the server events.
            if (mAdapter.getItem(mPosition).collectFlag == 1) {
                clueVM.cancelCollectClue(mAdapter.getItem(mPosition))
            } else {
                clueVM.collectClue(mAdapter.getItem(mPosition))
            }
        }
        //打开线索
        binding.mTvRoleOpen.singleClick {
            clueVM.openClueByPlayer(mAdapter.getItem(mPosition))
        }
        //放桌面
        binding.mTvRoleDesktop.singleClick {
            // With the no-prompt flag set the clue goes to the desktop at once; otherwise only
            // after the tips dialog is confirmed.
            if (Constants.SHARE_CLUE_NO_PROMPT) {
                shareViewModel.cluePutDesktop(mAdapter.getItem(mPosition), false)
            } else {
                val tipsDialog = ShareClueTipsDialog(requireContext(), 1, mAdapter.getItem(mPosition).name)
                tipsDialog.addConfirmListener {
                    // Reads mPosition at confirm time, so it uses whatever page is selected when
                    // the user confirms.
                    shareViewModel.cluePutDesktop(mAdapter.getItem(mPosition), false)
                }
                XPopup.Builder(requireContext()).asCustom(tipsDialog).show()
            }
        }
        //请求深入/关闭
        binding.mTvRoleBtn.singleClick {
            // Only VIEW_CLUE with deepFlag 1 requests deepening; every other case closes, matching
            // the labels that initBtn sets.
            if (mType == SEARCH_CLUE) {
                dismiss()
            } else if (mType == VIEW_CLUE && mDeepFlag == 1) {
                deepClue()
            } else {
                dismiss()
            }
        }
        //查看线索详情
        binding.mTvClueDetail.singleClick {
            XPopup.Builder(requireContext())
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(
                    ClueDetailDialog(
                        requireContext(), mAdapter.getItem(mPosition).name ?: "",
                        mAdapter.getItem(mPosition).clueText ?: ""
                    )
                )
                .show()
        }
    }

    private fun clueData() {
        binding.mTvTheaterName.text = UserInfo.gameTheaterName

        // Adds a 20dp gap between neighbouring pages.
        val transformer = CompositePageTransformer()
        transformer.addTransformer(
            MarginPageTransformer(
                XPopupUtils.dp2px(requireContext(), 20f)
            )
        )
        binding.mVpViewClue.setPageTransformer(transformer)
        // Tapping the clue image closes the dialog, except for a DM send.
        mAdapter.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.mItemIvClue && mType != DM_SEND) {
                dismiss()
            }
        }
        mAdapter.setList(mClueList)
        binding.mVpViewClue.adapter = mAdapter
        binding.mVpViewClue.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the strip highlight and scroll in step, clears the old clue's UI, then fetches
            // the new clue's detail.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mPosition = position
                setSelectedClue(position)
                // Smooth centring only happens when the strip uses CenterLayoutManager.
                if (binding.mRvClue.layoutManager is CenterLayoutManager)
                    (binding.mRvClue.layoutManager as CenterLayoutManager)
                        .smoothScrollToPosition(binding.mRvClue, RecyclerView.State(), position)
                ui()
                clueDetailReq?.cancel()
                clueDetailReq = clueVM.getClueDetail(mAdapter.getItem(mPosition).id)
            }
        })

        (binding.mRvClue.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.mRvClue.adapter = mCoverAdapter
        binding.mRvClue.addItemDecoration(
            DividerItemDecoration(
                1,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16)
            )
        )
        // A thumbnail tap moves the pager with animation, and the page callback then does the
        // rest.
        mCoverAdapter.setOnItemClickListener { _, _, position ->
            binding.mVpViewClue.setCurrentItem(position, true)
        }
        mCoverAdapter.setList(mClueList)
        // Comes last, after both lists are set and the callback is registered, and jumps without
        // animation.
        binding.mVpViewClue.setCurrentItem(mPosition, false)
    }

    /**
     * 切换线索时更新计数，并隐藏各标签与按钮
     */
    private fun ui() {
        // The count is 1-based: mPosition 0 of 5 clues gives the arguments 1 and 5.
        binding.mTvViewClueCount.text =
            getString(com.garsatix.lib_common.R.string.view_clue_count, mPosition + 1, mAdapter.data.size)
        binding.mTvRoleCollect.visibility = View.GONE
        binding.mTvRoleOpen.visibility = View.GONE
        // Blanked so the previous clue's name is not shown while the new detail loads.
        binding.mTvViewClueName.text = ""
        binding.mTvTagCanDeep.visibility = View.GONE
        binding.mTvTagIsDeep.visibility = View.GONE
        binding.mTvTagCannotOpen.visibility = View.GONE
        binding.mTvTagHidden.visibility = View.GONE
        binding.mTvDMClueSend.visibility = View.GONE
        binding.mTvDMClueOpen.visibility = View.GONE
        binding.mTvDMClueDesktop.visibility = View.GONE
        binding.mTvRoleBtn.visibility = View.GONE
        binding.mTvRoleDesktop.visibility = View.GONE
        binding.mTvTagOpenRoleName.visibility = View.GONE

    }

    /**
     * Applies a loaded detail to the current page, then clears its red mark and reports the view
     * with playerViewClue.
     */
    private fun refreshUI(clueBean: GotoSearchClueBean) {
        //是否被收藏
        updateCollect(clueBean.collectFlag)
        //是否被打开
        updateVisibility(clueBean.status)
        mDeepFlag = clueBean.deepFlag ?: 0
        // When the detail has no role name, or a blank one, the name from the strip's entry at
        // mPosition is used.
        initTag(clueBean.deepFlag, clueBean.status, clueBean.roleName.let {
            if (it.isNullOrBlank()) {
                mCoverAdapter.data[mPosition].roleName
            } else {
                clueBean.roleName
            }
        })
        initBtn(clueBean.deepFlag, clueBean.status)
        binding.mTvViewClueName.text = clueBean.name
        //清除暗红点
        if (mType == DM_SEND) {
            clueBean.clueRedMarkFlag = false
            mAdapter.setList(listOf(clueBean))
            mCoverAdapter.setList(listOf(clueBean))
        } else {
            mAdapter.data[mPosition].addressName = clueBean.addressName
            mAdapter.notifyItemChanged(mPosition, null)
            mCoverAdapter.data[mPosition].clueRedMarkFlag = false
            mCoverAdapter.notifyItemChanged(mPosition)
        }
        clueVM.playerViewClue(clueBean.id)
    }

    private fun setSelectedClue(position: Int) {
        // Only the entry at position is marked selected, and notifyDataSetChanged redraws the
        // whole strip.
        mCoverAdapter.data.forEachIndexed { index, gotoSearchClueBean ->
            gotoSearchClueBean.selected = index == position
        }
        mCoverAdapter.notifyDataSetChanged()
    }

    /**
     * deepFlag 1 shows the can-deep tag, 2 the is-deep tag; status 2 shows cannot-open, and status
     * 1 with a role name shows who opened it. The role tag is never hidden here, which ui() does
     * on each page change.
     */
    private fun initTag(isCanDeep: Int?, isOpen: Int, roleName: String?) {
        binding.mTvTagCanDeep.visibility = if (isCanDeep == 1) View.VISIBLE else View.GONE
        binding.mTvTagIsDeep.visibility = if (isCanDeep == 2) View.VISIBLE else View.GONE
        binding.mTvTagCannotOpen.visibility = if (isOpen == 2) View.VISIBLE else View.GONE
        if (isOpen == 1 && !roleName.isNullOrBlank()) {
            binding.mTvTagOpenRoleName.visibility = View.VISIBLE
            binding.mTvTagOpenRoleName.text = getString(R.string.game_open_clue_of_role, roleName)
        }
    }

    private fun initBtn(isCanDeep: Int?, isOpen: Int?) {
        //放桌面
        binding.mTvRoleDesktop.visibility =
            if (isOpen == 1) View.VISIBLE else View.GONE
        binding.mTvRoleDesktop.text = getString(R.string.clue_goto_share)
        // SEARCH_CLUE and DM_SEND get the accept label, and VIEW_CLUE gets deep or close; any
        // other type leaves the button hidden, as ui() set it.
        when (mType) {
            SEARCH_CLUE -> {
                //搜索界面点击的线索
                binding.mTvRoleBtn.text = getString(R.string.clue_accept)
                binding.mTvRoleBtn.visibility = View.VISIBLE
            }

            VIEW_CLUE -> {
                //线索列表来源
                if (isCanDeep == null || isCanDeep != 1) {
                    binding.mTvRoleBtn.text = getString(R.string.clue_close)
                    binding.mTvRoleBtn.visibility = View.VISIBLE
                } else {
                    binding.mTvRoleBtn.text = getString(R.string.clue_deep)
                    binding.mTvRoleBtn.visibility = View.VISIBLE
                }
            }

            DM_SEND -> {
                //DM 发送
                binding.mTvRoleBtn.text = getString(R.string.clue_accept)
                binding.mTvRoleBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun updateCollect(status: Int?) {
        // Stores the status on the current item, then shows the collect button in either case,
        // with its selected state marking a collected clue.
        mAdapter.getItem(mPosition).collectFlag = status
        if (status == 1) {
            binding.mTvRoleCollect.isSelected = true
            binding.mTvRoleCollect.visibility = View.VISIBLE
        } else {
            binding.mTvRoleCollect.isSelected = false
            binding.mTvRoleCollect.visibility = View.VISIBLE
        }
    }

    private fun updateVisibility(status: Int?) {
        // Status 3 shows both the open button and the hidden tag; any other status hides both.
        if (status == 3) {
            binding.mTvRoleOpen.visibility = View.VISIBLE
            binding.mTvTagHidden.visibility = View.VISIBLE
        } else {
            binding.mTvRoleOpen.visibility = View.GONE
            binding.mTvTagHidden.visibility = View.GONE
        }
    }

    /**
     * 深入线索
     */
    private fun deepClue() {
        shareViewModel.roleDeepClue(mAdapter.getItem(mPosition))
    }


    fun show(manager: FragmentManager) {
        // When already added, dismisses first and then shows again under the same tag.
        if (isAdded) {
            dismiss()
            super.show(manager, "ViewClueDialog")
        } else {
            super.show(manager, "ViewClueDialog")
        }
    }

    var onDismissListener: (() -> Unit)? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the optional callback after the base dismissal on every dismiss.
        onDismissListener?.invoke()
    }

    companion object {
        const val SEARCH_CLUE = 0
        const val VIEW_CLUE = 1
        const val DM_SEND = 2
        fun newInstance(
            type: Int = SEARCH_CLUE,
            position: Int,
            clueList: MutableList<GotoSearchClueBean>
        ): ViewClueDialog {
            return ViewClueDialog().apply {
                // The list is copied into an ArrayList before being put in the bundle, and the
                // type defaults to SEARCH_CLUE.
                arguments = bundleOf("type" to type, "position" to position, "clueList" to ArrayList(clueList))
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

}
