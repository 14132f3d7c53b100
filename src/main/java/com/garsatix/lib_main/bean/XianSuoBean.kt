package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * One clue of /yxh/compere/goods/clue/list. type 1 image, 2 and 4 text on the default background,
 * 3 text over fileUrl or, without it, over textClueImg. Also java.io.Serializable, so a list of them
 * can go in a dialog's arguments.
 */
@Serializable
data class XianSuoBean(
    var id: String? = null,
    var name: String? = null,
    var clueText: String? = null,
    var fileUrl: String? = null,
    var textClueImg: String? = null,
    var type: Int? = null,
) : java.io.Serializable
