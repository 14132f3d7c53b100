/*
 * Subclassing TypeToken keeps NullParamBean's generic type at runtime for response parsing.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

class GameLoadingVMMicOperateGetTypeToken:TypeToken<NullParamBean>()
