/*
 * Runs the home screen's network calls and hands results to observers through MutableResult
 * holders. refreshToken stores a new auth token in UserInfo and only then asks for the IM token,
 * which observers receive through imTokenLD. The update check and the certification query run on
 * their own.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_main.bean.UpdateAppBean
import com.kunminx.architecture.domain.message.MutableResult

class MainHomeViewModel : BaseViewModel() {

    //IM token
    val imTokenLD = MutableResult<String>()


    val updateApp = MutableResult<UpdateAppBean>()
    fun getUpdateApp_2() {
        scopeNetLife {
            // Sends the installed version name with sysType 1, so the server can compare it with
            // the latest release.
            val up = Get<UpdateAppBean>("/yxh/index/appVersionInfo") {
                setQuery("versionShow", AppUtils.getAppVersionName())
                setQuery("sysType", "1")
            }.await()
            updateApp.postValue(up)
        }
    }


    /**
     * 每次请求token
     */
    fun refreshToken() {
        scopeNetLife {
            val bean = Post<OnlyOneParamBean<String>>("/yxh/auth/refreshToken").await()
            // A null response keeps the stored token and skips the IM token request.
            if (bean != null) {
                UserInfo.token = bean.key
                refreshIMToken()//保存token成功，才去获取IM token
            }
        }
    }


    fun refreshIMToken() {
        netLife {
            val bean = Post<OnlyOneParamBean<String>>("/yxh/agoral/yxToken").await()
            if (bean != null) {
                // A null key posts nothing to imTokenLD.
                bean.key?.apply {
                    imTokenLD.postValue(this)
                }
            }
        }
    }

    /**
     * 刷新auth状态
     */
    fun authQuery(){
        scopeNetLife {
            Post<OnlyOneParamBean<String>>("/yxh/auth/certification/query").await()
            // The response body is not read; the flag is set whenever await returns without
            // throwing.
            UserInfo.realNameAuth=true
        }
    }
}
