/*
 * Holds one music track's location, id, name, play flag and progress (default 30), serializable
 * with kotlinx.serialization.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class Music(
    var fileUrl: String? = null,
    var id: String? = null,
    var name: String? = null,
    var isPlay: Boolean = false,
    var playProgress: Int = 30
) {

}
