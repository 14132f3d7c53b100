/*
 * Subclasses TypeToken to fix its type argument as NullParamBean.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

class FinishOrDissolveTypeToken : TypeToken<NullParamBean>()
