/*
 * Singleton holding an ad-jump entry point that receives an AdInfoBean.
 */
package com.garsatix.lib_common.util

import com.garsatix.lib_common.bean.AdInfoBean

object AdUtil {
    fun adJump(adInfoBean: AdInfoBean) {
    }
}
