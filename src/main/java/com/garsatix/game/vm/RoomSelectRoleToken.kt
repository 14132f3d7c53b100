/*
 * Captures FlowRoleBean as a reflected type for converting response bodies.
 */
package com.garsatix.game.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.game.bean.FlowRoleBean

class RoomSelectRoleToken: TypeToken<FlowRoleBean>()
