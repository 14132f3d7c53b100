/*
 * Mutable media record where only the playing flag, poster and type have defaults.
 */
package com.garsatix.game.bean

data class Media(
    var name: String,
    var isPlaying: Boolean = false,
    var path: String,
    var poster: String? = null,
    var fileUrl: String,
    var type: Int = 0
)
