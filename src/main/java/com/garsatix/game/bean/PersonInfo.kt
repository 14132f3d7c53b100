/*
 * Mutable data class for a person's name, head URL and id, with isSelect defaulting to false and
 * type to 1.
 */
package com.garsatix.game.bean

data class PersonInfo(
    var name: String,
    var headUrl: String,
    var id: String,
    var isSelect: Boolean = false,
    var type: Int = 1
)
