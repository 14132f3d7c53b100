/*
 * Serializable attachment payload that must render itself as a JSON string.
 */
package com.garsatix.lib_im.base

import java.io.Serializable

interface BaseAttachMsg : Serializable {
    fun toJson(): String
}
