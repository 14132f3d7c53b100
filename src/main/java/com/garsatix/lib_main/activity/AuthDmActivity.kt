/*
 * Collects a host name, signature and avatar, then submits them either as a one-step shop creation
 * or as a plain host application, depending on an intent flag. Picking an avatar opens a dialog,
 * then the camera or gallery with cropping; the cropped file is uploaded through MyViewModel,
 * which returns a URL via pictureUrlLD. Submit is enabled only while a name and an uploaded avatar
 * URL exist, and that check is rerun after each edit, clear or upload. Each request reports back
 * through a LiveData observer that updates UserInfo, posts EventBus events, navigates with ARouter
 * and closes the screen.
 */
package com.garsatix.lib_main.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.extend.buildCropFileEngine
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityDmauthBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * Implements ShopTitleCall so the title bar's back action reaches leftClick.
 */
class AuthDmActivity : BaseViewBindingActivity<ActivityDmauthBinding>(), CommonTitleView.ShopTitleCall {


    /**
     * Both picker flows return to this single launcher, which uploads the cropped image.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * The avatar URL sent on submit. It starts from UserInfo.userHead and is replaced by each
     * successful upload; if it is null or empty, submit stays disabled.
     */
    private var pictureUrl: String? = null

    /**
     * Used by both the camera and gallery flows, so every picked image arrives cropped and the
     * result handler can read cutPath.
     */
    private val cropEngine = buildCropFileEngine(this)

    lateinit var selector: PictureSelector

    private val viewModel by viewModels<MyViewModel>()

    /**
     * Read from the intent. It selects the button text and decides which request the submit button
     * sends.
     */
    var isOneKeyAuth = false


    private var shopId: String? = null
    private var shopDesc: String? = null
    private var url: String? = null

    /**
     * The value comes from the "isBindingYp" extra and is sent as shopType. Only the value 2 adds
     * ypShopId and ypShopPhone to the body.
     */
    var shopType = 1 // 默认不绑定
    var ypShopId = ""
    var ypShopPhone = ""

    var isCrateShop = 1

    //region 认证相关参数
    private var businessLicenseCode: String? = ""
    private var businessLicenseLegal: String? = ""
    private var businessLicense: String? = ""
    private var businessLicenseName: String? = ""
    /**
     * Defaults to 0 when the extra is absent. The one-key body always includes it.
     */
    private var businessLicenseStatus: Int? = 0
    private var shopName: String? = null
    //endregion

    lateinit var uploadPop: UploadAvatarDialog

    /**
     * The base class calls this to inflate the layout. The Bundle argument is ignored.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmauthBinding
        = { layoutInflater, _ ->
            ActivityDmauthBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_f7f7f7)
            .statusBarDarkFont(true)
            .titleBar(binding.mCommonTitleView)
            .init()
        // initView runs inside onCreate, so registerForActivityResult is called before the
        // activity is started, as AndroidX requires.
        initView()
    }

    fun initView() {
        isOneKeyAuth = intent.getBooleanExtra("isOneKeyAuth", false)
        isCrateShop = intent.getIntExtra("createshop", 1)
        shopType = intent.getIntExtra("isBindingYp", 1)
        // The bound-shop fields are read only for type 2. For other types they keep their empty
        // defaults and are never sent.
        if (shopType == 2) {
            ypShopId = intent.getStringExtra("ypshopid").toString()
            ypShopPhone = intent.getStringExtra("ypshopname").toString()
        }

        if (isOneKeyAuth) {
            binding.tvSubmit.text = getString(R.string.next_step)
            binding.tvTips.text = resources.getString(R.string.authdm_nextcreateshop)
            binding.ivName.setBackgroundResource(R.drawable.authdm_onekey)
        }
        // In one-key mode, submit dereferences url, des and name with !!. A launch without these
        // extras throws when the user submits.
        shopId = intent.getStringExtra("id")
        shopDesc = intent.getStringExtra("des")
        // 图文
        url = intent.getStringExtra("url")
        shopName = intent.getStringExtra("name")
        //region 获取认证参数
        businessLicense = intent.getStringExtra("businessLicense")
        businessLicenseLegal = intent.getStringExtra("businessLicenseLegal")
        businessLicenseCode = intent.getStringExtra("businessLicenseCode")
        businessLicenseStatus = intent.getIntExtra("businessLicenseStatus", 0)
        businessLicenseName = intent.getStringExtra("businessLicenseName")
        //endregion
        binding.mCommonTitleView.setCall(this)
        selector = PictureSelector.create(this)

        // Prefills the fields from the stored profile. The watchers are attached later, so these
        // setText calls do not run them.
        UserInfo.userName?.let {
            binding.etName.setText(it)
        }

        UserInfo.userSignature?.let {
            binding.etSign.setText(it)
        }

        if (UserInfo.userHead != null) {
            pictureUrl = UserInfo.userHead
            GlideUtil.loadImage(this, UserInfo.userHead, binding.ivAvatar)
        }

        // Evaluated once at start. It is recalculated only after a text edit, a clear or
        // an upload.
        updateSubmitStatus()

        // 选图/拍照返回后上传裁剪后的图片
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Gallery mode is single selection, so only the first entry is used. cutPath is
                // the cropped file produced by cropEngine.
                val selectList = PictureSelector.obtainSelectorList(result.data)
                if (selectList.isNotEmpty()) {
                    val selectPicPath = selectList[0]!!.cutPath
                    // The returned URL arrives through pictureUrlLD in initData.
                    viewModel.uploadImg(selectPicPath)
                }
            }
        }

        uploadPop = UploadAvatarDialog(this)
        uploadPop.setCall(object : UploadAvatarDialog.Callback {
            // The camera flow uses forResultActivity and the gallery flow uses forResult. Both
            // deliver to launcherResult.
            override fun takePhoto() {
                selector.openCamera(SelectMimeType.ofImage())
                    .setCropEngine(cropEngine)
                    .forResultActivity(launcherResult)
            }

            override fun photoAlbum() {
                selector.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureSelectorImageEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE) //设置单选模式
                    .setCropEngine(cropEngine)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(launcherResult)
            }
        })

        // Shows the picker dialog. Each of its choices starts a flow that ends in an upload.
        binding.ivAvatar.singleClick {
            XPopup.Builder(this).asCustom(uploadPop).show()
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the name is non-empty. For example, deleting the
                // last character hides it.
                if (s?.length!! > 0) {
                    binding.ivNameClear.visibility = View.VISIBLE
                } else {
                    binding.ivNameClear.visibility = View.GONE
                }
                updateSubmitStatus()
            }
        })

        // Empties the name field and recomputes the button state.
        binding.ivNameClear.singleClick {
            binding.etName.text.clear()
            updateSubmitStatus()
        }

        binding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This is only a visual hint: 31 characters shows it and 30 hides it.
                // updateSubmitStatus does not check length, so a longer signature can still be
                // submitted.
                if (s?.length!! > 30) {
                    binding.tvSingHint.visibility = View.VISIBLE
                } else {
                    binding.tvSingHint.visibility = View.GONE
                }
                updateSubmitStatus()
            }

        })

        // Both branches trim the fields and save them into the UserInfo DM fields before sending,
        // so they are stored even if the request later fails.
        binding.tvSubmit.singleClick {
            if (isOneKeyAuth) {
                val body = HashMap<String, Any>()
                var signature = binding.etSign.text.trim().toString()
                var name = binding.etName.text.trim().toString()
                UserInfo.userNameDM = name
                UserInfo.userSignatureDM = signature
                body["compereName"] = name
                body["compereSignature"] = signature
                // These come from intent extras and must be non-null here.
                body["shopImg"] = url!!
                body["shopDetail"] = shopDesc!!
                body["shopName"] = shopName!!
                body["shopType"] = shopType
                if (shopType == 2) {
                    body["ypShopId"] = ypShopId
                    body["ypShopPhone"] = ypShopPhone
                }

                // The avatar is optional in the body. It is added, and mirrored into UserInfo,
                // only when a URL exists.
                pictureUrl?.let { url ->
                    body["compereUrl"] = url
                    UserInfo.userHeadDM = url
                }
                // The status is always sent. Each license string is added only if its extra was
                // present, because a missing extra leaves the field null.
                body["businessLicenseStatus"] = businessLicenseStatus!!
                businessLicense?.let { body["businessLicense"] = it }
                businessLicenseCode?.let { body["businessLicenseCode"] = it }
                businessLicenseLegal?.let { body["businessLicenseLegal"] = it }
                businessLicenseName?.let { body["businessLicenseName"] = it }
                // The response is handled by the shopCreateLD observer.
                viewModel.shopCreateOneKey(body)
            } else {
                val body = HashMap<String, Any>()
                var signature = binding.etSign.text.trim().toString()
                var name = binding.etName.text.trim().toString()
                UserInfo.userNameDM = name
                UserInfo.userSignatureDM = signature
                body["name"] = name
                body["signature"] = signature
                pictureUrl?.let { url ->
                    body["url"] = url
                    UserInfo.userHeadDM = url
                }
                // The response is handled by the dmApplyLD observer.
                viewModel.postDMApply(body)
            }

        }

        initData()
    }

    /**
     * Enables the button only when the name text is non-empty and pictureUrl is non-empty. For
     * example, name "A" with a null pictureUrl leaves it disabled. The background drawable is
     * switched to match the enabled state.
     */
    fun updateSubmitStatus() {
        if (!binding.etName.text.isNullOrEmpty() && !binding.etName.text.isNullOrEmpty() && !pictureUrl.isNullOrEmpty()) {
            binding.tvSubmit.isEnabled = true
            binding.tvSubmit.background = resources.getDrawable(R.drawable.dm_auth_submit_select_bg)
        } else {
            binding.tvSubmit.isEnabled = false
            binding.tvSubmit.background = resources.getDrawable(R.drawable.dm_auth_submit_default_bg)
        }
    }

    /**
     * Each observer uses this activity as lifecycle owner, so it stops when the screen is
     * destroyed.
     */
    fun initData() {
        // 创建店铺
        viewModel.shopCreateLD.observe(this) {
            // Marks the current user as store owner and host before other screens are notified
            // through EventBus.
            UserInfo.storeOwner = true // 修改为店主身份
            UserInfo.DM = true // 标记为DM
            EventBus.getDefault().post(EventMessage(10007));
            EventBus.getDefault().post(EventMessage(3));
            EventBus.getDefault().post(UpdateShopManagerEvent())
            // it.type must be non-null. The "des" and "name" values sent are the edited signature
            // and name fields, not the intent's shop description.
            ARouter.getInstance().build("/main/createshopsuccess")
                .withInt("createshop", it.type!!)
                .withString("id", it.shopId)
                .withString("des", binding.etSign.text.trim().toString())
                .withString("name", binding.etName.text.trim().toString())
                .withString("url", pictureUrl)
                .withInt("isBindingYp", shopType)
                .withString("shopname", shopName)
                .withInt("shopjubennum", it.bindNumber)
                .navigation()
            // Finishing after navigation removes this screen from the back stack.
            finish()
        }
        // 生命周期
        viewModel.netLifeLD.observe(this) { isLoading ->
            if (isLoading) this.showLoadingDialog() else this@AuthDmActivity.dismissLoadingDialog()
        }
        // 上传成功
        viewModel.pictureUrlLD.observe(this) { url ->
            pictureUrl = url
            // The default head image serves as both placeholder and error image, so the view never
            // shows blank while loading or after a failed load.
            val view: ImageView = binding.ivAvatar
            Glide.with(view.context).load(url)
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                .into(view)
            // A new URL can satisfy the avatar condition, so the button state is recomputed.
            updateSubmitStatus()
        }

        viewModel.dmApplyLD.observe(this) {
            EventBus.getDefault().post(UpdateShopManagerEvent())
            EventBus.getDefault().post(EventMessage(3));
            // Opens the application-success screen, then closes this one.
            ARouter.getInstance().build("/main/authdmsuccess").navigation()
            finish()
        }
    }

    /**
     * The title bar's back action closes the screen without submitting.
     */
    override fun leftClick() {
        finish()
    }
}
