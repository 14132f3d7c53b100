/*
 * Defines four fixed person states, and their declaration order sets each constant's ordinal.
 */
package com.garsatix.lib_common.bean

enum class PersonStatus {
    OFFLINE, READ_TEXT, NOR, CHANNEL
}
