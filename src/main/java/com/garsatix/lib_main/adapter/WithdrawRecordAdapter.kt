/*
 * Fills a withdrawal history row with date, requested amount, credited amount and bank details,
 * then styles the status label by the status code. In-progress and failed rows show only the
 * status. Successful rows with a nonzero credited amount also show the service fee.
 */
package com.garsatix.lib_main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.WithdrawRecordBean
import com.garsatix.lib_common.widget.view.DrawableTextView
import com.garsatix.lib_main.R
import java.math.BigDecimal

class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_withdraw_record) {

    override fun convert(holder: BaseViewHolder, item: WithdrawRecordBean) {
        holder.setText(R.id.mTvDate, String.format("%s提现", item.createTime))
        holder.setText(R.id.mTvMoney, String.format("￥%s", item.money))
        holder.setText(R.id.mTvActualMoney, String.format("￥%s", item.actuallyMoney))
        holder.setText(R.id.mTvBank, String.format("%s(%s)", item.bankName, item.bankNumber))

        // Both service-fee views are hidden first so that a recycled row from a successful
        // withdrawal does not carry its fee into another status.
        holder.setGone(R.id.mTvService, true)
        holder.setGone(R.id.mTvServiceCost, true)

        val mTvStatus = holder.getView<DrawableTextView>(R.id.mTvStatus)
        // 提现状态 0-提现中 2-失败 其他-成功
        when(item.status) {
            0 -> {
                mTvStatus.setTextColor(ContextCompat.getColor(context, com.garsatix.lib_common.R.color.common_text_orange))
                mTvStatus.text = "提现中"
                // Clears any failure icon left on the recycled status view.
                mTvStatus.setCompoundDrawables(null, null, null, null)
            }

            2 -> {
                mTvStatus.setTextColor(ContextCompat.getColor(context, com.garsatix.lib_common.R.color.common_text_red))
                mTvStatus.text = "提现失败"
                mTvStatus.setDrawableEndRes(com.garsatix.lib_common.R.drawable.ic_withdraw_fail)
            }

            else -> {
                mTvStatus.setTextColor(ContextCompat.getColor(context, com.garsatix.lib_common.R.color.common_text_hint))
                mTvStatus.text = "提现成功"
                mTvStatus.setCompoundDrawables(null, null, null, null)

                // The fee is money minus actuallyMoney computed with BigDecimal to avoid binary
                // rounding, e.g. 100.0 and 98.5 give "￥1.5"; when actuallyMoney is 0.0 the fee
                // views stay hidden.
                if (item.actuallyMoney != 0.0) {
                    holder.setGone(R.id.mTvService, false)
                    holder.setGone(R.id.mTvServiceCost, false)
                    holder.setText(R.id.mTvServiceCost, String.format("￥%s",
                        BigDecimal.valueOf(item.money).subtract(BigDecimal.valueOf(item.actuallyMoney)).toString())
                    )
                }
            }
        }
    }
}
