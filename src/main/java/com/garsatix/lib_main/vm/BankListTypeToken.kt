/*
 * Captures the full generic type List<BankInfoBean> for runtime conversion.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.BankInfoBean

class BankListTypeToken : TypeToken<List<BankInfoBean>>()
