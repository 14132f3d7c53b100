/*
 * Shows a paged list of EvaluateBean rows in a RecyclerView through view binding. setData adds
 * each page to mListData and redraws the whole list. evaluateType decides which score and which
 * time text every row shows, so it must be set before binding. A tap on a row is passed back
 * through the optional CallbackPosition as the adapter position.
 */
package com.garsatix.lib_shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_shop.bean.EvaluateBean
import com.garsatix.lib_shop.databinding.ItemEvaluateListBinding

class EvaluateListAdapter() : RecyclerView.Adapter<EvaluateListAdapter.ViewHolder>() {
    var mListData = mutableListOf<EvaluateBean>()
    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setCallback of the same signature, and evaluateType below does the same.
     */
    @set:JvmName("assignCallback")
    var callback: CallbackPosition? = null
    fun setCallback(callback: CallbackPosition?) { this.callback = callback }

    @set:JvmName("assignEvaluateType")
    var evaluateType: Int = 2
    fun setEvaluateType(evaluateType: Int) { this.evaluateType = evaluateType }

    /**
     * A current of "1" marks the first page, so the list is cleared before adding and a reload
     * replaces the rows. Any other value appends, so page "2" with 10 items grows 10 rows to 20.
     */
    fun setData(current: String, listData: MutableList<EvaluateBean>) {
        if (current == "1")
            mListData.clear()
        mListData.addAll(listData)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemEvaluateListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mListData[holder.bindingAdapterPosition], evaluateType, callback)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ViewHolder(
        private val itemBinding: ItemEvaluateListBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            evaluateBean: EvaluateBean, evaluateType: Int, callback: CallbackPosition?
        ) {
            Glide.with(itemBinding.mIvAvatar.context).load(evaluateBean.url)
                .error(R.drawable.ic_default_head).placeholder(R.drawable.ic_default_head)
                .into(itemBinding.mIvAvatar)
            itemBinding.mTvName.text = evaluateBean.name
            // Type 1 shows totalScore and a date text that also carries playGoodsNum. Any other
            // value, including the default 2, shows contentScore and the plain date text.
            if (evaluateType == 1) {
                itemBinding.mRatingBar.setGrade(evaluateBean.totalScore)
                itemBinding.mTvInfo.text =
                    TimeUtil.formatDateDMEvaluate(evaluateBean.createTime, evaluateBean.playGoodsNum)
            } else {
                itemBinding.mRatingBar.setGrade(evaluateBean.contentScore)
                itemBinding.mTvInfo.text = TimeUtil.formatDatePlayerEvaluate(evaluateBean.createTime)
            }
            itemBinding.mRatingBar.setEnabled(false)
            itemBinding.mTvContent.text = evaluateBean.msg
            // The position is read when the click happens, not when the row is bound, so it stays
            // right after rows move.
            itemBinding.root.singleClick {
                callback?.getItemPosition(this.bindingAdapterPosition)
            }
        }
    }
}
