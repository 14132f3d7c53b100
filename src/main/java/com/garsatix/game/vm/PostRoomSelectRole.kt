/*
 * Creates a POST request in the coroutine scope with its result typed OnlyOneParamBean<String>,
 * passing path, tag and the optional body block through unchanged.
 */
package com.garsatix.game.vm

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope

inline fun CoroutineScope.postRoomSelectRole(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) = Post<OnlyOneParamBean<String>>(path, tag, block)
