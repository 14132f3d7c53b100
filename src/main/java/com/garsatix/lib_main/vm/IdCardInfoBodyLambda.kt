/*
 * Request block for the ID card lookup. It sends the uploaded image's url as the file query, and
 * it sends which side of the card the image shows as the type query.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest
import com.garsatix.lib_common.bean.UploadImageRespBean

internal class IdCardInfoBodyLambda(val imgResp: UploadImageRespBean, val isFace: Boolean) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        request.setQuery("file",imgResp.url)
        // true maps to "face" and false maps to "back".
        val type = when(isFace){
            true -> {
                "face"
            }
            false -> {
                "back"
            }
        }
        request.setQuery("type",type)
    }
}
