/*
 * Fetches guide text for a numeric type from the guideInfo endpoint and posts the response's key
 * to guideInfoLD for observers.
 */
package com.garsatix.lib_common.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class CommonViewModel : BaseViewModel() {
    val guideInfoLD = MutableResult<String>()
    fun getGuideInfo(type: Int) = netLife {
        val response = Get<OnlyOneParamBean<String>>("/yxh/base/guideInfo") {
            setQuery("type", type)
        }.await()
        // A null response or null key posts nothing, so observers keep their previous value.
        response?.key?.let {
            guideInfoLD.postValue(it)
        }

    }
}
