/*
 * Shows vote statistics in a centered popup. On creation it turns each VoteStatistic into a Vote
 * whose items hold each answer and its count. It then gives that list to a VoteResultAdapter and
 * attaches the adapter to the layout's RecyclerView as a vertical list.
 */
package com.garsatix.game.nor.vote

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Vote
import com.garsatix.game.bean.VoteItem
import com.garsatix.game.bean.VoteStatistic
import com.lxj.xpopup.core.CenterPopupView

class VoteResultDialog(context: Context, val list: List<VoteStatistic>) :
        CenterPopupView(context) {

    /**
     * Made once per dialog and filled in onCreate.
     */
    private val adapter = VoteResultAdapter()

    override fun getImplLayoutId() = R.layout.dialog_vote_result

    override fun onCreate() {
        super.onCreate()
        @Suppress("USELESS_CAST")
        val view = findViewById<RecyclerView>(R.id.mRecyclerResult)
        initRecycler(view as RecyclerView)
    }

    private fun initRecycler(mRecyclerResult: RecyclerView) {
        // This local list hides the constructor's list, which is read below as this.list.
        val list = mutableListOf<Vote>()
        this.list.forEach {
            val list1 = mutableListOf<VoteItem>()
            // Each answer becomes a VoteItem with its count and false as the third value.
            it.compereVoteNumVOList.forEach { vo ->
                list1.add(VoteItem(vo.answer, vo.num, false))
            }
            // The third Vote value is null, and the converted items become the vote's data.
            list.add(Vote(it.id, it.title, null, list1))
        }
        // Data is set before the adapter is attached, so the first layout already has its rows.
        adapter.data = list as MutableList<Vote>?
        mRecyclerResult.adapter = adapter
        mRecyclerResult.layoutManager = LinearLayoutManager(context)
        adapter.notifyDataSetChanged()
    }

}
