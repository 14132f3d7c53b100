/*
 * Binds each Video item by having GlideUtil load the item's fileUrl into the row's iv_video image
 * view. It sets no other fields and no click handling.
 */
package com.garsatix.lib_main.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.Video

class BeibenVideoAdapter(data: ArrayList<Video>, layoutResId: Int) : BaseQuickAdapter<Video, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Video) {
        val imageFilterView:ImageFilterView = holder.getView(R.id.iv_video)
        GlideUtil.loadImage(context,item.fileUrl,imageFilterView)
    }
}
