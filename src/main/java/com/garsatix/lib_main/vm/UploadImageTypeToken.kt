/*
 * Holds the UploadImageRespBean type used to convert image upload responses.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.UploadImageRespBean

class UploadImageTypeToken : TypeToken<UploadImageRespBean>()
