/*
 * Holds the non-null OnlyOneParamBean<String> type for converting withdraw account submit replies.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class WithdrawAccountSubmitTypeToken : TypeToken<OnlyOneParamBean<String>>()
