/*
 * Shows a bottom popup with the waiting users in a vertical list, moving the signed-in user to the
 * top when present. An empty-state text replaces the list when there are no users. The popup's
 * height is kept between 30% and 70% of the screen height.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.garsatix.game.R
import com.garsatix.game.common.WaitingPositionAdapter
import com.garsatix.game.databinding.DialogWaitingPositionBinding
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.BottomPopupView

class WaitingPositionDialog(context: Context, val user: List<User>) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_waiting_position

    override fun onCreate() {
        super.onCreate()
        val binding = DialogWaitingPositionBinding.bind(bottomPopupContainer.getChildAt(0))
        binding.mIvClose.singleClick { smartDismiss() }
        val adapter = WaitingPositionAdapter()
        val collect = user.filter { it.userId == UserInfo.userId }
        // The comparator keys on "is not the current user", and false sorts before true;
        // sortedWith is stable, so [A, Me, B] becomes [Me, A, B].
        if (collect.isNotEmpty()) {
            // Put the current user at the top of the list
            adapter.data = (user.sortedWith(Comparator { o1: User, o2: User ->
                (o1.userId != UserInfo.userId).compareTo(o2.userId != UserInfo.userId)
            }))
        } else {
            // Without the current user, the list keeps its given order.
            adapter.data = user
        }
        binding.mRecyclerWaiting.adapter = adapter
        binding.mRecyclerWaiting.layoutManager = LinearLayoutManager(context)
        // Exactly one of the empty text and the list is visible at a time.
        binding.mTvEmpty.isVisible = user.isEmpty()
        binding.mRecyclerWaiting.isVisible = user.isNotEmpty()
    }

    override fun getMaxHeight(): Int {
        // On a 2000px-tall screen this caps the popup at 1400px.
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }

    override fun getMinimumHeight(): Int {
        // On a 2000px-tall screen the popup is at least 600px tall.
        return (ScreenUtils.getScreenHeight() * 0.3).toInt()
    }
}
