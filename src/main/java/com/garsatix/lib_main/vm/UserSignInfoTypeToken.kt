/*
 * Captures the type WithdrawSignInfoBean for runtime conversion.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.WithdrawSignInfoBean

class UserSignInfoTypeToken : TypeToken<WithdrawSignInfoBean>()
