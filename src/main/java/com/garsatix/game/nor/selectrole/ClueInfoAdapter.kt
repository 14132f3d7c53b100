/*
 * Feeds a RecyclerView with a list of ClueRoleUserBean items and draws each one either as a plain
 * text row or as a role card. getItemViewType picks the kind from the item's name and role,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in. Role cards
 * use Glide to load the role icon and up to four avatar slots, and a tap on the role icon reports
 * the item through onItemClick. The list is shared state that all three calls read, and only
 * setData replaces it.
 */
package com.garsatix.game.nor.selectrole

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.ClueRoleUserBean
import com.garsatix.lib_common.extend.singleClick

class ClueInfoAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Held by reference and read by getItemCount, getItemViewType and onBindViewHolder; null
     * counts as an empty list.
     */
    private var data: List<ClueRoleUserBean>? = null

    fun getData(): List<ClueRoleUserBean>? {
        return data
    }

    /**
     * Only swaps the reference and never notifies the RecyclerView, so the caller must trigger the
     * refresh after calling it.
     */
    fun setData(data: List<ClueRoleUserBean>?) {
        this.data = data
    }

    /**
     * The owner sets this to receive the bound item when a role card's icon is clicked; if it is
     * left null, clicks do nothing.
     */
    var onItemClick: ((ClueRoleUserBean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Only type 1 gets the text layout; type 2, and any other value, gets the role card
        // layout.
        return if (viewType == 1) {
            OnlyTextViewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_only_textview, parent, false)
            )
        } else {
            NorPersonViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_nor_person_info, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so RecyclerView asks for no view types or bindings
        // until setData supplies a list.
        return data?.size ?: 0
    }

    // 2: role card (no name but a role), 1: plain text row
    override fun getItemViewType(position: Int): Int {
        return if (data == null) {
            super.getItemViewType(position)
        } else {
            val clueRoleUserBean = data!![position]
            // The name decides first: a bean with a non-empty name is type 1 even when it has a
            // role, a bean with an empty name and a role is type 2, and a bean with neither is
            // also type 1.
            if (clueRoleUserBean.name.isNullOrEmpty() && clueRoleUserBean.role != null) {
                2
            } else {
                1
            }
        }
    }

    override fun onBindViewHolder(
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        position: Int
    ) {
        if (data == null) return
        val clueRoleUserBean = data!![position]
        if (holder is NorPersonViewHolder) {
            // The listener is set again on every bind so that a reused holder reports the item now
            // at this position, not the one it showed before.
            holder.mIvPersonInfo.singleClick {
                onItemClick?.invoke(clueRoleUserBean)
            }
            // The image is cropped to the view first and then its corners are rounded by 8 px, so
            // the rounding falls on the visible edges; the theater drawable shows while loading
            // and on failure.
            Glide.with(holder.mIvPersonInfo.context)
                .load(clueRoleUserBean?.role?.icon)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(8)
                        )
                    )
                        .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                )
                .into(holder.mIvPersonInfo)
            // A missing role leaves the label empty, because a null role gives a null roleName and
            // the TextView shows null text as empty.
            holder.mTvPersonInfo.text = clueRoleUserBean.role?.roleName
            // The avatar strip is hidden only for a null user list; an empty list keeps it
            // visible, and the else branch below then hides all four slots.
            holder.mLLSelectedPerson.visibility =
                if (clueRoleUserBean.user == null) View.GONE else View.VISIBLE
            // Every branch sets all four visibilities because holders are reused and would
            // otherwise keep slots from an earlier item; for example, three users show mIv1 to
            // mIv3 and hide mIv4.
            when (clueRoleUserBean.user?.size) {
                1 -> {
                    holder.mIv1.visibility = View.VISIBLE
                    holder.mIv2.visibility = View.GONE
                    holder.mIv3.visibility = View.GONE
                    holder.mIv4.visibility = View.GONE
                    // A null element or url gives Glide nothing to load, so it shows the default
                    // head drawable set as the error image.
                    Glide.with(holder.mIv1.context)
                        .load(clueRoleUserBean.user!![0]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv1)
                }

                2 -> {
                    holder.mIv1.visibility = View.VISIBLE
                    holder.mIv2.visibility = View.VISIBLE
                    holder.mIv3.visibility = View.GONE
                    holder.mIv4.visibility = View.GONE
                    Glide.with(holder.mIv1.context)
                        .load(clueRoleUserBean.user!![0]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv1)
                    Glide.with(holder.mIv2.context)
                        .load(clueRoleUserBean.user!![1]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv2)
                }

                3 -> {
                    holder.mIv1.visibility = View.VISIBLE
                    holder.mIv2.visibility = View.VISIBLE
                    holder.mIv3.visibility = View.VISIBLE
                    holder.mIv4.visibility = View.GONE
                    Glide.with(holder.mIv1.context)
                        .load(clueRoleUserBean.user!![0]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv1)
                    Glide.with(holder.mIv2.context)
                        .load(clueRoleUserBean.user!![1]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv2)
                    Glide.with(holder.mIv3.context)
                        .load(clueRoleUserBean.user!![2]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv3)
                }

                // With four or more users, mIv1 becomes the "more" icon and the first three users
                // fill mIv2 to mIv4, so user[3] onwards get no avatar of their own.
                in 4..Int.MAX_VALUE -> {
                    holder.mIv1.visibility = View.VISIBLE
                    holder.mIv2.visibility = View.VISIBLE
                    holder.mIv3.visibility = View.VISIBLE
                    holder.mIv4.visibility = View.VISIBLE
                    // Clearing first cancels any avatar load left on this reused view, which could
                    // otherwise finish later and replace the more icon.
                    Glide.with(holder.mIv1.context).clear(holder.mIv1)
                    holder.mIv1.setImageResource(R.drawable.ic_more_user)
                    Glide.with(holder.mIv2.context)
                        .load(clueRoleUserBean.user!![0]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv2)
                    Glide.with(holder.mIv3.context)
                        .load(clueRoleUserBean.user!![1]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv3)
                    Glide.with(holder.mIv4.context)
                        .load(clueRoleUserBean.user!![2]?.url)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                        )
                        .into(holder.mIv4)
                }

                else -> {
                    // Size 0 and a null list land here and show no avatars at all.
                    holder.mIv1.visibility = View.GONE
                    holder.mIv2.visibility = View.GONE
                    holder.mIv3.visibility = View.GONE
                    holder.mIv4.visibility = View.GONE
                }
            }

        } else {
            (holder as OnlyTextViewViewHolder).mTvPersonInfo.text = clueRoleUserBean.name
        }
    }


    /**
     * Looks up its views once when it is created, so each bind only reads the cached fields; both
     * holders use the id mTvPersonInfo, each within its own layout.
     */
    inner class NorPersonViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val mIvPersonInfo: ImageView = view.findViewById(R.id.mIvPersonInfo)
        val mIv4: ImageView = view.findViewById(R.id.mIv4)
        val mIv3: ImageView = view.findViewById(R.id.mIv3)
        val mIv2: ImageView = view.findViewById(R.id.mIv2)
        val mIv1: ImageView = view.findViewById(R.id.mIv1)
        val mTvPersonInfo: TextView = view.findViewById(R.id.mTvPersonInfo)
        val mLLSelectedPerson: RelativeLayout = view.findViewById(R.id.mLLSelectedPerson)
    }

    inner class OnlyTextViewViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val mTvPersonInfo: TextView = view.findViewById(R.id.mTvPersonInfo)
    }
}
