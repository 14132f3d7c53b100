/*
 * Lets the user take or pick a photo, crop it, upload it, and then continue to the nickname screen
 * with the uploaded URL. Tapping the avatar area asks for storage and camera permissions. Once all
 * are granted, a popup offers camera or album. Both open the picture selector with the crop engine
 * and return through launcherResult, which sends the cropped file to the view model for upload.
 * The view model's loading flag drives the loading dialog, and its upload result fills avatarUrl
 * and the avatar image.
 */
package com.garsatix.login.activity

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.extend.buildCropFileEngine
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.login.R
import com.garsatix.login.databinding.ActivityUploadAvatarBinding
import com.garsatix.login.vm.LoginViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup

class UploadAvatarActivity : BaseViewBindingActivity<ActivityUploadAvatarBinding>() {
    private val viewModel by viewModels<LoginViewModel>()
    private val cropEngine = this.buildCropFileEngine()
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private lateinit var selector: PictureSelector
    /**
     * Stays empty until an upload result arrives, so Next sends an empty avatar if nothing was
     * uploaded.
     */
    private var avatarUrl: String = ""
    /**
     * All three permissions must be granted before the picker popup is shown.
     */
    var permissions = mutableListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    ).toList()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityUploadAvatarBinding =
        { inflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityUploadAvatarBinding.inflate(inflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selector = PictureSelector.create(this@UploadAvatarActivity)
        binding.run {
            // Next is enabled from the start, so choosing an avatar is optional.
            mTvNext.isEnabled = true
        }
        // Registered in onCreate, before initView, because the dialog callbacks launch through
        // this launcher.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the first selected item is used, and its crop output path is uploaded; a
                // cancelled result or an empty list uploads nothing.
                val selectList = PictureSelector.obtainSelectorList(result.data)
                if (selectList.isNotEmpty()) {
                    viewModel.uploadImg(filePath = selectList[0].cutPath)
                }
            }
        }
        initView()
        viewModel.run {
            netLifeLD.observe(this@UploadAvatarActivity) {
                if (it) showLoadingDialog(getString(com.garsatix.lib_common.R.string.common_uploading_avatar), true, false) else dismissLoadingDialog()
            }
            uploadAvatarResult.observe(this@UploadAvatarActivity) {
                // Each new result replaces the previous URL; the default head image shows while
                // loading and if the load fails.
                avatarUrl = it.url
                Glide.with(binding.mIvAvatar.context)
                    .load(it.url)
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .into(binding.mIvAvatar)
            }
        }
    }

    private fun initView() {
        // Built once and reused on every tap of the avatar area.
        val uploadPopupView = UploadAvatarDialog(this)
            .apply {
                call = object : UploadAvatarDialog.Callback {
                    override fun takePhoto() {
                        // Camera capture also goes through the crop engine before the result
                        // reaches launcherResult.
                        selector.openCamera(SelectMimeType.ofImage())
                            .setCropEngine(cropEngine)
                            .forResultActivity(launcherResult)
                    }

                    override fun photoAlbum() {
                        selector.openGallery(SelectMimeType.ofImage())
                            .setImageEngine(PictureSelectorImageEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setCropEngine(cropEngine)
                            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
                            .forResult(launcherResult)
                    }
                }
            }
            .let {
                XPopup.Builder(this)
                    .asCustom(it)
            }
        binding.run {
            mIvBack.singleClick {
                finish()
            }
            mIvAvatarBg.singleClick {
                XXPermissions.with(this@UploadAvatarActivity)
                    .permission(permissions)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // A partial grant shows nothing and no toast, since onDenied is a
                            // separate callback.
                            if (all) {
                                uploadPopupView.show()
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            // Shown on any denial, including permanent denial, without opening
                            // settings.
                            ToastUtils.showLong(getString(R.string.request_permission))
                        }
                    })
            }
            mTvNext.singleClick {
                // Forwards the gender extra this screen received, defaulting to 0 when absent,
                // along with the current avatarUrl.
                ARouter.getInstance().build("/login/inputNickname")
                    .withInt("gender", intent.getIntExtra("gender", 0))
                    .withString("avatar", avatarUrl)
                    .navigation()
            }
        }
    }

}
