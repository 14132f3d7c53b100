/*
 * Adapts the Umeng share callback to a local OnShareListener, translating each SHARE_MEDIA value
 * into a Platform. A ShareListenerWrapper is built for each share with its target platform. Only
 * QQ, QZONE, WEIXIN and WEIXIN_CIRCLE are accepted, and any other platform throws
 * IllegalStateException at construction.
 */
package com.garsatix.lib_common.umeng

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class UmengShare {
    /**
     * Only onSucceed must be implemented; the start, error and cancel callbacks do nothing by
     * default.
     */
    interface OnShareListener {

        /**
         * 分享开始的回调
         */
        fun onStart(platform: Platform) {}

        /**
         * 分享成功的回调
         */
        fun onSucceed(platform: Platform)

        /**
         * 分享失败的回调
         */
        fun onError(platform: Platform, t: Throwable) {}

        /**
         * 分享取消的回调
         */
        fun onCancel(platform: Platform) {}
    }

    class ShareListenerWrapper(
        platform: SHARE_MEDIA,
        listener: OnShareListener?
    ) : UMShareListener {
        // 将友盟平台映射为本地平台
        private val platform: Platform = when (platform) {
            SHARE_MEDIA.QQ -> Platform.QQ
            SHARE_MEDIA.QZONE -> Platform.QZONE
            SHARE_MEDIA.WEIXIN -> Platform.WECHAT
            SHARE_MEDIA.WEIXIN_CIRCLE -> Platform.CIRCLE
            else -> throw IllegalStateException("are you ok?")
        }

        private var listener: OnShareListener? = listener

        override fun onStart(platform: SHARE_MEDIA) {
            listener?.onStart(this.platform)
        }

        override fun onResult(platform: SHARE_MEDIA) {
            listener?.onSucceed(this.platform)
            // Clearing the listener after a success, error or cancel means only the first final
            // outcome is delivered, and later callbacks reach nothing.
            listener = null

        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            t.printStackTrace()
            listener?.onError(this.platform, t)
            listener = null
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            listener?.onCancel(this.platform)
            listener = null
        }
    }
}
