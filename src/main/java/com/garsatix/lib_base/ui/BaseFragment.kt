/*
 * Adds EventBus registration plus loading, confirm-dialog and runtime-permission helpers to a base
 * Fragment. The fragment registers in onCreate, registers again in onStart when needed, and
 * unregisters in onDestroyView, so receiveEvent gets events on the main thread only while a view
 * exists. The loading popup is built once and kept until onDestroyView drops it.
 * checkPermissionState runs its callback at once when the permissions are already granted.
 * Otherwise it asks the user, asking again after a plain denial and showing a settings prompt
 * after a permanent one.
 */
package com.garsatix.lib_base.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.garsatix.lib_base.R
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.util.EventBusUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment() {

    private var loadingDialog: LoadingPopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps the fragment from being registered with EventBus twice.
        if(!isEventBusRegistered(this))
            EventBusUtil.register(this)
    }

    /**
     * 是否已经注册了EventBus
     */
    open fun isEventBusRegistered(subscribe: Any?) = EventBus.getDefault().isRegistered(subscribe)

    /**
     * 显示加载中的dialog
     */
    fun showLoadingDialog(content: String = getString(R.string.bubble_loading_title),
                          canTouchDismiss: Boolean = false,
                          isViewMode: Boolean = false) {
        // The popup is only built on the first call, so later calls reuse it and ignore their
        // content, canTouchDismiss and isViewMode arguments.
        if (loadingDialog == null && activity != null) {
            loadingDialog = XPopup.Builder(activity!!)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(canTouchDismiss)
                .isViewMode(isViewMode)
                .isLightNavigationBar(true)
                .asLoading(content, LoadingPopupView.Style.ProgressBar)
        }
        loadingDialog?.show()
    }

    /**
     * 隐藏加载中的dialog
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * 检验权限是否通过
     * @param permission 权限数组
     */
    fun checkPermissionState(permission: Array<String>, success: () -> Unit) {
        // When the fragment is detached, this returns without calling success.
        if (activity == null) {
            return
        }
        if (!XXPermissions.isGranted(
                requireContext(),
                permission
            )
        ) {
            XXPermissions.with(this)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // success runs only if every permission was granted. A partial grant does
                        // nothing.
                        if (allGranted) {
                            success()
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        // doNotAskAgain means the system will not show its prompt again, so the
                        // user is sent to this app's settings page instead.
                        if (doNotAskAgain) {
                            showErrorDialog("使用该功能需要这些权限，请允许权限", sureText = "前往设置", isHideCancel = true) {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                // The "package:" URI makes the settings action open the details
                                // page for this app's package.
                                intent.data = Uri.parse("package:${activity?.packageName}")
                                startActivity(intent)
                            }
                        } else {
                            // After a plain denial the check runs again, which asks again. This
                            // repeats until the user grants every permission or chooses not to be
                            // asked.
                            checkPermissionState(permission.clone(), success)
                        }
                    }
                })
        } else {
            // Permissions that are already granted run success right away, on the calling thread.
            success()
        }
    }

    /**
     * 错误弹窗
     */
    fun showErrorDialog(
        content: String,
        canTouchDismiss: Boolean = true,
        isFullScreen: Boolean = false,
        titleText: String? = null,
        sureText: String? = null,
        cancelText: String? = null,
        onCancelListener: OnCancelListener? = null,
        isHideCancel: Boolean = false,
        onConfirmListener: OnConfirmListener? = null
    ) {
        if (activity == null) {
            return
        }
        // canTouchDismiss controls both back-press and outside-touch dismissal, and isFullScreen
        // removes the status-bar and navigation-bar space. The title falls back to "提示" when none
        // is given.
        XPopup.Builder(activity!!)
            .hasStatusBar(!isFullScreen)
            .hasNavigationBar(!isFullScreen)
            .dismissOnBackPressed(canTouchDismiss)
            .dismissOnTouchOutside(canTouchDismiss)
            .autoDismiss(true)
            .isLightNavigationBar(true)
            .asConfirm(
                titleText ?: "提示",
                content,
                cancelText,
                sureText,
                onConfirmListener,
                onCancelListener,
                isHideCancel
            ).show()
    }

    override fun onStart() {
        super.onStart()
        // Registers again after the view was recreated from the back stack.
        if (!isEventBusRegistered(this))
            EventBusUtil.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering with the view keeps back-stack fragments from handling events. onStart
        // registers the fragment again.
        if (isEventBusRegistered(this))
            EventBusUtil.unregister(this)
        // Clearing the reference means the next showLoadingDialog builds a new popup for the
        // current activity.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * EventBus接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveEvent(data: EventMessage?) {

    }
}
