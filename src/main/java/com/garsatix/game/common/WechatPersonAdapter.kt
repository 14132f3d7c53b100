/*
 * Lists chat recipients by name, marking the selected one in yellow and the others in translucent
 * white, and passes a tapped user to onClickListener. data is assigned directly, and its size sets
 * the count, which is 0 while it is null.
 */
package com.garsatix.game.common

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.extend.singleClick

class WechatPersonAdapter : RecyclerView.Adapter<WechatPersonAdapter.WechatPersonVHolder>() {
    var data: List<User>? = null

    /**
     * This receives the User of the tapped row, and a tap does nothing while it is null.
     */
    var onClickListener: ((User) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WechatPersonVHolder {
        return WechatPersonVHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wechat_person, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WechatPersonVHolder, position: Int) {
        data?.let {
            val user = it[position]
            // #99FFFFFF is ARGB, so the alpha of 0x99 (153 of 255) makes white about 60% opaque.
            if (user.isSelect) {
                holder.mTvPersonName.setTextColor(Color.parseColor("#F9D949"))
            } else {
                holder.mTvPersonName.setTextColor(Color.parseColor("#99FFFFFF"))
            }
            holder.mTvPersonName.text = user.name
            // The handler is set again on every bind and captures this position's user, so a
            // recycled row always reports its current user.
            holder.mTvPersonName.singleClick {
                onClickListener?.invoke(user)
            }
        }

    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class WechatPersonVHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvPersonName = view.findViewById<TextView>(R.id.mTvPersonName)
    }
}
