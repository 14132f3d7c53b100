/*
 * Captures the generic type NullParamBean so converters get it at runtime.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

internal class OverPracticeRoomType : TypeToken<NullParamBean>()
