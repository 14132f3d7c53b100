/*
 * A centered popup lets the user pick one role, from the resource manager's full role list shown
 * in a four-column grid, and passes it to a callback on confirm. onCreate binds the layout, wires
 * the buttons, then loads the roles into mPlayerList, which the adapter reads through the same
 * list reference. A tap in the grid reports a position; the dialog flags only that index as
 * selected and refreshes the grid. Confirm scans the same list for a flagged role, and with none
 * it shows a toast and stays open.
 */
package com.garsatix.game.common.clue

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.DialogSendClueBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.core.CenterPopupView

/**
 * 赠送线索
 */
class SendClueDialog(mContext: Context) : CenterPopupView(mContext) {

    private lateinit var binding: DialogSendClueBinding

    private lateinit var mRvPlayer: RecyclerView

    private lateinit var mPlayerAdapter: SendCluePlayerAdapter

    /**
     * Receives the chosen role when confirm finds a selection; left null, confirm just closes the
     * dialog.
     */
    var callback: CallbackData<GoodsRole>? = null

    /**
     * The adapter is given this same list, so flag changes made here appear on the next rebind.
     */
    private val mPlayerList = mutableListOf<GoodsRole>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_clue
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView, which attaches click handlers through it.
        binding = DialogSendClueBinding.bind(popupImplView)
        initView()
        initData()
    }

    private fun initView() {
        binding.mTvConfirm.singleClick {
            val role = getSelectRole()
            // Without a selection the dialog stays open so the user can still pick.
            if (role == null) {
                ToastUtils.showShort(context.getString(R.string.game_toast_choose_role))
                return@singleClick
            }
            callback?.getData(role)
            dismiss()
        }

        binding.mTvCancel.singleClick {
            dismiss()
        }
    }

    /**
     * Walks the list in order and returns the first flagged role; an empty list or no flags gives
     * null.
     */
    private fun getSelectRole(): GoodsRole? {
        for (role in mPlayerList) {
            if (role.isSelected) {
                return role
            }
        }
        return null
    }

    private fun initData() {
        // A null role list leaves mPlayerList empty, so the grid is blank and confirm always
        // toasts.
        ResourceManager.getAllRoleList()?.let {
            mPlayerList.addAll(it)
        }

        mRvPlayer = findViewById(R.id.mRvPlayer)
        mRvPlayer.layoutManager = GridLayoutManager(context, 4)

        val spaceSize = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_4)
        val spaceStart = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_30)
        mRvPlayer.addItemDecoration(
            DividerItemDecoration(
                spaceSize,
                spaceStart,
                false
            )
        )
        mPlayerAdapter = SendCluePlayerAdapter(context)
        mPlayerAdapter.callback = object : ItemCallPosition {
            override fun getItemPosition(position: Int) {
                // Rewrites every flag so only the tapped index stays true; tapping position 2 of
                // four roles leaves just index 2 selected, and a position of -1 clears them all.
                for ((index, item) in mPlayerList.withIndex()) {
                    item.isSelected = position == index
                }
                // A full refresh redraws both the newly selected item and the one that lost its
                // selection.
                mPlayerAdapter.notifyDataSetChanged()
            }
        }
        mPlayerAdapter.mListData = mPlayerList
        mRvPlayer.adapter = mPlayerAdapter
    }
}
