/*
 * Routes the user into a game room in one of three modes: join, create or practice. Each public
 * start method records the mode in type, keeps the context weakly, asks for the required
 * permissions and then runs a start action. When the Agora channel join succeeds and rtmSuccess is
 * already set, jumpMethod picks the game screen from type and joinRoomBean, reports through
 * joinRoomResultCallback and hides the loading dialog. All state lives in this singleton's fields,
 * and release resets it for the next attempt.
 */
package com.garsatix.lib_common.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_common.bean.JoinRoomBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.dialog.SelectRuleDialog
import com.garsatix.lib_voice.VoiceManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object JoinRoomManager {
    /**
     * Holds the object's simple class name, which release passes to VoiceManager.removeHandler as
     * the key.
     */
    internal val TAG = this.javaClass.simpleName

    //0 join, 1 create, 2 practice
    internal var type = 0

    /**
     * Every read goes through get() with a safe call, so once the context is collected, the
     * permission and dialog steps skip silently instead of failing.
     */
    internal var contextWK: WeakReference<Context>? = null
    /**
     * Called as (success, message) from jumpMethod and onError; release clears it, so results
     * after a release are dropped.
     */
    internal var joinRoomResultCallback: ((Boolean, String) -> Unit)? = null

    fun setJoinRoomResultCallback(callback: ((Boolean, String) -> Unit)?) {
        joinRoomResultCallback = callback
    }

    private var selectRuleDialog: SelectRuleDialog? = null
    private var loadingDialog: LoadingPopupView? = null

    /**
     * Volatile because the RTC callback thread writes these flags while other threads may read
     * them.
     */
    @Volatile
    internal var rtcSuccess = false

    @Volatile
    internal var rtmSuccess = false

    /**
     * createRoom and createPracticeRoom reach the server only through this scope with a safe call,
     * so while it is null they return without doing anything after the network check.
     */
    internal var joinRoomScope: CoroutineScope? = null

    /**
     * Only join mode (type 0) reads this; if it is null there, the join is reported as a failure.
     */
    internal var joinRoomBean: JoinRoomBean? = null

    internal var mEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            rtcSuccess = true
            // rtcSuccess was set one line above, so this only tests rtmSuccess: navigation happens
            // here only if the RTM side has already reported success.
            if (!rtmSuccess || !rtcSuccess) {
                return
            }
            jumpMethod(channel)
        }

        // Reports failure with Agora's text for the error code, hides the loading dialog and sends
        // the user to the login route.
        override fun onError(err: Int) {
            joinRoomResultCallback?.invoke(false, RtcEngine.getErrorDescription(err))
            dismissLoadingDialog()
            ARouter.getInstance().build("/login/loginMain").navigation()
        }
    }

    /**
     * Create and practice both open dmGame, and the RoomType extra is 2 only for practice. In join
     * mode the route comes from joinRoomBean: superTube 1 gives /game/ob whatever userType is,
     * superTube 0 with userType 1 gives norGame, and anything else gives dmGame.
     */
    internal fun jumpMethod(channel: String?) {
        when (type) {
            1, 2 -> {
                ARouter.getInstance().build("/game/dmGame")
                    .withString("room_id", channel)
                    .withInt("RoomType", if (type == 2) 2 else 0)
                    .navigation()
                joinRoomResultCallback?.invoke(true, "join success")
                dismissLoadingDialog()
            }
            else -> {
                if (joinRoomBean == null) {
                    joinRoomResultCallback?.invoke(false, "joinRoomBean is null")
                    dismissLoadingDialog()
                } else {
                    //进入游戏
                    //判断是普通用户还是指定用户
                    joinRoomBean?.let {
                        ARouter.getInstance()
                            .build(
                                //超管/ob
                                if (it.superTube == 1) "/game/ob"
                                else if (it.userType == 1)
                                //普通用户
                                    "/game/norGame"
                                // 指定用户
                                else
                                    "/game/dmGame"
                            )
                            .withString("room_id", channel)
                            .withInt("RoomType", if (it.roomType == 2) 2 else 0)
                            .navigation()
                    }

                    joinRoomResultCallback?.invoke(true, "join success")

                    dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * With isNeedSelect the user first picks a rule in a dialog; otherwise JoinRoomStartAction
     * runs at once with the given ids.
     */
    fun startJoinRoom(
        context: Context,
        roomId: String? = null,
        roomCode: String? = null,
        isNeedSelect: Boolean = true
    ) {
        type = 0
        contextWK = WeakReference(context)
        // The spread operator passes the permission array as the vararg; the callback checks the
        // context again because the request can finish after the context is gone.
        checkPermissionState(*Constants.getPermissions(contextWK?.get())) {
            contextWK?.get()?.let {
                if (isNeedSelect) showRuleSelectDialog(it, roomId, roomCode)
                else JoinRoomStartAction(roomId, roomCode)()
            }
        }
    }

    /**
     * The type parameter shadows the mode field, so this call changes only the query and leaves
     * the field at the value startJoinRoom set.
     */
    internal fun joinRoom(type: Int = 1, roomId: String? = null, roomCode: String? = null) {
        Logger.i("mainactivity:joinRoom")
        // On no network it shows a toast and hides the loading dialog, so the caller's spinner
        // does not stay up.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("network unavailable, cannot join room")
            dismissLoadingDialog()
            return
        }
        // type is the selected rule (1 player, 2 observer), sent as the query's type.
        JoinRoomScopeBlock(roomId, roomCode, type).invoke()
    }

    fun startCreateRoom(
        context: Context,
        goodsId: String?,
        goodsIntegral: Int,
        roomId: String
    ) {
        type = 1
        contextWK = WeakReference(context)
        // Unlike join, this callback does not check the context again before running the action.
        checkPermissionState(*Constants.getPermissions(contextWK?.get())) {
            CreateRoomStartAction(goodsId, goodsIntegral, roomId)()
        }
    }

    internal fun createRoom(goodsId: String?, goodsIntegral: Int, roomId: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("network unavailable, cannot join room")
            dismissLoadingDialog()
            return
        }
        joinRoomScope?.createRoom(goodsId, goodsIntegral, roomId)
    }

    /**
     * 创建PracticeRoom
     *
     */
    fun startCreatePracticeRoom(
        context: Context,
        goodsId: String,
    ) {
        type = 2
        contextWK = WeakReference(context)
        checkPermissionState(*Constants.getPermissions(contextWK?.get())) {
            PracticeRoomStartAction(goodsId)()
        }
    }

    internal fun createPracticeRoom(goodsId: String) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("network unavailable, cannot join room")
            dismissLoadingDialog()
            return
        }
        joinRoomScope?.createPracticeRoom(goodsId)
    }

    /**
     * Unix time in whole seconds, truncated; for example, 12_999 ms gives 12.
     */
    internal val date: Long
        get() = System.currentTimeMillis() / 1000

    private fun showRuleSelectDialog(context: Context, roomId: String?, roomCode: String?) {
        selectRuleDialog = SelectRuleDialog(context).apply {
            // The chosen rule (1 player, 2 observer) goes to the roleJoinRoom request.
            setSelectRuleListener(JoinRoomRuleSelected(roomId, roomCode))
        }
        // With destroy-on-dismiss and the field nulled in onDismiss, each call builds a new dialog
        // instead of reusing a destroyed view.
        XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView?) {
                super.onDismiss(popupView)
                selectRuleDialog = null
            }
        }).isDestroyOnDismiss(
            true
        ).asCustom(selectRuleDialog).show()
    }

    /**
     * If everything is already granted, success runs right away on the same call. Otherwise it
     * runs only after a later grant of every permission, since a partial grant calls nothing.
     */
    private fun checkPermissionState(vararg permission: String, success: () -> Unit) {
        contextWK?.get()?.let { context ->
            if (!XXPermissions.isGranted(context, permission)) {
                XXPermissions.with(context)
                    .permission(permission)
                    .request(object :
                        OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                            if (all) {
                                success()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                            // After a permanent denial it offers only a jump to the app's system
                            // settings page, and success is not called from there.
                            if (never) {
                                showErrorDialog(
                                    context,
                                    "使用该功能需要这些权限，请允许权限",
                                    sureText = "前往设置",
                                    isHideCancel = true
                                ) {
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.parse("package:${context.packageName}")
                                    intent.data = uri
                                    context.startActivity(intent)
                                }
                            } else {
                                // After a normal denial it asks again, and this repeats until the
                                // user grants all or denies permanently.
                                checkPermissionState(*permission, success = success)
                            }
                        }

                    })
            } else {
                success()
            }
        }
    }

    @SuppressLint("ServiceCast")
    private fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager =
            context.getSystemService("power") as PowerManager

        val isIgnor =
            powerManager.isIgnoringBatteryOptimizations(AppUtils.getAppPackageName()) as Boolean
        LogUtils.e(isIgnor)
        return isIgnor
    }

    private fun requestIgnoreBatteryOptimizations(context: Context) {
        try {
            val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
            intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns quietly without a context; the title defaults to "提示", and canTouchDismiss controls
     * both back-press and outside-touch dismissal.
     */
    internal fun showErrorDialog(
        context: Context? = null,
        content: String,
        canTouchDismiss: Boolean = true,
        isFullScreen: Boolean = false,
        titleText: String? = null,
        sureText: String? = null,
        cancelText: String? = null,
        onCancelListener: OnCancelListener? = null,
        isHideCancel: Boolean = false,
        onConfirmListener: OnConfirmListener? = null,
    ) {
        context ?: return
        XPopup.Builder(context).hasStatusBar(!isFullScreen)
            .hasNavigationBar(!isFullScreen).dismissOnBackPressed(canTouchDismiss)
            .dismissOnTouchOutside(canTouchDismiss).autoDismiss(true)
            .isLightNavigationBar(true)
            .asConfirm(
                titleText ?: "提示", content, cancelText, sureText,
                onConfirmListener, onCancelListener, isHideCancel
            )
            .show()
    }

    internal fun showLoadingDialog(
        context: Context? = null,
        content: String = "加载中",
        canTouchDismiss: Boolean = false,
        isFullScreen: Boolean = false,
    ) {
        context ?: return
        // The dialog is built only once, from the first call's context and flags. Later calls just
        // change the title and show it, so new context, canTouchDismiss or isFullScreen values
        // have no effect until release clears the field.
        if (loadingDialog == null) {
            loadingDialog =
                XPopup.Builder(context).hasStatusBar(!isFullScreen)
                    .hasNavigationBar(!isFullScreen).dismissOnBackPressed(canTouchDismiss)
                    .dismissOnTouchOutside(canTouchDismiss)
                    .isLightNavigationBar(true)
                    .asLoading(content, LoadingPopupView.Style.ProgressBar)
        }
        loadingDialog?.setTitle(content)
        loadingDialog?.show()
    }

    internal fun dismissLoadingDialog() {
        // Does nothing if no loading dialog has been built yet.
        loadingDialog?.smartDismiss()
    }

    fun release() {
        LogUtils.e("release")
        // Both flags go back to false, so the next attempt needs fresh RTC and RTM successes
        // before jumpMethod navigates.
        rtmSuccess = false
        rtcSuccess = false
        joinRoomBean = null
        // Cancelling the scope stops its coroutines, and nulling it makes later createRoom calls
        // do nothing until a new scope is assigned.
        joinRoomScope?.cancel()
        joinRoomScope = null
        joinRoomResultCallback = null
        VoiceManager.removeHandler(TAG)
        contextWK?.clear()
        contextWK = null
        selectRuleDialog?.dismiss()
        selectRuleDialog = null
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
