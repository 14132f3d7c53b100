/*
 * Shows the current user's nickname, signature and avatar, and lets the user change them. Nickname
 * and signature edits open routed screens, seeded with the current `UserInfo` values. Tapping the
 * avatar opens a popup that chooses between camera and gallery. Both paths crop the image and
 * return through `launcherResult`, which hands the cropped path to the view model for upload.
 * `netLifeLD` drives the loading dialog, and `ui()` rereads `UserInfo` on each
 * `UpdateUserInfoEvent`, so every view reflects the latest values.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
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
import com.garsatix.lib_common.extend.getMySignature
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ActivityEditPlayerInfoBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.lxj.xpopup.XPopup
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditPlayerInfoActivity : BaseViewBindingActivity<ActivityEditPlayerInfoBinding>() {

    /**
     * Created in `onCreate` before `initView`, because the popup callbacks use it when the user
     * picks a source.
     */
    private lateinit var selector: PictureSelector

    private val cropEngine: CropFileEngine = buildCropFileEngine()

    private val viewModel: MyViewModel by viewModels()

    /**
     * Registered in `onCreate`, since activity-result launchers must be registered before the
     * activity reaches `STARTED`.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEditPlayerInfoBinding {
        // The saved-state `Bundle` is ignored, and `fullScreenWhiteNavFontWhite()` runs as a side
        // effect just before the layout is inflated.
        return { layoutInflater, _ ->
            fullScreenWhiteNavFontWhite()
            ActivityEditPlayerInfoBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selector = PictureSelector.create(this@EditPlayerInfoActivity)
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A cancelled or failed pick skips this branch, so nothing is uploaded. Only the
                // first entry is used, which fits the gallery's single-selection mode and the
                // camera's one shot.
                val list = PictureSelector.obtainSelectorList(it.data)
                if (list.isNotEmpty()){
                    // The `!!` throws if the selector returns a null first entry.
                    val media = list[0]!!
                    // `cutPath` is the cropped file, present because both flows set `cropEngine`.
                    viewModel.uploadImg(media.cutPath,false)
                }

            }
        }

        // `true` shows the loading dialog and `false` dismisses it, so the owner lifecycle stops
        // updates after destroy.
        viewModel.netLifeLD.observe(this) {
            if (it) { showLoadingDialog() } else { dismissLoadingDialog() }
        }
        // Click handlers are wired first, then `ui()` fills the views from `UserInfo`.
        initView()
        ui()
    }

    private fun initView() {
        binding.mIvBack.singleClick {
            finish()
        }
        binding.mTvName.singleClick {
            // 编辑昵称
            ARouter.getInstance().build("/main/editNickname").withString("name", UserInfo.userName).withInt("type", 1).navigation()
        }
        binding.mTvSignature.singleClick {
            // 编辑个性签名

            ARouter.getInstance().build("/main/editSignature").withString("signature", UserInfo.userSignature).withInt("type", 1).navigation()
        }

        // 上传头像弹出类型选择框
        val dialog = UploadAvatarDialog(this@EditPlayerInfoActivity)
        dialog.setCall(object : UploadAvatarDialog.Callback {
            // The camera flow launches through `forResultActivity`, while the gallery uses
            // `forResult`; both deliver to the same launcher.
            override fun takePhoto() {
                selector.openCamera(SelectMimeType.ofImage())
                    .setCropEngine(cropEngine)
                    .forResultActivity(launcherResult)
            }

            // The gallery adds an image engine for thumbnails, allows a single pick and locks the
            // picker to portrait.
            override fun photoAlbum() {
                selector.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureSelectorImageEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(cropEngine)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(launcherResult)
            }

        })

        // One popup instance is built here and reused for each avatar tap.
        val uploadPopup = XPopup.Builder(this@EditPlayerInfoActivity)
            .asCustom(dialog)

        binding.mIvAvatar.singleClick {
            uploadPopup.show()
        }
    }

    private fun ui() {
        binding.mTvName.text = UserInfo.userName
        val userHead = UserInfo.userHead
        // `ic_default_head` stands in both while loading and when the URL fails or is empty.
        Glide.with(binding.mIvAvatar.context).load(userHead).error(R.drawable.ic_default_head).placeholder(R.drawable.ic_default_head).into(binding.mIvAvatar)

        // `CenterCrop` runs before the blur, so the blur (radius 25, sampling 1) applies to the
        // cropped bitmap filling `mIvBlur`.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                BlurTransformation(25, 1)
            )
        ).error(R.drawable.bg_placeholder).placeholder(R.drawable.bg_placeholder)
        Glide.with(binding.mIvBlur.context).load(UserInfo.userHead).apply(options).into(binding.mIvBlur)

        binding.mTvSignature.text = getMySignature(UserInfo.userSignature)
    }

    /**
     * Runs on the main thread, so `ui()` can touch views directly after edits made elsewhere post
     * this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(data: UpdateUserInfoEvent) {
        ui()
    }

}
