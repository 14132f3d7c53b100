/*
 * Binds one RoleUserBean per list row through BaseQuickAdapter. The role's avatar is loaded with
 * GlideUtil, and gender picks one of three icons. The role name and the names of the users on that
 * role are shortened before they are shown. The cross tag's visibility follows the role flag, but
 * it is forced hidden when no users are attached.
 */
package com.garsatix.game.dm.role

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.lib_common.util.GlideUtil

class DMNewSelectRoleAdapter(data: ArrayList<RoleUserBean>, layoutResId: Int) :
    BaseQuickAdapter<RoleUserBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RoleUserBean) {
        GlideUtil.loadImage(
            context,
            item.role.avatar,
            holder.getView(R.id.iv_avatar)
        )
        when (item.role.gender) {
            1 -> {
                holder.setImageResource(R.id.iv_gender, com.garsatix.lib_common.R.drawable.ic_man)
            }
            2 -> {
                holder.setImageResource(R.id.iv_gender, com.garsatix.lib_common.R.drawable.ic_women)
            }
            else -> {
                holder.setImageResource(R.id.iv_gender, com.garsatix.lib_common.R.drawable.ic_unknow_sex)
            }
        }
        // Names longer than five characters keep only four plus an ellipsis, so a six-character
        // name shows as its first four characters followed by "..."; a name of exactly five stays
        // whole.
        val roleName: String = if (item.role.name.length > 5) {
            item.role.name.substring(0, 4) + "..."
        } else {
            item.role.name
        }

        holder.setText(R.id.tv_name, roleName)
        if (item.role.isCross)
            holder.setVisible(R.id.tv_corss, true)
        else holder.setGone(R.id.tv_corss, true)

        // Null and empty user lists both fall to the else branch below.
        if (item.user != null && item.user!!.size > 0) {
            if (item.user!!.size == 1) {
                // A lone user gets more room: a name over seven characters keeps six, so an
                // eight-character name becomes six characters plus "...".
                val userName = if (item.user!![0].name.length > 7) {
                    item.user!![0].name.substring(0, 6) + "..."
                } else {
                    item.user!![0].name
                }
                holder.setText(R.id.tv_user_names, userName)
            } else {
                val userStr = StringBuilder()
                for (index in 0 until item.user!!.size) {
                    // With several users, each long name is cut harder, to four characters plus
                    // "...", and the names are stacked one per line.
                    val userName = if (item.user!![index].name.length > 7) {
                        item.user!![index].name.substring(0, 4) + "..."
                    } else {
                        item.user!![index].name
                    }
                    // The newline goes only between names, so the text ends without a trailing
                    // blank line.
                    if (index < item.user!!.size - 1) userStr.append(userName)
                        .append("\n") else userStr.append(userName)
                }
                holder.setText(R.id.tv_user_names, userStr.toString())
            }
        } else {
            // Clearing the text matters because rows are recycled; hiding tv_corss here overrides
            // whatever the isCross check above set.
            holder.setText(R.id.tv_user_names, "")
                .setGone(R.id.tv_corss, true)
        }

    }
}
