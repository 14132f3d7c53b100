/*
 * Captures the generic type OnlyOneParamBean<String> for runtime conversion.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class CodeTypeToken : TypeToken<OnlyOneParamBean<String>>()
