package com.garsatix.game.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.serialization.Serializable

/**
 * 述往搜集线索信息Bean
 * Also java.io.Serializable, so a list of them can go in a dialog's arguments.
 */

@Serializable
data class GotoSearchClueBean(
    var addressName: String? = null,
    val clueText: String? = null,
    val fileUrl: String? = null,
    val id: String? = null,
    val madePublic: Boolean = true,
    val name: String? = null,
    val remainingNum: Int = 0,
    val type: Int = 0,//int    （01：文件,02：文本）
    var status: Int = 1,//status    显示状态 1：显示 2：隐藏
    val appClueType: Int? = null,
    val deepFlag: Int? = null,  //int    是否可下探
    var collectFlag: Int? = null,  //int    是否已收藏 1：已收藏，0；未收藏
    val addressId: String? = null,
    val canPublicFlag: Int? = null,  //int    是否可公开
    val clueId: String? = null,
    val clueType: Int? = null,
    val createTime: String? = null,
    val delFlag: Int? = null,//int    逻辑删除标识 0：未删；1：已删
    val desktopFlag: Int? = null,  //int    是否桌面上
    val flowId: String? = null,
    val goodsId: String? = null,
    val publicFlag: Int? = null, //int    是否已公开 1：是 0：否
    val roomId: String? = null,
    val updateTime: String? = null,
    /**以下为自用字段*/
    var placeDesktopFlag: Boolean = false, //是否已放到桌面，自己标记
    var statusFlag: Int? = null,
    var selected: Boolean = false,
    val placeFlag: Boolean = false,
    val roleId: String? = null,  //string    互动主体ID
    val roleName: String? = null,  //string    互动主体名称
    var clueRedMarkFlag: Boolean = false //线索红点标记
) : MultiItemEntity, java.io.Serializable {

    override val itemType: Int
        // Only type 1 (file) maps to the image item; 2, the default 0 and any other value fall
        // back to the text item.
        get() = if (type == 1) CLUE_TYPE_IMAGE else CLUE_TYPE_TEXT

    /**
     * 收藏之后，数据本地操作***/
    fun openClue() {
        // Sets statusFlag, not status; this is a local mark only.
        statusFlag = 1
    }

    fun hideClue() {
        statusFlag = 2
    }

    fun collectClue() {
        collectFlag = 1
    }

    fun cancelCollectClue() {
        collectFlag = 0
    }

    override fun equals(other: Any?): Boolean {
        // Equality compares only id, so beans with the same id count as equal whatever their other
        // fields, and two beans with null ids are equal.
        if (other is GotoSearchClueBean) {
            return id == other.id
        }
        return false
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        /**
         * Item type keys returned by getItemType, distinct from the raw type values 1 and 2.
         */
        const val CLUE_TYPE_IMAGE: Int = 100
        const val CLUE_TYPE_TEXT: Int = 200
    }
}
