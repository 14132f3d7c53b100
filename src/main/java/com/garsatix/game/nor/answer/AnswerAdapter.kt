/*
 * Runs a paged questionnaire in a RecyclerView. Each row shows one FlowAnswerData question with an
 * answer field, a back link and a next/submit button. Typed text is written straight into the
 * item's playAnswer, so answers survive paging and rebinding. The adapter does not move the list
 * itself. It reports a target position and an end flag through positionClickListener, and the host
 * must scroll or submit.
 */
package com.garsatix.game.nor.answer

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.FlowAnswerData
import com.garsatix.lib_common.extend.singleClick

class AnswerAdapter : RecyclerView.Adapter<AnswerAdapter.AnswerVH>() {

    var data: List<FlowAnswerData>? = null
    /**
     * Receives the target index and whether the last question was just answered. The back link
     * always passes false.
     */
    var positionClickListener: ((Int, Boolean) -> Unit)? = null

    inner class AnswerVH(view: View) : RecyclerView.ViewHolder(view) {
        val mBtnNext: AppCompatButton = view.findViewById(R.id.mBtnNext)
        val mTvQuestionContent: TextView = view.findViewById(R.id.mTvQuestionContent)
        val mTvBefore: TextView = view.findViewById(R.id.mTvBefore)
        val mEtAnswer: EditText = view.findViewById(R.id.mEtAnswer)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_answer, parent, false)
        return AnswerVH(view)
    }

    override fun onBindViewHolder(holder: AnswerVH, position: Int) {
        val dataTmp = data ?: return
        val dataItem = dataTmp[position]
        holder.mTvQuestionContent.text = dataItem.question
        //上一页
        holder.mTvBefore.singleClick {
            // On the first page the target stays 0 instead of becoming -1.
            positionClickListener?.invoke(
                if (position != 0) position - 1 else 0,
                false
            )
        }
        //下一题
        holder.mBtnNext.singleClick {
            val text = holder.mEtAnswer.text.toString()
            if (text.isNotBlank()) {
                // For example, with 5 questions, position 4 is the end, so the listener gets (4,
                // true). Position 2 gets (3, false).
                val isEnd = position == dataTmp.size - 1
                dataItem.playAnswer = text
                positionClickListener?.invoke(if (!isEnd) position + 1 else position, isEnd)
            } else {
                ToastUtils.showShort("内容不可为空")
            }
        }
        // The tag holds the watcher from the previous bind of this recycled view. It must be
        // removed before setText. Otherwise setText would fire it and write this item's answer
        // into the previously bound item.
        val oldTextWatcher = holder.mEtAnswer.tag
        if (oldTextWatcher is TextWatcher) {
            holder.mEtAnswer.removeTextChangedListener(oldTextWatcher)
        }
        holder.mEtAnswer.setText(dataItem.playAnswer)
        val newTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Empty text is ignored, so clearing the field keeps the last non-empty answer in
            // playAnswer.
            override fun afterTextChanged(s: Editable) {
                val tmp = s.toString()
                if (!TextUtils.isEmpty(tmp)) {
                    dataItem.playAnswer = tmp
                }
            }
        }
        holder.mEtAnswer.addTextChangedListener(newTextWatcher)
        holder.mEtAnswer.tag = newTextWatcher
        // A one-question list is both first and last, so the back link is hidden and the button
        // reads submit.
        if (position == dataTmp.size - 1) {//最后一页
            if (position == 0) {
                holder.mTvBefore.visibility = View.INVISIBLE
            } else {
                holder.mTvBefore.visibility = View.VISIBLE
            }
            holder.mBtnNext.text = holder.mBtnNext.context.getString(R.string.submit)
        } else {
            if (position == 0) {
                holder.mTvBefore.visibility = View.INVISIBLE
                holder.mBtnNext.text = holder.mBtnNext.context.getString(R.string.next_question)
            } else {
                holder.mTvBefore.visibility = View.VISIBLE
                holder.mBtnNext.text = holder.mBtnNext.context.getString(R.string.next_question)
            }
        }
    }
}
