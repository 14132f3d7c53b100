package com.garsatix.lib_main.bean

/**
 * isSelect counts in equals and hashCode, so toggling it changes equality.
 */
data class CategoryBean(var name: String, var isSelect: Boolean = false)
