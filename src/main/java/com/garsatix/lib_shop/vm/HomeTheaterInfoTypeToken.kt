/*
 * Captures the HomeTheaterInfo type so the converter can deserialize into it.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_shop.bean.HomeTheaterInfo

class HomeTheaterInfoTypeToken : TypeToken<HomeTheaterInfo>()
