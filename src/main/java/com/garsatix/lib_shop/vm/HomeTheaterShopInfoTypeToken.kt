/*
 * Captures the HomeTheaterShopBean type for the converter in fetchHomeTheaterShopInfo.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_shop.bean.HomeTheaterShopBean

class HomeTheaterShopInfoTypeToken : TypeToken<HomeTheaterShopBean>()
