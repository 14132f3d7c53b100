/*
 * Requests the latest app version info from the server, sending the installed version name and a
 * fixed system type, then posts the parsed bean to updateApp for observers.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.UpdateAppBean
import com.kunminx.architecture.domain.message.MutableResult

class AboutUsViewModel : BaseViewModel() {
    val updateApp = MutableResult<UpdateAppBean>()
    fun getUpdateApp() {
        scopeNetLife {
            val bean = Get<UpdateAppBean>("/yxh/index/appVersionInfo") {

                // The version name is read when the request is built, so the query always carries
                // the running build's version.
                setQuery(
                    "versionShow",
                    AppUtils.getAppVersionName()
                )
                setQuery("sysType", "1")
            }.await()
            this.let {
                updateApp.postValue(bean)
            }
        }
    }
}
