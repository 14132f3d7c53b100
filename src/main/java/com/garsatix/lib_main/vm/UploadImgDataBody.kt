/*
 * Builds an upload request body by attaching the file at filePath as the "file" parameter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest
import java.io.File

// 辅助类，用于传递参数
internal class UploadImgDataBody(private val filePath: String) : (BodyRequest) -> Unit {
    override fun invoke(body: com.drake.net.request.BodyRequest) {
        body
            .param("file",File(filePath))
    }
}
