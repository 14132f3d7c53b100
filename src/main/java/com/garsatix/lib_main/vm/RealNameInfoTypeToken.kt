package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_main.bean.RealNameInfoBean

/**
 * Captures RealNameInfoBean as a runtime type for the converter in getAuthInfoData.
 */
class RealNameInfoTypeToken : TypeToken<RealNameInfoBean>()
