/*
 * Subclass that pins the List<AdInfoBean> type so requestMyBannerAd can pass it to the converter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.AdInfoBean

internal class AdInfoListTypeToken : TypeToken<List<AdInfoBean>>()
