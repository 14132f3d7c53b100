/*
 * Holds the TheaterResourceBean type that getTheaterResource passes to the converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.TheaterResourceBean

class TheaterResourceToken : TypeToken<TheaterResourceBean>()
