/*
 * Runs a screen where the user enters a phone number and an SMS code to bind an existing shop or
 * create a new one from the matched shop data. The phone watcher keeps isPhone current, and
 * isPhone gates both the send-code action and the submit button. Submitting calls
 * viewModel.checkOneyKeyCode; a multi-entry result opens a selection popup, while a single entry
 * goes straight into receiveShopData. receiveShopData either calls bindingCreateShop or routes to
 * the "/main/authdm" screen, and the bind result closes this screen. initView builds the popups
 * and listeners before it calls initData, so they exist before any observer fires.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.bean.EventCode
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.SmsCodeCountDownTimerTextView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.GuideInfoBean
import com.garsatix.lib_main.bean.OneKeyBindShopBean
import com.garsatix.lib_main.databinding.ActivityBindingypshopBinding
import com.garsatix.lib_main.pop.BindingAreaPop
import com.garsatix.lib_main.pop.BindingSelectShopPop
import com.garsatix.lib_main.vm.BindingYpModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import org.greenrobot.eventbus.EventBus

/**
 * Also acts as the listener for both popups: onChooseArea does nothing, and onbindingShopItem
 * feeds the chosen shop into receiveShopData.
 */
class BindingYpShopActivity : BaseViewBindingActivity<ActivityBindingypshopBinding>(),
    BindingAreaPop.OnBindingAreaPopListener, BindingSelectShopPop.BindingSelectShopListener {
    /**
     * Holds the network calls; every result reaches this screen through the LiveData observed in
     * initData.
     */
    private val viewModel:BindingYpModel by viewModels()
    lateinit var bindingAreaPop:BindingAreaPop
    lateinit var bindingSelectShopPop: BindingSelectShopPop
    var countDownTimerTextView: SmsCodeCountDownTimerTextView? = null
    var guideInfoBean:GuideInfoBean? = null
    var isOneKeyAuth=false
    /**
     * Built lazily on the first multi-shop result and reused for later results.
     */
    var bindingSelectPop:BasePopupView?=null
    //1：创建店铺（默认）
    //2：绑定店铺
    var createShopType=1
    /**
     * True only when the trimmed phone text is 11 characters and starts with "1"; only the etPhone
     * watcher sets it.
     */
    var  isPhone=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(com.garsatix.lib_base.R.color.white).titleBarMarginTop(binding.rlTitleBar).init();
        initView()
    }

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityBindingypshopBinding {
        return { layoutInflater, _ ->
            ActivityBindingypshopBinding.inflate(layoutInflater)
        }
    }

    fun initView(){
        bindingSelectShopPop=BindingSelectShopPop(this@BindingYpShopActivity)
        bindingSelectShopPop.bindingSelectShopListener = this
        // Defaults to false when the extra is absent; decides in receiveShopData whether the
        // UserInfo.isDM() check applies.
        isOneKeyAuth=intent.getBooleanExtra("isOneKeyAuth",false)

        // Read from the "isHaveBindingShop" extra with a default of 1; only the value 2 takes the
        // bind branch in the bindCreateShopResult observer.
        createShopType=intent.getIntExtra("isHaveBindingShop",1)

        bindingAreaPop=BindingAreaPop(this@BindingYpShopActivity)
        bindingAreaPop.onBindingAreaPopListener = this
        // The button is enabled only when checkSubmitStatus passes, so this runs with an 11-digit
        // phone and a non-empty code.
        binding.tvBinding.singleClick {
            val phone: String = binding.etPhone.getText().toString().trim()
            val code: String = binding.etCode.getText().toString().trim()
            viewModel.checkOneyKeyCode(phone, code)
        }
        binding.mIvLeft.singleClick {
            this@BindingYpShopActivity.finish()
        }

        // 60000 ms total with a 1000 ms tick gives a 60-step countdown; it starts only after
        // sendCodeResult emits, not on tap.
        countDownTimerTextView= SmsCodeCountDownTimerTextView(this, binding.tvCode, 60000L, 1000L)
        binding.llQuhao.singleClick {
        }
        binding.mTvConfirm.singleClick {
            ARouter.getInstance().build("/main/bindingyprule").navigation()

        }

        binding.tvCode.singleClick {
            var phone=binding.etPhone.text.toString().trim()
            if(phone.isEmpty()){
                ToastUtils.showLong(getString(R.string.inputphone_hint))
            }else{
                // For example, "1380013" (7 chars) shows phone_error here; "23800138000" is 11
                // chars but isPhone is false, so it also ends in the final phone_error branch.
                if(phone.length<11){
                    ToastUtils.showLong(getString(R.string.phone_error))
                }else if(phone.length==11&&isPhone){
                    viewModel.sendCode(phone)
                }else{
                    ToastUtils.showLong(getString(R.string.phone_error))
                }

            }

        }
        binding.etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-evaluated on every code edit so the submit button follows the field contents.
                checkSubmitStatus()
            }

        })

        binding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // "13800138000" sets isPhone and clears the error; "23800138000" shows the error
                // background and text; any other length resets the default look without an error,
                // but isPhone still becomes false.
                if(s.toString().trim().length==11){
                    if(s.toString().trim().startsWith("1")){
                        isPhone=true
                        binding.rlPhone.setBackgroundResource(R.drawable.bindgyp_et_default_bg)
                        binding.tvPhoneError.visibility=View.GONE
                    }else{
                        isPhone=false
                        binding.rlPhone.setBackgroundResource(R.drawable.bindingyp_et_error_bg)
                        binding.tvPhoneError.visibility=View.VISIBLE
                    }
                }else{
                    isPhone=false
                    binding.rlPhone.setBackgroundResource(R.drawable.bindgyp_et_default_bg)
                    binding.tvPhoneError.visibility=View.GONE
                }
                checkSubmitStatus()
            }

        })
        initData()
    }

    fun initData(){
        // Any emission counts as success; the value itself is ignored.
        viewModel.sendCodeResult.observe(this,{

            ToastUtils.showLong("验证码已发送")
            countDownTimerTextView?.start()
        })
        viewModel.guideInfo.observe(this,{
            guideInfoBean=it
        })

        viewModel.bindCreateShopResult.observe(this,{
            // In the bind case the screen closes and only a success event is sent; the create case
            // instead marks the user as store owner, posts three events and opens the success
            // screen.
            if(createShopType==2){
                finish()
                ToastUtils.showLong(getString(R.string.bind_success))
                EventBusUtil.sendEvent(EventMessage(EventCode.BIND_YPSHOP_SUCCESS))
            }else{
                UserInfo.setStoreOwner(true);
                EventBus.getDefault()
                    .post(UpdateShopManagerEvent())
                EventBusUtil.sendEvent(EventMessage(10010))
                EventBusUtil.sendEvent(EventMessage(10007))

                // The !! on the result, type and bindNumber throw a NullPointerException if the
                // server leaves them null.
                ARouter.getInstance().build("/main/createshopsuccess").withInt("createshop", it!!.type!!).withBoolean("isOneKeyAuth",isOneKeyAuth).withInt("isBindingYp",2).withString("id", it.shopId).withString("des",it.shopDetail).withString("name", it.shopName).withString("url",it.shopImg).withString("shopname",it.shopName).withInt("shopjubennum",it.bindNumber!!).navigation()
                finish()
            }

        })
        viewModel.oneKeyCheckResult.observe(this,{
            // it!! requires a non-null list; more than one entry shows the picker, and otherwise
            // index 0 is used directly.
            if(it!!.size>1){
                if(bindingSelectPop == null){
                    // On the first result, the list is handed to the popup in its onCreated
                    // callback; later results call setData directly before show.
                    bindingSelectPop=XPopup.Builder(this@BindingYpShopActivity).setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView) {
                            super.onCreated(popupView)
                            bindingSelectShopPop.setData(it as ArrayList<OneKeyBindShopBean>)
                        }
                    }).asCustom(bindingSelectShopPop)
                }else{
                    bindingSelectShopPop.setData(it as ArrayList<OneKeyBindShopBean>)
                }
                bindingSelectPop?.show()
            }else{
                receiveShopData(it[0])
            }

        })

        viewModel.netLifeLD.observe(this,{

            // true shows the loading dialog, and false dismisses it.
            if(it){
                showLoadingDialog(getString(R.string.getshopdetail_ing))
            }else{
                dismissLoadingDialog()
            }
        })

    }

    fun receiveShopData(shopData:OneKeyBindShopBean){
        // Phone and code are re-read from the fields, so a shop picked later from the popup is
        // sent with the current inputs.
        val phone: String = binding.etPhone.text.trim().toString()
        val code: String = binding.etCode.text.trim().toString()
        if(isOneKeyAuth){//一键绑定流程
            // A DM user binds right away; otherwise the licence fields go to the authdm screen,
            // and businessLicenseStatus!! throws if it is null.
            if(UserInfo.isDM()){
                viewModel.bindingCreateShop(phone, code, createShopType,shopData.ypShopId.toString())
            }else{
                ARouter.getInstance().build("/main/authdm").withString("des",shopData.shopDetail).withString("name", shopData.shopName).withString("url",shopData.shopImg).withString("businessLicense",shopData.businessLicense).withString("businessLicenseCode",shopData.businessLicenseCode).withString("businessLicenseLegal",shopData.businessLicenseLegal).withString("businessLicenseName",shopData.businessLicenseName).withInt("businessLicenseStatus",shopData.businessLicenseStatus!!).withString("ypshopid",shopData.ypShopId.toString()).withString("ypshopname",shopData.ypShopPhone.toString()).withBoolean("isOneKeyAuth",isOneKeyAuth).withInt("isBindingYp",2).navigation()
            }
        }else{
            viewModel.bindingCreateShop(phone, code, createShopType,shopData.ypShopId.toString())
        }
    }
    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // 10007 is also the code this screen sends after creating a shop, so any screen receiving
        // that event closes as well.
        if(event != null&&event.code == 10007)finish()
    }
    override fun onChooseArea() {
    }
    fun getWxAccount(){
        // The result arrives through the guideInfo observer, which stores it in guideInfoBean.
        viewModel.getGuideInfo()
    }

    fun checkSubmitStatus(){
        // Enabled only when the trimmed code is non-empty and isPhone is true; the colour and
        // background change together with isEnabled.
        if(binding.etCode.text.toString().trim().length>0&&isPhone){
            binding.tvBinding.background=resources.getDrawable(R.drawable.bindindyp_submit_select_bg)
            binding.tvBinding.setTextColor(resources.getColor(com.garsatix.lib_base.R.color.white))
            binding.tvBinding.isEnabled=true
        }else{
            binding.tvBinding.background=resources.getDrawable(R.drawable.bindindyp_submit_bg)
            binding.tvBinding.setTextColor(resources.getColor(R.color.white_80))
            binding.tvBinding.isEnabled=false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer ticks against the destroyed view.
        countDownTimerTextView?.cancle()
        countDownTimerTextView=null
    }

    override fun onbindingShopItem(oneKeyBindShopBean: OneKeyBindShopBean) {
        receiveShopData(oneKeyBindShopBean)
    }
}
