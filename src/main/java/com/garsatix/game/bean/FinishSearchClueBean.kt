/*
 * Serializable clue tallies for a task; each count defaults to null, so absent keys still
 * deserialize.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class FinishSearchClueBean(
    val allCount: Int ?= null, //任务总线索数量
    val searchCount: Int ?= null,  //已经搜完线索数量
    val noSearchCount: Int ?= null, //未搜完线索数量
)
