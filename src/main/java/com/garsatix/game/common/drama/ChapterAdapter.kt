/*
 * Shows a list of Section rows, each with an unread marker, the section name and a selected
 * indicator, and reports taps by adapter position through the ItemCallPosition passed in. The
 * owner assigns mListData and must call a notify method itself, because assigning the field alone
 * does not refresh the list.
 */
package com.garsatix.game.common.drama

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.bean.Section
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.ItemChapterBinding
import com.garsatix.lib_common.extend.singleClick

class ChapterAdapter(private val call: ItemCallPosition) :
    RecyclerView.Adapter<ChapterAdapter.ViewHolder>() {

    // 数据定义
    var mListData: List<Section>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val binding =
            ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = mListData ?: return
        // The row is looked up by bindingAdapterPosition, so it is the same index that a click on
        // this holder later reports.
        holder.bind(list[holder.bindingAdapterPosition], call)
    }

    override fun getItemCount(): Int = mListData?.size ?: 0

    class ViewHolder(private val itemBinding: ItemChapterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(chapterBean: Section,call: ItemCallPosition) {
            // The marker is visible only while the section is unread, and it hides once isRead is
            // true.
            itemBinding.mIvReadState.visibility =
                if (!chapterBean.isRead) View.VISIBLE else View.GONE
            itemBinding.mItemTvChapter.text = chapterBean.goodsSectionName

            itemBinding.mIvSelected.visibility =
                if (!chapterBean.isSelected) View.GONE else View.VISIBLE
            // Setting isSelected on the TextView lets a state-list drawable or color in the layout
            // style the chosen chapter.
            itemBinding.mItemTvChapter.isSelected = chapterBean.isSelected

            // The listener is set again on every bind and reads bindingAdapterPosition at click
            // time, so a recycled holder reports its current row.
            itemBinding.root.singleClick {
                call.getItemPosition(bindingAdapterPosition)
            }
        }

    }
}
