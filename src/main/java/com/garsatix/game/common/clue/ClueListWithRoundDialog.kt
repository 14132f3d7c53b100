/*
 * Shows a full-screen dialog that lists clue profiles in a RecyclerView, with a floating
 * microphone toggle on top. The clues passed in at construction fill the adapter at the end of
 * onViewCreated. Tapping a clue opens ViewClueDetailDialog on the child fragment manager, with the
 * tapped position and the adapter's current list. Events from the activity-scoped view models are
 * matched to items by clue id: some set each matching item's isShowFlag, and the red-mark event
 * only redraws the row. Mic events re-read the shared Constants.micState flag.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.common.adapter.ClueProfileAdapter
import com.garsatix.game.common.dialog.ViewClueDetailDialog
import com.garsatix.game.databinding.DialogClueListWithRoundBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.view.CommonTitleView

class ClueListWithRoundDialog constructor(
    private val isDM: Boolean = false,
    private val roomId: String = "",
    private val title: String = "",
    private val clueList: List<ClueDetailBean> = emptyList()
) : BaseViewBindingDialogFragment<DialogClueListWithRoundBinding>() {
    companion object {
        fun newInstance(
            isDM: Boolean = false,
            roomId: String = "",
            title: String = "",
            clueList: List<ClueDetailBean> = emptyList()
        ): ClueListWithRoundDialog {
            return ClueListWithRoundDialog(isDM, roomId, title, clueList)
        }
    }

    /**
     * The second flag is this dialog's isDM; the other two are fixed for every instance.
     */
    private val mProfileAdapter = ClueProfileAdapter(false, isDM, true)
    /**
     * Both view models are activity-scoped, so their state and events are shared with the hosting
     * activity and its other fragments.
     */
    private val clueVM: ClueViewModel by activityViewModels()
    private val shareVM: NorShareViewModel by activityViewModels()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogClueListWithRoundBinding {
        return { inflater, container, _ -> DialogClueListWithRoundBinding.inflate(inflater, container, false) }
    }

    override fun isFullScreen(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClueTheme()
        initObserve()
        // The offset is set before moveToLastPosition is called, so the move can use it.
        binding.mFloatLayout.finalOffsets = 16
        binding.mFloatLayout.moveToLastPosition()
        binding.mDragView.singleClick {
            // When the shared view model forbids mic use, a short toast is shown and the mic flag
            // stays unchanged.
            if (!shareVM.canOperateMic) {
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }
            // Flips the global Constants.micState and swaps the icon to match: true shows the
            // active mic, false the disabled one.
            if (Constants.micState) {
                Constants.micState = false
                binding.mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mDragView.setImageResource(R.drawable.icon_step_microphone)
            }
            // Called only after the flag has been updated, so listeners read the new value.
            shareVM.notifyMicChange()
        }
        // Syncs the icon with the current flag when the dialog opens, before any tap or event.
        setMicStatus()

        // The event value is a clue id, and every item with that id is redrawn. For example, id
        // "7" held at index 2 refreshes only row 2.
        clueVM.clueRedMarkLD.observe(this) {
            mProfileAdapter.data.forEachIndexed { index, item ->
                if (item.id == it) {
                    mProfileAdapter.notifyItemChanged(index)
                }
            }
        }

        binding.mTitleView.call = (object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                dismiss()
            }
        })
        binding.mTitleView.setTitleContent(title)

        binding.mRecyclerView.addItemDecoration(DividerItemDecoration(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12), resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_14), true))
        // Passes the adapter's whole current list together with the tapped index.
        mProfileAdapter.setOnItemClickListener { _, _, position ->
            ViewClueDetailDialog.newInstance(isDM, roomId, position, mProfileAdapter.data).show(childFragmentManager)
        }
        (binding.mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.mRecyclerView.adapter = mProfileAdapter
        // The list is set last. Events that match no item id change nothing.
        mProfileAdapter.setList(clueList)
    }

    /**
     * The public and send events mark clues as shown. Only the recovery event clears the mark.
     */
    private fun initObserve() {
        shareVM.notifyMicLD.observe(this) {
            setMicStatus()
        }
        shareVM.dmPublicClueLD.observe(this) {
            notifyClueStatus(it, false)
        }
        shareVM.rolePublicClueLD.observe(this) {
            notifyClueStatus(it, false)
        }
        shareVM.dmSendClueToUserLD.observe(this) {
            notifyClueStatus(it, false)
        }
        shareVM.dmRecoveryClueLD.observe(this) {
            notifyClueStatus(it, true)
        }
    }

    /**
     * For items ids a, b, c and clueIdList ["a","c"], rows 0 and 2 get isShowFlag = !isRecycled
     * and are redrawn, while row 1 is left alone. An empty list changes nothing.
     */
    private fun notifyClueStatus(clueIdList: List<String>, isRecycled: Boolean) {
        mProfileAdapter.data.forEachIndexed { index, item ->
            if (clueIdList.contains(item.id)) {
                item.isShowFlag = !isRecycled
                mProfileAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * DM users keep the layout's default look. All other users get a dark background, a white
     * title and back icon, and the game line colour.
     */
    private fun setClueTheme() {
        if (!isDM) {
            binding.mRootLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), com.garsatix.lib_common.R.color.color_151516))
            binding.mTitleView.setTitleContentColorRes(com.garsatix.lib_common.R.color.white)
            binding.mTitleView.setBackIconDrawableRes(com.garsatix.lib_common.R.drawable.icon_white_back)
            binding.mLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_color_game))
        }
    }

    /**
     * Reads only the global flag, so the icon reflects whatever value Constants.micState holds
     * when this runs.
     */
    private fun setMicStatus() {
        binding.mDragView.setImageResource(if (Constants.micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone)
    }

    /**
     * Always uses the same fixed tag when showing the dialog.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "ClueListWithRoundDialog")
    }
}
