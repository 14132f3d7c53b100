/*
 * Lists banks for a search screen. When keyWord is set, the first case-insensitive match inside
 * each bank name is colored blue. keyWord is a plain property, so rows already on screen pick up a
 * new value only when they are bound again.
 */
package com.garsatix.lib_main.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.BankInfoBean
import com.garsatix.lib_main.R

/**
 * 银行搜索适配
 */
class ChoiceBankAdapter: BaseQuickAdapter<BankInfoBean, BaseViewHolder>(R.layout.item_choice_bank) {
    var keyWord: String? = null
    override fun convert(holder: BaseViewHolder, item: BankInfoBean) {
        val nameTv = holder.getView<TextView>(R.id.mTvName)
        // 搜索字段为空，直接设置文字显示,并返回
        if (keyWord.isNullOrBlank()) {
            nameTv.text = item.value
            return
        }
        // 有搜索字段，处理高亮
        val builder = SpannableStringBuilder(item.value)
        // The search is case-insensitive and finds only the first match. For example, keyword
        // "bank" in "China Bank" gives start 6 and end 10, and only that range is colored.
        var start = item.value.indexOf(keyWord!!, 0, true)
        if (start == -1) { nameTv.text = item.value; return }
        val end = start + keyWord!!.length
        if (end > builder.length) return
        // SPAN_INCLUSIVE_EXCLUSIVE colors the characters from start up to, but not including, end.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, com.garsatix.lib_common.R.color.common_text_blue)),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        holder.getView<TextView>(com.garsatix.login.R.id.mTvName).text = builder
    }
}
