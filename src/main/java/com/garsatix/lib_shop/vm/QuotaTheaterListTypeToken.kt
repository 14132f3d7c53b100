/*
 * Keeps the full List<TheaterBean> generic type at runtime, which erasure would otherwise drop,
 * for conversion.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.TheaterBean

class QuotaTheaterListTypeToken : TypeToken<List<TheaterBean>>()
