package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

//店铺记录
@Serializable
data class StoreRecord(
    var grade: String? = null,
    var id: String? = null,
    var name: String? = null,
    var oneIntro: String? = null,
    var playGoodsNum: String? = null,
    var poster: String? = null
)
