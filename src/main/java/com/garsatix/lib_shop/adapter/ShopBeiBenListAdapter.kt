/*
 * Shows theater items in a RecyclerView whose rows use a generated view binding. setData replaces
 * the whole list and the sort mode together, then redraws every row. onBindViewHolder passes the
 * item, that mode and the shared click callback into ViewHolder.bind. bind loads the poster, fills
 * in the name, duration, head count and gender split, and picks a grade badge. It then shows
 * either a formatted authorization date or a play count, depending on the mode. Tag labels are
 * rebuilt on each bind as TextViews added to the row root and registered with mFlowTag.
 */
package com.garsatix.lib_shop.adapter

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

class ShopBeiBenListAdapter : RecyclerView.Adapter<ShopBeiBenListAdapter.ViewHolder>() {

    var mListData: MutableList<StoreTheaterBean> = mutableListOf()
    /**
     * The setter is renamed to assignCallback because the generated setter would otherwise have
     * the same JVM signature as the explicit setCallback below.
     */
    @set:JvmName("assignCallback")
    var callback: CallbackData<StoreTheaterBean>? = null
    fun setCallback(callback: CallbackData<StoreTheaterBean>?) { this.callback = callback }

    //1、开本日期排序；2、开本数排序
    private var mTheaterSort = "1"

    /**
     * The mode is stored before the refresh so every rebound row uses it. The items are copied
     * into mListData, so later changes to the caller's list do not show until setData is called
     * again, and notifyDataSetChanged rebinds all rows.
     */
    fun setData(listData: List<StoreTheaterBean>, theaterSort: String) {
        this.mTheaterSort = theaterSort
        mListData.clear()
        mListData.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStoreTheaterInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every row receives the same callback reference, so a new callback reaches existing rows
        // only when they are rebound.
        holder.bind(mListData[holder.bindingAdapterPosition], mTheaterSort, callback)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ViewHolder(private val itemBinding: ItemStoreTheaterInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            bean: StoreTheaterBean,
            theaterSort: String,
            callback: CallbackData<StoreTheaterBean>?
        ) {
            itemBinding.mIvCover.run {
                // Glide shows ic_theater_place both while the poster loads and when loading fails.
                Glide.with(context).load(bean.poster)
                    .error(R.drawable.ic_theater_place)
                    .placeholder(R.drawable.ic_theater_place)
                    .into(this)
            }
            itemBinding.mTvName.text = bean.name
            setTheaterTag(bean.tagNames)
            itemBinding.mTvDuration.text = "${bean.timeDuration}个小时"
            // The head count adds male, female and unspecified roles, so 3 + 2 + 1 gives "6人".
            itemBinding.mTvPeople.text = "${(bean.roleMan + bean.roleWoman + bean.roleUnknown)}人"

            itemBinding.mIvLevel.run {
                // The badge is made visible first because a recycled holder may still be GONE from
                // an earlier row without a grade.
                visibility = View.VISIBLE
                // The grade is uppercased with Locale.ROOT, so "s" matches "S". A null or unknown
                // grade falls to else and hides the badge.
                when (bean.grade?.uppercase(Locale.ROOT)) {
                    "S" -> {
                        setImageResource(R.drawable.ic_shop_goods_level_s)
                    }

                    "A" -> {
                        setImageResource(R.drawable.ic_shop_goods_level_a)
                    }

                    "B" -> {
                        setImageResource(R.drawable.ic_shop_goods_level_b)
                    }

                    else -> {
                        visibility = View.GONE
                    }
                }
            }

            // Only men and women are listed here; unspecified roles count only toward the total
            // above.
            itemBinding.mTvPeopleConfig.text = "${bean.roleMan}男${bean.roleWoman}女"

            // Mode "1" shows authTime formatted by TimeUtil. Any other mode shows the play count,
            // for example "开本次数：12".
            itemBinding.mTvDateOrCount.text = if (theaterSort == "1") {
                TimeUtil.formatDateObtain(bean.authTime)
            } else {
                String.format("开本次数：%d", bean.playNum)
            }

            // A tap hands this row's bean to the callback given at bind time; with no callback the
            // tap does nothing.
            itemBinding.root.singleClick {
                callback?.getData(bean)
            }
        }

        private fun setTheaterTag(tagNames: String) {
            // Tags are comma-separated, so an empty tagNames still yields one empty tag view.
            val listTag = tagNames.split(",")
            //是否存在了，先移除后添加
            itemBinding.mFlowTag.referencedIds.forEach {
                val referencedView: View? =
                    itemBinding.root.findViewById(it)
                if (referencedView != null) {
                    itemBinding.root.removeView(referencedView)
                }
            }

            // The initial values are placeholders; the loop below overwrites every slot.
            val idArray = IntArray(listTag.size) { 1 }

            listTag.forEachIndexed { index, item ->
                val textView = TextView(itemBinding.root.context)
                textView.run {
                    // Ids start at 100 by index, so the third tag gets 102. The same ids repeat in
                    // every row, but each row has its own root.
                    id = index + 100
                    idArray[index] = id
                    text = item
                    setBackgroundResource(com.garsatix.lib_shop.R.drawable.shop_theater_label_bg)
                    setTextColor(
                        ContextCompat.getColor(
                            itemBinding.root.context,
                            com.garsatix.lib_common.R.color.common_text_hint
                        )
                    )
                    // The size is set in pixels because getDimension already returns a pixel
                    // value, which prevents it being scaled a second time.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemBinding.root.context.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11)
                    )
                    setPadding(
                        itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                        itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),
                        itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                        itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2)
                    )
                }

                itemBinding.root.addView(textView)
            }

            // Assigning the new ids makes the flow helper lay out exactly the views added in this
            // pass.
            itemBinding.mFlowTag.referencedIds = idArray
        }
    }
}
