/*
 * Shows a centred popup that lists users in a four-column grid and closes itself after a 15-second
 * countdown. The countdown runs in a coroutine on the default dispatcher and switches to the main
 * thread for each label update and for the dismissal. Callers use the two notifyData overloads to
 * mark users with a given id as selected or to clear every selection. beforeDismiss cancels the
 * countdown scope, so no label update or dismissal from it runs after the popup starts closing.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.garsatix.game.R
import com.garsatix.game.common.WaitingSureAdapter
import com.garsatix.game.databinding.DialogWaitingPersonSureBinding
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaitingPersonSureDialog(context: Context, val data: MutableList<User>) :
    CenterPopupView(context) {

    /**
     * Owned by this popup and cancelled in beforeDismiss, which ends any countdown still running.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    private val adapter = WaitingSureAdapter()
    override fun getImplLayoutId(): Int = R.layout.dialog_waiting_person_sure

    override fun onCreate() {
        super.onCreate()
        // The inflated layout is the container's first child, so the binding attaches to that
        // view.
        val binding = DialogWaitingPersonSureBinding.bind(centerPopupContainer.getChildAt(0))
        // Count down from 15 seconds, then close the dialog
        coroutineScope.launch {
            // Starting at 15, the label shows 15s down to 1s, one second each, and "0s" is never
            // shown.
            var count = 15
            while (count != 0) {
                withContext(Dispatchers.Main) { binding.mTvDownTime.text = "${count}s" }
                delay(1000)
                count--
            }
            // Dismissal must run on the main thread because it touches views.
            withContext(Dispatchers.Main) { smartDismiss() }
        }

        adapter.mListData = data
        binding.mRecyclerSure.adapter = adapter
        binding.mRecyclerSure.layoutManager = GridLayoutManager(context, 4)
        binding.mRecyclerSure.addItemDecoration(
            DividerItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_25),
                false
            )
        )
    }

    /**
     * Marks every listed user whose id matches as selected and leaves earlier selections set; with
     * no match nothing changes, but the grid still refreshes fully.
     */
    fun notifyData(userId: String) {
        adapter.mListData?.forEach {
            if (it.userId == userId) {
                it.isSelect = true
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun notifyData() {
        adapter.mListData?.forEach {
            it.isSelect = false
        }
        adapter.notifyDataSetChanged()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Without this cancel, the countdown would keep running and call smartDismiss again later.
        coroutineScope.cancel()
    }
}
