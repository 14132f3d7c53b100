/*
 * Captures OnlyOneParamBean<String> for converting retry token responses.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.OnlyOneParamBean

internal class RetryTokenType : TypeToken<OnlyOneParamBean<String>>()
