/*
 * Lets the user view and edit a store's name, introduction and cover image. The profile arrives as
 * a serializable "data" extra and is held in shopProfilerBean, which ui() draws. Name and
 * introduction edits open routed screens; their results come back in onActivityResult, which
 * updates both the bean and the views. Cover changes go through a camera or gallery picker with
 * cropping, and the cropped file is uploaded by MyViewModel. The view model's loading flag drives
 * the loading dialog, and its update result redraws the sharp and blurred avatar.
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
import com.garsatix.lib_common.bean.ShopProfilerBean
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.extend.buildCropFileEngine
import com.garsatix.lib_common.extend.getMyStoreIntroduce
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ActivityEditStoreInfoBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import jp.wasabeef.glide.transformations.BlurTransformation

class EditStoreInfoActivity : BaseViewBindingActivity<ActivityEditStoreInfoBinding>() {
    /**
     * fullScreenWhiteNavFontBlack() runs inside the inflater lambda, so the window styling is
     * applied before the layout is inflated.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEditStoreInfoBinding
        = { llif, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityEditStoreInfoBinding.inflate(llif)
        }

    /**
     * Built once when the activity is constructed and shared by both the camera and the gallery
     * paths, so both crop the same way.
     */
    private val cropEngine = buildCropFileEngine(this)
    private lateinit var selector: PictureSelector
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private val viewModel: MyViewModel by viewModels()
    private var shopProfilerBean: ShopProfilerBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selector = PictureSelector.create(this)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                // An upload starts only on RESULT_OK with a non-empty selection, and only the
                // first item's cutPath is sent.
                if (selectList.isNotEmpty()) {
                    val avatarPath = selectList[0]!!.cutPath
                    viewModel.uploadStoreCover(avatarPath)
                }
            }
        }
        // True shows the loading dialog and false dismisses it, so each request shows the dialog
        // for as long as it runs.
        viewModel.netLifeLD.observe(this){
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.updateStoreResult.observe(this) {
            // The images are redrawn only when logUrl is non-empty; otherwise the current images
            // stay. The name and introduction views are not touched here.
            if (!TextUtils.isEmpty(it.logUrl)) {
                Glide.with(binding.mIvAvatar.context).load(it.logUrl)
                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .into(binding.mIvAvatar)
                // CenterCrop runs before the blur, so the blur is applied to the cropped bitmap.
                // The arguments 25 and 1 are the blur radius and the sampling factor.
                val blurOptions = RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), BlurTransformation(25, 1))
                )
                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                Glide.with(binding.mIvBlur.context).load(it.logUrl).apply(blurOptions).into(binding.mIvBlur)
            }
        }
        initView()
        // If the extra is missing or is not a ShopProfilerBean, the bean stays null and ui() never
        // runs. The edit screens then open with empty strings, and their results update only the
        // views.
        intent?.let {
            it.getSerializableExtra("data")
                ?.let {
                if (it is ShopProfilerBean) {
                    shopProfilerBean = it
                    ui()
                }
            }
        }
    }

    /**
     * onActivityResult uses these request codes to tell the name result apart from the
     * introduction result.
     */
    private val editNameRQ = 100
    private val editDetailRQ = 200

    private fun initView() {
        binding.mIvBack.singleClick { finish() }
        binding.mTvName.singleClick {
            // Sends the current name, or an empty string when no bean is loaded.
            val name = shopProfilerBean?.name ?: ""
            ARouter.getInstance().build("/main/editNickname")
                .withString("name", name)
                .withInt("type", 3)
                .navigation(this, editNameRQ)
        }
        binding.mTvStoreInfo.singleClick {
            val signature = shopProfilerBean?.detail ?: ""
            ARouter.getInstance().build("/main/editSignature")
                .withString("signature", signature)
                .withInt("type", 3)
                .navigation(this, editDetailRQ)
        }
        // The menu and popup are built once here and reused on every avatar click.
        val menu = UploadAvatarDialog(this)
        menu.setCall( object : UploadAvatarDialog.Callback{
            override fun takePhoto() {
                selector.openCamera(SelectMimeType.ofImage())
                    .setCropEngine(cropEngine)
                    .forResultActivity(launcherResult)
            }

            override fun photoAlbum() {
                selector.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureSelectorImageEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setCropEngine(cropEngine)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(launcherResult)
            }

        } )
        val dialog = XPopup.Builder(this)
            .asCustom(menu)
        binding.mIvAvatar.singleClick {
            dialog.show()
        }
    }

    private fun ui() {
        shopProfilerBean?.let {
            binding.mTvName.text = it.name
            Glide.with(binding.mIvAvatar.context).load(it.logUrl)
                .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                .into(binding.mIvAvatar)
            val blurOptions = RequestOptions.bitmapTransform(
                MultiTransformation(CenterCrop(), BlurTransformation(25, 1))
            )
                .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
            Glide.with(binding.mIvBlur.context).load(it.logUrl).apply(blurOptions).into(binding.mIvBlur)
            // The introduction text is formatted by getMyStoreIntroduce, and the right arrow
            // appears only when detail is non-empty.
            binding.mTvStoreInfo.text = getMyStoreIntroduce(it.detail)
            if (!TextUtils.isEmpty(it.detail)) {
                binding.mTvStoreInfo.setDrawableEndRes(com.garsatix.lib_common.R.drawable.ic_right_arrow_gray)
            } else {
                binding.mTvStoreInfo.clearCompoundDrawables()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any returned Intent with one of these request codes is
        // applied; results that carry no data are ignored.
        if(data != null) {
            when (requestCode) {
                editNameRQ -> {
                    // The bean is updated as well as the view, so the next edit screen opens with
                    // the new value.
                    shopProfilerBean?.name = data.getStringExtra("name").toString()
                    binding.mTvName.text = data.getStringExtra("name")
                }
                editDetailRQ -> {
                    shopProfilerBean?.detail = data.getStringExtra("signature").toString()
                    // Only the text changes here; the end arrow keeps whatever state ui() last
                    // set.
                    binding.mTvStoreInfo.text = getMyStoreIntroduce(data.getStringExtra("signature"))
                }
            }
        }
    }

}
