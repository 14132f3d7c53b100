/*
 * Holds the List<AdInfoBean> type at runtime so converters can parse banner ad lists.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.AdInfoBean

class TheaterStoreBannerAdTypeToken : TypeToken<List<AdInfoBean>>()
