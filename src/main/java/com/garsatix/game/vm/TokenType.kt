/*
 * Captures OnlyOneParamBean<String> for converting token responses.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

internal class TokenType : TypeToken<OnlyOneParamBean<String>>()
