/*
 * Keeps the generic List<AdInfoBean> type available at runtime for response conversion.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.AdInfoBean

class QuotaTheaterBannerAdTypeToken : TypeToken<List<AdInfoBean>>()
