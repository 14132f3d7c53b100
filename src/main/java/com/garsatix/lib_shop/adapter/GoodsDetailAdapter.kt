/*
 * Renders a goods detail screen as a RecyclerView whose rows come from an integer list. Each entry
 * in mListData is both one row and that row's view type: 1 becomes the series row, 2 the
 * evaluation row, and any other value the info row. Every row reads the one shared goodsDetail and
 * reports taps through the optional GoodsDetailCallback. Callers set the list and the detail, then
 * notify the adapter; no row is bound while either is null. Nested adapters for series works and
 * role covers are created once per holder and refilled on each bind.
 */
package com.garsatix.lib_shop.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.lib_base.R
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_shop.bean.EvaluateBean
import com.garsatix.lib_shop.bean.GoodsDetailBean
import com.garsatix.lib_shop.bean.GoodsEvaluateBean
import com.garsatix.lib_shop.databinding.ItemGoodsDetailEvaluateBinding
import com.garsatix.lib_shop.databinding.ItemGoodsDetailInfoBinding
import com.garsatix.lib_shop.databinding.ItemGoodsDetailSeriesBinding

class GoodsDetailAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setMListData below; the other two properties use the same pattern.
     */
    @set:JvmName("assignMListData")
    var mListData: List<Int>? = null
    fun setMListData(mListData: List<Int>?) { this.mListData = mListData }
    @set:JvmName("assignGoodsDetail")
    var goodsDetail: GoodsDetailBean? = null
    fun setGoodsDetail(goodsDetail: GoodsDetailBean?) { this.goodsDetail = goodsDetail }
    @set:JvmName("assignCallback")
    var callback: GoodsDetailCallback? = null
    fun setCallback(callback: GoodsDetailCallback?) { this.callback = callback }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the raw mListData value. For example, a list of 3, 1, 2 inflates an info
        // row, then a series row, then an evaluation row, because 3 falls through to else.
        return when (viewType) {
            1 -> {
                val binding = ItemGoodsDetailSeriesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SeriesViewHolder(binding)
            }
            2 -> {
                val binding = ItemGoodsDetailEvaluateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EvaluateViewHolder(binding)
            }
            else -> {
                val binding = ItemGoodsDetailInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InfoViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When either the list or the detail is null, the row stays inflated but unbound, so a
        // recycled holder keeps whatever it showed before.
        if (mListData == null) return
        val detail = goodsDetail ?: return
        when (holder) {
            is SeriesViewHolder -> {
                holder.bind(detail, callback)
            }
            is EvaluateViewHolder -> {
                holder.bind(detail, callback)
            }
            is InfoViewHolder -> {
                holder.bind(detail)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so RecyclerView never asks getItemViewType for a position
        // while the list is null.
        return if (mListData != null) mListData!!.size else 0
    }

    /**
     * The stored integer is returned unchanged and drives the when in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = mListData!![position]


    /**
     * Shows the detail's seriesGoodsList in a nested list and forwards the id of the tapped entry
     * to theaterDetail.
     */
    class SeriesViewHolder(private val itemBinding: ItemGoodsDetailSeriesBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(goodsDetail: GoodsDetailBean, callback: GoodsDetailCallback?) {
            // An empty list only hides the group; the nested adapter still receives the empty list
            // below.
            itemBinding.mGroupSeries.visibility =
                if (goodsDetail.seriesGoodsList.isNotEmpty()) View.VISIBLE else View.GONE
            // The nested adapter and divider are set up only on the first bind. Each
            // addItemDecoration call adds another divider, so rebinding without this guard would
            // stack spacing. Every bind hands the adapter this detail's list and click callback.
            if (itemBinding.mRecyclerView.adapter == null) {
                itemBinding.mRecyclerView.adapter = SeriesWorkAdapter()
                itemBinding.mRecyclerView.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        itemBinding.root.resources.getDimensionPixelSize(R.dimen.dp_16)
                    )
                )
            }
            val adapter = itemBinding.mRecyclerView.adapter as SeriesWorkAdapter
            // The listener is replaced on every bind so it reads the current goodsDetail. The
            // position it receives indexes that detail's seriesGoodsList.
            adapter.callback = object : CallbackPosition {
                override fun getItemPosition(position: Int) {
                    callback?.theaterDetail(goodsDetail.seriesGoodsList[position].id)
                }
            }
            adapter.mListData = goodsDetail.seriesGoodsList
            // The whole list is swapped, so every nested item is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    class EvaluateViewHolder(private val itemBinding: ItemGoodsDetailEvaluateBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(goodsDetail: GoodsDetailBean, callback: GoodsDetailCallback?) {
            // There are three display states. If both comment lists are empty, only the hint
            // shows. Otherwise each group is shown or hidden on its own. For example, no compere
            // comments and three user comments hide the DM group and show the player group with
            // the first user comment.
            if (goodsDetail.compereCommentList.copyList.isEmpty() && goodsDetail.userCommentList.copyList.isEmpty()) {
                itemBinding.mTvEmptyHint.visibility = View.VISIBLE
                itemBinding.mGroupDM.visibility = View.GONE
                itemBinding.mGroupPlayer.visibility = View.GONE
            } else {
                itemBinding.mTvEmptyHint.visibility = View.GONE
                if (goodsDetail.compereCommentList.copyList.isNotEmpty()) {
                    itemBinding.mGroupDM.visibility = View.VISIBLE
                    setDMEvaluate(goodsDetail.compereCommentList)
                } else {
                    itemBinding.mGroupDM.visibility = View.GONE
                }
                if (goodsDetail.userCommentList.copyList.isNotEmpty()) {
                    itemBinding.mGroupPlayer.visibility = View.VISIBLE
                    setPlayerEvaluate(goodsDetail.userCommentList)
                } else {
                    itemBinding.mGroupPlayer.visibility = View.GONE
                }
                // The see-all links are wired only in this branch, when at least one list has
                // entries.
                itemBinding.mTvDMAllEvaluate.singleClick {
                    callback?.dmAllEvaluate()
                }
                itemBinding.mTvPlayerAllEvaluate.singleClick {
                    callback?.playerAllEvaluate()
                }
            }

            // Tapping a summary card opens the first comment of its list. The emptiness check
            // keeps index 0 valid, and the entry is cast to EvaluateBean to read its id.
            itemBinding.mLayerDM.singleClick {
                if (goodsDetail.compereCommentList.copyList.isNotEmpty()) {
                    callback?.dmEvaluateDetail((goodsDetail.compereCommentList.copyList[0] as EvaluateBean).id)
                }
            }
            itemBinding.mLayerPlayer.singleClick {
                if (goodsDetail.userCommentList.copyList.isNotEmpty()) {
                    callback?.playerEvaluateDetail((goodsDetail.userCommentList.copyList[0] as EvaluateBean).id)
                }
            }
        }

        /**
         * Only called when compereCommentList.copyList is non-empty, because index 0 is read
         * below. It fills the overall score and four sub-scores as text and as rating bars, then
         * shows the first comment's author, avatar, message and info line.
         */
        private fun setDMEvaluate(bean: GoodsEvaluateBean) {
            itemBinding.mTvDMScore.text = bean.synthesisScore.toString()
            itemBinding.mRatingBarDMScore.setGrade(bean.synthesisScore)
            // Disabling each bar makes it display-only, so the user cannot change the shown grade.
            itemBinding.mRatingBarDMScore.setEnabled(false)
            itemBinding.mRatingBarContent.setGrade(bean.contentScore)
            itemBinding.mRatingBarContent.setEnabled(false)
            itemBinding.mTvContentScore.text = bean.contentScore.toString()
            itemBinding.mRatingBarExperience.setGrade(bean.experienceScore)
            itemBinding.mRatingBarExperience.setEnabled(false)
            itemBinding.mTvExperienceScore.text = bean.experienceScore.toString()
            itemBinding.mRatingBarBusiness.setGrade(bean.businessScore)
            itemBinding.mRatingBarBusiness.setEnabled(false)
            itemBinding.mTvBusinessScore.text = bean.businessScore.toString()
            itemBinding.mRatingBarMemory.setGrade(bean.memoryScore)
            itemBinding.mRatingBarMemory.setEnabled(false)
            itemBinding.mTvMemoryScore.text = bean.memoryScore.toString()

            val evaluate = bean.copyList[0] as EvaluateBean
            itemBinding.mTvDMName.text = evaluate.name
            // ic_default_head shows while the avatar loads and stays if the load fails.
            Glide.with(itemBinding.mIvDMAvatar.context)
                .load(evaluate.url)
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                .into(itemBinding.mIvDMAvatar)
            // This card's stars use the list's overall synthesisScore, not a score taken from the
            // comment itself.
            itemBinding.mRatingBarDM.setGrade(bean.synthesisScore)
            itemBinding.mRatingBarDM.setEnabled(false)
            itemBinding.mTvDMEvaluateContent.text = evaluate.msg
            itemBinding.mTvDMInfo.text =
                TimeUtil.formatDateDMEvaluate(evaluate.createTime, evaluate.playGoodsNum)
        }

        /**
         * Only called when userCommentList.copyList is non-empty. It shows only the overall score,
         * then the first user comment, whose stars come from that comment's own contentScore.
         */
        private fun setPlayerEvaluate(bean: GoodsEvaluateBean) {
            itemBinding.mTvPlayerScore.text = bean.synthesisScore.toString()
            itemBinding.mRatingBarPlayerScore.setGrade(bean.synthesisScore)
            itemBinding.mRatingBarPlayerScore.setEnabled(false)

            val evaluate = bean.copyList[0] as EvaluateBean
            itemBinding.mTvName.text = evaluate.name
            Glide.with(itemBinding.mIvAvatar.context)
                .load(evaluate.url)
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                .into(itemBinding.mIvAvatar)
            itemBinding.mRatingBar.setGrade(evaluate.contentScore)
            itemBinding.mRatingBar.setEnabled(false)
            itemBinding.mTvEvaluateContent.text = evaluate.msg
            itemBinding.mTvInfo.text = TimeUtil.formatDatePlayerEvaluate(evaluate.createTime)
        }
    }

    /**
     * Shows the role covers, description, audit history and author block of the detail.
     */
    class InfoViewHolder(private val itemBinding: ItemGoodsDetailInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The lint suppression covers the concatenated work-count text set at the end of bind.
         */
        @SuppressLint("SetTextI18n")
        fun bind(goodsDetail: GoodsDetailBean) {
            // As in the series row, the guard keeps a recycled holder from stacking extra divider
            // decorations.
            if (itemBinding.mRvCover.adapter == null) {
                itemBinding.mRvCover.adapter = RoleCoverAdapter()
                itemBinding.mRvCover.addItemDecoration(
                    DividerItemDecoration(
                        1,
                        itemBinding.root.resources.getDimensionPixelSize(R.dimen.dp_16)
                    )
                )
            }
            // Each bind shows this detail's roles.
            (itemBinding.mRvCover.adapter as RoleCoverAdapter).apply {
                mListData = goodsDetail.goodsRoleList
                notifyDataSetChanged()
            }
            itemBinding.mTvProfileContent.text = goodsDetail.description
            // Clearing first matters because the holder may be recycled; without it, each bind
            // would append another copy of the audit entries.
            itemBinding.mLLVersionContent.removeAllViews()
            // Each audit entry becomes its own TextView, built in code with matching color, size,
            // spacing and bottom margin.
            goodsDetail.auditList.forEach {
                val view = TextView(itemBinding.root.context)
                view.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        com.garsatix.lib_shop.R.color.shop_text_secondary
                    )
                )
                // getDimension already returns pixels, so the unit must be PX; passing the value
                // as SP would scale it twice.
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemBinding.root.context.resources.getDimension(R.dimen.sp_13)
                )
                // Adds dp_4 worth of pixels between lines while keeping the multiplier at 1.
                view.setLineSpacing(
                    itemBinding.root.context.resources.getDimension(R.dimen.dp_4),
                    1f
                )
                // The first line is year.month.day followed by a version label and the version;
                // the description goes on the second line. Month and day are ints formatted with
                // %s, so they are not zero-padded.
                val content = String.format(
                    "%s.%s.%s 版本：%s\n%s",
                    it.updateTime.year,
                    it.updateTime.monthValue,
                    it.updateTime.dayOfMonth,
                    it.version,
                    it.description
                )
                view.text = content
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin =
                    itemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dp_12)
                view.layoutParams = params
                itemBinding.mLLVersionContent.addView(view)
            }

            Glide.with(itemBinding.mIvAvatar.context)
                .load(goodsDetail.avatar)
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                .into(itemBinding.mIvAvatar)
            // Gender 1 and 2 choose their own icons; any other value, including 0, gets the
            // unknown-sex icon.
            when (goodsDetail.authorGender) {
                1 -> {
                    itemBinding.mIvGender.setImageResource(com.garsatix.lib_common.R.drawable.man)
                }
                2 -> {
                    itemBinding.mIvGender.setImageResource(com.garsatix.lib_common.R.drawable.woman)
                }
                else -> {
                    itemBinding.mIvGender.setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
                }
            }
            itemBinding.mTvAuthorName.text = goodsDetail.authorName
            itemBinding.mTvWorkCount.text = "${goodsDetail.workNum}部作品"
        }
    }

    /**
     * Every method is called from a click handler in the holders. The ids passed are either the
     * tapped series entry's id or the first comment's id.
     */
    interface GoodsDetailCallback {
        fun dmAllEvaluate()
        fun theaterDetail(goodsId: String)
        fun dmEvaluateDetail(evaluateId: String)
        fun playerAllEvaluate()
        fun playerEvaluateDetail(evaluateId: String)
    }
}
