/*
 * Mutable media record where only name, path and fileUrl must be supplied and every other field
 * has a default.
 */
package com.garsatix.lib_common.bean

data class Media(
    var name: String,
    var isPlaying: Boolean = false,
    var path: String,
    var poster: String? = null,
    var fileUrl: String,
    var type: Int = 0,
    var position: Int = 0,
)
