/*
 * A TypeToken subclass that fixes the type argument OnlyOneParamBean<String> at runtime.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class SaveWithdrawCardInfoToken: TypeToken<OnlyOneParamBean<String>>()
