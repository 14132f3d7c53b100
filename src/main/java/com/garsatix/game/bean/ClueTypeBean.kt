/*
 * Pairs a display name with an integer clue type code.
 */
package com.garsatix.game.bean

data class ClueTypeBean(val name: String, val type: Int) {
    companion object {
        const val TYPE_PUBLIC = 1  // 公共线索

        const val TYPE_PRIVATE = 2 // 未开放的私有线索

        const val TYPE_HIDDEN = 3  // 隐藏线索

        const val TYPE_COLLECT = 4 // 角色的线索收藏

        /**
         * DM codes reuse values 1 to 3, so the type value alone doesn't say which set applies.
         */
        const val TYPE_DM_BEEN_SENT = 1 // 分发公共线索

        const val TYPE_DM_NO_SENT = 2 // 隐藏线索

        const val TYPE_DM_NEED_OPEN = 3 // 未开放的私有线索
    }
}
