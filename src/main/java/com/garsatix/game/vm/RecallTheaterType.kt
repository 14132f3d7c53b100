/*
 * Captures NullParamBean as a runtime Type for converting recall replies.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.NullParamBean

class RecallTheaterType : TypeToken<NullParamBean>()
