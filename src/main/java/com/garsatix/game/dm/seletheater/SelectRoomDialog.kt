/*
 * Bottom popup that lists the given rooms with RoomAdapter, reports a tapped room through
 * onItemSelect and then closes. When the list is null or empty, it shows the empty view instead
 * and attaches no adapter. The callback is cleared in beforeDismiss, so once the popup starts
 * closing it no longer calls or holds the caller's lambda.
 */
package com.garsatix.game.dm.seletheater

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsatix.game.R
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.game.databinding.DialogSelectRoomBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.BottomPopupView

class SelectRoomDialog(context: Context, private val data: List<ItemRoomBean>?) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_room
    }

    var onItemSelect: ((ItemRoomBean) -> Unit)? = null

    private val adapter = RoomAdapter()

    override fun onCreate() {
        super.onCreate()

        // Binds to the popup's content view, the first child of bottomPopupContainer.
        val binding = DialogSelectRoomBinding.bind(bottomPopupContainer.getChildAt(0))
        binding.mIvClose.singleClick {
            dismiss()
        }

        if (data.isNullOrEmpty()) {
            binding.mCLEmpty.visibility = View.VISIBLE
            binding.mRecyclerList.visibility = View.GONE
        } else {
            adapter.data = data
            // The callback runs before dismiss, so it fires while onItemSelect is still set.
            adapter.onItemSelect = {
                onItemSelect?.invoke(it)
                dismiss()
            }
            binding.mRecyclerList.adapter = adapter
            binding.mRecyclerList.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Releases the caller's lambda and stops further calls after the popup starts closing.
        onItemSelect = null
    }
}
