/*
 * Shows a list of waiting users, each as a circular avatar and a name, and picks out the current
 * user by colouring the name. The data list is assigned directly, and the item count follows its
 * size, which is 0 while it is null.
 */
package com.garsatix.game.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.UserInfo

class WaitingPositionAdapter : RecyclerView.Adapter<WaitingPositionAdapter.WaitingVH>() {

    var data: List<User>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingVH {
        return WaitingVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_waitting_position, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WaitingVH, position: Int) {
        // With a null list nothing is bound, although the count is then 0 anyway.
        data?.let {
            val user = it[position]
            val resouces = holder.mIvHead.context.resources
            val ivHead = holder.mIvHead
            // The avatar is cropped to a circle, and the default head image is used while loading
            // and when the load fails.
            Glide.with(ivHead.context).load(user.url).apply(
                RequestOptions.circleCropTransform()
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            ).into(ivHead)
            holder.mTvUserName.text = user.name
            // The row is highlighted when its userId equals the logged-in UserInfo.userId. The
            // colour is set in both branches so that a recycled row resets.
            if (user.userId == UserInfo.userId) {
                holder.mTvUserName.setTextColor(resouces.getColor(R.color.color_f9d949))
            } else {
                holder.mTvUserName.setTextColor(resouces.getColor(com.garsatix.lib_base.R.color.white))
            }
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Looks up the avatar and name views once for each holder, so binding does no further view
     * searches.
     */
    class WaitingVH(view: View) : RecyclerView.ViewHolder(view) {
        val mIvHead = view.findViewById<ImageView>(R.id.mIvHead)
        val mTvUserName = view.findViewById<TextView>(R.id.mTvUserName)
    }
}
