/*
 * Names the IM provider, and getErrorInfo maps codes only for RTM.
 */
package com.garsatix.lib_im.base

enum class IMThreeType {
    YUNXING,
    RTM,
}
