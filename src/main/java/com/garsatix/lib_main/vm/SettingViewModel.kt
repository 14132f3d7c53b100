/*
 * Sends a logout request to the server, then tells observers through logoutResultLD that it has
 * finished.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class SettingViewModel : BaseViewModel() {

    val logoutResultLD: MutableResult<Boolean> = MutableResult()

    fun logout() {
        netLife {
            val deferred = Post<OnlyOneParamBean<String>?>("/yxh/auth/outLogin")
            // The response body is ignored. If await throws, the next line does not run, so true
            // is never published.
            deferred.await()
            logoutResultLD.setValue(true)
        }
    }
}
