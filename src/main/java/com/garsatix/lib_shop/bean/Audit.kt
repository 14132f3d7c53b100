/*
 * Holds one audit record tied to a goods item, decoded or encoded through kotlinx.serialization as
 * an immutable value.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.CommonTimeBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys; omitted status becomes 1 and
 * delFlag 0.
 */
@Serializable
data class Audit(
    val auditDescription: String = "",
    val createBy: String = "",
    val createTime: CommonTimeBean = CommonTimeBean(),
    val delFlag: Int = 0,
    val description: String = "",
    val goodsId: String = "",
    val grade: String = "",
    val id: String = "",
    val status: Int = 1,
    val updateBy: String = "",
    val updateTime: CommonTimeBean = CommonTimeBean(),
    val version: String = ""
)
