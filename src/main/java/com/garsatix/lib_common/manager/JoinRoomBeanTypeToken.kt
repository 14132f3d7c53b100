/*
 * Subclassing TypeToken keeps JoinRoomBean's generic type available for reflection at runtime.
 */
package com.garsatix.lib_common.manager

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.JoinRoomBean

class JoinRoomBeanTypeToken : TypeToken<JoinRoomBean>()
