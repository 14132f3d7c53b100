/*
 * Lists recharge options in a RecyclerView. Each row shows the real price after a currency sign,
 * the virtual amount and a selected state, and a tap hands the row's PayItemBean to
 * onItemClickListener. The companion builds six preset options. The rows come only from the
 * instance data, which the caller must assign.
 */
package com.garsatix.lib_common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.lib_common.bean.PayItemBean
import com.garsatix.lib_common.databinding.ItemGameRechargeBinding
import com.garsatix.lib_common.extend.singleClick

class GameRechargeAdapter : RecyclerView.Adapter<GameRechargeAdapter.RechargeVH>() {
    companion object {
        val data: List<PayItemBean>
            get() = mutableListOf<PayItemBean>().apply {
                add(PayItemBean("10", "1"))
                add(PayItemBean("100", "10"))
                add(PayItemBean("300", "30"))
                add(PayItemBean("980", "98"))
                add(PayItemBean("1280", "128"))
                add(PayItemBean("2580", "258"))
            }
    }

    var onItemClickListener: ((PayItemBean) -> Unit)? = null
     /**
      * Inside the adapter, data resolves to this nullable property rather than the companion's
      * list. Null gives zero rows.
      */
     var data: List<PayItemBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeVH {
        val inflate = ItemGameRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RechargeVH(inflate)
    }

    override fun onBindViewHolder(holder: RechargeVH, position: Int) {
        data?.let { holder.setData(it[position], onItemClickListener) }

    }

    override fun getItemCount(): Int=data?.size?:0

    class RechargeVH(val bind: ItemGameRechargeBinding) : RecyclerView.ViewHolder(bind.root) {
        fun setData(data: PayItemBean, onItemClickListener: ((PayItemBean) -> Unit)?) {
            // The adapter never changes isSelect itself. To move the selection, the caller updates
            // the beans and rebinds.
            bind.mRLRecharge.isSelected=data.isSelect
            // realMoney "10" shows as "￥10".
            bind.mTvRealMoney.text="\uFFE5"+data.realMoney
            bind.mTvUnrealMoney.text = data.virtualMoney
            // The listener is captured when the row is bound. If onItemClickListener is assigned
            // later, rows that are already bound keep the old value until they rebind.
            bind.mRLRecharge.singleClick { onItemClickListener?.invoke(data) }
        }

    }

}
