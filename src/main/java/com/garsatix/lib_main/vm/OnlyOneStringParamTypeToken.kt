/*
 * Keeps the String argument of OnlyOneParamBean, which type erasure would otherwise drop.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class OnlyOneStringParamTypeToken : TypeToken<OnlyOneParamBean<String>>()
