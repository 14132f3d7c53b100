/*
 * Captures NullParamBean as a runtime Type for the quitRoomGet converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

class QuitRoomGetTypeToken : TypeToken<NullParamBean>()
