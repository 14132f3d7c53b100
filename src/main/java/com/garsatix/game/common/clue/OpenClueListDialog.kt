/*
 * Shows a bottom dialog where a DM or a player browses the clues currently open on the desktop,
 * round by round, and picks up to nine of them to share. Arguments choose which clue list is
 * requested from ClueViewModel, and the matching LiveData observer fills the round adapter and the
 * clue adapter. Picked clues are tracked twice, as ids in mCurrentSelectedClueId and as beans in
 * shareClueList, and both change together on every tap. The share button sends shareClueList
 * through NorShareViewModel, and the dialog closes when that share is reported back. A floating
 * mic button toggles the global mic state unless mic use is blocked.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.common.adapter.ClueProfileAdapter
import com.garsatix.game.common.adapter.RoleClueStepAdapter
import com.garsatix.game.common.dialog.ShareClueTipsDialog
import com.garsatix.game.databinding.DialogOpenClueListBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class OpenClueListDialog : BaseViewBindingDialogFragment<DialogOpenClueListBinding>() {
    /**
     * Read from the arguments in initView; it decides which list getDesktopOpenClue requests and
     * is passed on to cluePutDesktop.
     */
    private var isDM = false

    /**
     * Index of the round the user last tapped, so a reloaded list reopens on the same round when
     * it still has that many rounds.
     */
    private var latestSelectedRound = 0

    private val mStepAdapter = RoleClueStepAdapter(false)

    private val mProfileAdapter = ClueProfileAdapter()

    private val clueVM by activityViewModels<ClueViewModel>()

    private val shareVM by activityViewModels<NorShareViewModel>()

    /**
     * Beans that the share button sends; kept in step with mCurrentSelectedClueId by
     * updateSelectedClueIdList and rebuilt from those ids on each list reload.
     */
    private val shareClueList = mutableListOf<ClueDetailBean>()

    private var mRoomId = ""

    //当前选中的分享线索id
    private var mCurrentSelectedClueId = mutableListOf<String>()

    companion object {
        fun newInstance(
            isDM: Boolean,
            roomId: String
        ): OpenClueListDialog {
            // Settings travel in the arguments bundle so initView can read them back.
            return OpenClueListDialog().apply {
                arguments = bundleOf(
                    "isDM" to isDM,
                    "room_id" to roomId
                )
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> DialogOpenClueListBinding = { layoutInflater, viewGroup, _ ->
            DialogOpenClueListBinding.inflate(layoutInflater, viewGroup, false)
        }

    /**
     * The order matters: initView must read isDM and mRoomId before getDesktopOpenClue uses them,
     * and the observers must be registered before the request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initObserve()

        initClueAdapter()

        getDesktopOpenClue()
    }

    private fun initView() {
        arguments?.run {
            isDM = getBoolean("isDM", false)
            mRoomId = getString("room_id") ?: ""
        }

        binding.mTvShare.text = getString(R.string.share_clue_count, 0)

        binding.mFloatLayout.singleClick {
            dismiss()
        }
        binding.mFloatLayout.finalOffsets = 16
        binding.mFloatLayout.moveToLastPosition()

        binding.mDragView.singleClick {
            // When the view model forbids mic use, the tap only shows a toast and the global state
            // is left unchanged.
            if(!shareVM.canOperateMic){
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }
            // Constants.micState is shared app-wide state; notifyMicChange lets other observers,
            // including this dialog's notifyMicLD observer, resync their icons.
            if (Constants.micState) {
                Constants.micState = false
                binding.mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mDragView.setImageResource(R.drawable.icon_step_microphone)
            }
            shareVM.notifyMicChange()
        }
        setMicStatus()

        binding.mIvOpenClueClose.singleClick {
            dismiss()
        }

        binding.mTvShare.singleClick {
            // When the no-prompt flag is set, sharing happens at once; otherwise a tips dialog
            // shows the count and the first clue's name, and sharing runs only on confirm.
            if (Constants.SHARE_CLUE_NO_PROMPT) {
                shareVM.cluePutDesktop(shareClueList, isDM)
            } else {
                val clueName = if (shareClueList.isNotEmpty()) {
                    shareClueList[0].name
                } else {
                    ""
                }
                ShareClueTipsDialog(
                    requireContext(),
                    shareClueList.size,
                    clueName
                ).apply {
                    addConfirmListener {
                        shareVM.cluePutDesktop(shareClueList, isDM)
                    }
                }.also {
                    XPopup.Builder(requireContext()).asCustom(it).show()
                }
            }
        }
    }

    private fun initObserve() {
        // Each reload rebuilds shareClueList from the saved ids, marking matching clues as
        // selected and others as not, so picks survive a refresh; with no saved ids the clue flags
        // are left as delivered.
        clueVM.rolePublicClueListLD.observe(this) { clueList ->
            shareClueList.clear()
            if (mCurrentSelectedClueId.isNotEmpty()) {
                clueList.forEach { dmBean ->
                    dmBean.clueList.forEach { role ->
                        val isSelected = mCurrentSelectedClueId.contains(role.id)
                        if (isSelected) {
                            role.isSelected = true
                            shareClueList.add(role)
                        } else if (!isSelected) {
                            role.isSelected = false
                        }
                    }
                }
            }

            if (clueList.isNotEmpty()) {
                // Flags and shows the remembered round, or round 0 if the new list is too short
                // for it.
                clueList[getRealLastPosition(clueList.size)].isSelected = true
                mProfileAdapter.setList(clueList[getRealLastPosition(clueList.size)].clueList)
            } else {
                mProfileAdapter.setList(emptyList())
            }

            mStepAdapter.setList(clueList)

            selectedClueChange()
        }

        // Same handling as the role list, used when the dialog was opened in DM mode.
        clueVM.dmPublicClueListLD.observe(this) { clueList ->
            shareClueList.clear()
            if (mCurrentSelectedClueId.isNotEmpty()) {
                clueList.forEach { dmBean ->
                    dmBean.clueList.forEach { role ->
                        val isSelected = mCurrentSelectedClueId.contains(role.id)
                        if (isSelected) {
                            role.isSelected = true
                            shareClueList.add(role)
                        } else if (!isSelected) {
                            role.isSelected = false
                        }
                    }
                }
            }


            if (clueList.isNotEmpty()) {
                clueList[getRealLastPosition(clueList.size)].isSelected = true
                mProfileAdapter.setList(clueList[getRealLastPosition(clueList.size)].clueList)
            } else {
                mProfileAdapter.setList(emptyList())
            }


            mStepAdapter.setList(clueList)

            selectedClueChange()
        }

        // Any emission means the share finished, so the dialog closes.
        shareVM.iSharedClueLD.observe(this) {
            dismiss()
        }
        shareVM.notifyMicLD.observe(this) {
            setMicStatus()
        }
    }

    private fun initClueAdapter() {
        //回合
        binding.mRvClueRound.addItemDecoration(
            DividerItemDecoration(
                RecyclerView.HORIZONTAL,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
            )
        )
        // Marks only the tapped round as selected, refreshes each round item with its flag as
        // payload, then shows that round's clues.
        mStepAdapter.setOnItemClickListener { _, _, position ->
            latestSelectedRound = position
            mStepAdapter.data.onEachIndexed { selectedIndex, dmClueAllDataBean ->
                dmClueAllDataBean.isSelected = selectedIndex == position
                mStepAdapter.notifyItemChanged(selectedIndex, dmClueAllDataBean.isSelected)
            }
            mProfileAdapter.setList(mStepAdapter.data[position].clueList)
            // The scroll is posted so it runs after the new list has been laid out.
            binding.mRvClueProfile.post {
                // 滚动到第0个位置
                binding.mRvClueProfile.scrollToPosition(0)
            }
        }
        binding.mRvClueRound.adapter = mStepAdapter

        //人物线索
        binding.mRvClueProfile.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_14),
                true
            )
        )
        mProfileAdapter.setOnItemClickListener { _, _, position ->
            if (!mProfileAdapter.data[position].isSelected && shareClueList.size >= 9) {
                ToastUtils.showShort("每次分享不能超过9条线索")
                return@setOnItemClickListener
            }
            mProfileAdapter.data[position].isSelected = !mProfileAdapter.data[position].isSelected
            // Must run after the flag flips, since it reads the new flag to decide between adding
            // and removing.
            updateSelectedClueIdList(position)
            mProfileAdapter.notifyItemChanged(position)
            selectedClueChange()
        }

        binding.mRvClueProfile.adapter = mProfileAdapter
    }

    private fun selectedClueChange() {
        // Sharing is disabled with zero picks; the label shows the current count.
        binding.mTvShare.isEnabled = shareClueList.size > 0
        binding.mTvShare.text = getString(R.string.share_clue_count, shareClueList.size)
    }

    /**
     * 更新已选择的线索
     */
    private fun updateSelectedClueIdList(position: Int) {
        // Adds or removes both the id and the bean, so the saved ids and the share list stay in
        // step.
        if (mProfileAdapter.data[position].isSelected) {
            mCurrentSelectedClueId.add(mProfileAdapter.data[position].id)
            shareClueList.add(mProfileAdapter.data[position])
        } else if (!mProfileAdapter.data[position].isSelected) {
            mCurrentSelectedClueId.remove(mProfileAdapter.data[position].id)
            shareClueList.remove(mProfileAdapter.data[position])
        }
    }

    /**
     * 获取当前部署在桌面上的可开启的线索
     */
    private fun getDesktopOpenClue() {
        // Exactly one request is made, chosen by isDM; its result arrives through the matching
        // LiveData observer.
        isDM.takeIf { it }?.let {
            clueVM.getDMPublicClueList(mRoomId)
        }
        isDM.takeIf { !it }?.let {
            clueVM.getRolePublicClueList(mRoomId)
        }
    }

    /**
     * Returns latestSelectedRound only if the list has more items than that index, else 0; for
     * example, with round 3 remembered, a size of 5 gives 3 and a size of 2 gives 0.
     */
    private fun getRealLastPosition(listSize: Int): Int {
        return if (listSize in (latestSelectedRound + 1)..Int.MAX_VALUE) {
            latestSelectedRound
        } else {
            0
        }
    }

    /**
     * Sets the icon from the global mic flag alone, so it is correct after a change made
     * elsewhere.
     */
    private fun setMicStatus() {
        binding.mDragView.setImageResource(if (Constants.micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone)
    }

    /**
     * The dialog is as tall as the screen and sits at the bottom.
     */
    override fun height(): Int {
        return XPopupUtils.getScreenHeight(context)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * If this instance is already added, it is dismissed first and then shown again under the same
     * tag.
     */
    fun show(manager: FragmentManager) {
        if (isAdded) {
            dismiss()
            super.show(manager, "OpenClueListDialog")
        } else {
            super.show(manager, "OpenClueListDialog")
        }
    }
}
