/*
 * Subclasses TypeToken to keep SearchClueResultBean's generic type for parsing.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.SearchClueResultBean

class SearchClueResultTypeToken : TypeToken<SearchClueResultBean>()
