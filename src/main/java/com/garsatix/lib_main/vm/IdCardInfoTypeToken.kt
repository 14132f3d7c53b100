/*
 * Captures the type IDCardInfoBean for runtime conversion.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.IDCardInfoBean

class IdCardInfoTypeToken : TypeToken<IDCardInfoBean>()
