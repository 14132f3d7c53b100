/*
 * Pairs an integer event code with a mutable payload of any type.
 */
package com.garsatix.lib_base.bean

data class EventMessage(
    var code: Int,
    var data: Any = ""
)
