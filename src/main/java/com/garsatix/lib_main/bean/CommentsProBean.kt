/*
 * Mutable holder of an image URL with isAdd and isVideo flags; no defaults and no @Serializable
 * annotation.
 */
package com.garsatix.lib_main.bean

data class CommentsProBean(
    var imgUrl : String,
    var isAdd : Boolean,
    var isVideo : Boolean
)
