/*
 * Subclassing captures NullParamBean as a reflected type for rolePublicClueNetPost's converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

class RolePublicClueTypeToken : TypeToken<NullParamBean>() {
}
