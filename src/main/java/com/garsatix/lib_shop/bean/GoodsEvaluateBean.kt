/*
 * Holds an item's evaluation entries and five float scores for kotlinx.serialization.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking a key decodes to an empty list or 0f.
 */
@Serializable
data class GoodsEvaluateBean(val copyList: List<EvaluateBean> = listOf(), val synthesisScore: Float = 0f, val contentScore: Float = 0f, val businessScore: Float = 0f, val experienceScore: Float = 0f, val memoryScore: Float = 0f)
