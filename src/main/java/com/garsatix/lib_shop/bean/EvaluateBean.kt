/*
 * Holds one review: its time, text, an overall score and four category scores.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.CommonTimeBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization decodes absent keys as empty strings,
 * zeros or a new CommonTimeBean.
 */
@Serializable
data class EvaluateBean(
    val createTime: CommonTimeBean = CommonTimeBean(),//评论时间
    val id: String = "",
    val msg: String = "",
    val name: String = "",
    val totalScore: Float = 0f,//总评分
    val url: String = "",
    val businessScore: Float = 0f,//商家分数
    val contentScore: Float = 0f,//剧本内容分数
    val experienceScore: Float = 0f,//体验效果分数
    val memoryScore: Float = 0f,//回忆点分数
    val playGoodsNum: Int = 0
)
