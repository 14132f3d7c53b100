/*
 * Shows a list of TheaterBean rows in a RecyclerView, loading pages from setData and redrawing one
 * row after notifyItem changes its bean. Each ViewHolder fills the poster, name, tag chips,
 * duration, player counts, grade badge and an action button from one bean. Row and button clicks
 * are passed to the TheaterItemCall set through setCallback, which onBindViewHolder hands to every
 * bind. Set the callback before rows are bound, because each bind captures the callback it is
 * given.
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
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.call.TheaterItemCall
import com.garsatix.lib_shop.databinding.ItemTheaterInfoBinding

class TheaterAdapter : RecyclerView.Adapter<TheaterAdapter.ViewHolder>() {

    var mListData: MutableList<TheaterBean> = mutableListOf()

    fun setData(current: String, listData: MutableList<TheaterBean>) {
        // A current of "1" replaces the list and any other value appends to it. For example, "1"
        // with 10 beans gives 10 rows, and then "2" with 10 more gives 20.
        if (current == "1") {
            mListData.clear()
        }
        mListData.addAll(listData)
        notifyDataSetChanged()
    }

    fun notifyItem(goodsId: String) {
        // Only the first bean whose id equals goodsId is changed, because the return leaves
        // notifyItem from inside the inline forEachIndexed. If no id matches, nothing is redrawn.
        mListData.forEachIndexed { index, data ->
            if (goodsId == data.id) {
                data.authTheater()
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * The JVM setter is renamed so it does not clash with the explicit setCallback below, which
     * has the same JVM signature.
     */
    @set:JvmName("assignCallback")
    var callback: TheaterItemCall<TheaterBean>? = null
    fun setCallback(callback: TheaterItemCall<TheaterBean>?) { this.callback = callback }

    class ViewHolder(private val itemBinding: ItemTheaterInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: TheaterBean, callback: TheaterItemCall<TheaterBean>?) {
            itemBinding.mIvCover.let {
                Glide.with(it.context).load(bean.poster)
                    .error(R.drawable.ic_theater_place)
                    .placeholder(R.drawable.ic_theater_place)
                    .into(it)
            }
            itemBinding.mTvName.text = bean.name

            setTheaterTag(bean.tagNames)
            itemBinding.mTvDuration.text = "${bean.timeDuration}个小时"
            // The head count adds all three role counts, while mTvPeopleConfig shows only men and
            // women. For example, 3 men, 2 women and 1 unknown gives "6人" and "3男2女".
            itemBinding.mTvPeople.text = "${(bean.roleMan + bean.roleWoman + bean.roleUnknown)}人"

            itemBinding.mIvLevel.also {
                val grade = bean.grade
                // The badge is made visible again before choosing an image because a recycled view
                // may have been set to GONE by an earlier row with no grade.
                it.visibility = View.VISIBLE
                when(grade?.uppercase()) {
                    "S" -> it.setImageResource(R.drawable.ic_shop_goods_level_s)
                    "A" -> it.setImageResource(R.drawable.ic_shop_goods_level_a)
                    "B" -> it.setImageResource(R.drawable.ic_shop_goods_level_b)
                    else -> it.visibility = View.GONE
                }
            }

            itemBinding.mTvPeopleConfig.text = "${bean.roleMan}男${bean.roleWoman}女"

            btnStatus(bean, callback)

            itemBinding.root.singleClick {
                callback?.theaterDetail(bean.id)
            }
        }

        private fun btnStatus(bean: TheaterBean, callback: TheaterItemCall<TheaterBean>?) {
            itemBinding.mTvBuy.let {
                // An isAuthFlag of -1 hides the button, 1 shows the open label with no icon, and
                // any other value shows the price with the money icon.
                when(bean.isAuthFlag) {
                    -1 -> {
                        it.visibility = View.GONE
                    }
                    1 -> {
                        it.visibility = View.VISIBLE
                        it.text = "去开本"
                        // The icon is cleared because a recycled view may still hold the money
                        // drawable from a purchase row.
                        it.setCompoundDrawables(null, null, null, null)
                    }
                    else -> {
                        it.visibility = View.VISIBLE
                        it.text = "${bean.buyPrice}鱼粮购买"
                        val drawable = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.money_logo)
                        drawable?.let {
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so they are set to its minimum size first.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            itemBinding.mTvBuy.setCompoundDrawables(drawable, null, null, null)
                        }
                    }
                }

                it.singleClick {
                    // Only a flag of 1 starts the game. Every other value, including -1 whose
                    // button is hidden, goes to buyTheater.
                    if (bean.isAuthFlag == 1) {
                        callback?.startPlayGame(bean)
                    } else {
                        callback?.buyTheater(bean)
                    }
                }

            }

        }

        private fun setTheaterTag(tagNames: String) {
            val split = tagNames.split(",")

            //移除之前所有的
            itemBinding.mFlowTag.referencedIds.map {
                // Recycled rows still hold the last bean's chips, and without this removal the
                // tags would pile up. A null check skips ids that are no longer present.
                val view = itemBinding.root.findViewById<View>(it)
                if (view != null) {
                    itemBinding.root.removeView(view)
                }
            }

            val intArray = IntArray(split.size)
            //再添加
            split.mapIndexed { index, data ->
                val textView = TextView(itemBinding.root.context)
                // Chip ids are index plus 100, so "a,b" gives ids 100 and 101. These ids go into
                // intArray so that mFlowTag lays out exactly these chips.
                textView.id = index + 100
                intArray[index] = textView.id

                textView.text = data
                textView.setBackgroundResource(com.garsatix.lib_shop.R.drawable.shop_theater_label_bg)
                textView.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.common_text_hint))
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemBinding.root.context.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11))
                textView.setPadding(itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),
                    itemBinding.root.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2))
                itemBinding.root.addView(textView)
            }
            itemBinding.mFlowTag.referencedIds = intArray
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent but attachToRoot set to false gives the row its layout params
        // and leaves adding it to the RecyclerView.
        val itemBinding = ItemTheaterInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mListData[holder.bindingAdapterPosition], callback)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }


}
