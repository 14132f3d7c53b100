/*
 * Holds shared string keys for message fields and config lookups, and turns provider error codes
 * into ErrorInfo.
 */
package com.garsatix.lib_im.base

object Constant {

    const val KEY_GIFT_COUNT = "giftCount"

    const val KEY_AVATAR = "avatar"

    const val KEY_USER_NAME = "userName"

    const val KEY_POSITION = "position"

    const val CLUE_ID_LIST = "clueList"

    const val KEY_CLUE_ID = "clueId"

    const val KEY_GIFT_URL = "giftUrl"

    const val KEY_GIFT_NAME = "giftName"

    const val KEY_ROLE_ID = "roleId"

    const val KEY_SECTION_ID = "goodsSectionId"

    const val KEY_SEND_USER_ID = "sendUserId"

    const val KEY_FLAG = "flag"

    /**
     * 云信IM的AppKey
     */
    const val CONFIG_APPKEY_KEY = "com.netease.nim.appKey"

    /**
     * 声网RTM
     */
    const val CONFIG_RTM_APP_KEY = "io.agora.rtm.appKey"

    /**
     * For RTM, 101 becomes 11, 102 becomes 12, other codes pass through, and a null code falls
     * back to 12. Every other type yields -1. For example, getErrorInfo(null) gives ErrorInfo(12,
     * null).
     */
    fun getErrorInfo(code: Int?, type: IMThreeType = IMThreeType.RTM, msg: String? = null): ErrorInfo {
        return ErrorInfo(when (type) {
            IMThreeType.RTM -> when (code) {
                101 -> 11
                102 -> 12
                else -> code ?: 12
            }
            else -> -1
        }, msg)
    }
}
