/*
 * Lists the voice platforms init can choose; only AGORA exists.
 */
package com.garsatix.lib_voice

enum class VoiceThreeType {
    AGORA//声网
}
