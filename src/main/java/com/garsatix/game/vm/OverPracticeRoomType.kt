package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

/**
 * Private to this file, so nothing elsewhere can reference it.
 */
private class OverPracticeRoomType : TypeToken<NullParamBean>()
