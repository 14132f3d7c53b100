/*
 * Shows incoming gift rewards as up to two stacked slide-in banners and queues the rest. addGift
 * hands each gift to playGiftAnim, which fills the first idle banner and starts its animator set,
 * or reports that both are busy so the gift is appended to giftList. Each set slides its banner
 * in, reveals the count when the slide ends, and then fades the banner out. When a set ends, it
 * pulls the oldest queued gift, or hides its banner if the queue is empty, so the queue and both
 * sets are shared by the two banners.
 */
package com.garsatix.lib_common.widget.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garsatix.lib_base.R
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.databinding.LayoutRewardGiftBinding

class RewardGiftAnimLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0
):LinearLayout(context,attrs,defStyleAttr)
{
    /**
     * Inflates the layout straight into this view. initAnim captures this binding instance, so the
     * animators keep driving the same banner views even after the field is cleared on detach.
     */
    private var binding: LayoutRewardGiftBinding? = LayoutRewardGiftBinding.inflate(LayoutInflater.from(context),this)
    /**
     * FIFO of gifts that arrived while both banners were busy; addGift adds at the tail and the
     * set-end listeners drain from index 0.
     */
    private val giftList = mutableListOf<UserGiftInfoBean>()
    private var oneSet = AnimatorSet()
    private var twoSet = AnimatorSet()
    private var oneTranslate:ValueAnimator?=null
    private var twoTranslate:ValueAnimator?=null
    private var oneAlpha:ObjectAnimator?=null
    private var twoAlpha:ObjectAnimator?=null
    private val duration = 800L
    private val alphaDuration= 2000L

    init {
        orientation = VERTICAL
        initAnim()
    }

    private fun initAnim(){
        binding?.apply {
            // Starts the banner off to the left by the dp_230 dimension and slides it to 0 over
            // 800 ms.
            oneTranslate = ValueAnimator.ofFloat(-resources.getDimension(R.dimen.dp_230), 0f).setDuration(duration)
            oneTranslate!!.addUpdateListener {
                giftAnimOne.translationX =it.animatedValue as Float
            }

            oneTranslate!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    giftAnimOne.visibility = VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {
                    // The count text stays hidden until the slide has finished.
                    giftAnimOne.setCount()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })

            oneAlpha = ObjectAnimator.ofFloat(giftAnimOne, "alpha", 1f, 0f).setDuration(alphaDuration)
            // after(2000) adds a 2000 ms delay that starts with the set, and the fade must also
            // wait for the slide. It therefore begins once both are done, at 2000 ms (the longer
            // of 2000 and 800), so the whole set ends at 4000 ms.
            oneSet.play(oneAlpha!!).after(2000).after(oneTranslate!!)
            oneSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The next queued gift goes through playGiftAnim, which picks whichever set is
                    // not running rather than assuming this banner.
                    if (giftList.isNotEmpty()) {
                        playGiftAnim(giftList.removeAt(0))
                    } else {
                        // The banner is hidden only when nothing is waiting; otherwise the next
                        // slide-in makes a banner visible again.
                        giftAnimOne.visibility = INVISIBLE
                    }

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            //twoSet
            twoTranslate = ValueAnimator.ofFloat(-resources.getDimension(R.dimen.dp_230), 0f).setDuration(duration)
            twoTranslate!!.addUpdateListener {
                giftAnimTwo.translationX =it.animatedValue as Float
            }

            twoTranslate!!.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    giftAnimTwo.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    giftAnimTwo.setCount()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })

            twoAlpha = ObjectAnimator.ofFloat(giftAnimTwo, "alpha", 1f, 0f).setDuration(alphaDuration)
            twoSet.play(twoAlpha!!).after(2000).after(twoTranslate!!)

            twoSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    if (giftList.isNotEmpty()) {
                        playGiftAnim(giftList.removeAt(0))
                    } else {
                        giftAnimTwo.visibility = INVISIBLE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    /**
     * 添加打赏礼物信息
     */
    fun addGift(giftInfo:UserGiftInfoBean){
        // playGiftAnim returns false only when both sets are running, so a gift is queued only in
        // that case.
        if (!playGiftAnim(giftInfo)) {
            giftList.add(giftInfo)
        }
    }

    /**
     * 显示礼物动画
     */
    private fun playGiftAnim(giftInfo: UserGiftInfoBean):Boolean{
        // Slot one is always tried first, so with gifts arriving one at a time only the first
        // banner is used; the second takes over only while the first is still animating.
        if (!oneSet.isRunning) {
            binding?.apply {
                giftAnimOne?.setGiftInfo(giftInfo)
            }
            oneSet.start()
        }else if (!twoSet.isRunning) {
            binding?.apply {
                giftAnimTwo?.setGiftInfo(giftInfo)
            }
            twoSet.start()
        }else{
            // Nothing is started and the caller keeps the gift.
            return false
        }
        return true
    }

    /**
     * 解绑
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Until the view is attached again, the binding-guarded setGiftInfo calls are skipped.
        binding = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (binding == null) {
            // Re-creates the binding from the existing children instead of inflating again, so the
            // views and the animators that target them stay the same.
            binding = LayoutRewardGiftBinding.bind(this)
        }
    }
}
