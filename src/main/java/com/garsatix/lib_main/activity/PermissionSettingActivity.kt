/*
 * Gives the user two ways to keep the app running in the background: a battery optimization
 * whitelist request and a jump to the phone vendor's auto-start or security manager. initView
 * wires both click handlers. The battery path checks the whitelist and asks the system only when
 * the app is not on it. The background path picks a vendor through RomUtils. It then opens either
 * a package's launch screen or a named activity through the two showActivity overloads, and the
 * vendor helpers fall back to other packages when a start throws. Failures that escape are caught
 * in initView and shown as toasts.
 */
package com.garsatix.lib_main.activity

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ActivityPermissionSettingBinding

class PermissionSettingActivity : BaseViewBindingActivity<ActivityPermissionSettingBinding>() {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityPermissionSettingBinding =
        { inflater, _ ->

            ActivityPermissionSettingBinding.inflate(inflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.apply {
            mConstraintPower.singleClick {
                try {
                    //判断是否已经加入电池优化的白名单，如果没有弹出系统对话框供用户选择
                    if (isIgnoringBatteryOptimizations()) {
                        ToastUtils.showShort("恭喜您，已经加入")
                    } else {
                        requestIgnoreBatteryOptimizations()
                    }

                } catch (e: Exception) {
                    ToastUtils.showShort("机型不匹配，需手动设置")
                }

            }
            mIVBack.singleClick {
                finish()
            }
            mConstraintBackground.singleClick {
                try {
                    // Only the listed vendors are handled, so on any other ROM the tap does
                    // nothing. A vendor helper whose last fallback also throws lands in the catch
                    // below, which shows the long toast.
                    if (RomUtils.isMeizu()) {

                        showActivity("com.meizu.safe")

                    } else if (RomUtils.isHuawei()) {         //华为
                        goHuaweiSetting()
                    } else if (RomUtils.isXiaomi()) {           //小米
                        showActivity(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                    } else if (RomUtils.isVivo()) {
                        showActivity("com.iqoo.secure")
                    } else if (RomUtils.isOppo()) {
                        goOPPOSetting()
                    } else if (RomUtils.isSamsung()) {//三星
                        goSamsungSetting()
                    } else if (RomUtils.isLeeco()) {//乐视
                        showActivity(
                            "com.letv.android.letvsafe",
                            "com.letv.android.letvsafe.AutobootManageActivity"
                        )
                    } else if (RomUtils.isSmartisan()) {//锤子
                        showActivity("com.smartisanos.security")
                    }


                } catch (e: Exception) {
                    ToastUtils.showLong("开启失败，请去手机管家中开启")


                }
            }
        }
    }

    /**
     * Asks PowerManager whether this app's package is exempt from battery optimization; the call
     * exists from Android 6.0, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager =
            getSystemService(POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(AppUtils.getAppPackageName())
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        // Failures are caught and reported here, so the toast in initView reports errors from the
        // whitelist check and not from this request.
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:${AppUtils.getAppPackageName()}")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("机型不匹配，需手动设置")
        }
    }


    /**
     * 跳转到指定应用的首页
     */
    private fun showActivity(packageName: String) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher screen. The start then throws, and the vendor helpers catch that to try the
        // next package.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(intent)
    }

    /**
     * 跳转到指定应用的指定页面
     */
    private fun showActivity(packageName: String, activityDir: String) {
        val intent = Intent()
        intent.component = ComponentName(packageName, activityDir)
        // NEW_TASK opens the vendor's screen in its own task rather than on top of this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * 跳转华为
     */
    private fun goHuaweiSetting() {
        try {
            showActivity(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )

        } catch (e: Exception) {

            showActivity(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    /**
     * 跳转OPPO
     */

    private fun goOPPOSetting() {
        // Tries four manager packages in this order, each only after the one before threw. The
        // last failure propagates to initView.
        try {
            showActivity("com.coloros.phonemanager")
        } catch (e1: Exception) {
            try {
                showActivity("com.oppo.safe")
            } catch (e2: Exception) {
                try {
                    showActivity("com.coloros.oppoguardelf")
                } catch (e3: Exception) {
                    showActivity("com.coloros.safecenter")
                }
            }
        }
    }

    /**
     * 跳转三星
     */
    private fun goSamsungSetting() {
        // Tries the sm_cn package first and the sm package only if that start throws.
        try {
            showActivity("com.samsung.android.sm_cn")
        } catch (e: Exception) {
            showActivity("com.samsung.android.sm")
        }
    }

}
