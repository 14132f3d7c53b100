/*
 * Shows a row of seats as a ConstraintLayout whose children are all PersonStatusView, one seat per
 * index. setSize rebuilds the seats in empty mode. Unless isDM is set, it also starts a
 * three-second timer that runs upMicAnim on every seat still without data. onLayout then places
 * the seats in two columns around half the view height: even indices at the right edge and odd
 * indices at the left. Other callers fill, clear or update single seats by position or by userId.
 * Filling any seat cancels the pending timer, and release tears the listeners and the timer down.
 */
package com.garsatix.game.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.garsatix.game.R
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Each seat takes its final bounds from the child.layout calls in onLayout, which run after and
 * replace the ConstraintLayout pass for every index the chosen template covers.
 */
class PersonShowView : ConstraintLayout {
    private val TAG = javaClass.simpleName
    /**
     * Set only in onSizeChanged and read by every layout helper, so seats are placed from the last
     * reported size; both are 0 until the first size change.
     */
    private var mWidth = 0
    private var mHeight = 0
    private val endPointF = PointF()
    /**
     * Holds the scope of the pending upMicAnim timer, or null when no timer is pending; each
     * startTimeDownToAni replaces it.
     */
    private var animScope: CoroutineScope? = null
    /**
     * Passed to every emptyMode call, so seats reset later return to the same mode they were
     * created in; when true, setSize starts no timer.
     */
    private var isDM = false

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * Cancels the old timer before removing the seats so a previous countdown cannot fire against
     * the new set. Each seat's tag is its index. Listeners added through addOnPersonClickListener
     * sit on the removed children, so they must be added again after this call. requestLayout
     * makes onLayout place the new seats.
     */
    fun setSize(size: Int, isDM: Boolean = false) {
        this.isDM = isDM
        cancelAnim()
        removeAllViews()
        for (i in 0 until size) {
            val child: PersonStatusView = PersonStatusView(context)
            child.emptyMode(isDM)
            child.tag = i
            addView(child)
        }

        if (!isDM) {
            startTimeDownToAni()
        }
        requestLayout()
    }

    /**
     * Waits on Dispatchers.Default and then switches to Main, because seats may only be touched on
     * the UI thread. The cast assumes every child is a PersonStatusView. Seats already given data
     * by the time the delay ends are skipped.
     */
    private fun startTimeDownToAni() {
        animScope = CoroutineScope(Dispatchers.Default)
        animScope?.launch {
            delay(TimeUnit.SECONDS.toMillis(3))
            withContext(Dispatchers.Main) {
                for (i in 0 until childCount) {
                    val child: PersonStatusView = getChildAt(i) as PersonStatusView
                    if (child.data == null) {
                        child.upMicAnim()
                    }
                }
            }
        }
    }

    /**
     * First resets any seat already holding this userId, with its tag set back to its index, so a
     * user moving from seat 2 to seat 5 leaves seat 2 empty. This happens before the target is
     * looked up, so it runs even when position is out of range. A seat that already holds the user
     * is reset and then filled again.
     */
    fun setPositionData(position: Int, u: User) {
        LogUtils.e("setPositionData")
        for (i in 0 until childCount) {
            val personStatusView: PersonStatusView = getChildAt(i) as PersonStatusView
            if (personStatusView.data != null && personStatusView.data?.userId == u.userId) {
                personStatusView.tag = i
                personStatusView.emptyMode(isDM)
            }
        }
        // getChildAt gives null outside 0 until childCount; the nullable cast turns that into an
        // early return instead of an exception.
        val child: PersonStatusView = getChildAt(position) as PersonStatusView? ?: return
        child.apply {
            // Filling any seat cancels the timer for all seats, not only this one.
            this@PersonShowView.cancelAnim()
            setPersonInfo(u, this@PersonShowView.childCount)

            // The local user's seat is highlighted with the text_origin colour.
            if (u.userId == UserInfo.getUserId()) {
                setSpecialStatus(resources.getColor(R.color.text_origin))
            }
            if (u.micro == 1) { //正在上麦
                // showMic codes as used here: 1 means on the mic and speaking, -1 means on the mic
                // and silent, 0 means off the mic. For example, micro=1 with isSpeaking=false
                // gives showMic(-1).
                showMic(if (u.isSpeaking) 1 else -1)
            } else { //未上麦
                showMic(0)
            }
            showHand(u.hand == 1)
            showVoice(u.loudspeaker == 1)
        }
    }

    /**
     * Same filling steps as setPositionData, but without clearing other seats that hold the same
     * userId, so one user can end up shown twice.
     */
    fun setUserPosition(position: Int, u: User) {
        LogUtils.e("setUserPosition")
        val child: PersonStatusView = getChildAt(position) as PersonStatusView? ?: return
        child.apply {
            this@PersonShowView.cancelAnim()
            setPersonInfo(u, this@PersonShowView.childCount)

            if (u.userId == UserInfo.getUserId()) {
                setSpecialStatus(resources.getColor(R.color.text_origin))
            }
            if (u.micro == 1) { //正在上麦
                showMic(if (u.isSpeaking) 1 else -1)
            } else { //未上麦
                showMic(0)
            }
            showHand(u.hand == 1)
            showVoice(u.loudspeaker == 1)
        }
    }

    fun setPositionEmpty(position: Int) {
        LogUtils.e("setPositionEmpty")
        val child: PersonStatusView = getChildAt(position) as PersonStatusView? ?: return
        // Resets the tag to the index, matching what setSize assigned.
        child.tag = position
        child.emptyMode(isDM)
    }

    /**
     * Unlike setPositionEmpty, this leaves tags unchanged and does not cancel the timer.
     */
    fun setAllEmpty() {
        LogUtils.e("setAllEmpty")
        for (i in 0 until childCount) {
            val child: PersonStatusView = getChildAt(i) as PersonStatusView
            child.emptyMode(isDM)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    /**
     * Only delegates; onLayout takes each seat's size from the measuredWidth and measuredHeight
     * computed here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Returns early because getChildAt(0) below would be null with no seats.
        if (childCount == 0) return
        var margin = context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
        val baseY = mHeight / 2

        val count = childCount
        val heightSpace: Int
        // All seats are assumed to share the first child's measured size.
        val singleHeight = getChildAt(0).measuredHeight
        val singleWidth = getChildAt(0).measuredWidth
        // Counts 3, 4, 5 and 6 get fixed templates. Every other count, including 1, 2 and 7 or
        // more, goes to commonLayout. heightSpace is only read in the else branch.
        when (count) {
            3 -> {
                heightSpace = mHeight / 2
                threeLayout(singleWidth, baseY, singleHeight, margin)
            }
            4 -> {
                heightSpace = mHeight / 2
                fourLayout(singleWidth, baseY, singleHeight, margin)
            }

            5, 6 -> {
                heightSpace = mHeight / 2
                fiveLayout(singleWidth, baseY, singleHeight, margin)
            }

            else -> {
                heightSpace = mHeight / 2
                // shrink the margin until the seats fit into half the height
                var allHeight = singleHeight * 2.5 + margin * 3
                while (allHeight > heightSpace && margin > 1) {
                    margin -= 5
                    // A margin of 3 minus 5 is clamped to 0, and the margin > 1 test then ends the
                    // loop.
                    if (margin < 0) margin = 0
                    allHeight = singleHeight * 2.5 + margin * 3
                }
                var startY = heightSpace
                // If even the smallest margin does not fit (e.g. singleHeight 140 gives 350 >
                // 300), the centre line moves half a seat lower, from 300 to 370 for mHeight 600.
                // Otherwise startY equals baseY.
                if (allHeight > heightSpace) {
                    startY = mHeight / 2 + singleHeight / 2
                    LogUtils.e(startY)
                }
                commonLayout(singleWidth, startY, singleHeight, margin)
            }
        }
    }

    /**
     * Two rows separated by three margins: indices 0 and 1 start one margin below baseY, and 2 and
     * 3 end two margins above it. With baseY 300, singleHeight 100 and margin 20, the rows span
     * 320–420 and 160–260.
     */
    private fun fourLayout(
        singleWidth: Int,
        baseY: Int,
        singleHeight: Int,
        margin: Int
    ) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            when (i) {
                0 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY + margin,
                        mWidth,
                        baseY + singleHeight + margin
                    )
                }
                1 -> {
                    child.layout(
                        0,
                        baseY + margin,
                        singleWidth,
                        baseY + singleHeight + margin
                    )
                }
                2 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY - margin * 2 - singleHeight,
                        mWidth,
                        baseY - margin * 2
                    )
                }
                3 -> {
                    child.layout(
                        0,
                        baseY - margin * 2 - singleHeight,
                        singleWidth,
                        baseY - margin * 2
                    )
                }
            }
        }
    }

    /**
     * Index 1 sits alone on the left, centred on baseY. Indices 0 and 2 on the right are each half
     * a margin away from baseY. With baseY 300, height 100 and margin 20: seat 0 spans 310–410,
     * seat 2 190–290 and seat 1 250–350.
     */
    private fun threeLayout(
        singleWidth: Int,
        baseY: Int,
        singleHeight: Int,
        margin: Int
    ) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            when (i) {
                0 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY + margin / 2,
                        mWidth,
                        baseY + margin / 2 + singleHeight
                    )
                }
                1 -> {
                    child.layout(
                        0,
                        baseY - singleHeight / 2,
                        singleWidth,
                        baseY + singleHeight / 2
                    )
                }
                2 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY - margin / 2 - singleHeight,
                        mWidth,
                        baseY - margin / 2
                    )
                }
            }
        }
    }

    /**
     * Three rows one margin apart: 0 and 1 are centred on baseY, 2 and 3 sit above and 4 and 5
     * below. With baseY 300, height 100 and margin 20, the rows span 130–230, 250–350 and 370–470.
     * With five seats, index 5 does not exist and the bottom-left slot stays empty.
     */
    private fun fiveLayout(
        singleWidth: Int,
        baseY: Int,
        singleHeight: Int,
        margin: Int
    ) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            when (i) {
                0 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY - singleHeight / 2,
                        mWidth,
                        baseY + singleHeight / 2
                    )
                }
                1 -> {
                    child.layout(
                        0,
                        baseY - singleHeight / 2,
                        singleWidth,
                        baseY + singleHeight / 2
                    )
                }
                2 -> {
                    child.layout(
                        mWidth - singleWidth,
                        (baseY - margin - 1.5 * singleHeight).toInt(),
                        mWidth,
                        baseY - margin - (0.5 * singleHeight).toInt()
                    )
                }
                3 -> {
                    child.layout(
                        0,
                        (baseY - margin - 1.5 * singleHeight).toInt(),
                        singleWidth,
                        baseY - margin - (0.5 * singleHeight).toInt()
                    )
                }
                4 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY + margin + (0.5 * singleHeight).toInt(),
                        mWidth,
                        baseY + margin + (1.5 * singleHeight).toInt()
                    )
                }
                5 -> {
                    child.layout(
                        0,
                        baseY + margin + (0.5 * singleHeight).toInt(),
                        singleWidth,
                        baseY + margin + (1.5 * singleHeight).toInt()
                    )
                }
            }
        }
    }

    /**
     * Up to five rows, each one margin apart. From top to bottom they are 4/5, 2/3, 0/1 centred on
     * baseY, 6/7 and 8/9. The total span runs 2.5 heights plus 2 margins each way from baseY. Only
     * indices 0–9 are given positions, and with one or two seats only the middle row is used.
     */
    private fun commonLayout(
        singleWidth: Int,
        baseY: Int,
        singleHeight: Int,
        margin: Int
    ) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            when (i) {
                0 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY - singleHeight / 2,
                        mWidth,
                        baseY + singleHeight / 2
                    )
                }
                1 -> {
                    child.layout(
                        0,
                        baseY - singleHeight / 2,
                        singleWidth,
                        baseY + singleHeight / 2
                    )
                }
                2 -> {
                    child.layout(
                        mWidth - singleWidth,
                        (baseY - margin - 1.5 * singleHeight).toInt(),
                        mWidth,
                        baseY - margin - (0.5 * singleHeight).toInt()
                    )
                }
                3 -> {
                    child.layout(
                        0,
                        (baseY - margin - 1.5 * singleHeight).toInt(),
                        singleWidth,
                        baseY - margin - (0.5 * singleHeight).toInt()
                    )
                }
                4 -> {
                    child.layout(
                        mWidth - singleWidth,
                        (baseY - 2.5 * singleHeight - 2 * margin).toInt(),
                        mWidth,
                        (baseY - 1.5 * singleHeight - 2 * margin).toInt()
                    )
                }
                5 -> {
                    child.layout(
                        0,
                        (baseY - 2.5 * singleHeight - 2 * margin).toInt(),
                        singleWidth,
                        (baseY - 1.5 * singleHeight - 2 * margin).toInt()
                    )
                }
                6 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY + margin + (0.5 * singleHeight).toInt(),
                        mWidth,
                        baseY + margin + (1.5 * singleHeight).toInt()
                    )
                }
                7 -> {
                    child.layout(
                        0,
                        baseY + margin + (0.5 * singleHeight).toInt(),
                        singleWidth,
                        baseY + margin + (1.5 * singleHeight).toInt()
                    )
                }
                8 -> {
                    child.layout(
                        mWidth - singleWidth,
                        baseY + 2 * margin + (1.5 * singleHeight).toInt(),
                        mWidth,
                        baseY + 2 * margin + (2.5 * singleHeight).toInt()
                    )
                }
                9 -> {
                    child.layout(
                        0,
                        baseY + 2 * margin + (1.5 * singleHeight).toInt(),
                        singleWidth,
                        baseY + 2 * margin + (2.5 * singleHeight).toInt()
                    )
                }
            }
        }
    }

    fun notifyPersonStatues(status: PersonStatus, id: String) {
        for (i in 0 until childCount) {
            val child: PersonStatusView = getChildAt(i) as PersonStatusView
            // A seat without data yields a null userId, so it never matches the non-null id.
            if (child.data?.userId == id) {
                child.notifyPersonStatues(status)
            }
        }
    }

    /**
     * Addresses a seat by index. channel is passed through to the seat, and out-of-range indices
     * return without effect.
     */
    fun notifyPersonStatues(status: PersonStatus, index: Int, channel: Int? = null) {
        val child = getChildAt(index) ?: return
        LogUtils.d(TAG, "notifyPersonStatues")
        if (child is PersonStatusView) {
            child.notifyPersonStatues(status, channel)
        }
    }

    /**
     * Returns null for an index outside the seats or for a child that is not a PersonStatusView.
     */
    fun getCurrentState(position: Int): PersonStatus? {
        val child: View = getChildAt(position) ?: return null
        if (child is PersonStatusView) {
            return child.currentState
        }
        return null
    }


    /**
     * Channel display goes through the same status path as notifyPersonStatues, using
     * PersonStatus.CHANNEL.
     */
    fun showChannel(channel: Int, position: Int) {
        val child: View = getChildAt(position) ?: return
        if (child is PersonStatusView) {
            child.notifyPersonStatues(PersonStatus.CHANNEL, channel)
        }
    }

    fun showVoice(isShow: Boolean, index: Int) {
        val child: View = getChildAt(index) ?: return
        if (child is PersonStatusView) {
            child.showVoice(isShow)
        }
    }

    fun showVoice(isShow: Boolean, id: String) {
        for (i in 0 until childCount) {
            val child: PersonStatusView = getChildAt(i) as PersonStatusView
            if (child.data?.userId == id) {
                child.showVoice(isShow)
            }
        }
    }

    /**
     * Maps true to -1 (on the mic, silent) and false to 0 (off the mic); the speaking state 1 is
     * only reachable through playTalkAni or a seat fill.
     */
    fun showMic(isShow: Boolean, id: String) {
        for (i in 0 until childCount) {
            val child: PersonStatusView = getChildAt(i) as PersonStatusView
            if (child.data?.userId == id) {
                child.showMic(if (isShow) -1 else 0)
            }
        }
    }

    fun showMic(isShow: Boolean, index: Int) {
        // The explicit bounds check is needed because the non-null cast below would throw on the
        // null that getChildAt returns.
        if (index < 0 || index >= childCount) {
            return
        }
        val child = getChildAt(index) as PersonStatusView
        child.showMic(if (isShow) -1 else 0)
    }

    fun showHand(isShow: Boolean, index: Int) {
        if (index < 0 || index >= childCount) {
            return
        }
        val child = getChildAt(index) as PersonStatusView
        child.showHand(isShow)
    }

    fun showHand(isShow: Boolean, id: String) {
        for (i in 0 until childCount) {
            val child: PersonStatusView = getChildAt(i) as PersonStatusView
            if (child.data?.userId == id) {
                child.showHand(isShow)
            }
        }
    }

    /**
     * type is passed unchanged to showMic, so callers pick the mic code directly; 1 shows
     * speaking.
     */
    fun playTalkAni(index: Int, type: Int) {
        if (index < 0 || index >= childCount) {
            return
        }
        val child = getChildAt(index) as PersonStatusView
        child.showMic(type)
    }

    /**
     * Stopping returns the seat to -1, the same on-mic-silent state that showMic(true, index)
     * sets.
     */
    fun stopTalkAni(index: Int) {
        if (index < 0 || index >= childCount) {
            return
        }
        val child = getChildAt(index) as PersonStatusView
        child.showMic(-1)
    }

    /**
     * 合麦动画进度
     */
    fun setProgress(index: Int, progress: Int) {
        if (index < 0 || index >= childCount) {
            return
        }
        val child = getChildAt(index) as PersonStatusView
        child.setProgress(progress)
    }

    fun hideProgress(index: Int) {
        if (index < 0 || index >= childCount) {
            return
        }
        val child = getChildAt(index) as PersonStatusView
        child.hideProgress()
    }

    fun setEndPoint(x: Float, y: Float) {
        endPointF.x = x
        endPointF.y = y
    }

    /**
     * Attaches only to the seats that exist now, so it has to be called after setSize.
     */
    fun addOnPersonClickListener(onPersonClickListener: PersonStatusView.OnPersonClickListener) {
        for (i in 0 until childCount) {
            val child: PersonStatusView = getChildAt(i) as PersonStatusView
            child.addOnPersonClickListener(onPersonClickListener)
        }
    }

    /**
     * Calls release on each seat, but the seats stay in the layout and keep their data.
     */
    private fun removeOnPersonClickListener() {
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child is PersonStatusView) {
                child.release()
            }
        }
    }

    /**
     * Releases the seats first and then cancels any pending timer.
     */
    fun release() {
        removeOnPersonClickListener()
        cancelAnim()
    }

    /**
     * Cancelling the scope interrupts the delay, so upMicAnim never runs. Setting the field to
     * null makes a second cancel a no-op.
     */
    private fun cancelAnim() {
        animScope?.cancel()
        animScope = null
    }
}
