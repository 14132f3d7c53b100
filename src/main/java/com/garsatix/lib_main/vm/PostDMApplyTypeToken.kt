/*
 * Keeps the generic type OnlyOneParamBean<String> at runtime for response conversion.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

internal class PostDMApplyTypeToken: TypeToken<OnlyOneParamBean<String>>()
