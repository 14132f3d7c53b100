/*
 * Loads a list of ShopManagerDmBean entries by GET into dmList and removes one by id by POST,
 * reporting the result as a toast or through editDm.
 */
package com.garsatix.lib_shop.vm

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_shop.bean.ShopManagerDmBean
import com.kunminx.architecture.domain.message.MutableResult
import com.orhanobut.logger.Logger

class ShopManagerDmViewModel:BaseViewModel() {

    /**
     * 代播列表
     */
    val dmList:MutableResult<List<ShopManagerDmBean>> = MutableResult()

    /**
     * Set to an empty string when deleteDm gets a null response.
     */
    var editDm:MutableResult<String> = MutableResult()

    fun getDmList_2(){
        netLife {
            val post = Get<List<ShopManagerDmBean>>("/yxh/my/shop/compere/list").await()
            Logger.i("data:${post}")
            dmList.value = post
        }
    }

    fun deleteDm(shopCompereId:String){
        netLife {
            val post = Post<OnlyOneParamBean<String>?>("/yxh/my/shop/compere/expel") {
                // Sends the id as a one-field JSON object keyed shopCompereId.
                json(HashMap<String,String>()
                    .apply {
                        put("shopCompereId",shopCompereId)
                    })
            }.await()
            // A non-null body only shows its key as a long toast; editDm changes only on null.
            if (post != null) {
                ToastUtils.showLong(post.key)
            }else{
                editDm.value = ""
            }
        }
    }
}
