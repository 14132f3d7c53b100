/*
 * Captures the MyInfoBean type that requestMyInfo passes to its converter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.MyInfoBean

internal class MyInfoTypeToken : TypeToken<MyInfoBean>()
