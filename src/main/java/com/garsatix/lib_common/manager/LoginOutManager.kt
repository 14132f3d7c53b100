/*
 * Keeps one logout listener per tag and calls loginOut on each of them when notifyChange runs;
 * adding a tag that is already present keeps the first listener.
 */
package com.garsatix.lib_common.manager

class LoginOutManager {
    private val map = HashMap<String, LoginOutListener>()

    fun addListener(tag: String, listener: LoginOutListener) {
        if (!map.containsKey(tag)) {
            map.put(tag, listener)
        }
    }

    fun removeListener(tag: String) {
        map.remove(tag)
    }

    fun notifyChange() {
        map.values.forEach {
            it.loginOut()
        }
    }

    fun release() {
        map.clear()
    }

    interface LoginOutListener {
        fun loginOut()
    }
}
