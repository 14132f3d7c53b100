package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.PageListBean
import kotlinx.serialization.Serializable

/**
 *
 * @Package:        com.garsatix.lib_shop.bean
 * @ClassName:      SeriesTheaterBean
 * @Description:     系列剧场
 */
@Serializable
data class SeriesTheaterBean(
    /*商品总数*/
    val goodsNum:Int=0,
    /*剧场编号*/
    val id:String="",
    /*名字*/
    val name:String="",
    /*商品分页信息*/
    val seriesGoodsList: PageListBean<HomeSeriesTheater> = PageListBean("0","0",
        emptyList(),"0","0"),
)
