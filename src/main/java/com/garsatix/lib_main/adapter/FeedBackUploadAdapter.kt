/*
 * Shows up to three media slots for a complaint form. An item with isAdd set shows only a hint.
 * Other items show their image, a remove button and, for videos, a play icon. Taps on the remove
 * button reach the adapter's child-click listener.
 */
package com.garsatix.lib_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.CommentsProBean

/**
 * 投诉详情图片
 */
class FeedBackUploadAdapter(data:ArrayList<CommentsProBean>, layoutResId: Int) : BaseQuickAdapter<CommentsProBean, BaseViewHolder>(layoutResId,data){
    init {
        // Registering iv_remove means taps on it go to the child-click listener rather than only
        // the item click.
        addChildClickViewIds(R.id.iv_remove)
    }
    override fun getItemCount(): Int {
        // The count is capped at 3, so list entries after the third are never shown.
        if (data.size>3)
            return 3
        return data.size
    }
    override fun convert(holder: BaseViewHolder, item: CommentsProBean) {
        // The hint depends on the row position. Row 0 reads "添加视频/图片", and row 2 reads "2/3".
        if (holder.layoutPosition == 0)
            holder.setText(R.id.tv_hint,"添加视频/图片")
        else
            holder.setText(R.id.tv_hint,holder.layoutPosition.toString() + "/3")
        if (!item.isAdd){
            holder.setVisible(R.id.iv_remove,true)
            if (item.isVideo)
                holder.setVisible(R.id.iv_play,true)
            else
                holder.setGone(R.id.iv_play,true)
            GlideUtil.loadImage(context, item.imgUrl, holder.getView<ImageView>(R.id.iv_item))
            holder.setVisible(R.id.iv_item,true)
        }else{
            holder.setGone(R.id.iv_remove,true)
            holder.setGone(R.id.iv_play,true)
            holder.setGone(R.id.iv_item,true)
        }

    }
}
