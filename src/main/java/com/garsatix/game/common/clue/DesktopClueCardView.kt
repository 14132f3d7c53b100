/*
 * Renders one clue as a card: text clues (type 3) show the clue text and a formatted name, while
 * any other type shows only the image at the clue's fileUrl. A text clue is drawn over a built-in
 * background when ResourceManager has no text-clue image, or over that image loaded with Glide
 * when it has one. setClueData can run again on the same view, because every branch sets the
 * visibility of both text groups.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.databinding.LayoutDesktopClueCardBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.R

class DesktopClueCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated once, with this view as the parent, so the card's child views sit inside this
     * ConstraintLayout.
     */
    private var binding =
        LayoutDesktopClueCardBinding.inflate(LayoutInflater.from(context), this)

    //设置线索数据
    fun setClueData(bean: ClueDetailBean, transparentStroke: Boolean = false) {
        binding?.run {
            // Only a true flag changes the stroke; false leaves whatever stroke color the view
            // already has.
            if (transparentStroke) {
                mItemIvClue.strokeColor =
                    ColorStateList.valueOf(Color.TRANSPARENT)
            }
            if (bean.type == 3) { //如果是文本
                val textClueImg = ResourceManager.getTextClueImg()
                // A null or empty image path takes the plain branch: the text goes into the
                // mTvClue views over the text_clue_bg drawable.
                if (textClueImg.isNullOrEmpty()) {//未设置图片
                    mTvClueContent.text = bean.clueText
                    mTvClueName.text =
                        context.getString(R.string.clue_name_splicing, bean.name)
                    mItemIvClue.setImageResource(R.drawable.text_clue_bg)
                    mGroupNoImg.visibility = VISIBLE
                    mGroupHasImg.visibility = GONE
                } else {//设置了文本图片
                    mTvImgClueContent.text = bean.clueText
                    mTvImgClueName.text =
                        context.getString(R.string.clue_name_splicing, bean.name)
                    // The placeholder shows while the image loads and stays if the load fails.
                    Glide.with(mItemIvClue.context).load(ResourceManager.getTextClueImg())
                        .error(R.drawable.bg_clue_placeholder)
                        .placeholder(R.drawable.bg_clue_placeholder)
                        .into(mItemIvClue)
                    mGroupNoImg.visibility = GONE
                    mGroupHasImg.visibility = VISIBLE
                }
            } else {
                // Both text groups are hidden, so an image clue shows nothing but its picture.
                mGroupNoImg.visibility = GONE
                mGroupHasImg.visibility = GONE
                Glide.with(mItemIvClue.context).load(bean.fileUrl)
                    .error(R.drawable.bg_clue_placeholder)
                    .placeholder(R.drawable.bg_clue_placeholder)
                    .into(mItemIvClue)
            }
        }
    }
}
