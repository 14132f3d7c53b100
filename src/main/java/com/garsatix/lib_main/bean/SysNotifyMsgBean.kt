/*
 * Holds one page of MsgRecord entries together with its paging counters.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so keys absent from the input take that default instead of failing.
 */
@Serializable
data class SysNotifyMsgBean(
        var current: Int? = 0,
        var hitCount: Boolean? = false,
        var pages: Int? = 0,
        var records: List<MsgRecord?>? = null,
        var searchCount: Boolean? = false,
        var size: Int? = 0,
        var total: Int? = 0
)
