/*
 * Holds the User type that getRoomUser passes to the converter.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.User

class RoomUserToken : TypeToken<User>()
