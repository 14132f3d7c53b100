/*
 * Shows each clue in an item_clue_detail row through ItemClueDetailBinding, which
 * onItemViewHolderCreated attaches to each holder before convert reads it. Type 3 clues render as
 * text over the shared ResourceManager.textClueImg. If that image is set, it is shown along with a
 * blurred, center-cropped copy as background; otherwise a fixed drawable and the no-image text
 * group are used. Other types load fileUrl fit-centered with both text groups hidden. Only the
 * clue image reports child clicks.
 */
package com.garsatix.game.common.clue

import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean
import com.garsatix.game.databinding.ItemClueDetailBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.adapter.BaseViewBindingViewHolder
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 线索详情Adapter
 */
class ClueDetailAdapter : BaseQuickAdapter<GotoSearchClueBean, BaseViewBindingViewHolder<ItemClueDetailBinding>>(R.layout.item_clue_detail) {
    init {
        addChildClickViewIds(
            R.id.mItemIvClue
        )
    }

    // 使用 ViewBinding 获取布局
    override fun onItemViewHolderCreated(
            viewHolder: BaseViewBindingViewHolder<ItemClueDetailBinding>,
            viewType: Int,
    ) {
        // setViewBinding must run here so itemBinding is non-null in convert; without it the apply
        // block would be skipped and the row left unbound.
        super.onItemViewHolderCreated(viewHolder, viewType)
        val viewBinding = ItemClueDetailBinding.bind(viewHolder.itemView)
        viewHolder.setViewBinding(viewBinding)
    }

    override fun convert(holder: BaseViewBindingViewHolder<ItemClueDetailBinding>, item: GotoSearchClueBean) {
        holder.itemBinding?.apply {
            // 检查是否为文本线索类型
            if (item.type == 3) {
                // CENTER_CROP is set for text clues and FIT_CENTER for all others, so each bind
                // resets the scale type a recycled view may still carry.
                mItemIvClue.scaleType = ImageView.ScaleType.CENTER_CROP
                // 根据是否有图片显示不同布局
                val hasImage = ResourceManager.textClueImg.isNullOrEmpty().not()

                // The choice depends on the shared ResourceManager image, not on the item, so
                // every type-3 row takes the same branch at a given time.
                if (hasImage) {
                    // 有图片
                    mGroupNoImg.isVisible = false
                    mGroupHasImg.isVisible = true

                    // A null address falls back to an empty string.
                    mTvImgCluePlace.text = item.addressName ?: ""
                    mTvImgClueContent.text = item.clueText
                    mTvImgClueName.text = item.name

                    Glide.with(mItemIvClue.context)
                            .load(ResourceManager.textClueImg)
                            .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                            .placeholder(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                            .into(mItemIvClue)

                    // 背景图居中裁剪后模糊
                    val blurOptions = RequestOptions.bitmapTransform(
                            MultiTransformation(CenterCrop(), BlurTransformation(25, 6))
                    )
                    // The same image is loaded a second time, center-cropped and then blurred with
                    // radius 25 and sampling 6.
                    Glide.with(mTvTextClueImgBg.context)
                            .load(ResourceManager.textClueImg)
                            .apply(blurOptions)
                            .into(mTvTextClueImgBg)
                } else {
                    // 没有图片
                    mGroupNoImg.isVisible = true
                    mGroupHasImg.isVisible = false

                    mTvCluePlace.text = item.addressName ?: ""
                    mTvClueContent.text = item.clueText
                    mTvClueName.text = item.name

                    // Clearing cancels any pending Glide load on this recycled view so it cannot
                    // later overwrite the fixed background set next.
                    Glide.with(mItemIvClue.context).clear(mItemIvClue)
                    mItemIvClue.imageResource = com.garsatix.lib_common.R.drawable.text_clue_bg
                }
            } else {
                mItemIvClue.scaleType = ImageView.ScaleType.FIT_CENTER
                // 其他类型正常显示
                mGroupNoImg.isVisible = false
                mGroupHasImg.isVisible = false

                // Non-text clues use their own fileUrl, with the placeholder shown while loading
                // and on failure.
                Glide.with(mItemIvClue.context)
                        .load(item.fileUrl)
                        .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                        .placeholder(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                        .into(mItemIvClue)
            }
        }
    }
}
