/*
 * Binds each settlement gift to a row with the sender's avatar and name, the gift and its count,
 * the time, and a money figure drawn in the bundled D-DIN bold font.
 */
package com.garsatix.game.dm

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.lib_common.bean.SettlementGift

class DMGameSettlementAdapter :
    BaseQuickAdapter<SettlementGift, BaseViewHolder>(R.layout.item_dm_game_settlement) {

    private var typeface: Typeface? = null

    /**
     * Loads the font from assets once, when the adapter is attached, so rows bound afterwards
     * share one instance instead of reading the file on every bind.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        typeface = Typeface.createFromAsset(context.assets, "font/D-DIN-Bold.ttf")
    }

    override fun convert(holder: BaseViewHolder, item: SettlementGift) {
        val avatar = holder.getView<ImageView>(R.id.mAvatar)
        // The default head image shows both while the avatar loads and when its URL fails.
        Glide.with(avatar.context).load(item.imgUrl).error(com.garsatix.lib_common.R.drawable.ic_default_head).placeholder(com.garsatix.lib_common.R.drawable.ic_default_head).into(avatar)
        holder.setText(R.id.mTvName, item.userName)
        holder.setText(R.id.mTvGift, String.format("送出 %s X%d", item.giftName, item.num))
        holder.setText(R.id.mTvTime, item.createTime)
        val mTvMoneyContent = holder.getView<TextView>(R.id.mTvMoneyContent)
        mTvMoneyContent.typeface = typeface
        mTvMoneyContent.text = item.sumChangeIntegral.toString()
    }
}
