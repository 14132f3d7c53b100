/*
 * Holds one evaluation record as a value: the goods and user it concerns, several float and
 * integer scores, role counts, tag names, message text, and a creation time in both formatted and
 * CommonTimeBean form.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.CommonTimeBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any key;
 * absent fields become empty strings, zeros or a fresh CommonTimeBean.
 */
@Serializable
data class EvaluateDetailBean(
    val businessScore: Float = 0f,
    val compereId: String = "",
    val compereScore: Int = 0,
    val contentScore: Float = 0f,
    val createFormatTime: String = "",
    val createTime: CommonTimeBean = CommonTimeBean(),
    val experienceScore: Float = 0f,
    val goodsId: String = "",
    val goodsName: String = "",
    val id: String = "",
    val memoryScore: Float = 0f,
    val msg: String = "",
    val name: String = "", //用户名
    val poster: String = "", //用户头像
    val roleMan: Int = 0,
    val roleUnknown: Int = 0,
    val roleWoman: Int = 0,
    val synthesisScore: Float = 0f,
    val tagNames: String = "",
    val timeDuration: String = "",
    val url: String = "",
    val userId: String = "",
    val playGoodsNum: Int = 0  //参与场次
)
