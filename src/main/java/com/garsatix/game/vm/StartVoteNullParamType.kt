package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

/**
 * 用于[postNullParam]内的getType()
 */
class StartVoteNullParamType : TypeToken<NullParamBean>()
