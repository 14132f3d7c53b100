/*
 * Sends avatar, nickname and signature changes to the user endpoint. Once the request returns
 * without throwing, it copies the non-empty values into UserInfo and notifies listeners through
 * EventBus and the view model's LiveData.
 */
package com.garsatix.lib_main.vm

import android.text.TextUtils
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.BodyRequest
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.UpdateUserInfoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus

/**
 * 更新用户信息
 *
 * @param url   头像
 * @param name  昵称
 * @param signature 签名
 */
suspend fun CoroutineScope.updatePlayerUserInfo(
    url: String?,
    name: String?,
    signature: String?,
    model: MyViewModel,
) {
    // 构建请求参数
    val filePathBody: BodyRequest.() -> Unit = UpdatePlayerUserInfoBlock(url.orEmpty(), name.orEmpty(), signature.orEmpty())

    // SupervisorJob gives this request its own parent, so a failure does not cancel the calling
    // scope. Instead it is rethrown by the await below, and nothing after it runs.
    val job = async(Dispatchers.IO + SupervisorJob()) {
        postUpdateStoreInfo<String>("/yxh/mine/user/updateUserInfo", null, filePathBody)
    }
    NetDeferred(job).await()


    // Null or empty fields are skipped, so cached values are kept for them. For example, passing
    // only a name changes just userName.
    if (!TextUtils.isEmpty(url)) {
        UserInfo.userHead = url
    }
    if (!TextUtils.isEmpty(name)) {
        UserInfo.userName = name
    }
    if (!TextUtils.isEmpty(signature)) {
        UserInfo.userSignature = signature
    }
    // 发送事件，更新用户信息
    EventBus.getDefault().post(UpdateUserInfoEvent())
    // postValue is used because this may run off the main thread.
    model.updateUserResult.postValue(true)
}
