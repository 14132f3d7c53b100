/*
 * Subclassing keeps OnlyOneParamBean<String>, with its argument, readable as a reflected type.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class SaveThisRoundSearchClueTypeToken : TypeToken<OnlyOneParamBean<String>>()
