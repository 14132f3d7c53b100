/*
 * Holds the nullable OnlyOneParamBean<String> type used to convert withdraw account update
 * replies.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class UpdateWithdrawAccountTypeToken : TypeToken<OnlyOneParamBean<String>?>()
