/*
 * Subclassing TypeToken keeps List<StoreTheaterBean> as a runtime Type for getStoreTheaterList's
 * converter.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.StoreTheaterBean

class StoreTheaterListToken : TypeToken<List<StoreTheaterBean>>()
