/*
 * Shows a list of point or balance records in a RecyclerView. The caller assigns data and type;
 * onBindViewHolder looks up the record for each position and passes it, with type, to
 * BillVH.setData. setData fills in the name, time, label, shop name and withdrawal status. It then
 * writes a signed amount whose sign and format depend on both the record's own type and the
 * adapter's display type.
 */
package com.garsatix.lib_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.lib_main.bean.MoneyDetailBean
import com.garsatix.lib_main.databinding.ItemBillBinding

/**
 * 账单适配器
 */
class BillAdapter :RecyclerView.Adapter<BillAdapter.BillVH>(){

    /**
     * Null means an empty list, because getItemCount returns 0. Assigning a new list does not
     * redraw anything by itself, since the property has no custom setter.
     */
    var data: MutableList<MoneyDetailBean>? = null

    var type: Int = 0 // 0：积分（显示整数），其他：余额（显示￥金额）

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillVH {
        return BillVH(ItemBillBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BillVH, position: Int) {
        // The early return covers the nullable list. When data is null, getItemCount is 0, so
        // normally no bind happens.
        val bean = this.data?.get(position) ?: return
        holder.setData(bean, type)
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class BillVH(private val bind: ItemBillBinding) : RecyclerView.ViewHolder(bind.root){
        fun setData(moneyDetailBean: MoneyDetailBean, type: Int) {
            bind.apply {
                mTvBillName.text = moneyDetailBean.msg // 账单名字
                mIvLabel.isVisible = type == 0 // 标签可见性
                // The shop name appears only in balance mode, only for record types other than 3
                // and 6, and only when shopName is non-null. Its text is set either way, so a
                // hidden view still holds the current value.
                mTvReceiveName.isVisible = (type != 0 && moneyDetailBean.type != 3 && moneyDetailBean.type != 6 && moneyDetailBean.shopName != null) // 店铺名称
                mTvReceiveName.text = moneyDetailBean.shopName
                // Recycled holders may still show the status from an earlier row, so it is hidden
                // on every bind. Only the balance branch of record type 3 turns it back on.
                mTvStatus.isVisible = false // 提现状态可见性
                // The sign is chosen per record type, and points and balance mode can differ. For
                // example, record type 2 shows "+" in points mode but "-￥" in balance mode, and
                // types 4 and 6 show "-" for points but "+￥" for balance. Points mode shows
                // changeIntegral.toInt(); balance mode appends changeIntegral after the ￥ sign.
                when(moneyDetailBean.type){
                    1 -> {
                        if(type == 0){
                            mTvCount.text = "+" + moneyDetailBean.changeIntegral.toInt()
                        }else{
                            mTvCount.text = "+￥" + moneyDetailBean.changeIntegral
                        }
                    }
                    2 -> {
                        if(type == 0){
                            mTvCount.text = "+" + moneyDetailBean.changeIntegral.toInt()
                        }else{
                            mTvCount.text = "-￥" + moneyDetailBean.changeIntegral
                        }
                    }
                    3 ->{
                        if(type == 0){
                            mTvCount.text = "-" + moneyDetailBean.changeIntegral.toInt()
                        }else{ //余额提现
                            // Status 0, 1 and 2 each show their label. isSelected is true only for
                            // status 2, so a state-based style can set it apart. Any other status
                            // keeps the status view hidden, as reset above.
                            when(moneyDetailBean.status){
                                0 -> {
                                    mTvStatus.text = "提现中"
                                    mTvStatus.isSelected = false
                                    mTvStatus.isVisible = true
                                }
                                1 -> {
                                    mTvStatus.text = "提现成功"
                                    mTvStatus.isSelected = false
                                    mTvStatus.isVisible = true
                                }
                                2 -> {
                                    mTvStatus.text = "提现失败"
                                    mTvStatus.isSelected = true
                                    mTvStatus.isVisible = true
                                }
                            }
                            mTvCount.text = "-￥" + moneyDetailBean.changeIntegral
                        }
                    }
                    4 -> {
                        if(type == 0){
                            mTvCount.text = "-" + moneyDetailBean.changeIntegral.toInt()
                        }else{
                            mTvCount.text = "+￥" + moneyDetailBean.changeIntegral
                        }
                    }
                    5 -> {
                        if(type == 0){
                            mTvCount.text = "+" + moneyDetailBean.changeIntegral.toInt()
                        }else{
                            mTvCount.text = "+￥" + moneyDetailBean.changeIntegral
                        }
                    }
                    6 -> {
                        if(type == 0){
                            mTvCount.text = "-" + moneyDetailBean.changeIntegral.toInt()
                        }else{
                            mTvCount.text = "+￥" + moneyDetailBean.changeIntegral
                        }
                    }
                    7 -> {
                        if (type == 0) mTvCount.text = "+" + moneyDetailBean.changeIntegral.toInt()
                        else mTvCount.text = "+￥" + moneyDetailBean.changeIntegral
                    }
                    8 -> {
                        if (type == 0) mTvCount.text = "-" + moneyDetailBean.changeIntegral.toInt()
                        else mTvCount.text = "-￥" + moneyDetailBean.changeIntegral
                    }

                }
                mTvTime.text = moneyDetailBean.createTime // 账单时间
            }
        } }
}
