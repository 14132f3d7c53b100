/*
 * Lets a user browse the sections of a room and send or recall each one, sharing state through an
 * activity-scoped NorShareViewModel. The adapter reports an action code and a section id: code 1
 * opens a drama dialog, and codes 2 and 3 ask for confirmation and then call the view model with
 * the room id. The view model's list of sent ids is observed to re-mark every section's isSend
 * flag. onResume requests a fresh id list and fills the adapter from ResourceManager when it is
 * empty.
 */
package com.garsatix.game.dm.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsatix.game.databinding.FragmentTheaterSendBinding
import com.garsatix.game.dm.drama.DMDramaDialog
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup

class SendTheaterFragment : BaseViewBindingFragment<FragmentTheaterSendBinding>() {

    /**
     * Read from arguments in initData under the same key newInstance writes. While it is null,
     * confirmations send nothing and onResume requests no ids.
     */
    private var roomId: String? = null

    companion object {
        fun newInstance(roomId: String): SendTheaterFragment {
            val fragment = SendTheaterFragment()
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTheaterSendBinding = { layoutInflater, parent, _ -> FragmentTheaterSendBinding.inflate(layoutInflater, parent, false) }

    /**
     * Created with the fragment rather than its view, so the loaded section list outlives view
     * recreation and onResume reloads it only when it is empty.
     */
    private val adapter = SendTheaterAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        initEvent()
        initData()
    }

    private val shareVM: NorShareViewModel by activityViewModels()

    private fun initData() {
        roomId = arguments?.getString("roomId")

        // Each emission rewrites isSend on the Section objects in place: every flag is cleared
        // first, then set again for sections whose id appears in the list. For example, ids [b]
        // over sections a, b, c leaves only b marked. If adapter.data is still null, nothing is
        // marked.
        shareVM.sectionIdsLD.observe(viewLifecycleOwner) {
            adapter.data?.forEach { section ->
                section.isSend = false
                it.forEach { ids ->
                    if (section.id == ids.id) {
                        section.isSend = true
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun initUI() {
        val context = context ?: return
        binding.mRecyclerSendTheater.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mRecyclerSendTheater.adapter = adapter
    }

    private fun initEvent() {
        binding.mConstraint.singleClick {
            // 吃掉点击事件，防止穿透
        }

        adapter.onItemClickListener = { type, id ->
            when (type) {
                1 -> { // 看剧本
                    showDramaDialog(id)
                }
                2 -> { // 发放
                    showHintDialog("确认发放此章节给玩家吗？", type, id)
                }
                3 -> { // 撤回
                    showHintDialog("确认撤回此章节吗？", type, id)
                }
            }
        }
    }

    private fun showHintDialog(content: String, type: Int, id: String) {
        val context = context ?: return
        val dialog = CommonConfirmDialog(
            context,
            content = content,
            confirm = getString(com.garsatix.lib_common.R.string.sure)
        )
        dialog.addConfirmListener {
            // With no room id the dialog still closes, but neither call is made. Any type other
            // than 2 is treated as a recall.
            roomId?.let {
                if (type == 2) {
                    shareVM.sendTheater(it, id)
                } else {
                    shareVM.recallTheater(it, id)
                }
            }
            dialog.dismiss()
        }
        dialog.addCancelListener {
            dialog.dismiss()
        }
        XPopup.Builder(context)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Built once and reused for every section; only its flow id changes between openings.
     */
    private var dmDramaDialog: DMDramaDialog? = null

    private fun showDramaDialog(id: String) {
        val context = context ?: return
        if (dmDramaDialog == null) {
            dmDramaDialog = DMDramaDialog(context).apply {
                this.notifyOperateListener = {
                    shareVM.notifyMicChange()
                }
            }
        }

        dmDramaDialog?.setFlowId(id)
        XPopup.Builder(context)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(dmDramaDialog)
            .show()
    }

    /**
     * Runs after onViewCreated, so roomId has already been read. The ids are requested again on
     * every resume, so the sent marks can refresh when the user returns.
     */
    override fun onResume() {
        super.onResume()
        roomId?.let {
            shareVM.getSectionIds(it)
        }
        if (adapter.data.isNullOrEmpty()) {
            adapter.data = ResourceManager.getSectionList()
            adapter.notifyDataSetChanged()
        }
    }
}
