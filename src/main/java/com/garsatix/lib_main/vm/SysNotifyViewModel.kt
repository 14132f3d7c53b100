/*
 * Fetches a page of system notifications and reports notification clicks over HTTP inside
 * scopeLife coroutines. Observers watch sysNotifyMsgBean for each loaded page and isGetFinish for
 * the end of every load attempt.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_main.bean.SysClickBean
import com.garsatix.lib_main.bean.SysNotifyMsgBean
import com.kunminx.architecture.domain.message.MutableResult

class SysNotifyViewModel: ViewModel() {
    /**
     * 系统通知数据bean
     */
    var sysNotifyMsgBean = MutableResult<SysNotifyMsgBean>()

    /**
     * 获取系统通知是否完成
     */
    var isGetFinish = MutableResult<Boolean>()

    /**
     * 获取系统通知
     */
    fun getSysNotify(page: Int){
        scopeLife {
            sysNotifyMsgBean.setValue(Get<SysNotifyMsgBean>("/yxh/message/list") {
                // The page number goes into the "current" query and the page size is fixed at 10
                // items.
                setQuery("current", page)
                setQuery("size", "10")
            }.await())
        }.finally {
            // This runs in finally, so it fires after both successful and failed loads; if the
            // request throws, the bean keeps its previous value.
            isGetFinish.postValue(true)
        }
    }

    /**
     * 系统通知点击
     * @param msgId 通知信息id
     */
    fun sysNotifyClick(msgId: String){
        scopeLife {
            // The click response is awaited but ignored.
            Post<SysClickBean?>("/yxh/message/click") {
                val map = HashMap<String, String>()
                map["id"] = msgId
                json(map)
            }.await()
        }
    }
}
