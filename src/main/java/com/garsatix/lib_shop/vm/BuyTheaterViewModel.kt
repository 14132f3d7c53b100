/*
 * Runs shop purchase and wallet requests in a network scope tied to this ViewModel, and reports
 * their results through two MutableResult streams. Both buyTheater overloads and
 * buyTheaterOfActivity post the goods id to buyTheaterIdLD on success, so observers tell outcomes
 * apart by the string posted. On failure, the purchase methods branch on the ResponseException tag
 * and then call handleError. getMyWallet posts the fetched wallet to myWalletLD.
 */
package com.garsatix.lib_shop.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.MyWalletBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.OnlyOneParamBeanInt
import com.kunminx.architecture.domain.message.MutableResult

class BuyTheaterViewModel : ViewModel() {

    /**
     * Carries the goods id after a successful purchase. The two-argument overload posts
     * "quotaTheaterOver" for tag 1003, and the one-argument overload posts an empty string for tag
     * 1002.
     */
    val buyTheaterIdLD = MutableResult<String>()
    val myWalletLD = MutableResult<MyWalletBean>()

    fun buyTheater(goodsId: String, currentBalance: Int) {
        scopeNetLife {
            Get<OnlyOneParamBean<String>?>("/yxh/buy/buyGoods") {
                setQuery("goodsId", goodsId)
            }.await()
            // Reached only if await returns without throwing; the response body is discarded.
            buyTheaterIdLD.postValue(goodsId)
        }.catch {
            when (it) {
                is ResponseException -> {
                    when (it.tag) {
                        "1002" -> {
                            // Opens the recharge page with the balance as text, so a
                            // currentBalance of 30 is passed as "30".
                            ARouter.getInstance().build("/main/mainRecharge")
                                .withString("money", "$currentBalance").navigation()
                        }
                        "1003" -> {
                            EventBusUtil.sendEvent(EventMessage(4))
                            buyTheaterIdLD.postValue("quotaTheaterOver")
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
            // Runs for every failure, including the tags handled above.
            handleError(it)
        }
    }

    fun buyTheater(goodsId: String) {
        scopeNetLife {
            Get<OnlyOneParamBean<String>?>("/yxh/buy/buyGoods") {
                setQuery("goodsId", goodsId)
            }.await()
            buyTheaterIdLD.postValue(goodsId)
        }.catch {
            when (it) {
                is ResponseException -> {
                    when (it.tag) {
                        "1002" -> {
                            // Unlike the other overload, tag 1002 does not navigate here.
                            buyTheaterIdLD.postValue("")
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
            handleError(it)
        }
    }

    fun getMyWallet() {
        // No catch is attached, so handleError is not called for wallet failures.
        scopeNetLife {
            val myWalletBean =
                Get<MyWalletBean>("/yxh/myWallet/getMyIntegral").await()
            myWalletLD.postValue(myWalletBean)
        }
    }

    /**
     *  购买活动商品
     */
    fun buyTheaterOfActivity(activityId: String, goodsId: String, shopId: String) {
        scopeNetLife {
            val ooopbi = Get<OnlyOneParamBeanInt?>("/yxh/activity/authActivityGoods") {
                setQuery("activityId", activityId)
                setQuery("goodsId", goodsId)
                setQuery("shopId", shopId)
            }.await()
            ooopbi?.let {
                // Shown only when the body is non-null; surplusNum fills the %d.
                ToastUtils.showShort("获取成功，还可获取%d个剧本", it.surplusNum)
            }
            // Posted even when the body is null.
            buyTheaterIdLD.postValue(goodsId)
        }.catch {
            handleError(it)
        }
    }

}
