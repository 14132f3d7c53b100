/*
 * Holds integer codes that identify IM message types.
 */
package com.garsatix.lib_common.config

/**
 * IM消息类型
 */
object MessageIntType {

    const val JOIN_ROOM = 81001
}
