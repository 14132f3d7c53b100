/*
 * Captures OnlyOneParamBean<String> as a runtime Type, keeping its generic argument.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class StartChooseRoleGetTypeToken : TypeToken<OnlyOneParamBean<String>>()
