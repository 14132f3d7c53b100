/*
 * Turns a JSON array of per-user records into a list of PersonState objects, each pairing the
 * record's user id with its integer status. parseData is the only place the list is filled. It
 * reads the array under the "key" entry and adds one element per record, in array order.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class OnLineOrOffLineAttach : CustomAttachment(81101) {

    private val KEY_DATA = "key"
    private val KEY_ID = "userId"
    private val KEY_STATE = "hideOrOnlineStatus"

    /**
     * Stays null until parseData reads at least one record, so an empty array leaves it null.
     */
    var userStatus: MutableList<PersonState>? = null

    override fun parseData(data: JSONObject) {
        if (data != null) {
            // getJSONArray, getString and getInt throw when a key is missing or has the wrong
            // type. One malformed record therefore stops the loop, and the records added before it
            // are kept.
            val jsonArray = data.getJSONArray(KEY_DATA)
            jsonArray.length().let {
                for (i in 0 until it) {
                    val any = jsonArray.get(i)
                    (any as JSONObject).let { that ->
                        val userId = that.getString(KEY_ID)
                        val state = that.getInt(KEY_STATE)
                        // A new list is made only when none exists or it is empty. A later
                        // parseData call on the same object therefore appends to a non-empty list.
                        if (userStatus.isNullOrEmpty()) {
                            userStatus = mutableListOf()
                        }
                        val element = PersonState(
                            userId,
                            state
                        )
                        userStatus?.add(element)
                    }
                }
            }
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }
}
