/*
 * Holds network calls for phone-code shop binding: fetching guide images, sending a code, checking
 * a one-key bind code, and creating the shop. Each method starts a network coroutine, awaits one
 * request, and posts the parsed body to its matching MutableResult field, which the UI observes.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_main.bean.BindCreateShopBean
import com.garsatix.lib_main.bean.GuideInfoBean
import com.garsatix.lib_main.bean.OneKeyBindShopBean
import com.kunminx.architecture.domain.message.MutableResult

class BindingYpModel:BaseViewModel() {

    /**
     * Each field is written only by the one method below that posts to it; values arrive through
     * postValue.
     */
    val guideInfo: MutableResult<GuideInfoBean?> = MutableResult()
    val sendCodeResult: MutableResult<Boolean?> = MutableResult()
    val oneKeyCheckResult: MutableResult<List<OneKeyBindShopBean>?> = MutableResult()
    val bindCreateShopResult: MutableResult<BindCreateShopBean?> = MutableResult()


    /**
     * 说明图片
     */
    fun getGuideInfo() {
        netLife {
            val bean = Get<GuideInfoBean>("/yxh/base/guideImgInfo") {
                setQuery("type", 1)
            }.await()
            guideInfo.postValue(bean)
        }
    }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {
        // Unlike the other methods, this launches with Drake Net's scopeNetLife directly, not the
        // base class netLife.
        scopeNetLife {
            val bean = Post<OnlyOneParamBean<String>?>("/yxh/shop/index/sendCode") {
                setQuery("phone", phone)
                setQuery("versionShow", AppUtils.getAppVersionName())
            }.await()
            // Only reached when await returns without throwing, so true is posted no matter what
            // the returned body holds.
            sendCodeResult.postValue(true)
        }
    }

    /**
     * 验证一键绑定的验证码
     */
    fun checkOneyKeyCode(phone: String, code: String) {
        netLife {
            // The code is sent with the phone number in the query string, not in a form body.
            val bean = Post<List<OneKeyBindShopBean>>("/yxh/shop/index/checkOneClickCreateYpShopCode") {
                setQuery("phone", phone)
                setQuery("code", code)
            }.await()

            oneKeyCheckResult.postValue(bean)
        }
    }

    /**
     * 创建门店信息
     */
    fun bindingCreateShop(phone: String, code: String, type: Int, ypShopId: String) {
        netLife {
            val bean = Post<BindCreateShopBean>("/yxh/shop/index/checkCodeAndCreateYpShop") {
                setQuery("phone", phone)
                setQuery("code", code)
                setQuery("type", type)
                setQuery("ypShopId", ypShopId)
            }.await()

            // Posts the parsed bean as-is.
            bindCreateShopResult.postValue(bean)
        }
    }
}
