/*
 * Subclasses TypeToken to keep SearchCluePlaceBean's generic type for parsing.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.SearchCluePlaceBean

class SearchCluePlaceTypeToken : TypeToken<SearchCluePlaceBean>()
