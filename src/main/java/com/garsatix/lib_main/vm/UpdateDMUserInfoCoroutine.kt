/*
 * Saves the compere profile on the server, then copies each non-empty field into UserInfo and
 * notifies listeners. An empty argument is left out of the request body and leaves its stored
 * value unchanged.
 */
package com.garsatix.lib_main.vm

import android.text.TextUtils
import com.drake.net.interfaces.NetDeferred
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.UpdateUserInfoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

suspend fun MyViewModel.updateDMUserInfoCoroutine(scope : CoroutineScope, url: String, name: String, signature: String) {
        // With SupervisorJob as its parent, a failed POST does not cancel scope's job. await()
        // rethrows the failure, so the local updates below are skipped.
        val oneParamBean = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            updatePlayerUserInfoPost("/yxh/mine/user/updateCompereInfo", null, UpdatePlayerUserInfoBlock(url, name, signature))
        })
        oneParamBean.await()
        if (!TextUtils.isEmpty(url)) {
            UserInfo.userHeadDM = url
        }
        if (!TextUtils.isEmpty(name)) {
            UserInfo.userNameDM = name
        }
        if (!TextUtils.isEmpty(signature)) {
            UserInfo.userSignatureDM = signature
        }
        EventBus.getDefault().post(UpdateUserInfoEvent())
        // postValue hands the value to the main thread, so this works from any dispatcher.
        updateUserResult.postValue(true)
}
