/*
 * Binds clue entries to list rows in two layouts: an image card for item type 100 and a text card
 * otherwise. The full convert sets the name, select mark and publish status, then fills the image
 * or text branch. The payload convert only flips the select mark and cover. The three constructor
 * flags are fixed per adapter and decide whether the select mark, light name color and red dot
 * apply.
 */
package com.garsatix.game.common.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.manager.ResourceManager

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * isSelectMode shows the select mark and lets selection drive the cover, isLightMode only picks
 * the name color, and isRedDotMode gates the per-item red dot.
 */
class ClueProfileAdapter(private val isSelectMode: Boolean = true,private val isLightMode:Boolean = true,private val isRedDotMode:Boolean = false) : BaseMultiItemQuickAdapter<ClueDetailBean, BaseViewHolder>(null) {

    init {
        // Both layouts must contain every id looked up unconditionally, such as the cover, status
        // views, mIvClueBg and mIvClueImg, since setClueStatus and both branches call getView on
        // them.
        addItemType(100, R.layout.item_clue_profile_img)
        addItemType(200, R.layout.item_clue_profile_text)
        // Taps on mIvSelect are routed to the adapter's child click listener.
        addChildClickViewIds(R.id.mIvSelect)
    }

    override fun convert(holder: BaseViewHolder, item: ClueDetailBean) {
        // Any type other than 100 falls into the text branch.
        val itemType = getItemViewType(holder.layoutPosition)
        /// 线索名称
        holder.setText(R.id.mTvClueName, item.name)
        val colorRes = if(isLightMode) {
            com.garsatix.lib_common.R.color.common_text_secondary
        } else {
           com.garsatix.lib_common.R.color.common_text_drama
        }
        holder.setTextColorRes(R.id.mTvClueName, colorRes)
        //选中标签
        val ivSelect = holder.getView<ImageView>(R.id.mIvSelect)
        // Outside select mode the mark is forced unselected and hidden, whatever the bean's
        // isSelected holds.
        ivSelect.isSelected = isSelectMode && item.isSelected
        ivSelect.visibility = if (isSelectMode) View.VISIBLE else View.GONE
        /// 线索公开状态
        setClueStatus(holder, item)
        if (itemType == 100){
            setClueImgUI(holder,item)
        } else {
            setClueTextUI(holder,item)
        }
    }

    /**
     * 图片组件赋值
     */
    private fun setClueImgUI(holder: BaseViewHolder,item: ClueDetailBean) {
        ////填充图片URL
        val mIvClueBgUrl = item.fileUrl + "?x-oss-process=image/blur,r_50,s_50"
        // The background loads the file URL with a blur processing query appended; it has only the
        // error drawable, no placeholder.
        val ivClueBg = holder.getView<ImageView>(R.id.mIvClueBg)
        Glide.with(ivClueBg.context).load(mIvClueBgUrl)
            .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
            .into(ivClueBg)
        val imgUrl = item.fileUrl
        val ivClueImg = holder.getView<ImageView>(R.id.mIvClueImg)
        // The foreground loads the unmodified URL, showing the placeholder while loading and on
        // failure.
        Glide.with(ivClueImg.context).load(imgUrl)
            .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
            .placeholder(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
            .into(ivClueImg)
    }


    /**
     * 文本组件赋值
     */
    private fun setClueTextUI(holder: BaseViewHolder, item: ClueDetailBean) {
        val textClueView = holder.getView<ImageView>(R.id.mIvClueImg)
        val textName = holder.getView<TextView>(R.id.mTvTextClueName)
        val textContent = holder.getView<TextView>(R.id.mTvTextClueContent)
        val stroke = holder.getView<View>(R.id.mWhiteStroke)
        val textClueImgBg = holder.getView<ImageView>(R.id.mTvTextClueImgBg)
        val textBgName = holder.getView<TextView>(R.id.mTvTextBgClueName)
        val textBgContent = holder.getView<TextView>(R.id.mTvTextBgClueContent)
        // A null or empty URL from ResourceManager keeps the bundled drawables; otherwise the text
        // card is drawn over the remote image.
        val textClueBg = ResourceManager.getTextClueImg()
        if (textClueBg.isNullOrEmpty()) {
            holder.getView<ImageView>(R.id.mIvClueBg).setImageResource(R.drawable.text_clue_blur_bg)
            textClueView.setImageResource(com.garsatix.lib_common.R.drawable.text_clue_bg)
            textName.text = context.getString(com.garsatix.lib_common.R.string.clue_name_splicing, item.name)
            textContent.text = item.clueText
            /// 展示文本组件
            textName.visibility = View.VISIBLE
            textContent.visibility = View.VISIBLE
            /// 隐藏背景文本组件
            textClueImgBg.visibility = View.GONE
            // Each branch sets both view groups explicitly because a recycled holder keeps
            // whatever the other branch left visible.
            stroke.visibility = View.GONE
            textBgName.visibility = View.GONE
            textBgContent.visibility = View.GONE
        } else {
            //文本线索背景
            val mIvClueBgUrl = textClueBg + "?x-oss-process=image/blur,r_50,s_50"
            // The remote image is loaded three ways: server-blurred into mIvClueBg, center-cropped
            // and locally blurred into mTvTextClueImgBg, and unchanged into mIvClueImg.
            val ivClueBg = holder.getView<ImageView>(R.id.mIvClueBg)
            Glide.with(ivClueBg.context).load(mIvClueBgUrl)
                .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                .into(ivClueBg)
            // MultiTransformation applies CenterCrop before the blur, in the order given.
            val options = RequestOptions.bitmapTransform(
                MultiTransformation<Bitmap>(CenterCrop(), BlurTransformation(25, 6))
            )
            Glide.with(textClueImgBg.context).load(textClueBg).apply(options).into(textClueImgBg)
            Glide.with(textClueView.context).load(textClueBg)
                .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                .placeholder(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                .into(textClueView)

            // Text goes to the overlay name and content views, while the plain ones are hidden
            // below.
            textBgName.text = context.getString(com.garsatix.lib_common.R.string.clue_name_splicing,item.name)
            textBgContent.text = item.clueText
            //展示背景图组件和白色边框
            textClueImgBg.visibility = View.VISIBLE
            stroke.visibility = View.VISIBLE
            textBgName.visibility = View.VISIBLE
            textBgContent.visibility = View.VISIBLE
            /// 隐藏文本组件
            textName.visibility = View.GONE
            textContent.visibility = View.GONE
        }
    }

    private fun setClueStatus(holder: BaseViewHolder, item: ClueDetailBean) {
        val mIvClueCover = holder.getView<ImageView>(R.id.mIvClueCover)
        val mIvSentFlag = holder.getView<ImageView>(R.id.mIvSentFlag)
        val mTvClueStatus = holder.getView<TextView>(R.id.mTvClueStatus)
        val mTvClueExplain = holder.getView<TextView>(R.id.mTvClueExplain)
        val redDot = holder.getView<View>(R.id.mItemClueDot)
        redDot.visibility = if(isRedDotMode && item.clueRedMarkFlag) View.VISIBLE else View.GONE
        // issueFlag 1 shows the cover and every status view regardless of selection, and
        // publicFlag then picks white open text or origin-colored private text naming the owners.
        if (item.issueFlag == 1) {
            mIvClueCover.visibility = View.VISIBLE
            mIvSentFlag.visibility = View.VISIBLE
            mTvClueStatus.visibility = View.VISIBLE
            mTvClueExplain.visibility = View.VISIBLE
            if (item.publicFlag == 1) {
                mTvClueStatus.setTextColor(ContextCompat.getColor(context,com.garsatix.lib_base.R.color.white))
                mTvClueExplain.setTextColor(ContextCompat.getColor(context,com.garsatix.lib_base.R.color.white))
                mTvClueStatus.text = context.getString(R.string.clue_open)
                mTvClueExplain.text = context.getString(R.string.clue_all_visible)
            } else {
                mTvClueStatus.setTextColor(ContextCompat.getColor(context,R.color.text_origin))
                mTvClueExplain.setTextColor(ContextCompat.getColor(context,R.color.text_origin))
                mTvClueStatus.text = context.getString(R.string.clue_private)
                mTvClueExplain.text = String.format(context.getString(R.string.clue_whose_ownership), roleNameSplit(item.roleName))
            }
        } else {
            // For unissued clues the cover serves only as a selection highlight in select mode.
            mIvClueCover.visibility = if (isSelectMode && item.isSelected) View.VISIBLE else View.GONE
            mIvSentFlag.visibility = View.GONE
            mTvClueStatus.visibility = View.GONE
            mTvClueExplain.visibility = View.GONE
        }
    }


    /**
     * When the first payload is a Boolean and select mode is on, only the select mark and cover
     * change, and images and texts stay as bound before.
     */
    override fun convert(holder: BaseViewHolder, item: ClueDetailBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            /// 更新选中状态,非选择状态无选中状态变更逻辑
            if (payloads[0] is Boolean && isSelectMode) {
                val selected = payloads[0] as Boolean
                val ivFlag = holder.getView<ImageView>(R.id.mIvClueCover)
                holder.getView<ImageView>(R.id.mIvSelect).isSelected = selected
                /// 更新遮罩状态
                if (selected) {
                    ivFlag.visibility = View.VISIBLE
                } else if (!selected) {
                    // Deselecting keeps the cover for issued clues, matching setClueStatus.
                    ivFlag.visibility = if (item.issueFlag == 1) View.VISIBLE else View.GONE
                }
            }
        }
    }

    ///角色名称拼接
    private fun roleNameSplit(nameList:List<String>):String{
        // Names longer than four characters are cut to four plus an ellipsis, and each is prefixed
        // with the separator, which drop(1) strips from the front. For example ["Alexander", "Bo"]
        // builds "、Alex...、Bo" and returns "Alex...、Bo", and an empty list returns "".
        var roleName = ""
        nameList.forEach {
            var name = it
            if (it.length > 4) {
                name =  it.take(4) + "..."
            }
            roleName = "${roleName}、$name"
        }
        return roleName.drop(1)
    }
}
