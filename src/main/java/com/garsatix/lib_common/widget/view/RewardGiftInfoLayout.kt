/*
 * Fills one gift banner with the sender's avatar and name and the gift's name, picture and count.
 * The count stays hidden until setCount is called after the banner has slid in.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.databinding.LayoutRewardGiftInfoBinding

/**
 * @description 礼物动画 Item
 */
class RewardGiftInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
):ConstraintLayout(context,attrs,defStyleAttr)
{
    private var binding: LayoutRewardGiftInfoBinding? = LayoutRewardGiftInfoBinding.inflate(LayoutInflater.from(context),this)

    /**
     * 设置礼物信息
     */
    fun setGiftInfo(giftInfo:UserGiftInfoBean) {
        binding?.apply {
            // Both images show the placeholder drawable while loading and the same drawable if
            // loading fails.
            Glide.with(mAvatar.context).load(giftInfo.avatar)
                .error(R.drawable.ic_default_head).placeholder(R.drawable.ic_default_head).into(mAvatar)
            mTvName.text =giftInfo.userName
            mTvGift.text =String.format("送DM %s",giftInfo.giftName)
            Glide.with(mIvGift.context).load(giftInfo.giftUrl)
                .error(R.drawable.bg_placeholder).placeholder(R.drawable.bg_placeholder).into(mIvGift)
            mTvCount.visibility =View.GONE
            // A count of 3 is formatted as "x 3 ". The text is set now but shown only by setCount.
            mTvCount.text = String.format("x %d ",giftInfo.giftCount)
        }
    }

    fun setCount(){
        binding?.apply {
            mTvCount.visibility =View.VISIBLE
        }
    }

    /**
     * 解绑
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Nothing re-binds on attach, so after a detach setGiftInfo and setCount do nothing.
        binding = null
    }
}
