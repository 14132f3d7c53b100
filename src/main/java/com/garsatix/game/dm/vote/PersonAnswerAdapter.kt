/*
 * Shows a list of question beans as rows, each with a numbered question, the player's answer and a
 * reference answer whose fixed label prefix is coloured black. The owner assigns data and then
 * calls notifyDataSetChanged, because the adapter does no change tracking of its own; null data
 * gives zero rows.
 */
package com.garsatix.game.dm.vote

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.garsatix.game.R
import com.garsatix.game.bean.DMQuestionBean

class PersonAnswerAdapter : RecyclerView.Adapter<PersonAnswerAdapter.PersonVH>() {

    var data: List<DMQuestionBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_person_answer, parent, false)
        return PersonVH(view)
    }

    override fun onBindViewHolder(holder: PersonVH, position: Int) {
        // This returns early only when data is null, and getItemCount already reports zero rows in
        // that case.
        val dmQuestionBean = data?.get(position) ?: return
        // Each view is hidden when its source text is null or empty, so a missing field leaves no
        // blank line in the row.
        holder.mTvQuestionName.isVisible = !dmQuestionBean.question.isNullOrEmpty()
        holder.mTvAnswerContent.isVisible = !dmQuestionBean.playAnswer.isNullOrEmpty()
        holder.mTvReferenceAnswer.isVisible = !dmQuestionBean.answer.isNullOrEmpty()
        // Numbering is 1-based against the list size, so the third of ten items reads "3/10："
        // followed by the question.
        holder.mTvQuestionName.text =
            "${position + 1}/${data?.size}：${dmQuestionBean.question}"
        holder.mTvAnswerContent.text = dmQuestionBean.playAnswer
        // 参考答案变色
        val sp = SpannableString("参考答案：${dmQuestionBean.answer}")
        // The span covers characters 0 to 5, which is exactly the four-character label plus the
        // full-width colon; the answer text after it keeps the view's own colour.
        sp.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(com.garsatix.lib_common.R.color.black)),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.mTvReferenceAnswer.text = sp
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * The three text views are looked up once, when the holder is created, so repeated binds do
     * not call findViewById again.
     */
    class PersonVH(view: View) : RecyclerView.ViewHolder(view) {
        val mTvQuestionName: TextView = view.findViewById(R.id.mTvQuestionName)
        val mTvAnswerContent: TextView = view.findViewById(R.id.mTvAnswerContent)
        val mTvReferenceAnswer: TextView = view.findViewById(R.id.mTvReferenceAnswer)
    }
}
