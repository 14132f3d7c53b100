/*
 * Runs a two-step application form. In the first step the user picks a source channel from chips
 * built from server data, or types a free-text channel. In the second step the user sets an
 * avatar, a name and a signature, then submits. MyViewModel drives the screen through LiveData:
 * the channel list feeds setFlow, an uploaded image URL updates the avatar, and a successful
 * submit updates UserInfo, posts EventBus events and opens the success screen. The step views fill
 * selectChannelKey, otherChannel and pictureUrl, and finishDMApply reads them to build the
 * request, while currentStep lets the title's back button step back before leaving.
 */
package com.garsatix.lib_main.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.PictureSelectorImageEngine
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.UploadAvatarDialog
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.extend.buildCropFileEngine
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.Source
import com.garsatix.lib_main.databinding.ActivityDmApplyBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class DMApplyActivity : BaseViewBindingActivity<ActivityDmApplyBinding>() {

    /**
     * Created in initTwoStep, which runs from onCreate; the camera and gallery callbacks use it
     * and so need that setup first.
     */
    private lateinit var selector: PictureSelector

    private val viewModel: MyViewModel by viewModels()
    /**
     * Both video fields are copied from the channel list response in initObserve.
     */
    private var videoUrl: String? = null
    private var videoPoster: String? = null
    /**
     * Starts as the user's current head image in initTwoStep and is replaced by each upload
     * result; finishDMApply sends it as "url".
     */
    private var pictureUrl: String? = null
    /**
     * Holds the view id of the selected chip, which setFlow sets to the Source key; it is sent as
     * "sourceKey".
     */
    private var selectChannelKey: Int? = null
    /**
     * Read by the title's back button to decide whether to go back a step or close the screen.
     */
    private var currentStep = 1

    //等待返回结果
    private lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * fullScreenWhiteNavFontWhite runs inside the inflater lambda, so it is applied when the
     * binding is created.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmApplyBinding = { layoutInflater, _ ->
        fullScreenWhiteNavFontWhite()

        ActivityDmApplyBinding.inflate(layoutInflater)
    }

    /**
     * Observers are registered before initView, so the channel request is already running while
     * the step views are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserve()
        initView()
    }

    private fun initObserve() {
        // The request starts before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so an early result still reaches setFlow.
        viewModel.getChannelList()
        viewModel.netLifeLD.observe(this) {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
        viewModel.channelListLD.observe(this) {
            videoUrl = it.videoUrl
            videoPoster = it.videoPoster
            setFlow(it.sourceList)
        }
        viewModel.pictureUrlLD.observe(this) {
            pictureUrl = it
            Glide.with(binding.mIvAvatar.context)
                .load(it)
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                .into(binding.mIvAvatar)
            // Next is enabled only when the name, the signature and the new URL are all non-empty;
            // this observer never turns it off.
            if (binding.mEtName.text.isNullOrEmpty().not() && binding.mEtSignature.text.isNullOrEmpty().not() && it.isNullOrEmpty().not()) {
                binding.mSecondNext.isEnabled = true
            }
        }
        // Submit succeeded: mark the user, notify other screens, then replace this screen with the
        // success activity.
        viewModel.dmApplyLD.observe(this) {
            UserInfo.DM = true
            EventBus.getDefault().post(UpdateShopManagerEvent())
            EventBus.getDefault().post(EventMessage(3))
            startActivity(Intent(this, DMApplySuccessActivity::class.java))
            finish()
        }
    }

    private fun initView() {
        initFirstStep()
        initTwoStep()
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                when (currentStep) {
                    // Leaving from step 1 clears the DM draft fields that finishDMApply writes
                    // into UserInfo.
                    1 -> {
                        UserInfo.userNameDM = ""
                        UserInfo.userHeadDM = ""
                        UserInfo.userSignatureDM = ""
                        finish()
                    }

                    2 -> changeStepState(1)
                    else -> {
                        changeStepState(2)
                    }
                }
            }
        })
    }

    /**
     * binding.apply returns the binding, so this expression body needs no return statement.
     */
    private fun initFirstStep() = binding.apply {
        mEtOtherChannel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty field disables the first button, which is why the chip handler re-enables
            // it after clearing the field.
            override fun afterTextChanged(s: Editable?) {
                otherChannel = s?.toString()
                mBtnFirst.isEnabled = s.isNullOrEmpty().not()
            }
        })
        mBtnFirst.singleClick {
            changeStepState(2)
        }
    }

    private fun initTwoStep() = binding.apply {

        // registerForActivityResult has to be called before the activity is started; this runs
        // from onCreate, so the launcher is valid when the dialog uses it.
        selector = PictureSelector.create(this@DMApplyActivity)
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
                val selectList =
                    PictureSelector.obtainSelectorList(result.data)    //获取到选中的资源集合
                // Only the first item's cropped path is uploaded; the resulting URL comes back
                // through pictureUrlLD.
                if (selectList.isNotEmpty()) viewModel.uploadImg(selectList[0]!!.cutPath)
            }
        val uploadAvatarDialog = UploadAvatarDialog(this@DMApplyActivity)
        uploadAvatarDialog.setCall(object : UploadAvatarDialog.Callback {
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
        })
        // The popup is built once and shown again on each avatar tap.
        val xPopup = XPopup.Builder(this@DMApplyActivity).asCustom(
            uploadAvatarDialog
        )
        mIvAvatar.singleClick {
            xPopup.show()
        }
        Glide.with(mIvAvatar.context)
            .load(UserInfo.userHead)
            .error(com.garsatix.lib_common.R.drawable.ic_default_head)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            .into(mIvAvatar)
        mEtName.setText(UserInfo.userName)
        mEtSignature.setText(UserInfo.userSignature)
        // The existing head URL is preloaded so the user can go on without uploading a new image.
        pictureUrl = UserInfo.userHead
        // Only the avatar and the name are checked here; the signature may be empty.
        mSecondNext.singleClick {
            if (pictureUrl == null) {
                ToastUtils.showShort(getString(R.string.please_selectavatar))
                return@singleClick
            }
            if (mEtName.text.toString().isEmpty()) {
                ToastUtils.showShort(getString(R.string.please_inputnickname))
                return@singleClick
            }
            finishDMApply()
        }
        mSecondLast.singleClick {
            changeStepState(1)
        }
    }

    /**
     * This property initializer runs during construction, before onCreate, so cropEngine is set
     * before the dialog callbacks can use it.
     */
    private val cropEngine = buildCropFileEngine()

    /**
     * Written as a binding extension so the text fields can be read directly.
     */
    private fun ActivityDmApplyBinding.finishDMApply() {
        val map = HashMap<String, Any>()
        val dmSign = mEtSignature.text.toString()
        val dmName = mEtName.text.toString()
        // The draft is stored in UserInfo before the request; going back from step 1 clears it
        // again.
        UserInfo.userNameDM = dmName
        UserInfo.userSignatureDM = dmSign
        map["name"] = dmName
        map["signature"] = dmSign
        // Optional keys go in only when non-null. For example, with a chip picked and an avatar
        // set, the map holds name, signature, sourceKey and url.
        selectChannelKey?.let { map["sourceKey"] = it }
        otherChannel?.let { map["sourceText"] = it }
        pictureUrl?.let {
            map["url"] = it
            UserInfo.userHeadDM = it
        }
        viewModel.postDMApply(map)
    }

    /**
     * Set only by the channel text watcher, and may hold an empty string after a chip clears the
     * field.
     */
    internal var otherChannel: String? = null

    /**
     * Shows one step's panel and updates the header indicators to match.
     */
    private fun changeStepState(step: Int) {
        currentStep = step
        binding.apply {
            when (step) {
                // Step 1 shows the channel panel and hides both step icons.
                1 -> {
                    mConstraintTwo.visibility = View.GONE
                    mConstraintFirst.visibility = View.VISIBLE
                    mTvFirst.visibility = View.VISIBLE
                    mTvFirst.isEnabled = true
                    mTvSecondary.isEnabled = false
                    mIvFirst.visibility = View.INVISIBLE
                    mIvSecondary.visibility = View.INVISIBLE
                }

                // Step 2 shows the profile panel and swaps the first label for its icon.
                2 -> {
                    mConstraintFirst.visibility = View.GONE
                    mConstraintTwo.visibility = View.VISIBLE
                    mTvFirst.isEnabled = true
                    mTvSecondary.isEnabled = true
                    mTvSecondary.visibility = View.VISIBLE
                    mTvFirst.visibility = View.INVISIBLE
                    mIvFirst.visibility = View.VISIBLE
                    mIvSecondary.visibility = View.INVISIBLE
                }

                // Hides both panels and shows both step icons.
                3 -> {
                    mConstraintTwo.visibility = View.GONE
                    mConstraintFirst.visibility = View.GONE
                    mTvFirst.isEnabled = true
                    mTvSecondary.isEnabled = true
                    mTvFirst.visibility = View.INVISIBLE
                    mTvSecondary.visibility = View.INVISIBLE
                    mIvFirst.visibility = View.VISIBLE
                    mIvSecondary.visibility = View.VISIBLE
                }

            }
        }

    }

    private fun setFlow(tags: List<Source>) = binding.apply {
        // Chips from an earlier list are removed before new ones are added, so a repeated channel
        // response does not duplicate them.
        val referencedIds = mFlowTag.referencedIds
        for (id in referencedIds) {
            val findViewById = mConstraintFirst.findViewById<View>(id)
            findViewById?.let { mConstraintFirst.removeView(it) }
        }

        // Collects the new chip ids in list order and hands them to the Flow helper at the end,
        // which lays them out.
        val flowIds = IntArray(tags.size)
        for ((index, tag) in tags.withIndex()) {
            val lp = ConstraintLayout.LayoutParams(
                resources.getDimension(com.garsatix.lib_base.R.dimen.dp_95).toInt(),
                resources.getDimension(com.garsatix.lib_base.R.dimen.dp_33).toInt()
            )
            val textView = TextView(this@DMApplyActivity).apply {
                // The view id doubles as the Source key; the click handler stores it as
                // selectChannelKey.
                id = tag.key
                // The type string is kept as the view tag and compared with "input" on click.
                setTag(tag.type)
                flowIds[index] = id
                text = tag.value
                setBackgroundResource(R.drawable.selector_flow)
                layoutParams = lp
                gravity = Gravity.CENTER
                setTextColor(resources.getColorStateList(R.color.text_color_gray_2_blue))
                // `it` is the tapped chip. Selection is exclusive: every referenced chip is
                // deselected except the tapped one.
                singleClick {
                    val refIds = mFlowTag.referencedIds
                    for (viewId in refIds) {
                        val flowView = mConstraintFirst.findViewById<View>(viewId)
                        flowView.isSelected = flowView == it
                        if (flowView.isSelected && it is TextView) {
                            // A chip tagged "input" means a free-text channel. Any other chip
                            // clears the text field first, as its watcher turns the button off.
                            if (it.getTag() != "input") {
                                mEtOtherChannel.setText("")
                                mBtnFirst.isEnabled = true
                            } else {
                                mBtnFirst.isEnabled = true
                            }
                            // Only the selected chip reaches this line, so the key always matches
                            // the highlighted chip.
                            selectChannelKey = it.id

                        }
                    }
                    // The free-text field is visible only while an "input" chip is chosen.
                    mEtOtherChannel.visibility =
                        if (it.getTag() != "input") View.GONE else View.VISIBLE
                }
                // getDimension returns pixels, so the size is given in pixel units.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.garsatix.lib_base.R.dimen.sp_13))
            }
            mConstraintFirst.addView(textView)
        }
        mFlowTag.referencedIds = flowIds
    }

}
