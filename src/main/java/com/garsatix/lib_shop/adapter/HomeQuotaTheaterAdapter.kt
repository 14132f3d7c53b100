/*
 * Renders theater rows with a rounded cover, a name and a quota countdown, and ticks that
 * countdown once a second. startCountDownTimer runs a main-thread coroutine that advances the
 * shared elapsedMillis and posts each row's new countdown text as a String payload. The payload
 * overload of convert writes only that text, so covers are not reloaded on each tick. The full
 * convert reads the same elapsedMillis, so rows bound mid-countdown match the ticking ones.
 * Starting again or calling cancelCountDown stops the previous loop.
 */
package com.garsatix.lib_shop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_shop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomeQuotaTheaterAdapter : BaseQuickAdapter<TheaterBean, BaseViewHolder>(
    R.layout.item_home_quota_theater
) {

    override fun convert(holder: BaseViewHolder, item: TheaterBean) {

        val ivCover = holder.getView<ImageView>(R.id.mIvCover)
        val url: String = item.poster
        val radius = ivCover.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
        val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(radius)
            )
        ).error(placeholder).placeholder(placeholder)
        Glide.with(ivCover.context).load(url).apply(options).into(ivCover)

        holder.setText(R.id.mTvName, item.name)
        // The remaining time is endTimeNum minus the milliseconds ticked since the countdown
        // started. Authorized rows and rows already past zero get empty text.
        val remain = item.endTimeNum - elapsedMillis
        holder.setText(
            R.id.mTvCountdown,
            if (!item.isAuthorized && remain >= 0) TimeUtil.quotaTheaterCountDown(remain, "还剩%s天结束", "%s:%s:%s后结束") else ""
        )
    }

    override fun convert(holder: BaseViewHolder, item: TheaterBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // The countdown text is written only when the first payload is a String.
        if (payloads.isNotEmpty() && payloads[0] is String){
            val tvCountDown = holder.getView<TextView>(R.id.mTvCountdown)
            tvCountDown.text= payloads[0] as String
        }
    }

    private var timeScope: Job? = null

    private var elapsedMillis = 0L

    fun cancelCountDown() {
        timeScope?.let {
            it.cancel()
            timeScope = null
        }
    }


    /**
     * 启动倒计时
     * @param maxMillisInFuture Long 总时长  单位：毫秒
     */
    fun startCountDownTimer(maxMillisInFuture: Long) {
        cancelCountDown()
        elapsedMillis = 0L
        // A length of zero starts no ticking and leaves elapsedMillis at 0, so rows show their
        // full remaining time.
        if (maxMillisInFuture == 0L) return
        var millisUntilFinished = maxMillisInFuture
        val job = CoroutineScope(Dispatchers.Main).launch {
            // Ticking stops once one second or less remains. For 3500 ms there are ticks at 1 s, 2
            // s and 3 s, which leaves 500, so elapsedMillis ends at 3000.
            while (this.isActive && millisUntilFinished > 1_000) {
                delay(1000)
                millisUntilFinished -= 1000L
                elapsedMillis = maxMillisInFuture - millisUntilFinished
                data.forEachIndexed { index, bean ->
                    val remainingMillis = bean.endTimeNum - elapsedMillis
                    if (!bean.isAuthorized && remainingMillis>=0) {
                        // The loop runs on the main thread, as notifyItemChanged must.
                        notifyItemChanged(
                            index,
                            TimeUtil.quotaTheaterCountDown(remainingMillis, "还剩%s天结束", "%s:%s:%s后结束")
                        )
                    }
                }
            }
        }
        timeScope = job
        job.start()
    }
}
