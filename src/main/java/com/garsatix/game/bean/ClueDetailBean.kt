/*
 * Holds one serializable clue and tells a multi-item list adapter which layout to use. Every field
 * has a default, so missing keys decode to empty or zero values. The var flags carry display and
 * selection state.
 */
package com.garsatix.game.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class ClueDetailBean(
    val clueText: String = "",
    val fileUrl: String = "",
    val id: String = "",
    val issueFlag: Int = 0,
    val issueUser: String = "",
    val name: String = "",
    val publicFlag: Int = 0,
    val roleName: List<String> = emptyList(),
    val type: Int = 0,// 1：图片，其他：文字
    var clueRedMarkFlag: Boolean = false,// 线索是否要标红
    var isShowFlag: Boolean = true,// 线索是否show出来，默认就是show
    var clueShareFlag: Boolean = false,// 是否是线索分享出来的
    var isSelected: Boolean = false,// 私密消息是否被选中，默认false
) : MultiItemEntity {

    /**
     * Type 1 gives CLUE_TYPE_IMAGE (100); 0, 2 or any other value gives CLUE_TYPE_TEXT (200).
     */
    override val itemType: Int
        get() = if (type == 1) CLUE_TYPE_IMAGE else CLUE_TYPE_TEXT


    companion object {

        const val CLUE_TYPE_IMAGE = 100
        const val CLUE_TYPE_TEXT = 200

        const val VIEW_CLUE_TYPE_PUBLIC = 1
        const val VIEW_CLUE_TYPE_PRIVATE = 2
        const val VIEW_CLUE_TYPE_DM_ALL = 3
    }
}
