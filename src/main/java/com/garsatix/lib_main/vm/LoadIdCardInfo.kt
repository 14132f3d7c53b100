/*
 * Posts an uploaded card image to the ID card info endpoint and publishes the result to the
 * withdraw model's LiveData. For the face side, both the parsed info and the image response are
 * posted. For the back side, the request is still made and awaited, but only the image response is
 * posted.
 */
package com.garsatix.lib_main.vm

import com.drake.net.interfaces.NetDeferred
import com.garsatix.lib_common.bean.IDCardInfoBean
import com.garsatix.lib_common.bean.UploadImageRespBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 获取身份证信息接口
 */
internal suspend fun CoroutineScope.loadIdCardInfo(model : WithdrawModel, isFace: Boolean , imgResp: UploadImageRespBean) {

    // Runs on the IO dispatcher under its own SupervisorJob, so a failure does not cancel the
    // caller's scope job.
    val data = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        idCardInfoPost("/yxh/myWallet/getIdCardInfo", null, IdCardInfoBodyLambda(imgResp, isFace))
    })
    val idCardInfoResp: IDCardInfoBean? = data.await()
    // postValue can be called from a background thread; the values reach observers on the main
    // thread.
    if (isFace){
        model.idCardInfoLD.postValue(idCardInfoResp)
        model.uploadFaceLD.postValue(imgResp)
    } else if (!isFace){
        model.uploadEmblemLD.postValue(imgResp)
    }
}
