/*
 * Loads a user's wallet, paged money logs, coin exchanges and WeChat order creation from the
 * server with Drake Net's Get, posting each result to a MutableResult for observers. getMyWallet,
 * exchangeVirtualCoin and createOrder run in scopeNetLife, while both log requests run in netLife.
 * Both log requests post to the same receiveMoneyLD, so the map key tells an observer which list a
 * page belongs to.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.MyWalletBean
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.WechatPayBean
import com.garsatix.lib_main.bean.MoneyDetailBean
import com.kunminx.architecture.domain.message.MutableResult

class WalletViewModel:BaseViewModel() {

    val myWalletLD = MutableResult<MyWalletBean>()
    /**
     * Each posted map holds one entry: 0 for the user integral log page and 1 for the compere
     * money log page.
     */
    val receiveMoneyLD = MutableResult<HashMap<Int,PageListBean<MoneyDetailBean>>>()
    val exchangeLD = MutableResult<Boolean>()
    val payLD = MutableResult<WechatPayBean>()

    fun getMyWallet(){
        scopeNetLife {
            val result = Get<MyWalletBean>("/yxh/myWallet/getMyIntegral").await()
            myWalletLD.postValue(result)
        }
    }

    // Posted under key 1
    fun getReceiveMoneyDetail(currentPage:Int,size:Int,date2String:String?=null){
        netLife {
            val result = Get<PageListBean<MoneyDetailBean>>("/yxh/myWallet/getCompereMoneyLog"){
                setQuery("current", currentPage)
                setQuery("size", size)
                // formatTime is added only when a date string is given, so null requests the log
                // without that filter.
                date2String?.let {
                    setQuery("formatTime", date2String)
                }
            }.await()
            val data = hashMapOf<Int,PageListBean<MoneyDetailBean>>()
            data[1] = result
            receiveMoneyLD.postValue(data)
        }
    }

    // Posted under key 0
    fun getMoneyDetail(currentPage:Int,size:Int,date2String:String?){
        netLife {
            val result = Get<PageListBean<MoneyDetailBean>>("/yxh/myWallet/getUserIntegralLog"){
                setQuery("current", currentPage)
                setQuery("size", size)
                date2String?.let {
                    setQuery("formatTime", date2String)
                }
            }.await()

            // A new map is built on each call, so the posted value never carries a page from an
            // earlier request.
            val data = hashMapOf<Int,PageListBean<MoneyDetailBean>>()
            data[0] = result
            receiveMoneyLD.postValue(data)
        }
    }

    fun exchangeVirtualCoin(moneyNum:String){
        scopeNetLife {
            // The response body is unused; exchangeLD gets true only after await returns.
            val result = Get<NullParamBean?>("/yxh/buy/exchangeIntegral"){ setQuery("moneyNum",moneyNum)}.await()
            exchangeLD.postValue(true)
        }
    }

    fun createOrder(moneyNum: String){
        scopeNetLife {
            val result = Get<WechatPayBean>("/yxh/pay/wechat/createOrderLog"){
                setQuery("rechargeMoney",moneyNum)
                setQuery("sysType","1")
            }.await()
            payLD.postValue(result)
        }

    }

}
