/*
 * Shows a room's clue rounds as a step list, the clues of the chosen round in a grid with a
 * select-all header, and the players in a role list, and lets the user recycle selected clues,
 * make them public or issue them to one player. Data arrives through clueVM.dmAllClueLD, and the
 * step adapter's round beans own the clue beans. Selection lives on each clue bean's isSelected
 * flag and is mirrored in mCurrentSelectedClueId and, per round, in roundSelectAll. Every request
 * is built from those flags by getSelectedClueWithReq. Each success LiveData runs
 * dispatchOnSuccess, which clears the selection state and reloads the lists.
 */
package com.garsatix.game.dm.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.bean.DMHandleClueReq
import com.garsatix.game.bean.RoundClueReq
import com.garsatix.game.common.adapter.ClueProfileAdapter
import com.garsatix.game.common.adapter.ClueStepAdapter
import com.garsatix.game.common.adapter.RoleAvatarCombAdapter
import com.garsatix.game.common.adapter.SendClueRoleAdapter
import com.garsatix.game.common.dialog.ViewClueDetailDialog
import com.garsatix.game.databinding.DialogDmSendClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.ClueProfileItemDecoration
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.layout.HorizontalItemDecoration
import com.lxj.xpopup.XPopup

/**
 * micListener is optional; it is only invoked when shareVM.notifyMicLD emits, and a null listener
 * makes that emission a no-op.
 */
class DMSendClueFragment(private val micListener: (() -> Unit)? = null) :
    BaseViewBindingFragment<DialogDmSendClueBinding>() {

    /**
     * Points into the header view inflated in initView, so it is null before then and every access
     * goes through a safe call.
     */
    private var mIvClueSelectAll: ImageView? = null

    companion object {
        /**
         * The room id travels in the arguments under "room_id", which onViewCreated reads back,
         * while micListener is handed straight to the constructor.
         */
        fun newInstance(
            roomId: String,
            micListener: (() -> Unit)? = null
        ): DMSendClueFragment {
            return DMSendClueFragment(micListener).apply {
                arguments = bundleOf("room_id" to roomId)
            }
        }
    }

    /**
     * Stays empty until onViewCreated reads the arguments; if the key is missing, requests are
     * sent with an empty room id.
     */
    private var mRoomId: String = ""
    private val mStepAdapter = ClueStepAdapter()
    private val mProfileAdapter = ClueProfileAdapter()
    private val mRoleAdapter = SendClueRoleAdapter()
    private val mAvatarCombAdapter = RoleAvatarCombAdapter()

    private val clueVM by activityViewModels<ClueViewModel>()
    private val shareVM by activityViewModels<NorShareViewModel>()
    /**
     * Remembers the select-all state per roundId so the header icon can be restored when switching
     * rounds; a missing key reads as false in getRoundSelectAll.
     */
    private val roundSelectAll = HashMap<String, Boolean>()
    /**
     * Ids the user has selected, used to re-apply selection to the fresh beans that a reload
     * delivers; updateSelectedClueIdList and updateClueSelectStatus keep it in step with the
     * flags.
     */
    private var mCurrentSelectedClueId = mutableListOf<String>()

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Bundle?
    ) -> DialogDmSendClueBinding {
        return { inflater, group, _ -> DialogDmSendClueBinding.inflate(inflater, group, false) }
    }

    /**
     * Observers are registered before the first getDMAllClue call. mRoomId can be read after
     * initView because initView's listeners only use it when clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initView()
        mRoomId = arguments?.getString("room_id") ?: ""
        clueVM.getDMAllClue(mRoomId)
    }

    /**
     * Index of the step last tapped, kept so a reload shows the same round; getRealLastPosition
     * falls back to 0 when it is out of range.
     */
    private var latestSelectedRound = 0
    private fun initObserve() {
        clueVM.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog(canTouchDismiss = true)
            } else {
                dismissLoadingDialog()
            }
        }

        clueVM.dmAllClueLD.observe(this) {
            // Restores selection only when ids were kept. For example, with ids ["a"] and a
            // reloaded round holding clues a and b, a becomes selected and b does not. With an
            // empty list, the beans keep the flags they arrived with.
            if (mCurrentSelectedClueId.isNotEmpty()) {
                val round = it.getOrNull(getRealLastPosition(it.size))?.roundId
                mIvClueSelectAll?.isSelected = round != null && getRoundSelectAll(round)
                it.forEach { data ->
                    data.clueList.forEach { clue ->
                        clue.isSelected = mCurrentSelectedClueId.contains(clue.id)
                    }
                }
            }
            // The round is flagged before mStepAdapter.setList so it binds as highlighted. If
            // latestSelectedRound is 3 but only two rounds arrive, index 0 is shown.
            if (it.isNotEmpty()) {
                it[getRealLastPosition(it.size)].isSelected = true
                mProfileAdapter.setList(it[getRealLastPosition(it.size)].clueList)
            }
            mStepAdapter.setList(it)
            // The count is taken from the bean flags across all rounds, not just the shown one.
            selectedClueChange(getSelectedClue().size)
        }

        // All three success observers share dispatchOnSuccess, so recycle, public and issue reset
        // the screen the same way.
        clueVM.dmSendOpenClueLD.observe(this) {
            ToastUtils.showShort("已下发")
            dispatchOnSuccess()
        }

        clueVM.dmSendRecycleClueLD.observe(this) {
            ToastUtils.showShort("已回收")
            dispatchOnSuccess()
        }
        clueVM.dmSendToRoleClueLD.observe(this) {
            ToastUtils.showShort("已下发")
            dispatchOnSuccess()
        }

        shareVM.gameUserListLD.observe(this) {
            setRoleData(it)
        }
        shareVM.notifyMicLD.observe(this) {
            micListener?.invoke()
        }
        // Only the value 2 triggers a reload; other values are ignored.
        shareVM.needResetLD.observe(this) { round ->
            if (round == 2) {
                clueVM.getDMAllClue(mRoomId)
            }
        }
        shareVM.sendTheaterLD.observe(this) {
            clueVM.getDMAllClue(mRoomId)
        }
        shareVM.postRoleSelectLD.observe(this) {
            clueVM.getDMAllClue(mRoomId)
        }
    }

    private fun initView() {
        // Hides the count-dependent controls until data and selections exist.
        selectedClueChange(0)
        binding.run {
            mTvCancelSelected.singleClick {
                resetSelectedClue()
            }
            // The request is built inside the confirm listener, so it reflects the selection at
            // the moment of confirming, not when the dialog opened.
            mTvClueRecovery.singleClick {
                val popupBuilder =
                    XPopup.Builder(context).hasNavigationBar(false).hasStatusBar(false)
                val dialog = CommonConfirmDialog(
                    requireContext(), content = "确认要回收选中的线索吗？", confirm = "确认"
                )
                dialog.addConfirmListener {
                    dialog.dismiss()
                    clueVM.dmRecycleClue(getSelectedClueWithReq())
                }
                dialog.addCancelListener { dialog.dismiss() }
                popupBuilder.asCustom(dialog).show()
            }

            mRvStep.adapter = mStepAdapter
            mStepAdapter.run {
                // Every round's flag is rewritten and notified with a payload, so only the tapped
                // round stays highlighted. The grid is then swapped to that round's clues and its
                // stored select-all state is restored. The scroll is posted so it runs after the
                // new list has been applied.
                setOnItemClickListener { _, _, position ->
                    latestSelectedRound = position
                    data.forEachIndexed { index , dmClueAllDataBean ->
                        dmClueAllDataBean.isSelected = index == position
                        notifyItemChanged(index, dmClueAllDataBean.isSelected)
                    }
                    val round = mStepAdapter.data[position]
                    mProfileAdapter.setList(round.clueList)
                    mIvClueSelectAll?.isSelected = getRoundSelectAll(round.roundId)
                    mRvClue.post {
                        mRvClue.scrollToPosition(0)
                    }
                }
            }
            //profile
            val selectView = View.inflate(requireContext(), R.layout.item_clue_select_all, null)
            mIvClueSelectAll = selectView.findViewById(R.id.mIvClueSelectAll)
            // Flips the icon, stores the result for the highlighted round and applies it to every
            // clue in the grid. The count is then recomputed over all rounds.
            mIvClueSelectAll?.singleClick {
                it.isSelected = !it.isSelected
                val isSelected = it.isSelected
                putRoundSelectAll(isSelected)
                updateClueSelectStatus(isSelected)
                val size = getSelectedClue().size
                selectedClueChange(size)
            }
            // The header takes adapter positions ahead of the data, which is why notifications go
            // through updateClueProfilePosition.
            mProfileAdapter.addHeaderView(selectView)
            mRvClue.addItemDecoration(
                ClueProfileItemDecoration(
                    2, resources.getDimensionPixelSize(
                        com.garsatix.lib_base.R.dimen.dp_12
                    ), resources.getDimensionPixelSize(
                        com.garsatix.lib_base.R.dimen.dp_14
                    )
                )
            )
            mRvClue.adapter = mProfileAdapter
            mProfileAdapter.run {
                // updateItemSelectStatus flips the bean first; updateSelectedClueIdList then reads
                // the new flag, so this order must stay.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.mIvSelect) {
                        updateItemSelectStatus(position)
                        val selectSize = getSelectedClue().size
                        selectedClueChange(selectSize)
                        updateSelectedClueIdList(position)
                    }
                }
                // The detail dialog gets the whole list of the shown round plus the tapped
                // position.
                setOnItemClickListener { _, _, position ->
                    val dialog = ViewClueDetailDialog.newInstance(
                        true,
                        mRoomId,
                        position,
                        mProfileAdapter.data,
                        3,
                        false
                    )
                    dialog.show(childFragmentManager)
                }
            }
            //role
            val commbView = View.inflate(requireContext(), R.layout.layout_role_avatar_comb, null)
            val mRvRoleAvatar = commbView.findViewById<RecyclerView>(R.id.mRvRoleAvatar)
            val dividerItemDecoration = DividerItemDecoration(
                resources.getDimensionPixelSize(
                    com.garsatix.lib_base.R.dimen.dp_3
                ), resources.getDimensionPixelSize(
                    com.garsatix.lib_base.R.dimen.dp_2
                ), false
            )
            mRvRoleAvatar.addItemDecoration(dividerItemDecoration)
            mRvRoleAvatar.adapter = mAvatarCombAdapter
            // Tapping the overlay on the avatar strip publishes the selection after confirmation;
            // the request carries no userId.
            val mViewOverRv = commbView.findViewById<View>(R.id.mViewOverRv)
            mViewOverRv.singleClick {
                val popupBuilder =
                    XPopup.Builder(context).hasNavigationBar(false).hasStatusBar(false)
                val dialog = CommonConfirmDialog(
                    requireContext(), content = "确认要公开选中的线索吗？", confirm = "确认"
                )
                dialog.addConfirmListener {
                    dialog.dismiss()
                    clueVM.dmPublicClue(getSelectedClueWithReq())
                }
                dialog.addCancelListener { dialog.dismiss() }
                popupBuilder.asCustom(dialog).show()
            }
            // The avatar strip sits as the first header of the role list.
            mRoleAdapter.addHeaderView(commbView, 0, 0)
            mRvRole.addItemDecoration(
                HorizontalItemDecoration(
                    resources.getDimensionPixelSize(
                        com.garsatix.lib_base.R.dimen.dp_16
                    ), resources.getDimensionPixelSize(
                        com.garsatix.lib_base.R.dimen.dp_13
                    )
                )
            )
            mRoleAdapter.run {
                // Issues the selection to the tapped player's userId after confirmation.
                setOnItemClickListener { _, _, position ->
                    val popupBuilder =
                        XPopup.Builder(this@DMSendClueFragment.context).hasNavigationBar(false).hasStatusBar(false)
                    val dialog = CommonConfirmDialog(
                        requireContext(), content = "确认要发放选中的线索吗？", confirm = "确认"
                    )
                    dialog.addConfirmListener {
                        dialog.dismiss()
                        clueVM.dmIssueClue(getSelectedClueWithReq(data[position].userId))
                    }
                    dialog.addCancelListener { dialog.dismiss() }
                    popupBuilder.asCustom(dialog).show()
                }
            }
            mRvRole.adapter = mRoleAdapter
            // Fills the roles at once if the list is already loaded; the observer may deliver the
            // same list again, which just resets it.
            shareVM.gameUserListLD.value?.let { setRoleData(it) }
        }

    }

    /**
     * Walks every round, so clues selected in rounds not currently shown still count.
     */
    private fun getSelectedClue(): List<ClueDetailBean> {
        val list = arrayListOf<ClueDetailBean>()
        mStepAdapter.data.forEach { round ->
            round.clueList.forEach {
                if (it.isSelected) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * A positive count shows the cancel button and the send panel; zero hides both.
     */
    private fun selectedClueChange(size: Int) {
        binding.run {
            mTvClueCount.text = getString(com.garsatix.lib_common.R.string.send_clue_selected_count, size)
            mTvCancelSelected.visibility = if (size > 0) View.VISIBLE else View.GONE
            mCLSendSelect.visibility = if (size <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Must run after the bean was toggled, because it adds or removes the id according to the new
     * flag.
     */
    private fun updateSelectedClueIdList(position: Int) {
        val isSelected = mProfileAdapter.data[position].isSelected
        if (isSelected) {
            mCurrentSelectedClueId.add(mProfileAdapter.data[position].id)
        } else {
            if (!isSelected) {
                mCurrentSelectedClueId.remove(mProfileAdapter.data[position].id)
            }
        }
    }

    /**
     * Groups the selected ids by round and leaves out rounds with none. For example, round r1 with
     * a selected and b not, and round r2 with nothing, gives one RoundClueReq([a], r1). userId
     * stays null for recycle and public.
     */
    private fun getSelectedClueWithReq(userId: String? = null) = DMHandleClueReq(
        mRoomId, arrayListOf<RoundClueReq>().apply {
            mStepAdapter.data.forEach { round ->
                val clueIds = arrayListOf<String>()
                round.clueList.forEach { clue ->
                    if (clue.isSelected) {
                        clueIds.add(clue.id)
                    }
                }
                if (clueIds.isNotEmpty()) {
                    add(RoundClueReq(clueIds, round.roundId))
                }
            }
        }, userId
    )

    /**
     * Clears the flags of every round, not only the shown one. updateClueSelectStatus then
     * refreshes the visible rows before the id list is emptied.
     */
    private fun resetSelectedClue() {
        mIvClueSelectAll?.isSelected = false
        mStepAdapter.data.forEach {
            roundSelectAll[it.roundId] = false
        }
        mStepAdapter.data.forEach { round ->
            round.clueList.forEach {
                it.isSelected = false
            }
        }
        updateClueSelectStatus(isChecked = false)
        mCurrentSelectedClueId.clear()
        selectedClueChange(0)
    }

    /**
     * Only touches the clues in the grid. Each row is notified at its header-shifted position, and
     * the contains check keeps ids from being added twice on select-all.
     */
    private fun updateClueSelectStatus(isChecked: Boolean) {
        mProfileAdapter.data.forEachIndexed { index, clueDetailBean ->
            clueDetailBean.isSelected = isChecked
            mProfileAdapter.notifyItemChanged(updateClueProfilePosition(index), isChecked)
            if (isChecked) {
                if (!mCurrentSelectedClueId.contains(clueDetailBean.id)) {
                    mCurrentSelectedClueId.add(clueDetailBean.id)
                }
            } else {
                if (!isChecked) {
                    mCurrentSelectedClueId.remove(clueDetailBean.id)
                }
            }
        }
    }

    /**
     * Selecting a clue sets the round's select-all only when every clue in the grid is now
     * selected, for example the third of three. Deselecting always clears it.
     */
    private fun updateItemSelectStatus(position: Int) {
        mProfileAdapter.data[position].isSelected = !mProfileAdapter.data[position].isSelected
        val isSelected = mProfileAdapter.data[position].isSelected
        mProfileAdapter.let {
            it.notifyItemChanged(updateClueProfilePosition(position), isSelected)
        }
        val roundSelectAll = if (isSelected) thisRoundSelectAll() else false
        putRoundSelectAll(roundSelectAll)
        mIvClueSelectAll?.isSelected = roundSelectAll
    }

    /**
     * An empty grid counts as all selected, since all returns true on an empty list.
     */
    private fun thisRoundSelectAll(): Boolean {
        return mProfileAdapter.data.all {
            it.isSelected
        }
    }

    /**
     * With one header, data index 0 maps to adapter position 1.
     */
    private fun updateClueProfilePosition(originalPosition: Int): Int {
        return originalPosition + mProfileAdapter.headerLayoutCount
    }

    /**
     * The round highlighted in the step list; if none is flagged, putRoundSelectAll does nothing.
     */
    private fun getSelectedRound() = mStepAdapter.data.find { it.isSelected }

    private fun putRoundSelectAll(isChecked: Boolean) {
        getSelectedRound()?.apply {
            roundSelectAll.put(roundId, isChecked)
        }
    }

    private fun getRoundSelectAll(roundId: String): Boolean {
        return roundSelectAll[roundId] ?: false
    }

    /**
     * Clears the per-round flags, the icon, the ids and the count, then reloads both lists. With
     * the id list empty, the reload observer skips restoring selections.
     */
    private fun dispatchOnSuccess() {
        mStepAdapter.data.forEach {
            roundSelectAll.put(it.roundId, false)
        }
        mIvClueSelectAll?.isSelected = false
        mCurrentSelectedClueId.clear()
        selectedClueChange(0)
        clueVM.getDMAllClue(mRoomId)
        clueVM.getDMPublicClueList(mRoomId)
    }

    /**
     * A null list is ignored. The avatar strip gets at most the first six users while the role
     * list gets all of them, so eight users give six avatars and eight rows.
     */
    private fun setRoleData(roleList: List<User>?) {
        if (roleList == null) return
        if (roleList.size > 6) {
            mAvatarCombAdapter.setList(roleList.subList(0, 6))
        } else {
            mAvatarCombAdapter.setList(roleList)
        }
        mRoleAdapter.setList(roleList)
    }

    /**
     * Gives latestSelectedRound while it is inside the list and 0 otherwise. For example, size 3
     * with index 2 gives 2, and size 2 with index 2 gives 0.
     */
    private fun getRealLastPosition(listSize: Int) : Int{
        return if (listSize > latestSelectedRound) {
            latestSelectedRound
        } else {
            0
        }
    }

}
