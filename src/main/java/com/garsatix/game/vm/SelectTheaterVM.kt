/*
 * ViewModel for choosing a theater and managing rooms through HTTP calls. Each method starts one
 * request in a network coroutine scope, awaits its response, and posts a result to its own
 * MutableResult for the screen to observe. The containers are the only shared state, and no call
 * order is required. A post always comes after await, so if await throws, that post is skipped.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.TheaterBean
import com.kunminx.architecture.domain.message.MutableResult

class SelectTheaterVM : BaseViewModel() {
    // MutableResult 是一种可代替 LiveData 的消息分发容器，使用与 LiveData 无异，
    // 但却规避了 LiveData 的不足：数据倒灌、非 Push-Model 而无法多次收到通知等
    //剧场列表
    val theaterListLD = MutableResult<List<TheaterBean>>()
    val roomIdLD = MutableResult<String>()
    val updateLD = MutableResult<String>()
    val changeTheaterLD = MutableResult<String>()
    val changeTheaterPracticeLD = MutableResult<String>()
    val tokenLD = MutableResult<String>()
    val roomListLD = MutableResult<List<ItemRoomBean?>>()

    /**
     * 获取剧场列表
     */
    fun getTheaterList() {
        netLife {
            // The parsed list is posted unchanged, so an empty list reaches observers as empty.
            val list = Get<MutableList<TheaterBean>>("/yxh/compere/room/goods/list").await()
            theaterListLD.postValue(list)
        }
    }

    /**
     * 创建房间
     * @param goodsId String  商品id
     * @param goodsIntegral Int  商品积分
     * @param roomId String?  直播小铺 roomId
     */
    fun createRoom(goodsId: String?, goodsIntegral: Int, roomId: String?) {
        netLife {
            Post<OnlyOneParamBean<String>>("/yxh/compere/room/create") {
                // shopRoomId is sent even when roomId is null, whereas changeTheater leaves that
                // key out.
                json(
                    hashMapOf(
                        "goodsId" to goodsId,
                        "goodsIntegral" to goodsIntegral,
                        "shopRoomId" to roomId
                    )
                )
            }.await().run {
                LogUtils.d(this)
                // Only a non-null key is posted as the new room id, so a response without a key
                // notifies no one.
                this.key?.let { roomIdLD.postValue(it) }
            }
        }
    }

    /**
     * 修改价格
     */
    fun updatePrice(roomId: String, goodsIntegral: Int) {
        scopeNetLife {
            Get<NullParamBean?>("/yxh/compere/room/updateRoomIntegral") {
                setQuery("roomId", roomId)
                setQuery("integral", goodsIntegral)
            }.await()
            // The response is discarded; observers get back the roomId argument as a sign that the
            // update completed.
            updateLD.postValue(roomId)
        }
    }

    /**
     * 切换商品
     * @param goodsId String  商品id
     * @param roomId String?  房间id
     * @param value Int  商品积分
     * @param id String?  直播小铺 roomId
     */
    fun changeTheater(goodsId: String?, roomId: String?, value: Int, id: String?) {
        netLife {
            Post<OnlyOneParamBean<String>?>("/yxh/compere/room/goods/switch") {
                HashMap<String, Any?>().run {
                    this["goodsId"] = goodsId
                    this["roomId"] = roomId
                    this["goodsIntegral"] = value
                    // Null or empty ids are both left out, so passing "" sends no shopRoomId field
                    // at all.
                    if (id.isNullOrEmpty().not()) {
                        this["shopRoomId"] = id
                    }
                    json(this)
                }
            }.await()
            // The request is sent even when roomId is null, but in that case no notification is
            // posted.
            roomId?.run { changeTheaterLD.postValue(this) }
        }
    }

    /**
     * 切换商品(练习室)
     * @param goodsId String  商品id
     * @param roomId String?  房间id
     */
    fun changeTheaterPractice(goodsId: String?, roomId: String?) {
        netLife {
            Get<OnlyOneParamBean<String>?>("/yxh/practiceRoom/switchPracticeRoomGoods") {
                setQuery("goodsId", goodsId)
                // The room id posted after this call comes from the argument, not from the
                // response.
                setQuery("roomId", roomId)
            }.await()
            //此处返回的是房间id
            roomId?.run { changeTheaterPracticeLD.postValue(this) }
        }
    }

    /**
     * 重新获取token
     * @param s String  频道
     */
    fun getToken(s: String) {
        netLife {
            Post<OnlyOneParamBean<String>>("/yxh/agoral/rtcToken") {
                json(hashMapOf("channel" to s))
            }.await().run {
                LogUtils.dTag("token", key)
                // Unlike createRoom, key is posted here without a null check.
                tokenLD.postValue(key)
            }
        }
    }

    /**
     * 直播小铺房间列表
     */
    fun getRoomList() {
        scopeNetLife {
            Get<MutableList<ItemRoomBean>>("/yxh/compere/room/shop/room/list").await().run {
                // A null body is replaced by an empty ArrayList, so observers always receive a
                // list, and a null response shows up as [].
                if (this == null) {
                    roomListLD.postValue(arrayListOf())
                } else {
                    roomListLD.postValue(this)
                }
            }
        }
    }
}
