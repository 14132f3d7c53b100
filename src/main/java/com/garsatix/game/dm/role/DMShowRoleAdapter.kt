/*
 * RecyclerView adapter that shows roles as cards through ItemDmShowRoleBinding, one RoleUserBean
 * per item. The owner sets data, onItemClickListener and selectNumberOfRoles directly. None of
 * these setters refresh the list, so the caller must notify the adapter after changing them.
 * onBindViewHolder passes the item, the listener, its position and the shared count text to the
 * holder's bind. bind then draws the picture, gender icon, name, count or cross badge, and
 * selection frame.
 */
package com.garsatix.game.dm.role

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
import com.garsatix.game.databinding.ItemDmShowRoleBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_base.R
import com.garsatix.lib_common.extend.singleClick

class DMShowRoleAdapter : RecyclerView.Adapter<DMShowRoleAdapter.NorPersonViewHolder>() {

    // 数据
    var data: List<RoleUserBean>? = null

    // 点击事件回调
    var onItemClickListener: ((RoleUserBean, Int) -> Unit)? = null

    // 选择了几个人
    var selectNumberOfRoles: String? = null

    // 创建 ViewHolder，inflate 布局文件
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NorPersonViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemDmShowRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NorPersonViewHolder(binding)
    }

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: NorPersonViewHolder, position: Int) {
        // With no list there is nothing to bind; getItemCount already reports zero in that case.
        val data = data?: return
        holder.bind(data[position], onItemClickListener, position, selectNumberOfRoles)
    }

    // 返回数据的数量
    override fun getItemCount(): Int = data?.size ?: 0

    // NorPersonViewHolder 类定义
    class NorPersonViewHolder(private val itemBinding: ItemDmShowRoleBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: RoleUserBean, onItemSelectListener: ((RoleUserBean, Int) -> Unit)?,
                 position: Int, selectNumberOfRoles: String?) {
            itemBinding.mIvPerson.apply {
                // The icon is resolved through ResourceManager.getLocalPicture, then
                // center-cropped and rounded with dp_6 converted to pixels; the same drawable
                // covers both loading and failure.
                Glide.with(context)
                        .load(ResourceManager.getLocalPicture(data.role.icon))
                        .apply(
                                RequestOptions.bitmapTransform(
                                        MultiTransformation(
                                                CenterCrop(),
                                                RoundedCorners(itemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dp_6))
                                        )
                                )
                                        .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                                        .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        )
                        .into(this)
            }
            itemBinding.mIvRuleSex.apply {
                when (data.role.gender) {
                    1 -> {
                        setImageResource(com.garsatix.lib_common.R.drawable.man)
                    }

                    2 -> {
                        setImageResource(com.garsatix.lib_common.R.drawable.woman)
                    }

                    else -> {
                        setImageResource(com.garsatix.lib_common.R.drawable.ic_unknow_sex)
                    }
                }
            }

            // Names under three characters show whole; longer ones keep two characters plus "...",
            // so a four-character name shows its first two characters followed by "...".
            itemBinding.mTvRuleName.text = if (data.role.name.length < 3) {
                data.role.name
            } else {
                data.role.name.substring(0, 2) + "..."
            }
            // The callback and position are the ones passed at this bind, so a listener assigned
            // later only reaches rows bound after it.
            itemBinding.mFLPersonInfo.singleClick {
                onItemSelectListener?.invoke(data, position)
            }
            // 判断是否初始化传递过来是选择人数
            if (!selectNumberOfRoles.isNullOrEmpty()) {
                // A non-empty selectNumberOfRoles overrides the per-role counts: every row shows
                // that same text and the cross badge is hidden.
                itemBinding.mTvPersonCount.visibility = View.VISIBLE
                itemBinding.mRLCross.visibility = View.GONE
                itemBinding.mTvPersonCount.text = selectNumberOfRoles
            } else {
                // The count is shown only when users exist, and the branches below may hide it
                // again.
                itemBinding.mTvPersonCount.visibility =
                    if (!data.user.isNullOrEmpty()) {
                        View.VISIBLE
                    } else View.GONE
                if (data.user.isNullOrEmpty()) {
                    itemBinding.mTvPersonCount.visibility = View.GONE
                    itemBinding.mRLCross.visibility = View.GONE
                } else if (data.user?.size == 1 && data.role.isCross) {
                    // Exactly one user on a cross role shows the cross badge instead of a count.
                    itemBinding.mRLCross.visibility = View.VISIBLE
                    itemBinding.mTvPersonCount.visibility = View.GONE
                } else {
                    itemBinding.mRLCross.visibility = View.GONE
                    // Otherwise the count reads the user total, so three users give "3人选择", and a
                    // single user on a non-cross role shows "1人选择".
                    itemBinding.mTvPersonCount.text = "${data.user?.size}人选择"
                }
            }

            // Selected roles get a white rounded stroke frame; clearing the background otherwise
            // stops a recycled row from keeping an old frame.
            if (data.role.isSelected) {
                itemBinding.mFLPersonInfo.setBackgroundResource(com.garsatix.game.R.drawable.radius_6_stroke_3_color_white)
            } else {
                itemBinding.mFLPersonInfo.background = null
            }
        }
    }
}
