/*
 * Captures ChannelListBean as a runtime type for the converter in getChannelListData.
 */
package com.garsatix.lib_main.vm

import com.drake.net.reflect.TypeToken
import com.garsatix.lib_main.bean.ChannelListBean

class ChannelListTypeToken : TypeToken<ChannelListBean>()
