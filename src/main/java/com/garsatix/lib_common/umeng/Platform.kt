package com.garsatix.lib_common.umeng

/**
 * The third-party platforms the app signs in or shares with.
 */
enum class Platform {
    QQ,
    QZONE,
    WECHAT,
    CIRCLE
}
