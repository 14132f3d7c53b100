/*
 * Adds the file at filePath to a body request under the parameter name "file".
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest
import java.io.File

internal class AuthBusinessFileBlock(private val filePath: String) :
    Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        it.param("file", File(filePath))
    }

}
