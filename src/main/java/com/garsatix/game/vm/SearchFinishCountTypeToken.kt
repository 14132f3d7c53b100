/*
 * Keeps SearchFinishCountBean as a runtime Type for searchFinishCountGet's converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.SearchFinishCountBean

class SearchFinishCountTypeToken : TypeToken<SearchFinishCountBean>()
