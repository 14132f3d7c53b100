package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.AdInfoBean

/**
 * Subclassing keeps the List<AdInfoBean> type argument available at runtime despite erasure.
 */
class QuotaTheaterBannerAdTypeToken : TypeToken<List<AdInfoBean>>()
