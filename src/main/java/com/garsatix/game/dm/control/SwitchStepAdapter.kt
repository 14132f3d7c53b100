/*
 * Shows a list of GoodsFlow steps whose state picks one of three row layouts. With state 0 a begin
 * button is shown; it is enabled for the first row, and for any other row only when the previous
 * step's state is not 0. With state 1 the row is labelled as the current step. Any other state
 * labels the row as over, and type 5 rows also get a highlighted suffix that sends the step to
 * onRevertClick when tapped. The begin button sends the step and its position to onItemClick.
 */
package com.garsatix.game.dm.control

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.databinding.ItemSwitchStepBinding
import com.garsatix.lib_common.extend.singleClick

class SwitchStepAdapter : RecyclerView.Adapter<SwitchStepAdapter.SwitchVH>() {
    private var bind: ItemSwitchStepBinding? = null

    var data: List<GoodsFlow>? = null

    var onItemClick: ((goodsFlow: GoodsFlow, position: Int) -> Unit)? = null

    var onRevertClick: ((goodsFlow: GoodsFlow) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_switch_step, parent, false)
        bind = ItemSwitchStepBinding.bind(v)
        return SwitchVH(v)
    }

    override fun onBindViewHolder(holder: SwitchVH, position: Int) {
        // With no list, the row is left as it was; getItemCount is 0 in that case, so normally no
        // row is bound.
        if (data == null) {
            return
        }
        val flow = data!![position]
        // Only the finished type 5 branch sets a click on the name, so the listener is cleared
        // first; otherwise a recycled row would keep a revert click from another step.
        holder.mTvStepName.setOnClickListener(null)
        when (flow.state) {
            0 -> {
                holder.mTvStepName.text = "【${flow.typeName}】"
                if (flow.name != null) {
                    holder.mTvStepName.text = "【${flow.typeName}】${flow.name}"
                }

                holder.mTvStepStatue.visibility = View.GONE
                holder.mBtnBegin.visibility = View.VISIBLE

                // Gates steps in order: if the previous step has state 1 or 2, the button is
                // enabled, and if it still has state 0, the button is disabled.
                if (position > 0 && position <= itemCount - 1) {
                    val lastPosition = data!![position - 1]
                    holder.mBtnBegin.isEnabled = lastPosition.state != 0
                } else if (position == 0) {
                    holder.mBtnBegin.isEnabled = true
                }
            }
            1 -> {
                holder.mTvStepName.text = "【${flow.typeName}】"
                if (flow.name != null) {
                    holder.mTvStepName.text = "【${flow.typeName}】${flow.name}"
                }

                holder.mTvStepStatue.text = holder.mTvStepStatue.context.getText(R.string.current_step)
                holder.mTvStepStatue.visibility = View.VISIBLE
                holder.mBtnBegin.visibility = View.GONE
            }
            else -> {
                if (flow.type == 5) {
                    var str = "【${flow.typeName}】"
                    if (flow.name != null) {
                        str = "【${flow.typeName}】${flow.name}"
                    }
                    val suffix = holder.mTvStepName.context.resources.getString(R.string.check_answer)
                    val re = str + suffix
                    val foregroundSpan = ForegroundColorSpan(Color.parseColor("#FFFFC700"))
                    val underlineSpan = UnderlineSpan()
                    val spannableString = SpannableString(re)
                    // The span starts at the prefix length and ends at the full length, so only
                    // the suffix is coloured. For example, with a 9-character prefix and a
                    // 4-character suffix it covers indices 9 to 13. The underline below uses the
                    // same range.
                    spannableString.setSpan(foregroundSpan, str.count(), re.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(underlineSpan, str.count(), re.count(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    holder.mTvStepName.text = spannableString
                    singleClick(holder.mTvStepName) {
                        onRevertClick?.let {
                            it(flow)
                        }
                    }
                } else {
                    holder.mTvStepName.text = "【${flow.typeName}】"
                    if (flow.name != null) {
                        holder.mTvStepName.text = "【${flow.typeName}】${flow.name}"
                    }
                }

                holder.mTvStepStatue.text = holder.mTvStepStatue.context.getText(R.string.is_over)
                holder.mTvStepStatue.visibility = View.VISIBLE
                holder.mBtnBegin.visibility = View.GONE
            }
        }

        // Set on every row, including rows where the button is hidden.
        singleClick(holder.mBtnBegin) {
            onItemClick?.let {
                it(flow, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    /**
     * Looks up the three views once per holder, so binding does no further lookups.
     */
    class SwitchVH(view: View) : RecyclerView.ViewHolder(view) {

        val mTvStepName: TextView = view.findViewById(R.id.mTvStepName)

        val mTvStepStatue: TextView = view.findViewById(R.id.mTvStepStatue)

        val mBtnBegin: AppCompatButton = view.findViewById(R.id.mBtnBegin)

    }
}
