/*
 * Holds an integer event code and a payload that defaults to an empty string.
 */
package com.garsatix.lib_common.event

data class EventMessage(var code: Int, var data: Any = "")
