/*
 * Captures User as a reflected type for converting response bodies.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.User

class RoleInfoUserToken: TypeToken<User>()
