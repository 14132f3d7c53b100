/*
 * Presents Vote questions one at a time in a popup and hands them back when the user submits.
 * initRecycler builds each vote's answer items, shows the questions in a list the user cannot
 * swipe, and pages through them with the next and previous buttons by way of currentPosition.
 * onSureListener receives the same Vote objects whose items carry the selections.
 */
package com.garsatix.game.nor.vote

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsatix.game.R
import com.garsatix.game.bean.Vote
import com.garsatix.game.bean.VoteItem
import com.garsatix.game.databinding.DialogVoteBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

class VoteDialog(context: Context, val data: List<Vote>) : CenterPopupView(context) {

    private val adapter = VoteAdapter()
    private var currentPosition = 0
    var onSureListener: ((List<Vote>) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vote
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogVoteBinding.bind(contentView)
        initRecycler(binding)
    }


    private fun initRecycler(binding: DialogVoteBinding) {
        // This changes the caller's Vote objects: existing data is replaced by one fresh VoteItem
        // per titleValue entry.
        data.forEach { vote ->
            val arrayList = ArrayList<VoteItem>()
            vote.titleValue?.forEach {
                arrayList.add(VoteItem(it, 0, false, 0))
            }
            vote.data = arrayList
        }
        adapter.data = data
        adapter.type = 0
        // Swiping is switched off, so only scrollToPosition calls from the buttons change the
        // visible question.
        val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.apply {
            mRecyclerAnswer.adapter = adapter
            mRecyclerAnswer.layoutManager = layoutManager
        }
        adapter.notifyDataSetChanged()
        // 对点击事件进行处理
        adapter.onItemSelectListener = {
            binding.mBtnNext.isEnabled = true
        }

        // With a single question the dialog starts in the submit state: currentPosition equals
        // data.size, and the previous button is hidden.
        if (data.size == 1) {
            binding.mBtnNext.text = context.getString(R.string.submit)
            currentPosition = 1
            binding.mTvBefore.visibility = View.GONE


        } else {
            binding.mBtnNext.text = context.getString(R.string.next_question)
            binding.mTvBefore.visibility = View.VISIBLE
        }
        //下一题
        // currentPosition 等于 data.size 表示已在最后一题且按钮为提交
        binding.mBtnNext.singleClick {
            // Trace with three questions: the first click moves 0 to 1, the second moves 1 to 2,
            // which the check below bumps to 3 and relabels submit, and a third click at 3
            // submits.
            if (currentPosition < adapter.itemCount - 1) {
                currentPosition++
                binding.mRecyclerAnswer.scrollToPosition(currentPosition)
            }

            // This is tested before the bump below, so the click that reaches the last question
            // does not also submit.
            if (currentPosition == adapter.itemCount) {
                onSureListener?.invoke(data)
            }

            if (currentPosition == adapter.itemCount - 1) {
                currentPosition++
                binding.mBtnNext.text = context.getString(R.string.submit)
            }


            // Next is enabled only if the visible question has a selected item; at data.size the
            // visible question is index data.size - 1.
            if (currentPosition < data.size) {
                binding.mBtnNext.isEnabled =
                    data[currentPosition].data?.filter { it.isSelect }?.isNotEmpty() ?: false

            } else if (currentPosition == data.size) {
                binding.mBtnNext.isEnabled =
                    data[currentPosition - 1].data?.filter { it.isSelect }?.isNotEmpty() ?: false

            }

        }

        binding.mTvBefore.singleClick {
            if (currentPosition == 0 || currentPosition == data.size) {
                if (currentPosition == data.size) {
                    // Going back two undoes the extra bump: with three questions, 3 becomes 1, the
                    // question before the last.
                    currentPosition -= 2
                    binding.mRecyclerAnswer.scrollToPosition(currentPosition)
                    binding.mBtnNext.text = context.getString(R.string.next_question)
                    if (currentPosition < data.size) {
                        binding.mBtnNext.isEnabled =
                            data[currentPosition].data?.filter { it.isSelect }?.isNotEmpty()
                                ?: false

                    }

                }
                return@singleClick
            }

            currentPosition--
            binding.mRecyclerAnswer.scrollToPosition(currentPosition)
            binding.mBtnNext.text = context.getString(R.string.next_question)
            if (currentPosition < data.size) {
                binding.mBtnNext.isEnabled =
                    data[currentPosition].data?.filter { it.isSelect }?.isNotEmpty() ?: false

            }
        }
    }


}
