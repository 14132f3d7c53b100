/*
 * A concrete subclass keeps the UploadImageRespBean type argument available at runtime.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.UploadImageRespBean

class UploadImageRespTypeToken : TypeToken<UploadImageRespBean>() {
}
