/*
 * Binds activity theater-detail beans into list rows that show a rounded cover, a grade badge, the
 * name, tags, duration, player counts and a get button. convert fills every row on each bind.
 * btnStatus sets the button's enabled, selected and text state from the shared overdue flag and
 * the item's authFlag. setTheaterTag rebuilds the tag TextViews inside the row's ConstraintLayout
 * and points the Flow helper at them. notifyItem marks matching items as owned and refreshes those
 * rows, while setOverdue only changes the flag, so visible rows show the new state only when they
 * are bound again.
 */
package com.garsatix.lib_shop.adapter

import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.ActivityTheaterDetailBean
import java.util.Locale

/**
 * 活动详情页 赠送-书籍剧本列表
 */
class SendTheaterAdapter : BaseQuickAdapter<ActivityTheaterDetailBean, BaseViewHolder>(R.layout.item_shop_send_theater) {

    // 是否活动结束
    @set:JvmName("assignOverdue")
    var overdue:Boolean = false
    /**
     * The property setter is renamed to assignOverdue on the JVM so that this explicit setOverdue
     * does not clash with it in JVM signature.
     */
    fun setOverdue(overdue: Boolean) { this.overdue = overdue }

    init {
        // Taps on mTvBuy are reported through the adapter's child-click listener, not the row
        // click.
        addChildClickViewIds(R.id.mTvBuy)
    }

    /**
     * 将指定商品标记为已获取并刷新对应条目
     */
    fun notifyItem(goodsId: String) {
        // Every item whose id matches is updated and refreshed, not just the first; an id that
        // matches none leaves the list and views unchanged.
        for (i in data.withIndex()) {
            if (goodsId == i.value.id) {
                i.value.authFlag = true
                notifyItemChanged(i.index)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ActivityTheaterDetailBean) {
        // 封面
        val ivCover = holder.getView<ImageView>(R.id.mIvCover)
        val radius = ivCover.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
        val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
        val options = RequestOptions.bitmapTransform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(radius)))
            .error(placeholder)
            .placeholder(placeholder)
        Glide.with(ivCover.context).load(item.poster).apply(options).into(ivCover)
        // 评级
        val level = holder.getView<ImageView>(R.id.mIvLevel)
        // Visibility is reset here because rows are recycled, and a row hidden by an earlier bind
        // must be shown again before the grade check.
        level.visibility = View.VISIBLE
        // The grade is compared case-insensitively, so "s" and "S" both give the S badge; a null
        // grade or any other value hides the badge.
        when (item.grade?.uppercase(Locale.ROOT)) {
            "S" -> level.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
            "A" -> level.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
            "B" -> level.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
            else -> level.visibility = View.GONE
        }
        // 书名
        holder.setText(R.id.mTvName, item.name)
        // 标签
        setTheaterTag(holder, item.tagNames)
        // 时长
        holder.setText(R.id.mTvDuration, String.format("%s个小时", item.timeDuration))
        // 剧本配置
        holder.setText(R.id.mTvPeople, String.format("%d人", item.roleMan + item.roleWoman + item.roleUnknown))
        // The counts are formatted with %s, so a script with 3 men and 2 women reads "3男2女", while
        // the line above shows the total of all three role counts, for example "5人" when no roles
        // are unknown.
        holder.setText(R.id.mTvPeopleConfig, String.format("%s男%s女", item.roleMan, item.roleWoman))
        btnStatus(holder, item)
    }

    private fun btnStatus(holder: BaseViewHolder, item: ActivityTheaterDetailBean) {
        val btn = holder.getView<TextView>(R.id.mTvBuy)

        // Before the deadline the button is enabled and selected only when owned. Once overdue it
        // is disabled and never selected, but its text still reflects authFlag.
        if (!overdue) {
            btn.isEnabled = true
            if (item.authFlag) {
                btn.isSelected = true
                btn.text = "已获取"
            } else {
                btn.isSelected = false
                btn.text = "免费获取"
            }
        } else {
            btn.isEnabled = false

            btn.isSelected = false
            if (item.authFlag) {
                btn.text = "已获取"
            } else {
                btn.text = "免费获取"
            }
        }
    }

    /**
     * 标签
     */
    private fun setTheaterTag(holder: BaseViewHolder, tagNames: String) {
        // An empty tagNames string splits into one empty element, so one blank tag view is still
        // added.
        val arr = tagNames.split(",")
        val flow = holder.getView<Flow>(R.id.mFlowTag)
        val cl:ConstraintLayout = holder.getView<ConstraintLayout>(R.id.mRootLayout)

        // The views the Flow referenced on an earlier bind are removed first; without this, tags
        // would pile up in recycled rows.
        val ids = flow.referencedIds
        for (i in ids) {
            val view = cl.findViewById<View?>(i)
            view?.apply {
                cl.removeView(this)
            }
        }

        val arrayId = IntArray(arr.size)
        arr.forEachIndexed { index, s ->
            run {
                val tv = TextView(context)
                // Ids are the index plus 100, so the third tag gets 102; the removal loop above
                // finds these views again through the Flow's referencedIds on the next bind.
                tv.id = index + 100
                arrayId[index] = tv.id
                tv.text = s
                tv.setBackgroundResource(R.drawable.shop_theater_label_bg)
                tv.setTextColor(ContextCompat.getColor(context, com.garsatix.lib_common.R.color.common_text_hint))
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(com.garsatix.lib_base.R.dimen.sp_11))
                tv.setPadding(context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2),context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7),context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2))
                cl.addView(tv)
            }
        }
        // The Flow lays out only the ids it references, so it must be assigned after the views are
        // added to the layout.
        flow.referencedIds = arrayId
    }
}
