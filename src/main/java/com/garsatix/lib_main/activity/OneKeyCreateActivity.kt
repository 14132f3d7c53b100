/*
 * Shows a guide screen whose submit button pulses and, when tapped, either asks for real-name
 * verification or opens shop type selection with the one-key flag set. onCreate styles the status
 * bar and then calls initView. initView requests the guide info from the view model and observes
 * it. Each emitted value is loaded into ivBg with Glide, and ivBg is resized to the image's
 * proportions. The pulse animation is kept in fields so onDestroy can stop it.
 */
package com.garsatix.lib_main.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.graphics.drawable.toBitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.RealNameDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.NumUtil
import com.garsatix.lib_common.util.StringUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityOnekeycreateBinding
import com.garsatix.lib_main.vm.OneKeyCreateModel
import com.lxj.xpopup.XPopup

class OneKeyCreateActivity : BaseViewBindingActivity<ActivityOnekeycreateBinding>(),
    CommonTitleView.ShopTitleCall {
    private val viewModel: OneKeyCreateModel by viewModels()
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityOnekeycreateBinding =
        { inflater, _ ->
            ActivityOnekeycreateBinding.inflate(
                inflater
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.color_f7f7f7).statusBarDarkFont(true)
            .titleBar(binding.mCommonTitleView).init()
        initView()
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        event?.let {
            // Only this event code closes the screen; a null event or any other code is ignored
            // after the base class has seen it.
            if (it.code == 10007) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel because cancelling an AnimatorSet calls
        // onAnimationEnd, which would otherwise start the loop again.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
    }

    override fun leftClick() {
        finish()
    }

    var animatorX: ObjectAnimator? = null
    var animatorY: ObjectAnimator? = null
    var animatorSet: AnimatorSet? = null
    /**
     * Scales ivSubmit on both axes from 1 up to 1.1 and back to 1 over 800 ms. The end listener
     * then restarts the set, so the pulse loops until onDestroy cancels it. Each call replaces the
     * three fields.
     */
    fun startSubmitAnimtion() {
        animatorX = ObjectAnimator.ofFloat(binding.ivSubmit, "ScaleX", 1f, 1.1f, 1f)
        animatorY = ObjectAnimator.ofFloat(binding.ivSubmit, "ScaleY", 1f, 1.1f, 1f)
        animatorX?.duration = 800
        animatorY?.duration = 800
        animatorSet = AnimatorSet()
        animatorSet?.playTogether(animatorX, animatorY)
        animatorSet?.start()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animatorSet?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }


    fun initView() {

        viewModel.getGuideInfo_2()
        binding.mCommonTitleView.setCall(this)
        // Store owners get the disabled default drawable and no pulse; everyone else gets the
        // active drawable, the pulse and an enabled button.
        if (UserInfo.isStoreOwner()) {
            binding.ivSubmit.background =
                resources.getDrawable(R.drawable.onekey_submit_default)
            binding.ivSubmit.isEnabled = false
        } else {
            startSubmitAnimtion()
            binding.ivSubmit.background =
                resources.getDrawable(R.drawable.onekey_submit)
            binding.ivSubmit.isEnabled = true
        }
        // Users without real-name verification see the RealNameDialog popup instead of navigating;
        // verified users go to the shop type selection route with isOneKeyAuth set to true.
        binding.ivSubmit.singleClick {
            if (!UserInfo.isRealNameAuth()) {
                XPopup.Builder(this).asCustom(RealNameDialog(this))
                    .show()
            } else {
                ARouter.getInstance().build("/main/selecttypeforshop")
                    .withBoolean("isOneKeyAuth", true)
                    .navigation()
            }
        }
        viewModel.guideInfo.observe(this) { data ->
            val imgs=StringUtil.spiltPicts(data.imgUrl)
            var imgStr = ""
            if (imgs.size>1){
                imgStr= imgs[0]
            }else{
                imgStr= "${data.imgUrl}"
            }
            Glide.with(this).load(imgStr).listener(object :RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling of the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.toBitmap()?.let {
                        // The width is the screen width minus two dp_16 margins, and the height is
                        // that width divided by what NumUtil.getShang returns for the bitmap's
                        // width and height. For example, a 1080 px screen with 48 px margins and a
                        // result of 2 makes ivBg 984 by 492 px.
                        val shang = NumUtil.getShang(it.width.toString(), it.height.toString())
                        val bottomLp = RelativeLayout.LayoutParams(
                            ((ScreenUtils.getScreenWidth() - (resources.getDimension(com.garsatix.lib_base.R.dimen.dp_16) * 2))).toInt(),
                            ((ScreenUtils.getScreenWidth() - (resources.getDimension(com.garsatix.lib_base.R.dimen.dp_16) * 2)) / shang).toInt()
                        )
                        binding.ivBg.layoutParams = bottomLp
                    }
                    // Returning false still lets Glide put the drawable into ivBg after the size
                    // change.
                    return false
                }
            }).into(binding.ivBg)
        }

    }

}
