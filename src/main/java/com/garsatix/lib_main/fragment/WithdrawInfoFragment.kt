/*
 * Collects the data for a withdrawal review (front and back ID card photos plus name, ID number
 * and phone) and hands it to the WithdrawModel shared with the host activity. onViewCreated sets
 * up the observers, then the views, then fills fields from the "data" argument. A photo pick goes
 * from a choice dialog into PictureSelector and comes back through one result launcher, where
 * uploadType decides whether the path goes to the front or back upload. Upload results come back
 * as LiveData that store the URL, show the image and recheck whether Next may be enabled.
 */
package com.garsatix.lib_main.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.WithdrawSignInfoBean
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.extend.buildCompressOptions
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.FileUtils
import com.garsatix.lib_main.databinding.FragmentWithdrawInfoBinding
import com.garsatix.lib_main.vm.WithdrawModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File

/**
 * 提交提现审核资料
 */
class WithdrawInfoFragment: BaseViewBindingFragment<FragmentWithdrawInfoBinding>(), TextWatcher {

    companion object {
        /**
         * The bean is stored under "data", the key setIDCardInfo reads back with getSerializable;
         * a null bean is allowed and simply leaves the form empty.
         */
        fun newInstance(signInfo: WithdrawSignInfoBean?): WithdrawInfoFragment {
            val fragment = WithdrawInfoFragment()
            fragment.arguments = bundleOf("data" to signInfo)
            return fragment
        }
    }

    /**
     * Scoped to the activity, so the upload and save state is shared with whatever else in that
     * activity uses WithdrawModel.
     */
    private val vm by activityViewModels<WithdrawModel>()

    private lateinit var selector: PictureSelector

    private lateinit var compressEngine: CompressFileEngine
    // 上传提交头像的Dialog
    private var loadingDialog: LoadingPopupView? = null

    /**
     * Registered inside initView, which runs during onViewCreated and so before the fragment is
     * started, as registerForActivityResult requires.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    /** 0是 正面 1是 反面 */
    private var uploadType = 0

    /** 身份证正面 */
    private var faceUrl = ""

    /** 身份证反面 */
    private var emblemUrl = ""

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentWithdrawInfoBinding
        = { layoutInflater, viewGroup, _ ->
            FragmentWithdrawInfoBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserve()
        initView()
        setIDCardInfo()
    }


    private fun initObserve() {
        // loadingDialog is created later in initView; it is nullable, so an emission before then
        // shows nothing instead of crashing.
        vm.uploading.observe(this) {
            if (it) loadingDialog?.show() else loadingDialog?.dismiss()
        }
        vm.netLifeLD.observe(this) {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
        // Stores the uploaded front image URL, replaces the camera hint with the image and
        // rechecks whether Next can be enabled.
        vm.uploadFaceLD.observe(this) {
            faceUrl = it.url
            Glide.with(binding.mIvFaceIcon.context).load(faceUrl)
                .error(R.drawable.ic_theater_place)
                .placeholder(R.drawable.ic_theater_place)
                .into(binding.mIvFaceIcon)
            binding.mIvFaceCamera.isGone = true
            nextStatus()
        }
        vm.uploadEmblemLD.observe(this) {
            emblemUrl = it.url
            Glide.with(binding.mIvEmblemIcon.context).load(emblemUrl)
                .error(R.drawable.ic_theater_place)
                .placeholder(R.drawable.ic_theater_place)
                .into(binding.mIvEmblemIcon)
            binding.mIvEmblemCamera.isGone = true
            nextStatus()
        }
        // setText fires the text watchers added in initView, so nextStatus runs for each filled
        // field.
        vm.idCardInfoLD.observe(this) {
            binding.mTvNameContent.setText(it.name)
            binding.mTvIDNum.setText(it.idNum)
        }
    }

    private fun initView() {
        binding.mTvNameContent.addTextChangedListener(this)
        binding.mTvIDNum.addTextChangedListener(this)
        binding.mTvPhoneNum.addTextChangedListener(this)
        selector = PictureSelector.create(this)
        compressEngine = buildCompressOptions()
        // 初始化结果回调
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val list = PictureSelector.obtainSelectorList(it.data)
                if (list.isNotEmpty()) {
                    val path = getRealPath(list.firstOrNull())

                    // getRealPath returns "" for a missing item, so a null item and a missing path
                    // both end here.
                    if (path.isNullOrBlank()) {
                        ToastUtils.showShort("压缩失败，文件异常")
                        return@registerForActivityResult
                    }

                    // The size is compared with 3, the same limit the toast reports as 3M; larger
                    // files are rejected before any upload starts.
                    if (FileUtils.getFileSize(File(path)) > 3) {
                        ToastUtils.showShort("图片文件不能大于 3M")
                        return@registerForActivityResult
                    }

                    // 正面是0 反面是1
                    if (uploadType == 0) {
                        vm.uploadImg(path, true)
                    } else {
                        vm.uploadImg(path, false)
                    }
                }
            }
        }

        // Back cannot dismiss it, so it stays up until vm.uploading reports false.
        loadingDialog = XPopup.Builder(requireContext()).dismissOnBackPressed(false)
            .asLoading(getString(R.string.common_uploading_avatar), LoadingPopupView.Style.ProgressBar)
        // 选择头像的dialog
        val dialog = UploadAvatarDialog(requireContext()).apply {
            setCall(object : UploadAvatarDialog.Callback {
                override fun takePhoto() {
                    selector.openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(compressEngine)
                        .forResultActivity(launcherResult)
                }
                override fun photoAlbum() {
                    selector.openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureSelectorImageEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCompressEngine(compressEngine)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(launcherResult)
                }
            })
        }
        // A single popup serves both images; only uploadType tells the result handler which side
        // was picked.
        val uploadPopup = XPopup.Builder(requireContext()).asCustom(dialog)

        binding.mIvFace.singleClick {
            uploadType = 0
            uploadPopup.show()
        }
        binding.mIvEmblem.singleClick {
            uploadType = 1
            uploadPopup.show()
        }
        // Sends whatever URLs and text are current; nextStatus keeps this button disabled until
        // all five values are present.
        binding.mTvNext.singleClick {
            vm.saveWithdrawCardInfo(faceUrl, emblemUrl, binding.mTvIDNum.text.toString(),
                binding.mTvNameContent.text.toString(), binding.mTvPhoneNum.text.toString())
        }
    }

    /**
     * Prefers the compressed file when compression ran; otherwise the original real path is used.
     */
    private fun getRealPath(media: LocalMedia?): String? {
        return if (media == null) ""
        else if (media.isCompressed) media.compressPath
        else media.realPath
    }

    /**
     * Next is enabled only when both image URLs and all three text fields are non-empty; for
     * example, with only the front photo uploaded it stays disabled.
     */
    private fun nextStatus() {
        binding.mTvNext.isEnabled = faceUrl.isNotBlank()
                && emblemUrl.isNotEmpty()
                && !binding.mTvNameContent.text.isNullOrEmpty()
                && !binding.mTvIDNum.text.isNullOrEmpty()
                && !binding.mTvPhoneNum.text.isNullOrEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Any edit in the name, ID number or phone field reruns the enable check.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        nextStatus()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Prefills from the bean passed to newInstance. A blank image URL keeps that side's camera
     * hint visible. The URLs are assigned before the setText calls, so the nextStatus calls those
     * calls trigger already see them, and Next can be enabled right away when all the data is
     * present.
     */
    private fun setIDCardInfo() {
        arguments?.getSerializable("data")?.let {
            if (it is WithdrawSignInfoBean) {
                if (it.idCardFront.isNotBlank()) {
                    faceUrl = it.idCardFront
                    Glide.with(binding.mIvFaceIcon.context).load(faceUrl)
                        .error(R.drawable.ic_theater_place)
                        .placeholder(R.drawable.ic_theater_place)
                        .into(binding.mIvFaceIcon)
                    binding.mIvFaceCamera.isGone = true
                }
                if (it.idCardReverse.isNotBlank()) {
                    emblemUrl = it.idCardReverse
                    Glide.with(binding.mIvEmblemIcon.context).load(emblemUrl)
                        .error(R.drawable.ic_theater_place)
                        .placeholder(R.drawable.ic_theater_place)
                        .into(binding.mIvEmblemIcon)
                    binding.mIvEmblemCamera.isGone = true
                }
                binding.mTvNameContent.setText(it.idCardName)
                binding.mTvIDNum.setText(it.idCardNumber)
                binding.mTvPhoneNum.setText(it.idCardPhone)
            }
        }
    }
}
