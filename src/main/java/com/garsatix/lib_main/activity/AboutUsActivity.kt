/*
 * Runs the about screen: it shows the app version, opens a QR code popup, and asks the view model
 * for update information. Tapping the check-version text calls the view model, and the `updateApp`
 * observer picks a normal or forced update popup from `upgradeType`. Once a popup is created, its
 * data is filled and the download manager's progress listener is pointed at it. The manager is
 * created in `initView` and follows the activity's resume, pause and destroy.
 */
package com.garsatix.lib_main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.util.AppDownloadManager
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityAboutusBinding
import com.garsatix.lib_main.pop.LookQrCodePop
import com.garsatix.lib_main.pop.UpdateAppPop
import com.garsatix.lib_main.vm.AboutUsViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class AboutUsActivity :
    BaseViewBindingActivity<ActivityAboutusBinding>(),
    View.OnClickListener,
    CommonTitleView.ShopTitleCall, UpdateAppPop.OnUpdateAppPopListener {
    /**
     * Nullable and only set in `initView`, so the lifecycle hooks use safe calls.
     */
    var appDownloadManager: AppDownloadManager? = null
    lateinit var lookQrCodePop:LookQrCodePop
      override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          ImmersionBar.with(this).titleBar(binding.titleBar).init()
          initView()
    }

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityAboutusBinding {
        return { inflater, bundle ->
            ActivityAboutusBinding.inflate(inflater)
        }
    }

    lateinit var updateAppPop: UpdateAppPop
    fun setAppDownloadManager(){
        // Converts bytes to a percentage in float, so 512 of 2048 bytes gives 0.25 * 100 = 25
        // rather than a truncated 0; `updateAppPop` must already exist, which `initView` ensures.
        appDownloadManager?.setUpdateListener { currentByte, totalByte -> updateAppPop.updateProgress(currentByte / totalByte.toFloat() * 100) }
    }
    @SuppressLint("SetTextI18n")
     fun initView(){
         appDownloadManager= AppDownloadManager(this)
        binding.titleBar.setCall(this)
        binding.rlWx.setOnClickListener(this)
         binding.rlKefu.setOnClickListener(this)
         binding.tvCheckversion.setOnClickListener(this)
         // A version name of 1.2.0 shows as v1.2.0.
         binding.tvVersion.text = "v"+AppUtils.getAppVersionName()
          lookQrCodePop = LookQrCodePop(this)
          updateAppPop = UpdateAppPop(this)
        updateAppPop.setOnUpdateAppPopListener(this)
        // Both popups reuse the same `updateAppPop`; any `upgradeType` other than 1 or 2 only
        // shows a toast.
        vm.updateApp.observe(this,{
            if (it.upgradeType==1){
                //普通升级
                XPopup.Builder(this)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView) {
                            super.onCreated(popupView)
                            // Data and the progress listener are attached in `onCreated`, after
                            // the popup's view has been built.
                            updateAppPop.setData(it)
                            setAppDownloadManager()
                        }
                    })
                    .asCustom(updateAppPop).show()
            }else if (it.upgradeType==2){
                //强制升级
                XPopup.Builder(this).dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView) {
                            super.onCreated(popupView)
                            updateAppPop.setData(it)
                            setAppDownloadManager()
                        }
                    })
                    .asCustom(updateAppPop).show()
            }else{
                ToastUtils.showLong("已是最新版本")
            }
      })
    }

    override fun onResume() {
        super.onResume()
        // Passes resume and pause to the download manager so it can react to the activity's
        // visibility.
        appDownloadManager?.resume()
    }

    override fun onPause() {
        super.onPause()
        appDownloadManager?.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels the download when the activity is destroyed.
        appDownloadManager?.cancel()
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_wx -> {
                //查看二维码
                XPopup.Builder(this) .asCustom(lookQrCodePop).show()
            }
            R.id.rl_kefu -> {
            }
            //版本更新
            R.id.tv_checkversion ->{
                // The result comes back through the `updateApp` observer set up in `initView`.
                vm.getUpdateApp()
            }
        }
    }
    override fun leftClick() {
        finish()
    }
    override fun onInstallAppSubmit(apkurl: String) {
        ToastUtils.showLong("开始下载")
        // Called by the update popup with the APK URL; download progress returns to that popup
        // through the listener from `setAppDownloadManager`.
        appDownloadManager?.downloadApk(apkurl,"娱悠悠","娱悠悠","yuyouyou")
    }

    private val vm by viewModels<AboutUsViewModel>()
}
