/*
 * Feeds a RecyclerView with RoleUserBean items, each drawn as a role card with a picture, gender
 * icon, shortened name, a count of the users who chose the role, and selection styling. The owner
 * sets the nullable data list and the onItemSelectListener callback, and neither setter notifies
 * the adapter, so refreshes are up to the caller. onBindViewHolder hands the item, listener and
 * position to the holder. The holder's bind rewrites every view on each call, because holders are
 * reused for other rows.
 */
package com.garsatix.game.nor.selectrole

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.databinding.ItemNorShowRoleBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_base.R
import com.garsatix.lib_common.extend.singleClick

class NorRoleInfoAdapter :
    RecyclerView.Adapter<NorRoleInfoAdapter.NorPersonViewHolder>() {

    var data: List<RoleUserBean>? = null

    /**
     * Called with the tapped item and its adapter position. While it is null, taps do nothing.
     */
    var onItemSelectListener: ((roleUserBean: RoleUserBean, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NorPersonViewHolder {
        return NorPersonViewHolder(
            ItemNorShowRoleBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: NorPersonViewHolder, position: Int) {
        data ?: return
        holder.bind(data!![position], onItemSelectListener, position)
    }

    override fun getItemCount(): Int = data?.size ?: 0

    inner class NorPersonViewHolder(private val itemBinding: ItemNorShowRoleBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: RoleUserBean, onItemSelectListener: ((roleUserBean: RoleUserBean, position: Int) -> Unit)?, position: Int) {
            val context = itemBinding.root.context

            with(itemBinding) {

                val radius = context.resources.getDimensionPixelSize(R.dimen.dp_6)
                val path = ResourceManager.getLocalPicture(data.role.icon)
                val options = RequestOptions
                    .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
                    .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                Glide.with(mIvPerson.context)
                    .load(path)
                    .apply(options)
                    .into(mIvPerson)

                // Gender 1 picks the man icon, 2 picks the woman icon, and any other value picks
                // the unknown icon.
                when (data.role.gender) {
                    1 -> {
                        mIvRuleSex.setImageResource(com.garsatix.lib_common.R.drawable.man)
                    }

                    2 -> {
                        mIvRuleSex.setImageResource(com.garsatix.lib_common.R.drawable.woman)
                    }

                    else -> {
                        mIvRuleSex.setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
                    }
                }

                // Names longer than three characters are cut to the first three plus an ellipsis,
                // so a six-character name becomes its first three characters followed by "...".
                // Length counts UTF-16 chars.
                mTvRuleName.text = if(data.role.name.length<=3){
                    data.role.name
                }else{
                    val substring = data.role.name.substring(0, 3)
                    "$substring..."
                }
                mTvPersonCount.apply {
                    val count = data.user
                    // With a null user list the text reads null, but the view is then hidden, as
                    // it is for an empty list.
                    text = "${data.user?.size}人选择"
                    visibility = if(count==null || count.isEmpty()) View.GONE else View.VISIBLE
                }


                // The listener and position are captured at bind time, so a tap reports the
                // position this row had when it was last bound.
                mFLPersonInfo.singleClick {
                    onItemSelectListener?.invoke(data,position)
                }
                // isCross decides the white stroke background, and isSelected decides the check
                // mark and overlay. Each branch sets both views, and the non-cross branches clear
                // the background, so a reused holder never keeps a previous row's styling.
                if (data.role.isCross && data.role.isSelected) {
                    mFLPersonInfo.setBackgroundResource(com.garsatix.game.R.drawable.radius_6_stroke_3_color_white)
                    mIvSelected.visibility = View.VISIBLE
                    mViewBg.visibility = View.VISIBLE
                } else if (data.role.isCross && !data.role.isSelected) {
                    mFLPersonInfo.setBackgroundResource(com.garsatix.game.R.drawable.radius_6_stroke_3_color_white)
                    mIvSelected.visibility = View.GONE
                    mViewBg.visibility = View.GONE
                } else if (!data.role.isCross && data.role.isSelected) {
                    mFLPersonInfo.background = null
                    mIvSelected.visibility = View.VISIBLE
                    mViewBg.visibility = View.VISIBLE
                } else {
                    mIvSelected.visibility = View.GONE
                    mViewBg.visibility = View.GONE
                    mFLPersonInfo.background = null
                }
            }
        }
    }

}
