/*
 * Sends the feedback screen's two network requests. uploadImg posts the file at the given path
 * under the key "file" and publishes the parsed response. feedBackSubmit posts a JSON map and then
 * signals success. Both run inside netLife, and callers see results only through the two
 * MutableResult fields.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.UploadImageRespBean
import com.kunminx.architecture.domain.message.MutableResult
import com.orhanobut.logger.Logger
import java.io.File

class FeedBackViewModel : BaseViewModel() {


    val feedBackReuslt = MutableResult<Boolean>()
    val uploadImgReuslt = MutableResult<UploadImageRespBean>()

    fun uploadImg(
        filePath: String,
    ) {
        netLife {
            uploadImgReuslt.postValue(Post<UploadImageRespBean>("/yxh/base/create/") {
                param("file", File(filePath))
            }.await())

        }
    }


    fun feedBackSubmit(
        content: String, fileUrls: String = "", roomId: String = "", type: Int,
    ) {
        netLife {
            val data = Post<OnlyOneParamBean<String>?>("/yxh/feedback/submit") {
                json(HashMap<String, String>().apply {
                    put("content", content)
                    // roomId and fileUrls are left out when blank, so their empty-string defaults
                    // add no key; type is always sent as its string form.
                    if (roomId.isNotBlank()) {
                        put("roomId", roomId.toString())
                    }
                    if (fileUrls.isNotBlank()) {
                        put("fileUrls", fileUrls)
                    }
                    put("type", type.toString())
                })

            }.await()
            Logger.i("data:$data")
            // True is posted once await returns, whatever the response body holds; that body is
            // only logged.
            feedBackReuslt.postValue(true)
        }
    }


}
