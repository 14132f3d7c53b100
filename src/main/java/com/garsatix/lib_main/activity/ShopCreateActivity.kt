/*
 * Collects a shop name, a description, a logo image and a business-license image. It then creates
 * a shop, updates an existing one, or, in one-key mode for a user UserInfo.isDM() rejects,
 * forwards the entered values to the "/main/authdm" route. initView reads the mode from intent
 * extras and wires one shared picker dialog and result launcher, where photoType decides what a
 * picked image is used for. Observers registered in initData receive MyViewModel results and write
 * them into the fields the submit handler later reads.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.extend.buildCropFileEngine
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.BusinessBean
import com.garsatix.lib_main.databinding.ActivityShopcreateBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Implementing ShopTitleCall lets binding.mCommonTitleView call leftClick on this activity once
 * setCall(this) has run in initView.
 */
class ShopCreateActivity :
    BaseViewBindingActivity<ActivityShopcreateBinding>(), CommonTitleView.ShopTitleCall {
    /**
     * One dialog instance serves both the logo and the license pick; what its camera and album
     * callbacks do depends on photoType when they fire.
     */
    lateinit var uploadPop: UploadAvatarDialog
    lateinit var selector: PictureSelector
    /**
     * Registered inside initView, which runs from onCreate, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private val cropEngine = buildCropFileEngine()
    /**
     * Set only by businessLd when the returned status is nonzero; it stays null when no license
     * was recognised on this screen, and submit then sends empty license values.
     */
    var businessBean: BusinessBean? = null
    private val viewModel by viewModels<MyViewModel>()
    /**
     * Gates the submit button and is sent as "img" on create and as "url" on the one-key route,
     * while url is sent as "logUrl" on update; both receive every uploaded logo.
     */
    private var pictureUrl: String? = null
    /**
     * 1 means the logo pick, which is cropped and uploaded; 2 means the license pick, which is not
     * cropped and goes to authBusiness.
     */
    private var photoType = 1
    private var url: String? = ""
    private var authUrl: String? = null
    private var shopDesc: String? = null
    private var shopName: String? = null
    /**
     * These license fields feed only the update request; update mode prefills them from intent
     * extras, and a successful businessLd result overwrites them.
     */
    private var businessLicense: String? = ""
    private var businessLicenseLegal: String? = ""
    private var businessLicenseCode: String? = ""
    private var businessLicenseStatus: Int? = 0
    private var businessLicenseName: String? = ""


    override fun getBindingInflater(): (inflater: LayoutInflater, bundle: Bundle?) -> ActivityShopcreateBinding
        = { layoutInflater: LayoutInflater, bundle: Bundle? ->
            ActivityShopcreateBinding.inflate(layoutInflater)
        }

    /**
     * Read from the "iscreateshop" extra: 1 puts the screen in update mode, and any other value
     * means create.
     */
    var isCreateShop: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses dark status-bar text over a light status-bar colour, with the title view passed to
        // titleBar so it sits clear of the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.color_f7f7f7)
            .titleBar(binding.mCommonTitleView).init()
        initView()
    }

    var isOneKeyCreate = false

    /**
     * An EventMessage with code 10007 closes this screen; a null event or any other code reaches
     * only the base handler.
     */
    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        when (event?.code) {
            10007 -> finish()
        }
    }

    fun initView() {
        isOneKeyCreate = intent.getBooleanExtra("isOneKeyAuth", false)
        isCreateShop = intent.getIntExtra("iscreateshop", 0)
        // The button starts enabled because the fields are prefilled. The setText calls below run
        // before the text watchers are attached, so they do not trigger updateSubmitStatus.
        if (isCreateShop == 1) {
            binding.mCommonTitleView.setTitleContent(getString(R.string.update_store))
            binding.tvSubmit.setText(getString(R.string.confirm_submit))
            binding.tvSubmit.isEnabled = true
            binding.tvSubmit.background =
                resources.getDrawable(R.drawable.dm_auth_submit_select_bg)
            shopDesc = intent.getStringExtra("des")
            url = intent.getStringExtra("url")
            // Copying url into pictureUrl lets the submit gate and the one-key route see the
            // existing logo without a new upload.
            pictureUrl = url
            shopName = intent.getStringExtra("name")
            businessLicense = intent.getStringExtra("businessLicense")
            businessLicenseLegal = intent.getStringExtra("businessLicenseLegal")
            businessLicenseCode = intent.getStringExtra("businessLicenseCode")
            businessLicenseStatus = intent.getIntExtra("businessLicenseStatus", 0)
            businessLicenseName = intent.getStringExtra("businessLicenseName")
            binding.etSign.setText(shopDesc)
            binding.etName.setText(shopName)
            GlideUtil.loadImage(this, url, binding.ivAvatar)
            if (!businessLicense.isNullOrEmpty()) {
                GlideUtil.loadImage(this, businessLicense, binding.ivZz)
            }
        }
        binding.mCommonTitleView.setCall(this)
        // This label change matches the submit handler, which navigates onward for this case
        // instead of calling the server.
        if (isOneKeyCreate&&!UserInfo.isDM()) {
            binding.tvSubmit.setText("下一步")
        }
        selector = PictureSelector.create(this)
        // Only RESULT_OK with a non-empty list is handled, and only the first item is used.
        // photoType is read when the result arrives, so the last icon tapped decides the branch: 1
        // uploads cutPath, the crop output, and 2 sends realPath, because no crop engine was set
        // for that pick.
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val selectList = PictureSelector.obtainSelectorList(result.data)
                    if (selectList.isNotEmpty()) {
                        if (photoType == 1) {
                            // 图片路径
                            val path = selectList[0].cutPath
                            viewModel.uploadImg(path)
                        } else {
                            val realPath = selectList[0].realPath
                            viewModel.authBusiness(realPath)
                        }
                    }
                }
            }
        uploadPop = UploadAvatarDialog(this)
        uploadPop.setCall(object : UploadAvatarDialog.Callback {
            // Only the logo capture gets the crop engine, matching the cutPath the result callback
            // reads for photoType 1.
            override fun takePhoto() {
                if (photoType == 1) {
                    selector.openCamera(SelectMimeType.ofImage())
                        .setCropEngine(cropEngine)
                        .forResultActivity(launcherResult)
                } else {
                    selector.openCamera(SelectMimeType.ofImage())
                        .forResultActivity(launcherResult)
                }
            }

            override fun photoAlbum() {
                if (photoType == 1) {
                    selector.openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureSelectorImageEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCropEngine(cropEngine)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(launcherResult)
                } else {
                    selector.openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureSelectorImageEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .forResult(launcherResult)
                }
            }
        })
        // The one-key, non-DM branch is checked first. With isOneKeyAuth true, iscreateshop 1 and
        // isDM false, the handler navigates to "/main/authdm" and never calls updateShop.
        binding.tvSubmit.singleClick {
            if (isOneKeyCreate&&!UserInfo.isDM()) {
                // When no license was recognised, empty strings and status 0 are forwarded, so the
                // next screen always gets every key.
                if (businessBean != null) {
                    ARouter.getInstance().build("/main/authdm").withBoolean("isOneKeyAuth", isOneKeyCreate)
                        .withString("id", "0")
                        .withString("des", binding.etSign.text.trim().toString())
                        .withString("name", binding.etName.text.trim().toString())
                        .withString("url", pictureUrl)
                        .withString("businessLicense", businessBean?.businessLicense)
                        .withString("businessLicenseCode", businessBean?.businessLicenseCode)
                        .withString("businessLicenseLegal", businessBean?.businessLicenseLegal)
                        .withString("businessLicenseName", businessBean?.businessLicenseName)
                        .withInt("businessLicenseStatus", businessBean?.businessLicenseStatus!!)
                        .navigation()
                }else{
                    ARouter.getInstance().build("/main/authdm").withBoolean("isOneKeyAuth", isOneKeyCreate)
                        .withString("id", "0")
                        .withString("des", binding.etSign.text.trim().toString())
                        .withString("name", binding.etName.text.trim().toString())
                        .withString("url", pictureUrl)
                        .withString("businessLicense", "")
                        .withString("businessLicenseCode", "")
                        .withString("businessLicenseLegal", "")
                        .withString("businessLicenseName", "")
                        .withInt("businessLicenseStatus", 0)
                        .navigation()
                }
            }
            else if (isCreateShop == 1) {
                // The update request uses the keys "name" and "logUrl", while create uses
                // "shopName" and "img". Here all license values, the status included, are sent as
                // strings.
                val param = HashMap<String, Any>()
                param["detail"] = binding.etSign.text.trim().toString()
                param["name"] = binding.etName.text.trim().toString()
                param["logUrl"] = url.toString()
                param["businessLicense"] = businessLicense.toString()
                param["businessLicenseCode"] = businessLicenseCode.toString()
                param["businessLicenseLegal"] = businessLicenseLegal.toString()
                param["businessLicenseName"] = businessLicenseName.toString()
                param["businessLicenseStatus"] = businessLicenseStatus.toString()
                viewModel.updateShop(param)
            } else {
                // "img" is added only when pictureUrl is non-null. The status defaults to the Int
                // 0 and is replaced by its string form when a recognised license exists.
                val param = HashMap<String, Any>()
                param["detail"] = binding.etSign.text.trim().toString()
                param["shopName"] = binding.etName.text.trim().toString()
                pictureUrl?.let {
                    param.put("img", pictureUrl!!)
                }
                param["businessLicenseStatus"] = 0
                // Inside apply, the unqualified names resolve to the BusinessBean's properties,
                // not to this activity's fields of the same names.
                businessBean?.apply {

                    param["businessLicense"] = businessLicense.toString()
                    param["businessLicenseCode"] = businessLicenseCode.toString()
                    param["businessLicenseLegal"] = businessLicenseLegal.toString()
                    param["businessLicenseName"] = businessLicenseName.toString()
                    param["businessLicenseStatus"] = businessLicenseStatus.toString()
                }
                viewModel.shopCreate(param)
            }
        }
        binding.ivAvatar.singleClick {
            // photoType must be set before the dialog opens, because the dialog callbacks and the
            // result launcher both read it.
            photoType = 1
            XPopup.Builder(this).asCustom(uploadPop).show()
        }
        binding.rlUpload.singleClick {
            photoType = 2
            XPopup.Builder(this).asCustom(uploadPop).show()
        }
        // The button is re-evaluated on every edit of either field.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitStatus()
            }
        })
        binding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitStatus()
            }
        })
        initData()
    }

    /**
     * The button is enabled only when the name, the description and pictureUrl are all non-empty.
     * For example, name "A", description "" and an uploaded logo gives a disabled button. The text
     * is not trimmed here, so spaces alone count as content, though submit trims them.
     */
    fun updateSubmitStatus() {
        if (!binding.etName.text
                .isNullOrEmpty() && !binding.etSign.text.isNullOrEmpty() && !pictureUrl.isNullOrEmpty()
        ) {
            binding.tvSubmit.isEnabled = true
            binding.tvSubmit.background =
                resources.getDrawable(R.drawable.dm_auth_submit_select_bg)
        } else {
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.background =
                resources.getDrawable(R.drawable.dm_auth_submit_default_bg)
        }
    }

    /**
     * Called at the end of initView, so every observer is bound to this activity's lifecycle
     * during onCreate.
     */
    fun initData() {
        viewModel.apply {
            // A true value shows the loading dialog and a false value hides it, so network
            // progress drives the dialog.
            netLifeLD.observe(this@ShopCreateActivity,
                Observer {
                    if (it) {
                        showLoadingDialog()
                    } else {
                        dismissLoadingDialog()
                    }
                })
            // Only a true value acts: it notifies shop-manager listeners, shows a toast and closes
            // the screen; false is ignored.
            shopUpdateLd.observe(this@ShopCreateActivity, {
                if (it) {
                    EventBus.getDefault().post(UpdateShopManagerEvent())
                    ToastUtils.showLong(getString(R.string.update_success))
                    finish()
                }
            })
            // Writes both url and pictureUrl so that update and create each send the new logo.
            // Then it re-checks the button, since pictureUrl is one of its three conditions.
            pictureUrlLD.observe(this@ShopCreateActivity, { url ->
                this@ShopCreateActivity.url = url
                pictureUrl = url
                Glide.with(binding.ivAvatar.context).load(url)
                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)//错误。默认图
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .into(binding.ivAvatar)
                updateSubmitStatus()
            })
            businessLd.observe(this@ShopCreateActivity, { bean ->
                if (bean.businessLicenseStatus != 0) {
                    businessBean = bean
                    authUrl = bean.businessLicense
                    Glide.with(binding.ivZz.context).load(bean.businessLicense)
                        .error(com.garsatix.lib_common.R.drawable.bg_placeholder)//错误。默认图
                        .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                        .into(binding.ivZz)
                    businessLicense = bean.businessLicense
                    businessLicenseLegal = bean.businessLicenseLegal
                    businessLicenseCode = bean.businessLicenseCode
                    businessLicenseStatus = bean.businessLicenseStatus
                    businessLicenseName = bean.businessLicenseName
                } else {
                    ToastUtils.showLong(getString(R.string.yyzz_error))
                }
            })
            // On success the user is marked as a store owner and two events are posted. The app
            // then navigates with the returned type and shopId plus the current trimmed name and
            // description, then finishes.
            shopCreateLD.observe(this@ShopCreateActivity, { bean ->
                UserInfo.setStoreOwner(true)
                EventBus.getDefault().post(UpdateShopManagerEvent())
                EventBusUtil.sendEvent(EventMessage(10010))
                ARouter.getInstance().build("/main/createshopsuccess")
                    .withInt("createshop", bean.type!!)
                    .withBoolean("isOneKeyAuth", isOneKeyCreate)
                    .withString("id", bean.shopId)
                    .withString("des", binding.etSign.text.trim().toString())
                    .withString("name", binding.etName.text.trim().toString())
                    .withString("url", pictureUrl)
                    .navigation()
                finish()
            })
        }
    }


    /**
     * The title bar's left action closes the screen without submitting.
     */
    override fun leftClick() {
        finish()
    }
}
