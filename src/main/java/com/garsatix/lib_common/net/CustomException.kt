package com.garsatix.lib_common.net

/**
 * 自定义异常
 */
class CustomException(message: String? = null, cause: Throwable? = null, var tag: Any? = null) : Exception(message, cause)
