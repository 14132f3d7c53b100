/*
 * Keeps the full PageListBean<StoreTheaterBean> type available at runtime for the converter.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.StoreTheaterBean

class MyTheaterListTypeToken : TypeToken<PageListBean<StoreTheaterBean>>()
