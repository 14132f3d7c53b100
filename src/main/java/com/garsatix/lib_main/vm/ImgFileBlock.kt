/*
 * Builds a request block that attaches the file at filePath under the "file" parameter name.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest
import java.io.File

class ImgFileBlock(private val filePath: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val file = File(filePath)
        request.param("file", file)
    }
}
