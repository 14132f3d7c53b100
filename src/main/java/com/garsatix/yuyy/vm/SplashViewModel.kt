package com.garsatix.yuyy.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class SplashViewModel:BaseViewModel() {
    val onlineUrl = MutableResult<String>()

    fun getOnLineUrl() {
        scopeNetLife {
            // The response type is nullable, so a null body leads to a null value being posted
            // instead of an exception.
            var data = Get<OnlyOneParamBean<String>?>("/yxh/base/getVersionVerifyUrl"){
                setQuery("version", AppUtils.getAppVersionName())
                setQuery("sysType", "1")
            }.await()
            // postValue allows delivery from the coroutine's thread. MutableResult drops a null
            // value, so an absent key is posted as empty and the splash still goes on.
            onlineUrl.postValue(data?.key ?: "")
        }
    }
}
