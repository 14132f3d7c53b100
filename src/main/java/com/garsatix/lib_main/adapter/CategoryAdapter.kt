/*
 * Fills each category product row with its poster image (loaded through GlideUtil), goods count,
 * name and short intro. It also shows a grade badge when the record has a known grade.
 */
package com.garsatix.lib_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.StoreRecord

/**
 * 品类商品适配
 */
class CategoryAdapter(data:ArrayList<StoreRecord>, layoutResId: Int) : BaseQuickAdapter<StoreRecord, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder, item: StoreRecord) {
        GlideUtil.loadImage(context, item.poster, holder.getView<ImageView>(R.id.iv_pro))
        holder.setText(R.id.tv_num,item.playGoodsNum).setText(R.id.tv_title,item.name).setText(R.id.tv_detail,item.oneIntro)
        // Only grades "A", "B" and "S" show the badge, each with its own drawable. Any other
        // value, or a null grade, sets the badge to gone. The badge is set in every case because
        // views are recycled.
        item.grade?.let {
            when(it){
                "A" -> holder.setVisible(R.id.iv_level,true).setBackgroundResource(R.id.iv_level,com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
                "B" -> holder.setVisible(R.id.iv_level,true).setBackgroundResource(R.id.iv_level,com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
                "S" -> holder.setVisible(R.id.iv_level,true).setBackgroundResource(R.id.iv_level,com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
                else -> holder.setGone(R.id.iv_level,true)
            }
        }?: holder.setGone(R.id.iv_level,true)
    }

}
