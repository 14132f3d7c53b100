/*
 * Fetches the type-2 guide image info from the server and passes the parsed bean to observers of
 * guideInfo. Each call to getGuideInfo_2 starts a new request.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.GuideInfoBean
import com.kunminx.architecture.domain.message.MutableResult

class OneKeyCreateModel : BaseViewModel() {

    val guideInfo: MutableResult<GuideInfoBean> = MutableResult()

    fun getGuideInfo_2() {
        netLife {
            val data = Get<GuideInfoBean>("/yxh/base/guideImgInfo") {
                setQuery("type", 2)
            }
            val result = data.await()
            // postValue publishes the result that await returned to guideInfo's observers.
            guideInfo.postValue(result)
        }
    }
}
