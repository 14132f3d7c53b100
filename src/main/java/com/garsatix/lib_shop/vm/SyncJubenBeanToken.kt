/*
 * Subclassing TypeToken keeps SyncJubenBean available as a runtime Type for postSyncJuben's
 * converter.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_shop.bean.SyncJubenBean

class SyncJubenBeanToken : TypeToken<SyncJubenBean>()
