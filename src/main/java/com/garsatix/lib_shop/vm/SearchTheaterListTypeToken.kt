/*
 * Subclassing TypeToken keeps PageListBean<TheaterBean> as a reflected type for converting paged
 * search results.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.TheaterBean

class SearchTheaterListTypeToken : TypeToken<PageListBean<TheaterBean>>()
