/*
 * Fetches the list of DmRequestBean items and posts an audit state for one auth entry, publishing
 * the results through two MutableResult fields for observers.
 */
package com.garsatix.lib_shop.vm

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_shop.bean.DmRequestBean
import com.kunminx.architecture.domain.message.MutableResult

class DmRequestViewModel:BaseViewModel() {

    val requestdmList=MutableResult<List<DmRequestBean>>()

    var editDm=MutableResult<String>()

    fun editDm(authId: String,state:Int){
        netLife{
            Post<OnlyOneParamBean<String>?>("/yxh/my/shop/compere/auth/audit"){
                // state is sent as a string alongside authId in the JSON body.
                json(hashMapOf("authId" to authId,"state" to state.toString()))
            }.await().let {
                // A non-null body only shows its key as a toast; editDm receives an empty string
                // only when the body is null.
                if (it!=null) {
                    ToastUtils.showLong(it.key)
                } else {
                    editDm.value=""
                }
            }
        }
    }

    fun reqeustDmList(){
        netLife{
            val request=Get<List<DmRequestBean>>("/yxh/my/shop/compere/auth/list").await()
            // The whole list replaces the previous value.
            requestdmList.value=request
        }
    }
}
