/*
 * Requests a verification code for a phone number, then submits that phone and code to the
 * cancelLogin endpoint. Each request runs in a Net coroutine scope tied to this ViewModel and,
 * once it succeeds, posts true to its own MutableResult for observers.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Post
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class WriteOffViewModel : ViewModel() {

    var sendCodeResult = MutableResult<Boolean>()
    var writeOffResult = MutableResult<Boolean>()

    fun sendCode(phone: String) {
        scopeNetLife {
            Post<OnlyOneParamBean<String>>("/yxh/auth/sendCode") {
                json(
                    hashMapOf(
                        "phone" to phone,
                        "type" to "2",
                        "versionShow" to AppUtils.getAppVersionName()
                    )
                )
            }.await()
            // This line runs only if await did not throw, so true means the request succeeded; the
            // response body is ignored.
            sendCodeResult.postValue(true)
        }
    }

    fun writeOff(phone: String, code: String) {
        scopeNetLife {
            Post<OnlyOneParamBean<String>>("/yxh/auth/cancelLogin") {
                json(
                    hashMapOf(
                        "phone" to phone,
                        "code" to code,
                    )
                )
            }.await()
            // As in sendCode, this is posted only after a successful request.
            writeOffResult.postValue(true)
        }
    }
}
