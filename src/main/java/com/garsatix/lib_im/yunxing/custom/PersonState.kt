/*
 * Holds one user id with the integer status that OnLineOrOffLineAttach reads for each record.
 */
package com.garsatix.lib_im.yunxing.custom

data class PersonState(
    val userId : String,
    val hideOrOnlineStatus: Int
)
