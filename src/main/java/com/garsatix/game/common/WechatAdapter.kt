/*
 * Renders chat messages, each as a single TextView line whose prefix depends on the message type.
 * Types "1", "2" and "3" each get their own channel label and prefix colour. The sender and the
 * recipient are shown as the self label when they match the logged-in user. isDialog chooses
 * between full text and text limited to three lines.
 */
package com.garsatix.game.common

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Wechat
import com.garsatix.lib_common.config.UserInfo

class WechatAdapter : RecyclerView.Adapter<WechatAdapter.MyViewHolder>() {
    /**
     * The list is read only by position, and its size gives the count, which is 0 while it is
     * null.
     */
    var data: MutableList<Wechat>? = null
    /**
     * When true, messages wrap without a line limit. When false, they are cut to three lines with
     * an ellipsis in the middle.
     */
    var isDialog = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_wechat, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        data?.let {
            val datum = it[position]
            if (isDialog) {
                holder.mTvWechatContent.isSingleLine = false
            } else {
                holder.mTvWechatContent.maxLines = 3
                holder.mTvWechatContent.ellipsize = TextUtils.TruncateAt.MIDDLE
            }
            // Each name is replaced on its own, so a message the user sent to someone else shows
            // the self label only as the sender.
            var fromName = datum.sendPersonName
            if (datum.fromUserId == UserInfo.userId) {
                fromName = "我"
            }
            var toName = datum.toPersonName
            if (datum.toUserId == UserInfo.userId) {
                toName = "我"
            }
            // Any other type value sets no text on the row.
            when (datum.type) {
                "1" -> {
                    val mulChannel = holder.mTvWechatContent.context.getString(R.string.all_channel)
                    val styleSpan = ForegroundColorSpan(Color.parseColor("#FFC700"))
                    val span = SpannableString("${mulChannel} ${fromName}：${datum.content}")
                    // The span covers characters 0 to 2, so only the first two characters of the
                    // channel label are coloured. With EXCLUSIVE_INCLUSIVE, text inserted at index
                    // 2 would join the span, and text inserted at index 0 would not.
                    span.setSpan(styleSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.mTvWechatContent.text = span
                }

                "2" -> {
                    // This private-message format names both the sender and the recipient around
                    // the content.
                    val span = "${
                        holder.mTvWechatContent.context.getString(R.string.self_channel)
                    } ${fromName}对${toName}说：${datum.content}"

                    val styleSpan = ForegroundColorSpan(Color.parseColor("#25DFBE"))
                    val span2 = SpannableString(span)
                    span2.setSpan(styleSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.mTvWechatContent.text = span2
                }

                "3" -> {
                    // System messages carry no names, only the label and the content.
                    val span = "${
                        holder.mTvWechatContent.context.getString(R.string.system_channel)
                    } ${datum.content}"
                    val styleSpan = ForegroundColorSpan(Color.parseColor("#DF2525"))
                    val span2 = SpannableString(span)
                    span2.setSpan(styleSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.mTvWechatContent.text = span2
                }
            }


        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mTvWechatContent = view.findViewById<TextView>(R.id.mTvWechatContent)
    }
}
