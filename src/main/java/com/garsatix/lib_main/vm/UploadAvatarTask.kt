/*
 * Uploads the file at filePath on the IO dispatcher and waits for the result. It passes the
 * result's url to updateDMUserInfo when isDMAvatar is true, and otherwise to updatePlayerUserInfo.
 */
package com.garsatix.lib_main.vm

import com.drake.net.interfaces.NetDeferred
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.uploadAvatarTask(
    isDMAvatar: Boolean,
    viewModel: MyViewModel,
    filePath: String,
) {
    // await() rethrows any failure from the upload, so neither update runs when the upload fails.
    val dataBean = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        avatarUploadPost("/yxh/base/create/") {
            param("file", File(filePath))
        }
    }).await()
    if (isDMAvatar) {
        viewModel.updateDMUserInfo(dataBean.url)
    } else {
        viewModel.updatePlayerUserInfo(dataBean.url)
    }
}
