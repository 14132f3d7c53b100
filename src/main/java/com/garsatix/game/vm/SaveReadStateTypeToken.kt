/*
 * Fixes the generic type OnlyOneParamBean<String> so it can be read at runtime.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

class SaveReadStateTypeToken: TypeToken<OnlyOneParamBean<String>>() {
}
