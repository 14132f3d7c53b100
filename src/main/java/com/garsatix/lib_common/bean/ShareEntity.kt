/*
 * Mutable share-content holder; its UMImage thumbnail is nullable and defaults to null.
 */
package com.garsatix.lib_common.bean

import com.umeng.socialize.media.UMImage

data class ShareEntity (
     var title: String = "",
     var thumb: UMImage? = null,
     var shareUrl: String = "",
     var desc: String = "",
     var shareType: Int = 0
)
