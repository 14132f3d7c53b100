/*
 * Binds clue items to a card whose look depends on the item's type code. Type 1 is an image card
 * with the name and content text hidden. Types 2 and 4 place white text over a built-in default
 * background. Type 3 uses the item's own file image with dark text when a file URL exists, and
 * otherwise the text-clue image with white text. For any other type only the big title is set.
 */
package com.garsatix.lib_main.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.XianSuoBean

class XianSuoAdapter(data: ArrayList<XianSuoBean>, layoutResId: Int) :
    BaseQuickAdapter<XianSuoBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The big title is set for every type before the type-specific styling runs.
     */
    override fun convert(holder: BaseViewHolder, item: XianSuoBean) {
        var iv_bg = holder.getView<ImageFilterView>(R.id.iv_bg)
        holder.setText(R.id.tv_bigtitle, item.name)
        when (item.type) {
            1 -> {
                GlideUtil.loadImage(context, item.fileUrl, iv_bg)
                // Types 2 to 4 call setVisible(true) on these views, which undoes this hiding when
                // a row is reused.
                holder.setGone(R.id.tv_name, true)
                holder.setGone(R.id.tv_content,true)
            }
            2 -> {
                // Only this branch also recolors tv_title; type 4 otherwise sets the same colors,
                // background and text.
                holder.setTextColor(R.id.tv_title, context.getColor(com.garsatix.login.R.color.white))
                    .setTextColor(R.id.tv_name, context.getColor(com.garsatix.login.R.color.white))
                    .setTextColor(R.id.tv_content, context.getColor(com.garsatix.login.R.color.white))
                    .setImageResource(R.id.iv_bg,R.drawable.xiansuo_default_bg)
                    .setText(R.id.tv_name,item.name)
                    .setText(R.id.tv_content,item.clueText)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.tv_content, true)
            }
            3 -> {
                // A null or whitespace-only fileUrl falls through to the textClueImg branch.
                if(item?.fileUrl!=null && !item?.fileUrl!!.isBlank()){
                    item.fileUrl?.let { GlideUtil.loadImage(context, it, iv_bg) }
                    holder.setTextColor(
                        R.id.tv_name,
                        context.getColor(com.garsatix.lib_common.R.color.color_181818)
                    )
                        .setTextColor(
                            R.id.tv_content,
                            context.getColor(com.garsatix.lib_common.R.color.color_181818)
                        )
                }else{
                    holder.setTextColor(R.id.tv_name, context.getColor(com.garsatix.login.R.color.white))
                        .setTextColor(R.id.tv_content, context.getColor(com.garsatix.login.R.color.white))
                    GlideUtil.loadImage(context, item.textClueImg, iv_bg)
                }

                holder.setText(R.id.tv_name, item?.name)
                    .setText(R.id.tv_content, item?.clueText)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.tv_content, true)
            }

            4 -> {
                holder.setTextColor(R.id.tv_name, context.getColor(com.garsatix.login.R.color.white))
                    .setTextColor(R.id.tv_content, context.getColor(com.garsatix.login.R.color.white))
                    .setImageResource(R.id.iv_bg,R.drawable.xiansuo_default_bg)
                    .setText(R.id.tv_name, item?.name)
                    .setText(R.id.tv_content, item?.clueText)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.tv_content, true)
            }
        }
    }

}
