/*
 * Binds each JubenListBean to a row whose layout the caller supplies, setting the title and
 * loading the image through GlideUtil.
 */
package com.garsatix.lib_main.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.JubenListBean

import java.util.ArrayList

class JubenListAdapter(data: ArrayList<JubenListBean>, layout: Int) :
    BaseQuickAdapter<JubenListBean, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: JubenListBean) {
        holder.setText(R.id.tv_title, item.name)
        // The layout passed in must provide tv_title and an ImageFilterView with id iv_pro for
        // this lookup to work.
        val ivPro = holder.getView<ImageFilterView>(R.id.iv_pro)
        GlideUtil.loadImage(context, item.imgUrl, ivPro)
    }
}
