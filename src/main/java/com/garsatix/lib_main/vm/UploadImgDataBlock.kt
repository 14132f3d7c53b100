/*
 * Attaches the file at filePath to the request as its single parameter named file.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.BodyRequest
import java.io.File

class UploadImgDataBlock(private val filePath: String) : (BodyRequest) -> kotlin.Unit {
  override fun invoke(request: BodyRequest) {
    with(request) {
      //上传单文件 参数file
      param("file", File(filePath))
    }

  }
}
