/*
 * Serializable holder of nullable Music and Video lists, both null by default.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class XianSuoMediaBean(
    var musicList: MutableList<Music?>? = null,
    var videoList: MutableList<Video?>? = null

)
