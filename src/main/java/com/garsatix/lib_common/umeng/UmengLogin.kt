package com.garsatix.lib_common.umeng

class UmengLogin {

    /**
     * What a third-party sign-in hands back: the account's name, avatar URL and ids.
     */
    class LoginData(
        val name: String?,
        val avatar: String?,
        val unionid: String?,
        val openid: String?
    )

    /**
     * onSucceed is the only callback without a default body, so implementers must provide it.
     */
    interface OnLoginListener {

        /**
         * 授权开始的回调
         */
        fun onStart(platform: Platform) {}

        /**
         * 授权成功的回调
         */
        fun onSucceed(platform: Platform, data: LoginData?)

        /**
         * 授权失败的回调
         */
        fun onError(platform: Platform, t: Throwable) {}

        /**
         * 授权取消的回调
         */
        fun onCancel(platform: Platform) {}
    }
}
