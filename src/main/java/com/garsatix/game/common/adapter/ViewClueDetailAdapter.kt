/*
 * Binds clue detail items to one of two layouts: type 100 shows a picture clue in a zoomable photo
 * view, and type 200 shows a text clue. On each item, isShowFlag chooses between the normal view
 * and a "recycled" state, which shows a blurred image and a label instead. Text clues also switch
 * between a plain text style and an image-backed style, depending on whether ResourceManager
 * returns a text clue image. showClueBg then hides one of those two view sets and reveals the
 * other.
 */
package com.garsatix.game.common.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.manager.ResourceManager
import com.luck.picture.lib.photoview.PhotoView
import jp.wasabeef.glide.transformations.BlurTransformation
import com.garsatix.lib_common.R as CommonR

class ViewClueDetailAdapter : BaseMultiItemQuickAdapter<ClueDetailBean, BaseViewHolder>(null) {
    init {
        // Each ClueDetailBean must report one of these two item types, since only these layouts
        // are registered.
        addItemType(100, R.layout.item_clue_detail_img)
        addItemType(200, R.layout.item_clue_detail_text)
        // Registers the clue view for child clicks, so a child-click listener on this adapter
        // receives taps on it in both layouts.
        addChildClickViewIds(
            R.id.mItemIvClue
        )
    }

    override fun convert(holder: BaseViewHolder, item: ClueDetailBean) {
        // Any type other than 100 falls through to the text-clue branch.
        if (getItemViewType(holder.layoutPosition) == 100) {
            val ivClue = holder.getView<PhotoView>(R.id.mItemIvClue)
            val ivRecycled = holder.getView<ImageView>(R.id.mIvRecycled)
            val tvRecycled = holder.getView<TextView>(R.id.mTvRecycled)

            // Visibility is reset on every bind because a reused holder keeps whatever state the
            // previous item left on it.
            ivClue.isVisible = item.isShowFlag
            ivRecycled.isVisible = !item.isShowFlag
            tvRecycled.isVisible = !item.isShowFlag

            if (item.isShowFlag) {
                val url = item.fileUrl
                Glide.with(ivClue.context)
                    .load(url)
                    .error(CommonR.drawable.bg_clue_placeholder)
                    .placeholder(CommonR.drawable.bg_clue_placeholder)
                    .into(ivClue)
            } else {
                // Appends a server-side blur query to the file URL, so "a.jpg" becomes
                // "a.jpg?x-oss-process=image/blur,r_50,s_50" and the recycled state never loads
                // the clear image.
                val recycledUrl = item.fileUrl + "?x-oss-process=image/blur,r_50,s_50"
                Glide.with(ivRecycled.context)
                    .load(recycledUrl)
                    .error(CommonR.drawable.bg_clue_placeholder)
                    .placeholder(CommonR.drawable.bg_clue_placeholder)
                    .into(ivRecycled)
            }
        } else {
            // The text layout reuses the same view ids but reads the clue view as a plain
            // ImageView.
            val ivClue = holder.getView<ImageView>(R.id.mItemIvClue)
            val ivRecycled = holder.getView<ImageView>(R.id.mIvRecycled)
            val tvRecycled = holder.getView<TextView>(R.id.mTvRecycled)

            ivClue.isVisible = item.isShowFlag
            ivRecycled.isVisible = !item.isShowFlag
            tvRecycled.isVisible = !item.isShowFlag

            val textClueImg = ResourceManager.getTextClueImg()
            // A null or empty text clue image selects the plain style and fills the mTvClue views;
            // otherwise the mTvImgClue views are filled.
            if (textClueImg.isNullOrEmpty()) {
                holder.setText(R.id.mTvClueContent, item.clueText)
                holder.setText(
                    R.id.mTvClueName,
                    context.getString(CommonR.string.clue_name_splicing, item.name)
                )
                if (item.isShowFlag) {
                    ivClue.setImageResource(CommonR.drawable.text_clue_bg)
                } else {
                    // A recycled plain-text clue uses a local blurred drawable rather than a
                    // network image.
                    ivRecycled.setImageResource(R.drawable.text_clue_blur_bg)
                }
                showClueBg(holder, false)
            } else {
                holder.setText(R.id.mTvImgClueContent, item.clueText)
                holder.setText(
                    R.id.mTvImgClueName,
                    context.getString(CommonR.string.clue_name_splicing, item.name)
                )
                if (item.isShowFlag) {
                    val url = ResourceManager.getTextClueImg()
                    Glide.with(ivClue.context)
                        .load(url)
                        .error(CommonR.drawable.bg_clue_placeholder)
                        .placeholder(CommonR.drawable.bg_clue_placeholder)
                        .into(ivClue)

                    // Loads the same text clue image a second time, center-cropped and blurred by
                    // the transformation library, as a backdrop behind the text.
                    val ivBg = holder.getView<ImageView>(R.id.mTvTextClueImgBg)
                    Glide.with(ivBg.context)
                        .load(ResourceManager.getTextClueImg())
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    BlurTransformation(25, 6)
                                )
                            )
                        )
                        .into(ivBg)
                } else {
                    // Applies the same blur query as the picture branch, here to the shared text
                    // clue image.
                    val recycledUrl =
                        ResourceManager.getTextClueImg() + "?x-oss-process=image/blur,r_50,s_50"
                    Glide.with(ivRecycled.context)
                        .load(recycledUrl)
                        .error(CommonR.drawable.bg_clue_placeholder)
                        .placeholder(CommonR.drawable.bg_clue_placeholder)
                        .into(ivRecycled)
                }
                showClueBg(holder, true)
            }
        }
    }

    /**
     *  切换文字线索样式：isShow 为 true 时使用图片背景，否则使用纯文本背景
     */
    private fun showClueBg(holder: BaseViewHolder, isShow: Boolean) {
        // setGone with true hides a view, so isShow true hides the plain-text views in this block
        // and shows the image-style views in the next; false does the reverse.
        holder.setGone(R.id.mSvClueContent, isShow)
        holder.setGone(R.id.mTvClueName, isShow)
        holder.setGone(R.id.mTvClueContent, isShow)

        holder.setGone(R.id.mTvTextClueImgBg, !isShow)
        holder.setGone(R.id.mWhiteStroke, !isShow)
        holder.setGone(R.id.mSvImgClueContent, !isShow)
        holder.setGone(R.id.mTvImgClueName, !isShow)
        holder.setGone(R.id.mTvImgClueContent, !isShow)
    }
}
