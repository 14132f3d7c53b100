/*
 * Shows each Vote in a list as a row with a one-based number, the vote's title and a VoteView
 * filled from the vote's items. The caller assigns data and then notifies the adapter. A null list
 * gives zero rows.
 */
package com.garsatix.game.nor.vote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Vote
import com.garsatix.game.widget.VoteView

class VoteResultAdapter : RecyclerView.Adapter<VoteResultAdapter.MyViewHd>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, so after replacing it the caller must
     * call a notify method to redraw.
     */
    var data: MutableList<Vote>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHd {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vote_result, parent, false)
        return MyViewHd(view)
    }

    override fun onBindViewHolder(holder: MyViewHd, position: Int) {
        if (data == null) {
            return
        }
        data?.let {
            val vote = it[position]
            // The number shown is position plus one, so position 0 shows "1、".
            holder.mTvQuestionIndex.text = "${position + 1}、"
            holder.mTvQuestionContent.text = vote.title
            // A vote whose data is null skips setData, so the VoteView keeps what it last showed.
            vote.data?.let { data ->
                holder.mVoteView.setData(data, 1)
            }
        }
    }

    override fun getItemCount() = data?.size ?: 0

    /**
     * Views are looked up once when the holder is created and then reused on each bind.
     */
    class MyViewHd(view: View) : RecyclerView.ViewHolder(view) {
        val mTvQuestionContent = view.findViewById<TextView>(R.id.mTvQuestionContent)
        val mTvQuestionIndex = view.findViewById<TextView>(R.id.mTvQuestionIndex)
        val mVoteView = view.findViewById<VoteView>(R.id.mVoteView)
    }

}
