/*
 * Keeps the full generic type OnlyOneParamBean<String> available at runtime for the converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

internal class CluePutDesktopTypeToken : TypeToken<OnlyOneParamBean<String>>()
