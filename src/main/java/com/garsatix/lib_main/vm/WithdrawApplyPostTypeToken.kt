/*
 * Subclass that keeps OnlyOneParamBean<String> available at runtime for conversion.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class WithdrawApplyPostTypeToken : TypeToken<OnlyOneParamBean<String>>()
