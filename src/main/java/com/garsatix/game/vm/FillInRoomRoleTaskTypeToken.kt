/*
 * Keeps the type NullParamBean available at runtime for the converter in fillInRoomRoleTaskPost.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

internal class FillInRoomRoleTaskTypeToken : TypeToken<NullParamBean>()
