/*
 * Holds one theater record decoded by kotlinx serialization and also marked java.io.Serializable.
 * Its authorization state lives in the mutable isAuthFlag: authTheater sets it to 1 and
 * isAuthorized reads it back. Because isAuthFlag defaults to 1, a freshly built instance already
 * counts as authorized.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so decoding tolerates any missing key; note
 * publishDescription and testStatus default to non-empty values.
 */
@Serializable
data class TheaterBean(
    val authorId: String = "",
    val createBy: String = "",
    val delFlag: Int = 0,
    val description: String = "",
    val dmHandbook: String = "",
    val hideClueNum: Int = 0,
    val id: String = "",
    val name: String = "",
    val grade: String = "",
    val poster: String = "",
    val publishDescription: String = "暂无发行商",
    val publishId: String = "",
    val roleMan: Int = 0,
    val testStatus: Int = -1,
    val roleUnknown: Int = 0,
    val roleWoman: Int = 0,
    val shelvesFlag: Int = 0,
    val status: Int = 0,
    var startPrice: Int = 0,
    val tagIds: String = "",
    val tagNames: String = "",
    val timeDuration: String = "0",//剧本时长
    val updateBy: String = "",
    var isSelected: Boolean = false,
    val usableFlag: Int = 0,
    val newVersion: String = "",
    val onlineVersion: String = "",
    val publishTime: CommonTimeBean = CommonTimeBean(),
    val authFlag: Boolean = false,
    val buyPrice: Int = 0,
    var isAuthFlag:Int = 1,//是否授权 0-未授权 1-已授权
    val authorName:String="",
    val issueTime:CommonTimeBean=CommonTimeBean(),
    val compereList:List<QuotaUserBean> = listOf(),//主持人列表
    val endTime:CommonTimeBean=CommonTimeBean(),//限定结束时间
    val endTimeNum:Long=0L,//限定结束时间
    val remainNum:Int=0,//限定剩余可购买数量
    var shopOpenEndTime:Long=0,//商城开放数量结束时间
    val authGoodsType:Int=0 //授权类型

):java.io.Serializable{
    /**
     * Updates the instance in place, and isAuthFlag takes part in equals and hashCode, so equality
     * changes after this call.
     */
    fun authTheater(){
        isAuthFlag=1
    }
    /**
     * Has no backing field, so it is not serialized and always reflects the current flag; any
     * value other than 1, such as 0, reads as false.
     */
    val isAuthorized:Boolean get(){
        return isAuthFlag==1
    }
}
