/*
 * A named TypeToken subclass that captures UploadImageRespBean as a runtime type for the
 * converter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.UploadImageRespBean

class ImgUploadType : TypeToken<UploadImageRespBean>()
