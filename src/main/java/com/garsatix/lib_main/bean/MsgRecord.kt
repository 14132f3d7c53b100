package com.garsatix.lib_main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both kotlinx.serialization and Gson read the JSON key "type" into itemType, which
 * MultiItemEntity exposes so the adapter can pick a row layout; it falls back to BIG_CARD_LAYOUT
 * when the key is missing.
 */
@Serializable
data class MsgRecord(
    var createBy: String? = null,
    var createTime: String? = null,
    var delFlag: Int? = null,
    var headImg: String? = null,
    var id: String? = null,
    var imgsUrl:String? = null,
    var navType: Int? = null,
    var navUrl: String? = null,
    var outline: String? = null,
    var sendType: Int? = null,
    var title: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    @SerialName("type")
    @SerializedName("type")
    override val itemType: Int = BIG_CARD_LAYOUT
) : MultiItemEntity {
    companion object {
        /**
         * Layout codes that itemType is compared against, so they must match the numbers sent in
         * the "type" field.
         */
        const val BIG_CARD_LAYOUT = 1
        const val BIG_IMGLIST_LAYOUT = 2
    }
}
