/*
 * Update dialog that shows a version description and lets the user start a download. The caller
 * drives the download itself: after submit it receives the URL through OnUpdateAppPopListener,
 * then reports progress with updateProgress and failure with setFail. Order matters here. onCreate
 * runs initView, which finds the views, so setData must come after the popup is created. The
 * listener must be set before any click that uses it.
 */
package com.garsatix.lib_main.pop

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.FileUtils
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.UpdateAppBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.CenterPopupView
import com.skydoves.progressview.ProgressView

class UpdateAppPop: CenterPopupView {
    lateinit var tvProgress: TextView
    lateinit var tvContent: TextView
    lateinit var tvSubmit: TextView
    lateinit var tvCancel: TextView
    lateinit var rlProgress: RelativeLayout
    lateinit var progressView: ProgressView
    lateinit var tvDownError: TextView
    lateinit var updateAppBean: UpdateAppBean
    /**
     * Clicks on submit or retry throw if this listener was never assigned.
     */
    lateinit var onUpdateAppPopListener:OnUpdateAppPopListener
    /**
     * The JvmName keeps this explicit setter's JVM name from clashing with the setter Kotlin
     * generates for the property above, which has the same signature.
     */
    @JvmName("setListenerAlias") fun setOnUpdateAppPopListener(listener: OnUpdateAppPopListener) { onUpdateAppPopListener = listener }

    var permissions: List<String> = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES)

    constructor(context: Context) : super(context) {
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_updateapp
    }

    override fun onCreate() {
        super.onCreate()
        initView()

    }

    /**
     * Calling this before onCreate throws, because tvContent and the other views are assigned only
     * in initView. Click handlers are attached here as well, not in initView.
     */
    fun setData(updateAppBean: UpdateAppBean) {
        this.updateAppBean = updateAppBean

        tvContent.text = updateAppBean.versionDesc

        // Type 1 shows cancel, so the update is optional. Type 2 hides it, leaving update as the
        // only choice. Any other value keeps the layout's own visibility.
        when (updateAppBean.upgradeType) {
            1 -> tvCancel.visibility = View.VISIBLE
            2 -> tvCancel.visibility = View.GONE
            else -> {
            }
        }

        // Retry sends the same URL to the listener again; the progress area stays as it is.
        tvDownError.singleClick {
            updateAppBean.downloadUrl?.let { onUpdateAppPopListener.onInstallAppSubmit(it) }
            tvDownError.visibility = View.GONE
        }

        tvSubmit.singleClick {
            XXPermissions.with(context).permission(permissions).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // If appSize exceeds the available value, a toast is shown and the method
                        // returns before the listener is called. The buttons then stay visible, so
                        // the user can try again after freeing space.
                        val appSize = updateAppBean.appSize!!
                        if (appSize > FileUtils.getAvailableRom()){
                            ToastUtils.showLong("系统内存不足，请清理")
                            return
                        }
                        updateAppBean.downloadUrl?.let { onUpdateAppPopListener.onInstallAppSubmit(it) }


                        // Once the URL is handed off, both buttons are hidden so submit cannot
                        // fire twice, and the progress area replaces them.
                        tvCancel.visibility = GONE
                        tvSubmit.visibility = GONE
                        rlProgress.visibility = VISIBLE
                    } else {
                        ToastUtils.showLong("允许权限后才可更新")
                    }
                }

                // On denial the base behaviour runs first, then the user is told to grant storage
                // and install permissions in settings.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUtils.showLong("请到设置中同意存储和安装权限")
                }
            })


        }
    }

    fun setFail(){
        tvDownError.visibility = View.VISIBLE
    }

    /**
     * The float goes to the bar as is, while the label truncates it. For example, 42.7 sets the
     * bar to 42.7 and the label to "42%".
     */
    fun updateProgress(progress: Float) {
        progressView.progress = progress
        tvProgress.text = progress.toInt().toString() + "%"
    }

    fun initView() {

        tvProgress = findViewById(R.id.tv_progress)
        tvContent = findViewById(R.id.tv_content)
        tvSubmit = findViewById(R.id.tv_submit)
        tvCancel = findViewById(R.id.tv_cancel)
        rlProgress = findViewById(R.id.rl_progress)
        progressView = findViewById(R.id.progressView)
        tvDownError = findViewById(R.id.tv_downerror)

        // Cancel only dismisses the popup; the listener is not notified.
        tvCancel.singleClick {
           dismiss()
        }

    }

    interface OnUpdateAppPopListener{
        fun onInstallAppSubmit(apkurl:String)
    }

}
