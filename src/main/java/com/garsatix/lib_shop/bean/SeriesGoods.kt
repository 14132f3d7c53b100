package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 *
 * @Package:        com.garsatix.lib_shop.bean
 * @ClassName:      SeriesGoods
 * @Description:     系列商品
 */
@Serializable
data class SeriesGoods(/*价格*/
                       val grade:String="",
                       /*商品ID*/
                       val id:String="",
                       /*名字*/
                       val name:String="",
                       /*封面*/
                       val poster:String="",)
