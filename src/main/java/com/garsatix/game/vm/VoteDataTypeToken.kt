/*
 * Keeps List<VoteStatistic> as a runtime Type for voteDataGet's converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.VoteStatistic

class VoteDataTypeToken : TypeToken<List<VoteStatistic>>()
