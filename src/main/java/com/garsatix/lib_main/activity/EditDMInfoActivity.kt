/*
 * Shows and edits the DM profile screen: nickname, signature, owning store and avatar, with a
 * blurred copy of the avatar as the backdrop. onCreate sets up the picture selector and a result
 * launcher, then wires the click handlers and fills the views from UserInfo. Picking an avatar
 * goes from the upload dialog to camera or gallery with cropping, back through the launcher, and
 * on to MyViewModel.uploadImg, whose network state drives the loading dialog. Whenever an
 * UpdateUserInfoEvent arrives, ui() runs again so the screen shows the latest UserInfo values.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.event.UpdateUserInfoEvent
import com.garsatix.lib_common.extend.buildCropFileEngine
import com.garsatix.lib_common.extend.getBelongStoreName
import com.garsatix.lib_common.extend.getMySignature
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ActivityEditDmInfoBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditDMInfoActivity : BaseViewBindingActivity<ActivityEditDmInfoBinding>() {
    private lateinit var selector: PictureSelector
    /**
     * A single crop engine is built when the activity is created and is shared by both the camera
     * flow and the gallery flow.
     */
    private val cropEngine = buildCropFileEngine()
    private val viewModel: MyViewModel by viewModels()
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEditDmInfoBinding = { it, _ ->
        fullScreenWhiteNavFontWhite()
        ActivityEditDmInfoBinding.inflate(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selector = PictureSelector.create(this)
        // The launcher is registered in onCreate because Activity Result APIs require registration
        // before the activity reaches STARTED. Both picker paths later deliver their results here.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the first item is used, since the gallery is in single-selection mode. Its
                // cutPath is the cropped file produced by cropEngine.
                val selectList = PictureSelector.obtainSelectorList(result.data)
                if (selectList.isNotEmpty()) {
                    val imgPath = selectList[0]!!.cutPath
                    viewModel.uploadImg(imgPath, true)
                }
            }
        }
        // netLifeLD reports whether a request is running. true shows the loading dialog and false
        // dismisses it.
        viewModel.netLifeLD.observe(this) {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
        // initView needs selector and launcherResult in place, because the avatar callbacks
        // capture both of them.
        initView()
        ui()
    }

    private fun initView() {
        binding.mIvBack.singleClick {
            finish()
        }
        binding.mTvName.singleClick {
            // Opens the nickname editor with the current DM name and type 2. The edited value is
            // expected to come back through UpdateUserInfoEvent.
            ARouter.getInstance().build("/main/editNickname")
                .withString("name", UserInfo.userNameDM)
                .withInt("type", 2)
                .navigation()
        }
        binding.mTvSignature.singleClick {
            ARouter.getInstance().build("/main/editSignature")
                .withString("signature", UserInfo.userSignatureDM)
                .withInt("type", 2)
                .navigation()
        }
        binding.mTvMyStore.singleClick {
            // When there is no store name, the tap does nothing. This matches ui(), which only
            // shows the arrow when a store name exists.
            if (TextUtils.isEmpty(UserInfo.myBelongStoreName)) return@singleClick
            ARouter.getInstance().build("/main/MyStoreInfo").navigation()
        }
        // The popup is built once and reused for every avatar tap.
        val popup = XPopup.Builder(this)
            .asCustom(UploadAvatarDialog(this).apply {
                call = object : UploadAvatarDialog.Callback {
                    override fun takePhoto() {
                        selector.openCamera(SelectMimeType.ofImage())
                            .setCropEngine(cropEngine)
                            .forResultActivity(launcherResult)
                    }

                    override fun photoAlbum() {
                        selector
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(PictureSelectorImageEngine())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setCropEngine(cropEngine)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .forResult(launcherResult)
                    }

                }
            })
        binding.mIvAvatar.singleClick {
            popup.show()
        }


    }

    private fun ui() {
        binding.mTvName.text = UserInfo.userNameDM
        Glide.with(binding.mIvAvatar.context)
            .load(UserInfo.userHeadDM)
            .error(R.drawable.ic_default_head)
            .placeholder(R.drawable.ic_default_head)
            .into(binding.mIvAvatar)
        // The image is center-cropped first and then blurred with radius 25 and sampling 1.
        // Sampling 1 means the bitmap is not downscaled before the blur.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                BlurTransformation(25, 1)

            )
        )
            .error(R.drawable.bg_placeholder)
            .placeholder(R.drawable.bg_placeholder)
        Glide.with(binding.mIvBlur.context)
            .load(UserInfo.userHeadDM)
            .apply(options)
            .into(binding.mIvBlur)
        // The raw UserInfo values go through getMySignature and getBelongStoreName before display,
        // so empty values can be shown differently.
        binding.mTvSignature.text = getMySignature(UserInfo.userSignatureDM)
        binding.mTvMyStore.text = getBelongStoreName(UserInfo.myBelongStoreName)
        if (!TextUtils.isEmpty(UserInfo.myBelongStoreName)) {
            binding.mTvMyStore.setDrawableEndRes(R.drawable.ic_right_arrow_gray)
        } else {
            binding.mTvMyStore.clearCompoundDrawables()
        }
    }

    /**
     * The MAIN thread mode ensures ui() updates the views on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(data: UpdateUserInfoEvent) {
        ui()
    }
}
