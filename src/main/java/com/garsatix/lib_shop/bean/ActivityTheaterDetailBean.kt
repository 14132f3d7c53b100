package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.CommonTimeBean
import kotlinx.serialization.Serializable

/**
 * 小剧场活动详情实体类
 */
@Serializable
data class ActivityTheaterDetailBean(
    // 授权标识
    var authFlag: Boolean = false,
    // 分级
    val grade: String = "",
    // 活动ID
    val id: String = "",
    // 活动名称
    val name: String = "",
    // 活动封面图
    val poster: String = "",
    // 扮演角色-男
    val roleMan: Int = 0,
    // 扮演角色-未知
    val roleUnknown: Int = 0,
    // 扮演角色-女
    val roleWoman: Int = 0,
    // 发送数量
    val sendNum: Int = 0,
    // 活动结束时间对象
    val shopEndTime: CommonTimeBean = CommonTimeBean(),
    // 状态
    val status: Int = -1,
    // 活动标签
    val tagNames: String = "",
    // 活动时长
    val timeDuration: String = "",
)
