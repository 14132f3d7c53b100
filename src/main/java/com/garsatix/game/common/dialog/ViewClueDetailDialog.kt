/*
 * Shows a full-screen, swipeable pager of clue cards that opens at a given index, with a page
 * counter, a share button and a floating mic toggle. Each page change updates mPosition, may
 * restart the detail request, and clears that clue's red mark. Detail results and the share view
 * model's broadcasts change adapter items in place and then call ui() to refresh the counter and
 * the share button. mPosition is shared by the observers, the share click and ui(), so it must
 * stay a valid index into the adapter data.
 */
package com.garsatix.game.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.scope.NetCoroutineScope
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.common.adapter.ViewClueDetailAdapter
import com.garsatix.game.databinding.DialogViewClueDetailBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

/**
 * 查看线索详情弹窗
 */
class ViewClueDetailDialog(
    //是否Dm
    private var isDM: Boolean = false,
    private var mRoomId: String = "",
    private var mPosition: Int = 0,
    //线索列表
    private val mClueList: List<ClueDetailBean> = emptyList(),
    //线索类型：1-可分享
    private var mClueType: Int = 1,
    private val mRequestClueDetail: Boolean = true,//是否请求线索详情接口
) : BaseViewBindingDialogFragment<DialogViewClueDetailBinding>() {

    companion object {

        /**
         * Builds the dialog by passing every argument straight to the constructor.
         */
        fun newInstance(
            isDM: Boolean = false,
            roomId: String = "",
            position: Int = 0,
            clueList: List<ClueDetailBean> = emptyList(),
            clueType: Int = 1,
            requestClueDetail: Boolean = true,
        ) = ViewClueDetailDialog(isDM, roomId, position, clueList, clueType, requestClueDetail)

    }

    /**
     * Scoped to the host activity, so these instances are shared with other fragments of that
     * activity.
     */
    private val clueVM by activityViewModels<ClueViewModel>()

    private val shareVM by activityViewModels<NorShareViewModel>()

    /**
     * Filled with mClueList in initView, and read by index through mPosition everywhere else.
     */
    private val mAdapter = ViewClueDetailAdapter()

    //请求线索详情
    private var detailNetReq: NetCoroutineScope? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogViewClueDetailBinding = { layoutInflater, viewGroup, _ ->
            DialogViewClueDetailBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun backgroundColorRes(): Int = com.garsatix.lib_common.R.color.black85

    override fun isFullScreen(): Boolean = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView fills the adapter before any observer is registered that indexes mAdapter.data
        // by mPosition.
        initView()
        initObserve()
    }

    private fun initObserve() {
        clueVM.clueDetailRoleLD.observe(this, Observer {
            // The result goes to the item at the current mPosition, not to an item looked up by
            // id.
            mAdapter.data[mPosition].isShowFlag = it.isShowFlag
            mAdapter.data[mPosition].clueShareFlag = it.clueShareFlag
            mAdapter.notifyItemChanged(mPosition)
            ui()
        })
        //公开（DM单人、多人放）线条
        shareVM.dmPublicClueLD.observe(this, Observer {
            // Passes the default isRecycling=false, so these clues become shown.
            notifyClueStatus(it)
        })
        //公开（DM收回）线条
        shareVM.dmRecoveryClueLD.observe(this, Observer {
            // isRecycling=true hides the recovered clues again.
            notifyClueStatus(it, true)
        })
        //分发（DM给玩家)线索
        shareVM.dmSendClueToUserLD.observe(this, Observer {
            notifyClueStatus(it)
        })
        //公布并分享线索
        shareVM.rolePublicClueLD.observe(this, Observer {
            notifyClueStatus(it)
        })
        // Any value posted here closes the dialog.
        shareVM.needResetLD.observe(this) {
            dismiss()
        }
    }

    /**
     * 线索DM 公开并分发、收回变更UI
     */
    private fun notifyClueStatus(clueIdList: List<String>, isRecycling: Boolean = false) {
        // Matches each item by id. For example, with item ids [a, b, c] and clueIdList [b], only
        // index 1 changes; ids that are not in the pager are ignored.
        mAdapter.data.forEachIndexed { index, clueDetailBean ->
            if (clueIdList.contains(clueDetailBean.id)) {
                clueDetailBean.isShowFlag = !isRecycling
                mAdapter.notifyItemChanged(index)
            }
        }
        // The current page's isShowFlag may have changed, so share-button visibility is checked
        // again.
        ui()
    }

    private fun initView() {
        binding.mFloatLayout.finalOffsets = 16
        binding.mFloatLayout.moveToLastPosition()
        binding.mDragView.singleClick {
            // While the view model disallows mic use, a toast appears and the global mic state is
            // left unchanged.
            if (!shareVM.canOperateMic) {
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }
            // Flips the global Constants.micState and swaps the icon to match. It then notifies
            // the view model so the new state is sent on.
            if (Constants.micState) {
                Constants.micState = false
                binding.mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mDragView.setImageResource(R.drawable.icon_step_microphone)
            }
            shareVM.notifyMicChange()
        }
        // The starting icon reflects whatever global mic state already exists.
        binding.mDragView.setImageResource(if (Constants.micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone)
        binding.mTvClueShare.singleClick {
            // With the no-prompt flag set, the current clue goes to the desktop at once; otherwise
            // the user must confirm first.
            if (Constants.SHARE_CLUE_NO_PROMPT) {
                shareVM.cluePutDesktop(mAdapter.data[mPosition], isDM)
            } else {
                ShareClueTipsDialog(requireContext(), 1, mAdapter.data[mPosition].name).apply {
                    // mPosition is read when the user confirms, so the clue on screen at that
                    // moment is the one placed.
                    addConfirmListener {
                        //放置桌面，DM权限需要传 isDm true
                        shareVM.cluePutDesktop(mAdapter.data[mPosition], isDM)
                    }
                }.let {
                    XPopup.Builder(requireContext()).asCustom(it).show()
                }
            }
        }

        //调整ViewPager2左右item的间距显示效果
        val compositePageTransformer = CompositePageTransformer().apply {
            // Adds a 20dp margin between adjacent pages.
            addTransformer(MarginPageTransformer(XPopupUtils.dp2px(requireContext(), 20f)))
        }
        binding.mVpViewClue.setPageTransformer(compositePageTransformer)
        // Tapping an item, or its image child, closes the dialog.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dismiss()
        }
        mAdapter.setOnItemChildClickListener { adapter, view,position ->

            when(view.id){
                R.id.mItemIvClue->{
                    dismiss()
                }
            }

        }
        // The list is set before the adapter is attached and before setCurrentItem uses mPosition.
        mAdapter.setList(mClueList)
        binding.mVpViewClue.run {
            adapter = mAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Updated first so that ui() and the detail request both use the newly
                    // selected page.
                    mPosition = position
                    ui()
                    if (mRequestClueDetail) {
                        // Cancels the previous page's request, so its late reply is not written
                        // onto the new current item.
                        detailNetReq?.cancel()
                        detailNetReq = clueVM.getClueDetail(
                            mAdapter.getItem(mPosition).id,
                            mRoomId,
                            mClueType,
                        )
                    }
                    // Clears the red mark locally for immediate display and also through the view
                    // model.
                    mAdapter.getItem(mPosition).clueRedMarkFlag =false
                    clueVM.clearClueRedMark(mAdapter.getItem(mPosition).id)
                }
            })
            // Jumps to the starting page without animation.
            setCurrentItem(mPosition, false)
        }
        ui()
    }

    /**
     * 更新UI
     */
    private fun ui() {
        //线索（1/3）
        binding.mTvClueCount.text =
            getString(com.garsatix.lib_common.R.string.view_clue_count, mPosition + 1, mAdapter.data.size)
        //仅类型1且线索可展示、可分享时显示分享按钮
        binding.mTvClueShare.isGone =
            mClueType != 1 || !mAdapter.data[mPosition].isShowFlag || !mAdapter.data[mPosition].clueShareFlag
    }

    /**
     * Always uses the same fragment tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "viewClueDetailDialog")
    }

}
