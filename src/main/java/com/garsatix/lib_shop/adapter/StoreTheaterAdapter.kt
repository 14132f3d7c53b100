/*
 * Shows a pageable list of StoreTheaterBean cards through view binding. setData either replaces or
 * extends the list and records a sort mode. Each bind then fills the cover, name, tags, duration,
 * head count, level badge, gender split, and either a date or a play count depending on that mode.
 * Tag labels are built as TextViews added to the card root, with their ids handed to mFlowTag, so
 * each bind first removes the previous bind's labels. Card taps pass the bound bean to the
 * callback held at bind time.
 */
package com.garsatix.lib_shop.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.StoreTheaterBean
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_shop.databinding.ItemStoreTheaterInfoBinding

import java.util.Locale

@SuppressLint("SetTextI18n")
class StoreTheaterAdapter : RecyclerView.Adapter<StoreTheaterAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: setData mutates it, and every bind reads it by position.
     */
    var mListData: MutableList<StoreTheaterBean> = mutableListOf()
    /**
     * Starts as "1", so the date is shown until setData passes another sort.
     */
    private var mTheaterSort = "1"
    /**
     * Renames the property setter on the JVM so it does not clash with the explicit setCallback
     * below, which has the same signature.
     */
    @set:JvmName("assignCallback")
    var callback: CallbackData<StoreTheaterBean>? = null
    fun setCallback(callback: CallbackData<StoreTheaterBean>?) { this.callback = callback }

    /**
     * current "1" marks the first page and replaces the list; any other value appends, for example
     * page "2" adds its items after page one.
     */
    fun setData(current: String, listData: List<StoreTheaterBean>, theaterSort: String) {
        mTheaterSort = theaterSort
        if (current == "1") mListData.clear()
        mListData.addAll(listData)
        // Rebinds every row, so a new sort mode also reaches the cards already on screen.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemStoreTheaterInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mListData[holder.bindingAdapterPosition], mTheaterSort, callback)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ViewHolder(private val itemBinding: ItemStoreTheaterInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: StoreTheaterBean, theaterSort: String, callback: CallbackData<StoreTheaterBean>?) {
            // The badge shows for any positive bindReadFlag, not only 1.
            if (bean.bindReadFlag > 0) {
                itemBinding.viewNew.visibility = View.VISIBLE
            } else {
                itemBinding.viewNew.visibility = View.GONE
            }
            //封面
            Glide.with(itemBinding.mIvCover.context).load(bean.poster)
                .error(R.drawable.ic_theater_place)
                .placeholder(R.drawable.ic_theater_place)
                .into(itemBinding.mIvCover)
            //标题
            itemBinding.mTvName.text = bean.name
            //本子标签
            setTheaterTag(bean.tagNames)
            //时长
            itemBinding.mTvDuration.text = "${bean.timeDuration}个小时"
            //人数
            itemBinding.mTvPeople.text = "${bean.roleMan + bean.roleWoman + bean.roleUnknown}人"
            //级别
            with(itemBinding.mIvLevel) {
                val grade = bean.grade
                visibility = View.VISIBLE
                // Matching ignores case, so "s" also gets the S badge; a null or unmatched grade
                // hides the badge, after the VISIBLE above resets any earlier hide.
                when (grade?.uppercase(Locale.ROOT)) {
                    "S" -> setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
                    "A" -> setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
                    "B" -> setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
                    else -> visibility = View.GONE
                }
            }
            //男女配置
            itemBinding.mTvPeopleConfig.text = "${bean.roleMan}男${bean.roleWoman}女"
            //时间、次数
            with(itemBinding.mTvDateOrCount) {
                // Sort "1" shows the formatted authTime; every other sort shows playNum in the
                // count format.
                text = when (theaterSort) {
                    "1" -> TimeUtil.formatDateObtain(bean.authTime)
                    else -> String.format("开本次数：%d", bean.playNum)

                }
            }
            // The callback is captured now, so a callback set later only takes effect once the row
            // is bound again.
            itemBinding.root.singleClick { callback?.getData(bean) }
        }

        /**
         * 本子标签
         */
        private fun setTheaterTag(tagNames: String) {
            //拆分标签
            val split = tagNames.split(",")
            //删除已有标签
            for (item in itemBinding.mFlowTag.referencedIds) {
                val childView = itemBinding.root.findViewById<View>(item)
                if (childView != null) {
                    itemBinding.root.removeView(childView)
                }
            }
            //设置标签
            val idArray = IntArray(split.size)
            split.forEachIndexed { index, str ->
                val labelTV = TextView(itemBinding.root.context)
                // Ids run 100, 101, 102 for three tags; the removal above looks them up with
                // findViewById on the root, so no other view in the card can use these ids.
                labelTV.id = 100 + index
                idArray[index] = labelTV.id
                labelTV.text = str
                labelTV.setBackgroundResource(com.garsatix.lib_shop.R.drawable.shop_theater_label_bg)
                labelTV.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.common_text_hint))
                labelTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemBinding.root.context.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11))
                labelTV.setPadding(
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2)
                )
                // Labels are added to the root, the same parent that the removal above searches.
                itemBinding.root.addView(labelTV)
            }
            // Setting the new id array lets mFlowTag lay out only the labels from this bind.
            itemBinding.mFlowTag.referencedIds = idArray
        }
    }
}
