/*
 * A RecyclerView adapter shows one row per entry of mListData, and ViewHolder.bind picks one of
 * three row layouts from the entry's type and fileUrl. Both mListData and callback are plain
 * public fields that the caller assigns. A tap on a row's main image sends that row's current
 * adapter position to callback.
 */
package com.garsatix.lib_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.lib_common.R
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_main.bean.XianSuoBean
import com.garsatix.lib_main.databinding.ItemBeibenClueDetailBinding
import jp.wasabeef.glide.transformations.BlurTransformation

class BeiBenClueDetailAdapter : RecyclerView.Adapter<BeiBenClueDetailAdapter.ViewHolder>() {
    var mListData: List<XianSuoBean>? = null
    var callback: CallbackPosition? = null

    //重写三个方法，在方法中添加创建ViewHolder、绑定ViewHolder的相关
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBeibenClueDetailBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mListData==null) return
        // The index is read from the holder's current adapter position at bind time.
        val item: XianSuoBean = mListData!![holder.bindingAdapterPosition]
        holder.bind(item,callback)

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the null check in onBindViewHolder is normally not
        // reached.
        return if (mListData!=null) mListData!!.size else 0
    }

    class ViewHolder(private val itemBinding: ItemBeibenClueDetailBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: XianSuoBean,callback: CallbackPosition?) {
            // Every branch sets both overlay groups explicitly. Holders are recycled, so a row
            // reused from a different case would otherwise keep the previous row's groups visible.
            // For any type other than 3, only the fileUrl image is shown and no text is set.
            if (item.type!= 3) {
                itemBinding.mGroupNoImg.visibility = View.GONE
                itemBinding.mGroupHasImg.visibility = View.GONE
                Glide.with(itemBinding.mItemIvClue.context).load(item.fileUrl)
                    .error(R.drawable.bg_clue_placeholder)
                    .placeholder(R.drawable.bg_clue_placeholder)
                    .into(itemBinding.mItemIvClue)
            } else {
                // For type 3 with a null or "" fileUrl, the row shows the text layout, and the
                // main image comes from textClueImg instead.
                if (item.fileUrl.isNullOrEmpty()) {
                    itemBinding.mTvClueContent.text = item.clueText
                    itemBinding.mTvClueName.text = item.name
                    ///加载图片 设置默认图片
                    Glide.with(itemBinding.mItemIvClue.context).load(item.textClueImg)
                        .error(R.drawable.bg_clue_placeholder)
                        .placeholder(R.drawable.bg_clue_placeholder)
                        .into(itemBinding.mItemIvClue)
                    itemBinding.mGroupNoImg.visibility = View.VISIBLE
                    itemBinding.mGroupHasImg.visibility = View.GONE
                } else {
                    // For type 3 with a non-empty fileUrl, the same URL is loaded twice: sharp
                    // into mItemIvClue and blurred into mTvTextClueImgBg.
                    itemBinding.mTvImgClueContent.text = item.clueText
                    itemBinding.mTvImgClueName.text = item.name
                    Glide.with(itemBinding.mItemIvClue.context).load(item.fileUrl)
                        .error(R.drawable.bg_clue_placeholder)
                        .placeholder(R.drawable.bg_clue_placeholder)
                        .into(itemBinding.mItemIvClue)
                    // blurred background behind the image clue
                    val options = RequestOptions.bitmapTransform(
                        MultiTransformation(CenterCrop(), BlurTransformation(25, 6))
                    )
                    // CenterCrop runs before the blur, so the blur uses the cropped bitmap. The
                    // blur radius is 25 and the sampling is 6.
                    Glide.with(itemBinding.mTvTextClueImgBg.context).load(item.fileUrl)
                        .apply(options)
                        .into(itemBinding.mTvTextClueImgBg)
                    itemBinding.mGroupNoImg.visibility = View.GONE
                    itemBinding.mGroupHasImg.visibility = View.VISIBLE
                }
            }
            // The listener is replaced on each bind, and it reads bindingAdapterPosition when the
            // click happens. If rows move after binding, it reports the new position.
            itemBinding.mItemIvClue.setOnClickListener {
                callback?.getItemPosition(bindingAdapterPosition)
            }
        }
    }
}
