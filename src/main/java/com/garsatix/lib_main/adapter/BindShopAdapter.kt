/*
 * Shows each shop's name and a selected or unselected icon based on its isSelect flag. A change to
 * isSelect appears only after that item is bound again.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.OneKeyBindShopBean

class BindShopAdapter(data:ArrayList<OneKeyBindShopBean>, layoutResId: Int) : BaseQuickAdapter<OneKeyBindShopBean, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder,item: OneKeyBindShopBean) {
        holder.setText(R.id.tv_name,item.shopName)
        // The icon is set in both branches, so a recycled view never keeps the previous row's
        // icon.
        if (item.isSelect)
            holder.setBackgroundResource(R.id.iv_select,R.drawable.bind_select)
        else
            holder.setBackgroundResource(R.id.iv_select,R.drawable.bind_unselect)
    }
}
