/*
 * Captures the GuideInfoBean type that requestGuideInfo hands to its converter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_main.bean.GuideInfoBean

internal class GuideInfoTypeToken : TypeToken<GuideInfoBean>()
