package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.GotoSearchClueBean

/**
 * Subclassing keeps the generic type available at runtime for the converter.
 */
class GotoSearchClueTypeToken : TypeToken<GotoSearchClueBean>()
