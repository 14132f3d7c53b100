/*
 * Exception with a fixed message, thrown whenever VoiceManager is used before init.
 */
package com.garsatix.lib_voice

/**
 * Description tryCatch异常处理类
 */
class NotInitException: Exception() {

    override val message: String
        get() = "VoiceManager not init"

}
