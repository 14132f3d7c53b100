/*
 * Shows a list of Vote questions in a RecyclerView, one row per question, each with its title and
 * a VoteView holding that question's answer items. The properties are plain fields that are read
 * only when a row binds, so the owner sets them and then notifies the adapter itself.
 */
package com.garsatix.game.nor.vote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Vote
import com.garsatix.game.bean.VoteItem
import com.garsatix.game.widget.VoteView

class VoteAdapter : RecyclerView.Adapter<VoteAdapter.AnswerVH>() {
    var data: List<Vote>? = null
    var onItemSelectListener: ((VoteItem) -> Unit)? = null
    var type = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerVH {
        return AnswerVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_vote, parent, false)
        )
    }

    override fun onBindViewHolder(holder: AnswerVH, position: Int) {
        if (data == null) {
            return
        }
        // The position stays inside the list because getItemCount reports the same list's size.
        data?.get(position)?.let { vote ->
            holder.apply {
                mTvQuestionContent.text = vote.title
                vote.data?.let {
                    mVoteView.setData(it,type)
                    // Every row's VoteView gets the same callback, so a selection in any question
                    // reaches the one owner listener.
                    mVoteView.onItemSelectListener = onItemSelectListener
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    inner class AnswerVH(view: View) : RecyclerView.ViewHolder(view) {
        val mTvQuestionContent: TextView = view.findViewById(R.id.mTvQuestionContent)
        val mVoteView: VoteView = view.findViewById(R.id.mVoteView)
    }

}
