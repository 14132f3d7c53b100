/*
 * Binds each store profile into an item_join_store row: it loads the logo with Glide, showing a
 * placeholder while loading and on error, and sets the name and detail text. When keyWord is set,
 * it then recolors the first case-insensitive match in the name. The highlighted text replaces the
 * plain name set earlier, so every early return leaves the plain name showing.
 */
package com.garsatix.login.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.StoreProfileBean
import com.garsatix.login.R

class JoinStoreAdapter : BaseQuickAdapter<StoreProfileBean, BaseViewHolder>(R.layout.item_join_store) {

    var keyWord: String? = null

    override fun convert(holder: BaseViewHolder, item: StoreProfileBean) {
        val avatar = holder.getView<ImageView>(R.id.mIvAvatar)
        Glide.with(avatar.context)
            .load(item.logUrl)
            .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
            .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
            .into(avatar)
        holder.setText(R.id.mTvName, item.name)
        holder.setText(R.id.mTvProfile, item.detail)
        // Copied into a local so the smart cast from isNullOrBlank holds for this mutable
        // property.
        val keyWord = keyWord
        if (keyWord.isNullOrBlank()) return
        val nickName = SpannableStringBuilder(item.name)
        val index = item.name.indexOf(keyWord, ignoreCase = true)
        if (index == -1) return
        // For the name "Blue Cafe" and the keyword "cafe", index is 5 and endIndex is 9, so
        // characters 5 to 8 turn blue.
        val endIndex = index + keyWord.length
        if (endIndex > nickName.length) {
            return
        }
        val span = ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                com.garsatix.lib_common.R.color.common_text_blue
            )
        )
        nickName.setSpan(span, index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.getView<TextView>(R.id.mTvName).text = nickName
    }
}
