/*
 * Adapts the UMAuthListener callbacks of a login to OnLoginListener. LoginListenerWrapper keeps
 * the Platform the login began with and hands it back in place of the SDK's SHARE_MEDIA, and it
 * turns the raw user map into LoginData. After the first of complete, error or cancel, the wrapper
 * drops its listener, so any later callbacks on the same wrapper reach no one.
 */
package com.garsatix.lib_common.umeng

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class UmengLogin {

    /**
     * 第三方登录返回的用户信息；缺少的字段为空字符串
     */
    class LoginData(data: Map<String, String>) {
        /**
         * A missing key gives "" instead of null; for example, a map without "unionid" yields
         * unionid "".
         */
        val name: String = data["name"] ?: ""
        val avatar: String = data["iconurl"] ?: ""
        val openid: String = data["openid"] ?: ""
        val unionid: String = data["unionid"] ?: ""
    }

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

    class LoginListenerWrapper(
        private val platform: Platform,
        listener: OnLoginListener?
    ) : UMAuthListener {

        private var listener: OnLoginListener? = listener

        override fun onStart(platform: SHARE_MEDIA) {
            listener?.onStart(this.platform)
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
            // A null map reaches onSucceed as null data, not as an empty LoginData.
            listener?.onSucceed(this.platform, data?.let { LoginData(it) })
            // Each login reports success, error or cancel at most once.
            listener = null
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            t.printStackTrace()
            listener?.onError(this.platform, t)
            listener = null
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            listener?.onCancel(this.platform)
            listener = null
        }
    }
}
