package com.garsatix.lib_common.config

import com.garsatix.lib_common.CommonApi

/**
 * Request paths under the names some callers use.
 */
object Urls {
    const val CREATE_ROOM_PRACTICE = CommonApi.CREATE_PRACTICE_ROOM
}
