/*
 * Supplies NullParamBean as a reflected Type for the converter in saveUserStateGet.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

class SaveUserStateGetResultType : TypeToken<NullParamBean>()
