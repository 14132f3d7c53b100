/*
 * Keeps the generic OnlyOneParamBean<String> as a runtime Type that a converter can decode into.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class PostFinishSelectRoleTypeToken : TypeToken<OnlyOneParamBean<String>>()
