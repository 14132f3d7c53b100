/*
 * Shows a selectable list of theater items and keeps a per-second countdown on items whose
 * authGoodsType is 1 and whose shopOpenEndTime is positive. The adapter holds the list and a
 * single timer. Each tick lowers the remaining time on qualifying beans and posts the formatted
 * text as a String payload, so the partial bind only updates the timer text. Full binds go through
 * SelectTheaterVH.setData, which fills the view and routes clicks to onItemSelect. The timer runs
 * until cancelCountDown is called or it reaches its end.
 */
package com.garsatix.game.dm.seletheater

import android.content.res.Resources
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.common.extend.theaterImg
import com.garsatix.game.databinding.ItemSelectTheaterBinding
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import java.util.Locale

class SelectTheaterAdapter : RecyclerView.Adapter<SelectTheaterAdapter.SelectTheaterVH>() {

    /**
     * The timer changes these beans in place. Assigning a new list does not notify the adapter, so
     * the caller has to do that.
     */
    var data: MutableList<TheaterBean>? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * Each tick subtracts a fixed 1000 ms, whatever time has actually passed. CountDownTimer ticks
     * once right at start. For example, a bean at 3500 shows 2500, 1500 and 500, then stays at
     * -500 and stops qualifying.
     */
    fun startCountDownTimer(maxMillisInFuture: Long) {
        // Cancelling first keeps two timers from decrementing the same beans twice per second.
        cancelCountDown()
        // A zero or negative duration leaves no timer running, because the old one was already
        // cancelled.
        if (maxMillisInFuture <= 0) return
        countDownTimer = object : CountDownTimer(maxMillisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                data?.forEachIndexed { index, theaterBean ->
                    if (theaterBean.authGoodsType == 1 && theaterBean.shopOpenEndTime > 0) {
                        theaterBean.shopOpenEndTime -= 1000
                        // Sending a payload makes RecyclerView call the three-argument
                        // onBindViewHolder with this String.
                        notifyItemChanged(index, TimeUtil.selectTheaterActivityTimer(theaterBean.shopOpenEndTime))
                    }
                }
            }

            // Nothing happens at the end, so each bean keeps whatever remaining time the last tick
            // left.
            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    /**
     * Does nothing when no timer is held, so repeated calls are harmless.
     */
    fun cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    /**
     * Called only for beans that are not already selected. The adapter never changes isSelected
     * itself.
     */
    var onItemSelect: ((theaterBean: TheaterBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectTheaterVH {
        val viewBinding = ItemSelectTheaterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectTheaterVH(viewBinding)
    }

    override fun getItemCount() = data?.size ?: 0

    override fun onBindViewHolder(holder: SelectTheaterVH, position: Int) {
        data?.let {
            holder.setData(it[position], onItemSelect)
        }
    }

    override fun onBindViewHolder(
        holder: SelectTheaterVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Only the first payload is read, and only when it is a
        // String.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads[0] is String) {
            holder.setTimerTime(payloads[0] as String)
        }
    }

    class SelectTheaterVH(private val itemBinding: ItemSelectTheaterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every view is set on each bind because holders are reused across positions.
         */
        fun setData(theaterBean: TheaterBean, onItemSelect: ((theaterBean: TheaterBean) -> Unit)?) {
            val mResource = itemBinding.root.context.resources
            if (theaterBean.authGoodsType == 1 && theaterBean.shopOpenEndTime > 0) {
                itemBinding.mTvTheaterTimer.visibility = View.VISIBLE
                setTimerTime(TimeUtil.selectTheaterActivityTimer(theaterBean.shopOpenEndTime))
            } else {
                itemBinding.mTvTheaterTimer.visibility = View.GONE
            }
            itemBinding.mTvTheaterName.text = theaterBean.name
            setTheaterTag(theaterBean.tagNames, mResource)
            itemBinding.mTvTheaterTime.text =
                "${theaterBean.roleMan}男${theaterBean.roleWoman}女  |  ${theaterBean.timeDuration}小时"
            // The grade is matched case-insensitively. A null or unknown grade hides the icon.
            val levelDrawable = when (theaterBean.grade?.uppercase(Locale.ROOT)) {
                "S" -> R.drawable.ic_shop_goods_level_s
                "A" -> R.drawable.ic_shop_goods_level_a
                "B" -> R.drawable.ic_shop_goods_level_b
                else -> null
            }
            itemBinding.mIvTheaterLevel.apply {
                // Setting VISIBLE first restores the icon on a recycled holder that an earlier
                // bind hid.
                visibility = View.VISIBLE
                if (levelDrawable == null) {
                    visibility = View.GONE
                } else {
                    setImageResource(levelDrawable)
                }
            }
            // The listener captures this bean, and each rebind replaces it.
            itemBinding.mConstraint.singleClick {
                if (!theaterBean.isSelected) {
                    onItemSelect?.invoke(theaterBean)
                }
            }
            itemBinding.mTvTest.visibility = if (theaterBean.testStatus == 1) View.VISIBLE else View.GONE
            itemBinding.mIvTheater.theaterImg(theaterBean.poster)
            itemBinding.mIvSelect.setImageResource(if (theaterBean.isSelected) com.garsatix.game.R.drawable.ic_blue_selected else R.drawable.ic_unselect)
        }

        fun setTimerTime(content: String) {
            itemBinding.mTvTheaterTimer.text = content
        }

        /**
         * Tags are TextViews added to the root and laid out by the Flow mFlowTag. The previous
         * tags are found through the Flow's referenced ids and removed first.
         */
        private fun setTheaterTag(tagNames: String, resource: Resources) {
            // Splitting an empty string yields one empty tag.
            val tagList = tagNames.split(",")
            val viewIdArr = itemBinding.mFlowTag.referencedIds
            viewIdArr.forEach {
                val childView = itemBinding.root.findViewById<View>(it)
                childView?.let { view ->
                    itemBinding.root.removeView(view)
                }
            }
            val mIdsArray = IntArray(tagList.size)
            tagList.forEachIndexed { index, tagContent ->
                val tagWidget = TextView(itemBinding.root.context)
                // Ids are assigned as 100 plus the index, so three tags get 100, 101 and 102. Each
                // bind reuses the same ids.
                tagWidget.id = 100 + index
                mIdsArray[index] = tagWidget.id
                tagWidget.text = tagContent
                tagWidget.setBackgroundResource(R.drawable.radius_2_color_f2f2f2)
                tagWidget.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.common_text_hint
                    )
                )
                tagWidget.setTextSize(TypedValue.COMPLEX_UNIT_PX, resource.getDimension(com.garsatix.lib_base.R.dimen.sp_11))
                val padHorizontal = resource.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_7)
                val padVertical = resource.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_2)
                tagWidget.setPadding(padHorizontal, padVertical, padHorizontal, padVertical)
                itemBinding.root.addView(tagWidget)
            }
            // Only the ids listed here are arranged by the Flow and found by the next bind's
            // removal.
            itemBinding.mFlowTag.referencedIds = mIdsArray
        }
    }
}
