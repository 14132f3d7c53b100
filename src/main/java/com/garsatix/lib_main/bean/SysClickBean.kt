package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Reply of POST /yxh/message/click; the app reads nothing from it.
 */
@Serializable
class SysClickBean
