/*
 * Shows a list of theater items, each with host avatars, a rounded cover, its details and either a
 * claim button or a start-play button, and keeps the claim button's countdown text ticking. A full
 * bind draws the whole row. A coroutine on the main thread fires once a second and posts a String
 * payload for each unauthorized row that still has time left. The payload bind then rewrites only
 * the button text. Callers start the timer with startCountDownTimer, which first cancels any
 * running one, and notifyItem switches a row to authorized with a full rebind.
 */
package com.garsatix.lib_shop.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.lib_common.widget.view.IrregularButton
import com.garsatix.lib_common.widget.view.OverlayAvatarView
import com.garsatix.lib_shop.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class QuotaTheaterAdapter : BaseQuickAdapter<TheaterBean, BaseViewHolder>(R.layout.item_quota_theater) {

    init {
        addChildClickViewIds(R.id.mIBGetTheater)
        addChildClickViewIds(R.id.mTvStartPlay)
    }

    /**
     * Handle to the running countdown; null when no countdown is active.
     */
    private var timeScope: Job? = null

    fun startCountDownTimer(maxMillisInFuture: Long) {
        cancelCountDown()
        // A zero budget starts nothing, and any earlier timer has already been cancelled.
        if (maxMillisInFuture == 0L) return
        var res = maxMillisInFuture
        timeScope = CoroutineScope(Dispatchers.Main).launch {
            // Ticks continue while more than one second remains. For example, 3500 ms gives three
            // ticks, leaving 2500, 1500 and 500.
            while (isActive && res > 1000) {
                delay(1000)
                res -= 1000
                data.forEachIndexed { index, theaterBean ->
                    val bookSurplusTime = theaterBean.endTimeNum - (maxMillisInFuture - res)
                    // Rows already authorized or past their end are skipped, so they keep their
                    // last text.
                    if (!theaterBean.isAuthorized && bookSurplusTime >= 0) {
                        // The loop runs on the main thread, as adapter notifications must. The
                        // String payload triggers the partial bind, which rewrites only the
                        // button text.
                        notifyItemChanged(index, TimeUtil.quotaTheaterCountDown(bookSurplusTime))
                    }
                }
            }
        }
        timeScope?.start()
    }

    fun cancelCountDown() {
        // Calling this with no timer does nothing, and it clears the handle so a later start
        // begins fresh.
        timeScope?.let {
            it.cancel()
            timeScope = null
        }
    }

    /** 将对应剧本标记为已授权并刷新该条目 */
    fun notifyItem(goodsId: String) {
        // Only the first row with a matching id is changed; the return leaves notifyItem at once.
        data.forEachIndexed { index, theaterBean ->
            if (goodsId == theaterBean.id) {
                theaterBean.authTheater()
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TheaterBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is read, and it is used only if it is a String, which is the
        // countdown text.
        if (payloads.isNotEmpty() && payloads.first() is String) {
            holder.getView<IrregularButton>(R.id.mIBGetTheater).apply {
                setLeftText("${(payloads.first() as String)} 剩${item.remainNum}车")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TheaterBean) {
        holder.getView<OverlayAvatarView>(R.id.mOverlayAvatarView)
            .setUserList(item.compereList)
        // Hidden whenever there are fewer than two hosts; the isEmpty check is already covered by
        // the size test.
        holder.setGone(R.id.mTvAuthorized, item.compereList.isEmpty() || item.compereList.size < 2)

        val imageView = holder.getView<ImageView>(R.id.mIvCover)
        val roundDp = imageView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
        val error = com.garsatix.lib_common.R.drawable.ic_theater_place
        // The image is center-cropped first and then rounded. The same drawable serves as
        // placeholder and error image.
        val mRequestOptions = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(roundDp)
            )
        )
            .error(error)
            .placeholder(error)
        Glide.with(imageView.context)
            .load(item.poster)
            .apply(mRequestOptions)
            .into(imageView)
        holder.setText(R.id.mTvName, item.name)
            .setText(R.id.mTvDuration, "${item.timeDuration}个小时")
            .setText(R.id.mTvPeople, String.format("%d人", (item.roleMan + item.roleWoman + item.roleUnknown)))
            .setText(R.id.mTvPeopleConfig, String.format("%d男%d女", item.roleMan, item.roleWoman))


        // Exactly one of the two buttons is visible. The first text uses the full endTimeNum,
        // before any elapsed time is subtracted.
        if (item.isAuthorized) {
            holder.setGone(R.id.mIBGetTheater, true)
                .setGone(R.id.mTvStartPlay, false)
        } else {
            holder.setGone(R.id.mIBGetTheater, false)
                .setGone(R.id.mTvStartPlay, true)
                .getView<IrregularButton>(R.id.mIBGetTheater).apply {
                    setLeftText("${TimeUtil.quotaTheaterCountDown(item.endTimeNum)} 剩${item.remainNum}车")
                }
        }
    }
}
