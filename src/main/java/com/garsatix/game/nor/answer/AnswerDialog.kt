/*
 * Shows a centered popup with one page per entry of answer.title, laid out in a horizontal list
 * that the user cannot swipe. The adapter reports a position and a send flag on each click. A send
 * writes the adapter's list into the answer, passes the answer to onSureListener and dismisses the
 * popup. Any other click waits 300 ms on a background scope and then jumps the list to that
 * position on the main thread.
 */
package com.garsatix.game.nor.answer

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.garsatix.game.R
import com.garsatix.game.bean.Answer
import com.garsatix.game.bean.FlowAnswerData
import com.garsatix.game.databinding.DialogAnswerBinding
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnswerDialog(context: Context, private val answer: Answer) : CenterPopupView(context) {
    private var currentPosition = 0
    var onSureListener: ((Answer) -> Unit)? = null
    private val adapter = AnswerAdapter()
    private val scope = CoroutineScope(Dispatchers.Default)
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer
    }

    override fun onCreate() {
        super.onCreate()
        val bind = DialogAnswerBinding.bind(contentView)
        initRecycler(bind)
    }

    private fun initRecycler(bind: DialogAnswerBinding) {
        val list =ArrayList<FlowAnswerData>()
        // When title is null, the list stays empty and the dialog has no pages. Each title entry
        // becomes one FlowAnswerData that carries this answer's id and a null third argument.
        answer.title?.forEach {
            list.add(FlowAnswerData(it, answer.id, null))
        }
        adapter.data =list
        // Pages are only switched programmatically, never by user swipes
        val manager = object : LinearLayoutManager(context, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        bind.mRecyclerAnswer.adapter = adapter
        bind.mRecyclerAnswer.layoutManager = manager
        adapter.positionClickListener = { position, isSend ->
            KeyboardUtils.hideSoftInput(contentView)
            if (isSend){
                // The listener receives the answer with the adapter's current list as its data.
                answer.data = adapter.data
                onSureListener?.invoke(answer)
                smartDismiss()
            }else{
                // The delay runs on the Default dispatcher, and the scroll switches to Main
                // because views may only be changed there.
                scope.launch {
                    delay(300L)
                    withContext(Dispatchers.Main){
                        bind.mRecyclerAnswer.scrollToPosition(position)
                    }
                }
            }
        }
    }
    override fun beforeDismiss() {
        super.beforeDismiss()
        // Cancelling the scope stops any delayed scroll that is still pending, so it cannot reach
        // a view that is being dismissed.
        scope.cancel()
    }
}
