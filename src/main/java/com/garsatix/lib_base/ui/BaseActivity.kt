/*
 * Base activity that applies a system bar style when created, registers itself with EventBus for
 * its lifetime, and offers shared helpers for runtime permissions, loading and confirm popups, and
 * Wi-Fi signal toasts. onCreate captures the ImmersionBar parameters that every bar-style method
 * later edits and re-applies with init(), so those methods only work after super.onCreate has run.
 * The loading popup is built lazily and reused across calls. In onDestroy the popup is dismissed
 * and released, and the EventBus registration made in onCreate is removed.
 */
package com.garsatix.lib_base.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.BarParams
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.R
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.callback.NetworkCallbackImpl
import com.garsatix.lib_base.receiver.NetworkChangeReceiver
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

/**
 * 活动基类
 */
abstract class BaseActivity : AppCompatActivity() {

    // 加载对话框，默认为 null
    private var loadingDialog: LoadingPopupView? = null
    /**
     * Only assigned inside initNetWorkChange; reading it before that call throws, because it is
     * lateinit.
     */
    lateinit var intentFilter: IntentFilter
    private var barColor = R.color.white
    private var isDefault = true
    /**
     * Read once in onCreate, so notSetBar must be called before super.onCreate to skip the bar
     * setup.
     */
    private var isNeedSetBar = true
    var networkChangeReceiver: NetworkChangeReceiver? = null
    var connMgr: ConnectivityManager? = null
    /**
     * Filled only by initNetWorkChange, and only for the three listed activity classes; it stays
     * null for every other subclass.
     */
    var networkCallback: NetworkCallbackImpl? = null
    /**
     * Shared parameter object of this activity's ImmersionBar, assigned in onCreate; any bar-style
     * method called before that throws, because the property is lateinit.
     */
    private lateinit var barParams: BarParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barParams = ImmersionBar.with(this).barParams
        // When a subclass called notSetBar beforehand, this whole block is skipped and the bars
        // are left as the theme sets them.
        if (isNeedSetBar) {
            if (isDefault) {
                whiteBarBlackFont()
            }
            ImmersionBar.with(this).init()
        }
        // The check avoids a second registration of the same subscriber.
        if (!isEventBusRegistered(this)) {
            EventBusUtil.register(this)
        }
    }

    /**
     * Only activities whose runtime class name matches one of the three listed names get network
     * monitoring; for every other subclass the call does nothing. Connectivity changes go to
     * NetworkCallbackImpl, and Wi-Fi RSSI change broadcasts go to networkChangeReceiver, whose
     * callback shows a toast for one reported type.
     */
    fun initNetWorkChange() {
        // Compares the full runtime class name, so a further subclass of a listed activity does
        // not match.
        val cls = this::class.java.name
        if (cls == "com.garsatix.game.nor.OBGameActivity" ||
            cls == "com.garsatix.game.nor.DMGameActivity" ||
            cls == "com.garsatix.game.nor.NorGameActivity"
        ) {
            networkCallback = NetworkCallbackImpl()
            val request = NetworkRequest.Builder().build()
            connMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connMgr!!.registerNetworkCallback(request, networkCallback!!)
            intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION)
            // networkChangeReceiver has to be assigned by the subclass before this method runs;
            // its callback is attached only after registration.
            registerReceiver(networkChangeReceiver, intentFilter)
            networkChangeReceiver!!.setCallBackNetWork(object : NetworkChangeReceiver.CallBackNetWork {
                override fun callBack(type: Int) {
                    // 3: weak wifi signal
                    if (type == 3) {
                        Toast.makeText(
                            this@BaseActivity,
                            "当前wifi网络信号弱",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
        }
    }

    /**
     * 检查 EventBus 是否已经注册
     */
    open fun isEventBusRegistered(subscribe: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscribe)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveEvent(event: EventMessage?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusRegistered(this)) {
            EventBusUtil.unregister(this)
        }
        // Dismissing the popup and dropping the reference keeps it from outliving the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
    }


    /**
     * Runs success at once when every permission in the array is already granted. Otherwise it
     * requests them and runs success only when the callback reports that all were granted, so a
     * partial grant runs nothing.
     */
    fun checkPermissionState(permission: Array<String>, success: () -> Unit) {
        if (!XXPermissions.isGranted(this, permission)) {
            XXPermissions.with(this)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            success.invoke()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never is true when a permission was permanently denied; the confirm
                        // button then opens this app's details settings screen, since a new
                        // request cannot prompt.
                        if (never) {
                            this@BaseActivity.showErrorDialog("使用该功能需要这些权限，请允许权限",
                                sureText = "前往设置",
                                isHideCancel = true,
                                onConfirmListener = {
                                    val intent = Intent()
                                    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.parse("package:" + this@BaseActivity.packageName)
                                    intent.data = uri;
                                    this@BaseActivity.startActivity(intent)
                                }
                            )
                        } else {
                            // A plain denial asks for the same permissions again through
                            // recursion, repeating until they are all granted or one is
                            // permanently denied.
                            this@BaseActivity.checkPermissionState(permission, success)
                        }
                    }
                })
        } else {
            success.invoke()
        }
    }


    /**
     * 显示加载对话框
     */
    fun showLoadingDialog(
        content: String = getString(R.string.bubble_loading_title),
        canTouchDismiss: Boolean = false,
        isFullScreen: Boolean = false,
        isView: Boolean = false
    ) {
        // A popup that is already showing is left untouched, so a second call with different
        // content does not change its title.
        if (loadingDialog?.isShow == true) {
            return
        }
        // Builder options only take effect when the popup is first built. For example, a first
        // call with canTouchDismiss = false keeps back press and outside taps disabled, even if a
        // later call passes true; only the title changes per call.
        if (loadingDialog == null) {
            loadingDialog =
                XPopup.Builder(this)
                    .hasStatusBar(!isFullScreen)
                    .hasNavigationBar(!isFullScreen)
                    .isViewMode(isView)
                    .dismissOnBackPressed(canTouchDismiss)
                    .dismissOnTouchOutside(canTouchDismiss)
                    .isLightNavigationBar(true)
                    .asLoading(content, LoadingPopupView.Style.ProgressBar)
        }
        if (!isDestroyed) {
            loadingDialog?.setTitle(content)
        }
        loadingDialog?.show()
    }

    /**
     * 关闭加载对话框
     */
    fun dismissLoadingDialog() {
        // The instance is kept, so the next showLoadingDialog call reuses it.
        loadingDialog?.smartDismiss()
    }


    /**
     * Builds a new confirm popup on every call, unlike the reused loading popup. A null titleText
     * falls back to "提示", and the button texts are passed through as given.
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
        XPopup.Builder(this)
            .hasStatusBar(!isFullScreen)
            .hasNavigationBar(!isFullScreen)
            .dismissOnBackPressed(canTouchDismiss)
            .dismissOnTouchOutside(canTouchDismiss)
            .autoDismiss(true)
            .isLightNavigationBar(true)
            .asConfirm(
                titleText ?: "提示",
                content, cancelText, sureText,
                onConfirmListener, onCancelListener,
                isHideCancel
            )
            .show()
    }

    /**
     * Has effect only when called before super.onCreate, since onCreate reads isNeedSetBar once.
     */
    fun notSetBar() {
        isNeedSetBar = false
    }


    /**
     * Each style method below changes only the fields it sets on the shared barParams, then
     * re-applies them. Fields from earlier calls remain; here, for example, the white status bar
     * from the default style is kept.
     */
    fun fullScreenBlackNav() {
        isDefault = false
        barParams.navigationBarColor = Color.BLACK
        barParams.navigationBarDarkIcon = false
        barParams.statusBarDarkFont = false
        ImmersionBar.with(this).init()
    }

    fun fullScreenTranBar() {
        isDefault = false
        barParams.statusBarColor = Color.TRANSPARENT
        barParams.barHide = BarHide.FLAG_HIDE_BAR
        barParams.hideNavigationBar = true
        barParams.fullScreen = true
        barParams.statusBarDarkFont = false
        ImmersionBar.with(this).init()
    }

    fun blackBarWhiteFont() {
        isDefault = false
        barParams.statusBarColor = Color.BLACK
        barParams.navigationBarColor = Color.BLACK
        barParams.navigationBarDarkIcon = false
        barParams.statusBarDarkFont = false
        ImmersionBar.with(this).init()
    }

    fun fullScreenWhiteNavFontWhite() {
        isDefault = false
        barParams.statusBarColor = Color.TRANSPARENT
        barParams.navigationBarColor = Color.WHITE
        barParams.navigationBarDarkIcon = true
        barParams.statusBarDarkFont = false
        ImmersionBar.with(this).init()
    }

    fun fullScreenWhiteNavFontBlack() {
        isDefault = false
        barParams.statusBarColor = Color.TRANSPARENT
        barParams.navigationBarColor = Color.WHITE
        barParams.navigationBarDarkIcon = true
        barParams.statusBarDarkFont = true
        ImmersionBar.with(this).init()
    }


    /**
     * Unlike the other styles, this one leaves isDefault untouched and keeps the current status
     * bar color.
     */
    fun fullScreenWhiteNav2() {
        barParams.navigationBarColor = Color.WHITE
        barParams.navigationBarDarkIcon = true
        barParams.statusBarDarkFont = false
        ImmersionBar.with(this).init()
    }


    private fun whiteBarBlackFont() {
        barParams.statusBarColor = Color.WHITE
        barParams.navigationBarColor = Color.WHITE
        barParams.navigationBarDarkIcon = true
        barParams.statusBarDarkFont = true
        ImmersionBar.with(this).init()
    }

}
