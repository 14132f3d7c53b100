/*
 * Fetches one page of withdrawal records on the IO dispatcher and posts it to the model's
 * LiveData, leaving the LiveData unchanged when the response converts to null.
 */
package com.garsatix.lib_main.vm

import com.drake.net.interfaces.NetDeferred
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.WithdrawRecordBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

private suspend inline fun CoroutineScope.loadWithdrawList(model: WithdrawModel, currentPage: Int){
    // A fresh SupervisorJob becomes the parent of this async, so a failed request does not cancel
    // the calling scope; await still rethrows the failure.
    val withdrawList = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getUserSignInfoGet<PageListBean<WithdrawRecordBean>?>("/yxh/myWallet/getUserWithdrawCashInfo") {
            this.setQuery("current", currentPage)
            // The page size is fixed at 10, so for currentPage 3 the query sends current=3 and
            // size=10.
            this.setQuery("size", 10)
        }
    }).await()
    if (withdrawList != null) {
        model.withdrawListLD.postValue(withdrawList)
    }
}
