/*
 * Captures the ThirdBindingInfoBean type for use as a converter target type.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.ThirdBindingInfoBean

internal class ThirdBindingInfoTypeToken : TypeToken<ThirdBindingInfoBean>()
