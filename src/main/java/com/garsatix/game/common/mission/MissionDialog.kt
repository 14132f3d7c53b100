/*
 * Shows the current room role's task list in a bottom-anchored dialog as tall as the screen, with
 * a draggable mic toggle on top. Data comes from the activity-scoped NorShareViewModel: onResume
 * calls getData, the view model publishes sections through currentTaskListLD, and the observer
 * flattens them into the adapter. setRoleId must be called before the dialog resumes, or getData
 * never requests tasks. Task edits reach the view model twice: right away through the adapter
 * callback, and on dismiss for any values still uncommitted. The mic state is kept in the global
 * Constants.micState, not in this dialog.
 */
package com.garsatix.game.common.mission

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.GameTaskBean
import com.garsatix.game.databinding.DialogMissionBinding
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingDialogFragment
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.lxj.xpopup.util.XPopupUtils

class MissionDialog : BaseViewBindingDialogFragment<DialogMissionBinding>() {
    companion object {
        fun newInstance(): MissionDialog {
            return MissionDialog()
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, root: Bundle?) -> DialogMissionBinding {
        return { layoutInflater, viewGroup, _ ->
            DialogMissionBinding.inflate(layoutInflater, viewGroup, false)
        }
    }

    /**
     * While this is null, getData never fetches, and fillInRoomRoleTask receives null.
     */
    private var mRoleId: String? = null
    var onDismissListener: (() -> Unit)? = null
    private val mAdapter = GameTaskAdapter()
    val shareVM: NorShareViewModel by activityViewModels()
    private var isCanOperateMic = true

    fun setRoleId(roleId: String?) {
        mRoleId = roleId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDisableSecure = Constants.IS_TEST_MODE

        initEvent()

        // The adapter reports a task here, and it is passed on with the role id current at call
        // time.
        mAdapter.setRoleTaskCallback {
            shareVM.fillInRoomRoleTask(it, mRoleId)
        }
        // This runs on every emission and rebuilds the whole list. Sections A (2 tasks) and B (1
        // task) become three rows with section names "A", "", "B".
        shareVM.currentTaskListLD.observe(this) {
            val dataArray = arrayListOf<GameTaskBean>()
            it.forEach { item ->
                item.list.forEachIndexed { index, taskBean ->
                    taskBean.goodsSectionName =
                        if (index == 0) item.goodsSectionName else ""
                    dataArray.add(taskBean)
                }
            }

            mAdapter.mListData = dataArray
            mAdapter.notifyDataSetChanged()

            // Visibility depends on the number of sections, not rows. One section with an empty
            // list still shows the RecyclerView with no rows.
            binding.rvMission.isVisible = it.isNotEmpty()
            binding.mLLEmpty.isVisible = it.isEmpty()
        }
        binding.rvMission.layoutManager = LinearLayoutManager(context)
        binding.rvMission.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        getData()
        // The icon is re-read here because Constants.micState is global and may have changed while
        // the dialog was paused.
        binding.mDragView.setImageResource(if (Constants.micState) R.drawable.icon_step_microphone else R.drawable.icon_step_disable_microphone)
    }

    fun getData() {
        // getData is public, so it returns early when the fragment is not attached.
        if (!isAdded) return
        if (mRoleId != null) {
            shareVM.getRoomRoleTask()
        }
    }

    private fun initEvent() {
        binding.mIvDramaClose.singleClick {
            dismiss()
        }
        binding.root.singleClick {
            dismiss()
        }
        // Swallows clicks on the content so they don't reach the root and dismiss the dialog
        binding.mConstraint.singleClick {
        }
        binding.mFloatLayout.finalOffsets = 16
        binding.mFloatLayout.moveToLastPosition()
        binding.mDragView.singleClick {
            // When the mic is blocked, the state and icon stay unchanged and only a toast appears.
            if (!isCanOperateMic) {
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }
            // The global flag and the icon flip together, and only then is the view model told
            // about the MIC operation.
            if (Constants.micState) {
                Constants.micState = false
                binding.mDragView.setImageResource(R.drawable.icon_step_disable_microphone)
            } else {
                Constants.micState = true
                binding.mDragView.setImageResource(R.drawable.icon_step_microphone)
            }
            shareVM.missionOperate(CustomOperationAttachment.TYPE.MIC)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Commits pending edits. A task whose editTaskValue differs from taskValue is copied over
        // and sent. Unchanged tasks send nothing.
        mAdapter.mListData?.forEach {
            if (it.editTaskValue != it.taskValue) {
                it.taskValue = it.editTaskValue
                shareVM.fillInRoomRoleTask(it, mRoleId)
            }
        }
        // Runs after the pending edits above have been sent.
        onDismissListener?.invoke()
    }

    override fun height(): Int {
        return XPopupUtils.getScreenHeight(this.context)
    }

    fun show(manager: FragmentManager) {
        // An instance that is already added is dismissed first. That runs onDismiss and its
        // commits, and then the instance is shown again under the same tag.
        if (isAdded) {
            dismiss()
            super.show(manager, "MissionDialog")
        } else {
            super.show(manager, "MissionDialog")
        }
    }

    /**
     * Only checked on the next mic tap. The current icon does not change.
     */
    fun setCanOperateMic(canOperateMic: Boolean) {
        isCanOperateMic = canOperateMic
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

}
