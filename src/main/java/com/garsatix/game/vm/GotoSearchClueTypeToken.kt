/*
 * Subclasses TypeToken so GotoSearchClueBean's generic type survives for reflection-based parsing.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.GotoSearchClueBean

class GotoSearchClueTypeToken : TypeToken<GotoSearchClueBean>()
