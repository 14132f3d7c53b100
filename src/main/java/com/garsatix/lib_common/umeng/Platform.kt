/*
 * Pairs each platform with its SHARE_MEDIA value and client package; QQ/QZONE and WECHAT/CIRCLE
 * share packages.
 */
package com.garsatix.lib_common.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 第三方平台：对应的友盟平台和客户端包名
 */
enum class Platform(val thirdParty: SHARE_MEDIA, val packageName: String) {
    QQ(SHARE_MEDIA.QQ, "com.tencent.mobileqq"),
    QZONE(SHARE_MEDIA.QZONE, "com.tencent.mobileqq"),
    WECHAT(SHARE_MEDIA.WEIXIN, "com.tencent.mm"),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm")
}
