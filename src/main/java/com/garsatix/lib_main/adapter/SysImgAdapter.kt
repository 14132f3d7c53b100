/*
 * Binds each image URL string in the list to the row's iv_bg ImageView through GlideUtil, using
 * the layout resource passed in by the caller.
 */
package com.garsatix.lib_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R

class SysImgAdapter( data: MutableList<String>,layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data){
    override fun convert(holder: BaseViewHolder, item: String) {
        var iv_bg = holder.getView<ImageView>(R.id.iv_bg)
        GlideUtil.loadImage(context,item,iv_bg)
    }

}
