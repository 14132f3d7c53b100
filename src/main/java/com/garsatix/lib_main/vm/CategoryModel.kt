/*
 * Fetches a tag configuration and a paged goods list from the mall backend and posts each parsed
 * response to its own observable result field. Each call launches a coroutine, awaits the GET and
 * then posts the bean. The two requests are independent and need no call order.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.CategoryStoreBean
import com.garsatix.lib_main.bean.JuBenTagsBean
import com.kunminx.architecture.domain.message.MutableResult

class CategoryModel: BaseViewModel() {
    val tagsBean=MutableResult<JuBenTagsBean>()
    val storeBean=MutableResult<CategoryStoreBean>()
    fun getTagsList(){
        netLife {
            val result=Get<JuBenTagsBean>("/yxh/mall/getGoodsTagConfigList"){

            }.await()
            tagsBean.postValue(result)
        }
    }
    // "size" is sent as the page number ("current"); the page size is fixed at 10
    fun getGoodsList(grade:String="",themeId:String="",timeCode:String="",orderAsc:Int=1,size:Int=1){
        scopeNetLife {
            val result=Get<CategoryStoreBean>("/yxh/mall/getAllGoodsPage"){
                setQuery("grade",grade)
                setQuery("themeId",themeId)
                setQuery("timeCode",timeCode)
                setQuery("orderAsc",orderAsc)
                setQuery("current",size)
                setQuery("size",10)
            }.await()
            // Each call posts a whole new page bean in place of the previous value.
            storeBean.postValue(result)
        }
    }
}
