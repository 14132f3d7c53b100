/*
 * Holds the decoded detail of one goods item as a kotlinx.serialization data class, nesting
 * evaluate, role, series, audit, user and time beans. The companion constants name the values that
 * viewType carries.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.CommonTimeBean
import com.garsatix.lib_common.bean.QuotaUserBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to these values. isAuthFlag
 * and endTimeNum are var, so they can be changed after decoding.
 */
@Serializable
data class GoodsDetailBean(
    val viewType: List<Int> = listOf(1, 3),
    val authorGender: Int = 2,
    val authorLikeNum: Int = 0,
    val authorName: String = "",
    val avatar: String = "",
    val buyPrice: Int = 0,
    val startPrice: Int = 0,
    val commentNum: Int = 0,
    val compereCommentList: GoodsEvaluateBean = GoodsEvaluateBean(),
    val crossFlag: Int = 0,
    val description: String = "",
    val goodsRoleList: List<GoodsRole> = listOf(),
    val grade: String = "",
    val id: String = "",
    var isAuthFlag: Int = 0,
    val issueTime: CommonTimeBean = CommonTimeBean(),
    val name: String = "",
    val poster: String = "",
    val roleMan: Int = 0,
    val roleUnknown: Int = 0,
    val roleWoman: Int = 0,
    val seriesGoodsLikeNum: Int = 0,
    val seriesGoodsList: List<SeriesGoods> = listOf(),
    val tagIds: String = "",
    val tagNames: String = "",
    val timeDuration: String = "",
    val userCommentList: GoodsEvaluateBean = GoodsEvaluateBean(),
    val workNum: Int = 0,
    val auditList: List<Audit> = emptyList(),
    val isBookingGoodsFlag: Boolean = false,
    val compereList: List<QuotaUserBean> = emptyList(),
    val endTime: CommonTimeBean = CommonTimeBean(),
    var endTimeNum: Long = 0L,
    val remainNum: Int = 0

) {
    /**
     * The default viewType, listOf(1, 3), is GOODS_SERIES then GOODS_INFO. GOODS_EVALUATE is not
     * in that default list.
     */
    companion object {
        const val GOODS_SERIES = 1
        const val GOODS_EVALUATE = 2
        const val GOODS_INFO = 3
    }
}
