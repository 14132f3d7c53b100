/*
 * Card used by DesktopMyClueAdapter to draw one clue. A type 3 clue is text: its content and a
 * formatted name go either over the built-in text_clue_bg drawable or over ResourceManager's
 * text-clue image, depending on whether that image path is set. Every other type hides both text
 * groups and loads bean.fileUrl into the image with Glide. Each call sets both groups' visibility,
 * so a recycled card never keeps the previous clue's layout.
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
import com.garsatix.game.databinding.LayoutMyDesktopClueCardBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.R

class MyDesktopClueCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The binding is created in the initializer, so the child views exist before setClueData is
     * first called.
     */
    private var binding =
        LayoutMyDesktopClueCardBinding.inflate(LayoutInflater.from(context), this)

    //设置线索数据
    fun setClueData(bean: ClueDetailBean, transparentStroke: Boolean = false) {
        binding?.run {
            // The stroke is only ever made transparent here; passing false never restores an
            // earlier color.
            if (transparentStroke) {
                mItemIvClue.strokeColor =
                    ColorStateList.valueOf(Color.TRANSPARENT)
            }
            if (bean.type == 3) { //如果是文本
                val textClueImg = ResourceManager.getTextClueImg()
                // No configured image, so the text shows in the mTvClue views over the built-in
                // background.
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
                    // On a load failure the placeholder drawable stays in place of the configured
                    // image.
                    Glide.with(mItemIvClue.context).load(ResourceManager.getTextClueImg())
                        .error(R.drawable.bg_clue_placeholder)
                        .placeholder(R.drawable.bg_clue_placeholder)
                        .into(mItemIvClue)
                    mGroupNoImg.visibility = GONE
                    mGroupHasImg.visibility = VISIBLE
                }
            } else {
                // Hiding both groups leaves only the image for non-text clues.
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
