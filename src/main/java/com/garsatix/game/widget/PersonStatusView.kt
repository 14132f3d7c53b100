/*
 * A seat badge view for a game room that shows one user's circular avatar, name, status text, mic,
 * voice, hand and label icons, and a download progress bar. Callers fill it with setPersonInfo or
 * clear it with emptyMode, then drive overlays through the show and notify methods. Most overlay
 * setters first check the stored data and hide their overlay when it is null. Taps on the root
 * layout go to one registered listener, and release drops that listener and stops any running
 * shake animation.
 */
package com.garsatix.game.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.databinding.ViewPersonStatusBinding
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.SimpleLayout
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

/**
 * Each setter writes straight into the inflated binding, so calls must run on the UI thread.
 */
class PersonStatusView : SimpleLayout {
    private lateinit var viewPersonStatusBinding: ViewPersonStatusBinding
    /**
     * Holds a single listener, so a second call to addOnPersonClickListener replaces the first.
     * The field is set to null in release.
     */
    private var onPersonClickListener: OnPersonClickListener? = null

    interface OnPersonClickListener {
        fun onPersonClick(data: User?, mode: Int, position: Any)
    }

    /**
     * All three constructors run the same body, which inflates the layout, attaches it, and puts
     * the view into the empty state before wiring the click. The mode value of -1 written here
     * overrides the property initializer of 0, because Kotlin runs property initializers before
     * the body of a secondary constructor.
     */
    constructor(context: Context) : super(context) {
        viewPersonStatusBinding = ViewPersonStatusBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewPersonStatusBinding.root)
        mode = -1
        currentChannel = -1
        currentState = PersonStatus.NOR
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        viewPersonStatusBinding = ViewPersonStatusBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewPersonStatusBinding.root)
        mode = -1
        currentChannel = -1
        currentState = PersonStatus.NOR
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewPersonStatusBinding = ViewPersonStatusBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewPersonStatusBinding.root)
        mode = -1
        currentChannel = -1
        currentState = PersonStatus.NOR
        initListener()
    }


    /**
     * The click passes the current data (null when the seat is empty), the mode, and the view's
     * tag. Callers can set that tag to identify the seat position.
     */
    private fun initListener(){
        viewPersonStatusBinding.mConstraint.singleClick{
            onPersonClickListener?.onPersonClick(data, mode, tag)
        }
    }

    /**
     * Non-null data marks the seat as occupied. The overlay setters below read this to decide
     * whether to draw anything.
     */
    var data: User? = null
        private set

    /**
     * The value is -1 while the seat is empty and OFFLINE after setPersonInfo. The click callback
     * passes it on so the receiver can tell these cases apart.
     */
    private var mode = 0

    private var size = 0

    companion object {
        const val OFFLINE: Int = 1
        const val READ_TEXT: Int = 2
    }

    /**
     * The size argument is only stored here. The avatar is loaded asynchronously, and the default
     * head drawable is shown both while it loads and if the load fails.
     */
    fun setPersonInfo(data: User, size: Int) {
        mode = OFFLINE
        this.data= data
        this.size = size
        viewPersonStatusBinding.mTvPersonName.text = data.name
        viewPersonStatusBinding.mTvPersonName.background= context.getDrawable(R.drawable.text_black_gradient)
        // 圆形头像，带半透明白色描边
        val borderSize = context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_1_5).toInt()
        // CircleCrop runs first, then the border transformation draws a semi-transparent white
        // ring of borderSize pixels around the circle.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation<Bitmap>(
                CircleCrop(),
                CropCircleWithBorderTransformation(borderSize, Color.parseColor("#80FFFFFF"))
            )
        ).error(com.garsatix.lib_common.R.drawable.ic_default_head)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
        Glide.with(viewPersonStatusBinding.mIvPersonHead.context)
            .load(data.url)
            .apply(options)
            .into(viewPersonStatusBinding.mIvPersonHead)
    }

    /**
     * This replaces the stored user but leaves the name, avatar and overlays as they were.
     */
    fun notifyData(data: User) {
        this.data = data
    }

    var currentState: PersonStatus = PersonStatus.NOR
    private var currentChannel: Int? = null

    /**
     * The method does nothing when the seat is empty or the user's onWheatFlag is 0. In that case
     * currentState also stays unchanged. Any status not handled below is still recorded in
     * currentState but does not touch the view.
     */
    fun notifyPersonStatues(status: PersonStatus, channel: Int? = null) {
        if (data == null || data!!.onWheatFlag == 0) {
            return
        }
        currentState = status
        when (status) {
            PersonStatus.NOR -> {
                viewPersonStatusBinding.mTvPersonStatus.visibility = GONE
            }

            PersonStatus.READ_TEXT -> {
                viewPersonStatusBinding.mTvPersonStatus.visibility = VISIBLE
                viewPersonStatusBinding.mTvPersonStatus.text = "看本中"
            }

            PersonStatus.OFFLINE -> {
                viewPersonStatusBinding.mTvPersonStatus.visibility = VISIBLE
                viewPersonStatusBinding.mTvPersonStatus.text = "离线"
            }

            // The channel number selects a label. For example, 2 shows channel_two, while null, 0
            // or any value above 3 shows public_channel.
            PersonStatus.CHANNEL -> {
                viewPersonStatusBinding.mTvPersonStatus.visibility = VISIBLE
                currentChannel = channel
                viewPersonStatusBinding.mTvPersonStatus.text = when (channel) {
                    1 -> viewPersonStatusBinding.mTvPersonStatus.context.resources.getString(R.string.channel_one)
                    2 -> viewPersonStatusBinding.mTvPersonStatus.context.resources.getString(R.string.channel_two)
                    3 -> viewPersonStatusBinding.mTvPersonStatus.context.resources.getString(R.string.channel_three)
                    else -> viewPersonStatusBinding.mTvPersonStatus.context.resources.getString(R.string.public_channel)
                }
            }

            else -> {

            }
        }
    }


    /**
     * Clears the user and hides every overlay, then shows the waiting-position image in place of
     * the avatar. It also resets the name colour to white, which undoes any colour set by
     * setSpecialStatus.
     */
    fun emptyMode(isDM: Boolean = false) {
        data = null
        mode = -1
        viewPersonStatusBinding.mIvPersonHand.visibility = GONE
        viewPersonStatusBinding.mIvPersonVoice.visibility = GONE
        viewPersonStatusBinding.mIvPersonMic.visibility = GONE
        viewPersonStatusBinding.mTvPersonStatus.text = ""
        viewPersonStatusBinding.mTvPersonStatus.visibility = GONE
        viewPersonStatusBinding.mIvLabel.visibility = GONE
        viewPersonStatusBinding.mIvPersonHead.setImageResource(R.drawable.ic_waiting_position)
        viewPersonStatusBinding.mProgressDownload.visibility = GONE
        // isDM selects the empty-seat caption and background. True gives the empty_position text
        // on the gradient, and false gives the on_mic prompt with the rounded white stroke.
        if (isDM){
            viewPersonStatusBinding.mTvPersonName.text = context.getString(R.string.empty_position)
            viewPersonStatusBinding.mTvPersonName.background= context.getDrawable(R.drawable.text_black_gradient)
        }else{
            viewPersonStatusBinding.mTvPersonName.text = context.getString(R.string.on_mic)
            viewPersonStatusBinding.mTvPersonName.background= context.getDrawable(R.drawable.radius_12_stroke_white)
        }
        viewPersonStatusBinding.mTvPersonName.setTextColor(context.resources.getColor(com.garsatix.lib_base.R.color.white))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    /**
     * 胸牌音频绘制
     * @param isShow 是否静音（为 true 时隐藏）
     */
    fun showVoice(isShow: Boolean) {
        if (data == null) {
            viewPersonStatusBinding.mIvPersonVoice.visibility = GONE
            return
        }
        // The icon is visible only when isShow is false.
        viewPersonStatusBinding.mIvPersonVoice.visibility = if (!isShow) VISIBLE else GONE
    }


    /**
     * 胸牌麦克风绘制
     * @param type 麦克风状态类型 -1：不显示 0：禁麦 1：小音量说话 2：大音量说话
     */
    fun showMic(type: Int) {
        if (data == null) {
            viewPersonStatusBinding.mIvPersonMic.visibility = GONE
            return
        }
        // Any type other than -1, 0, 1 or 2 leaves the icon exactly as it was.
        when (type) {
            -1 -> viewPersonStatusBinding.mIvPersonMic.visibility = GONE
            0 -> {
                viewPersonStatusBinding.mIvPersonMic.visibility = VISIBLE
                viewPersonStatusBinding.mIvPersonMic.setImageResource(R.drawable.disable_mic)
            }

            1 -> {
                viewPersonStatusBinding.mIvPersonMic.visibility = VISIBLE
                viewPersonStatusBinding.mIvPersonMic.setImageResource(R.drawable.ic_spearking_small_volume)
            }

            2 -> {
                viewPersonStatusBinding.mIvPersonMic.visibility = VISIBLE
                viewPersonStatusBinding.mIvPersonMic.setImageResource(R.drawable.ic_speaking_max_volume)
            }
        }
    }

    /**
     * 胸牌举手绘制
     * @param isShow 是否显示
     */
    fun showHand(isShow: Boolean) {
        if (data == null) {
            viewPersonStatusBinding.mIvPersonHand.visibility = GONE
            return
        }
        viewPersonStatusBinding.mIvPersonHand.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * 设置进度
     * @param progress 进度
     */
    fun setProgress(progress:Int){
        LogUtils.e("setProgress")
        // The progress bar appears only while a user is seated. The value is written unchecked
        // into the bar's progress.
        if (data == null) {
            viewPersonStatusBinding.mProgressDownload.visibility = GONE
            return
        }
        viewPersonStatusBinding.mProgressDownload.visibility = VISIBLE
        viewPersonStatusBinding.mProgressDownload.progress = progress
    }

    /**
     * 隐藏进度
     */
    fun hideProgress(){
        LogUtils.e("hideProgress")
        // Unlike the other setters, this method hides the bar whether or not a user is seated.
        viewPersonStatusBinding.mProgressDownload.visibility = GONE
    }

    /**
     * 显示标签
     * @param colorRes 名字文本颜色
     */
    fun setSpecialStatus(@ColorInt colorRes: Int) {
        // The colour applies to the name text, not to the label icon, and it stays in place until
        // emptyMode resets it.
        if (data == null) {
            viewPersonStatusBinding.mIvLabel.visibility = GONE
            return
        }
        viewPersonStatusBinding.mIvLabel.visibility = VISIBLE
        viewPersonStatusBinding.mTvPersonName.setTextColor(colorRes)
    }

    /**
     * 上麦动画
     */
    fun upMicAnim() {
        shakeAnim()
    }

    /**
     * Kept so that release can cancel the animation. Each new shake replaces the reference without
     * cancelling the previous animator.
     */
    private var objectAnimator: ObjectAnimator? = null

    /**
     * 名字抖动动画
     */
    private fun shakeAnim() {
        // The name rocks between +2 and -2 degrees and returns to 0. A repeatCount of 3 means the
        // one-second cycle plays four times, about four seconds in total.
        objectAnimator = ObjectAnimator.ofFloat(
            viewPersonStatusBinding.mTvPersonName,
            "rotation",
            0f, 2f, 0f, -2f, 0f
        )
        objectAnimator?.duration = 1000
        objectAnimator?.repeatCount = 3
        objectAnimator?.start()
    }



    fun addOnPersonClickListener(onPersonClickListener: OnPersonClickListener) {
        this.onPersonClickListener = onPersonClickListener
    }

    /**
     * Clearing the target before cancelling stops the animator from holding the name view once the
     * badge is discarded.
     */
    fun release(){
        onPersonClickListener = null
        if (objectAnimator!=null){
            objectAnimator?.target = null
            (objectAnimator as ObjectAnimator).cancel()
            objectAnimator = null
        }
    }
}
