/*
 * Holds one script's data for a store, with timing, player and role counts, tags and a bind flag,
 * as a value that can be written out both through kotlinx.serialization and through Java
 * serialization.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in any missing key instead of failing.
 */
@Serializable
data class StoreTheaterBean(
        val authTime: CommonTimeBean = CommonTimeBean(),

        val id: String = ""/**剧本id	**/,
        val name: String = ""/**剧本名称**/,
        val description: String = ""/**简介**/,
        val grade: String = ""/**难度**/,
        val playNum: Int = 0/**可游玩人数**/,
        val poster: String = ""/**封面**/,
        val roleMan: Int = 0/**男**/,
        val roleUnknown: Int = 0/**未设置**/,
        val roleWoman: Int = 0/**女**/,
        val tagIds: String = ""/**标签id**/,
        val tagNames: String = ""/**标签名**/,
        val timeDuration: String = ""/**时长**/,
        val bindReadFlag: Int = 0/**绑定标记**/) : java.io.Serializable
