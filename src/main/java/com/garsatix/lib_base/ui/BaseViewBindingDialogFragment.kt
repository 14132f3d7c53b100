/*
 * Base DialogFragment that inflates a subclass's view binding and sets up the dialog window in
 * onStart. Overridable hooks choose screenshot blocking, enter/exit animation, background, gravity
 * and size, and then the system bars are hidden with ImmersionBar. onCreate sets the dialog theme
 * before the dialog exists. The binding is valid only between onCreateView and onDestroyView. A
 * reusable loading popup is kept alongside.
 */
package com.garsatix.lib_base.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseViewBindingDialogFragment<T : ViewBinding> : DialogFragment() {

    /**
     * 是否禁用截屏，默认不禁用
     */
    var isDisableSecure = false
    /**
     * The property isDisableSecure already has a JVM setter named setDisableSecure(boolean). This
     * function would clash with it without a different JVM name.
     */
    @JvmName("setDisableSecureAlias") fun setDisableSecure(disable: Boolean) { isDisableSecure = disable }

    private var _binding: T? = null
    /**
     * Reading binding throws outside the onCreateView–onDestroyView span.
     */
    protected val binding get() = _binding!!

    /**
     * 获取绑定的Binding类
     */
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getBindingInflater().invoke(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog when called before it is created, which is why it runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogBottomStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 设置是否可以截屏
                if (isDisableSecure) disableSecure()
                // 设置动画
                val animationsStyle = setAnimationsStyle()
                // A result of 0 means no custom style. In that case isCenterAnimation picks the
                // center or the bottom animation.
                if (animationsStyle == 0) {
                    window.setWindowAnimations(if (isCenterAnimation()) R.style.DialogCenterAnim else R.style.DialogBottomAnim)
                } else {
                    window.setWindowAnimations(animationsStyle)
                }
                // 设置背景颜色
                if (backgroundColorRes() != 0) {
                    // A custom background also turns off dimming behind the dialog. Without a
                    // custom background only the drawable is made transparent.
                    window.setDimAmount(0f)
                    window.setBackgroundDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                requireContext(),
                                backgroundColorRes()
                            )
                        )
                    )
                } else {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // Clearing the decor view's padding lets a MATCH_PARENT width reach the screen
                // edges.
                window.decorView.setPadding(0, 0, 0, 0)
                val layoutParams = window.attributes
                layoutParams.gravity = gravity()
                // Full screen overrides whatever width() and height() return.
                if (isFullScreen()) {
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    layoutParams.width = width()
                    layoutParams.height = height()
                }
                // Assigning the attributes back is what applies the gravity and size to the
                // window.
                window.attributes = layoutParams
            }
        }
        // This runs even when there is no dialog or window.
        hideBar()
    }

    // 沉浸式
    private fun hideBar() {
        // These settings give a transparent status bar with light content, hide both bars and go
        // full screen. init() applies them.
        val barParams: BarParams = ImmersionBar.with(this).barParams
        barParams.statusBarColor = Color.TRANSPARENT
        barParams.barHide = BarHide.FLAG_HIDE_BAR
        barParams.hideNavigationBar = true
        barParams.fullScreen = true
        barParams.statusBarDarkFont = false
        ImmersionBar.with(this).init()
    }

    // 宽
    protected open fun width(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    // 高
    protected open fun height(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    protected open fun gravity(): Int {
        return Gravity.CENTER
    }

    // 是否全屏
    protected open fun isFullScreen(): Boolean {
        return false
    }

    // 是否居中弹出（如果是全屏，则一定是居中弹窗）
    protected open fun isCenterAnimation(): Boolean {
        // By default only full-screen dialogs use the center animation.
        return isFullScreen()
    }

    // 获取动画的style
    protected open fun setAnimationsStyle(): Int {
        return 0
    }

    // 设置背景颜色
    protected open fun backgroundColorRes(): Int {
        return 0
    }

    // 禁止截屏
    private fun disableSecure() {
        // FLAG_SECURE blocks screenshots and keeps the window's content off non-secure displays.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    private var loadingDialog: LoadingPopupView? = null

    /**
     * 加载中的dialog
     */
    fun showLoadingDialog(content: String = getString(R.string.bubble_loading_title),
                          canTouchDismiss: Boolean = false,
                          isFullScreen: Boolean = false) {
        // The popup is built once, so later calls keep their first canTouchDismiss and
        // isFullScreen settings.
        if(loadingDialog == null && activity != null) {
            loadingDialog = XPopup.Builder(activity!!)
                .hasStatusBar(!isFullScreen)
                .hasNavigationBar(isFullScreen)
                .dismissOnBackPressed(canTouchDismiss)
                .dismissOnTouchOutside(canTouchDismiss)
                .isLightNavigationBar(true)
                .asLoading(content, LoadingPopupView.Style.ProgressBar)
        }
        // Updating the title lets a reused popup show the latest content.
        loadingDialog?.setTitle(content)
        loadingDialog?.show()
    }

    /**
     * 隐藏加载中的dialog
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
