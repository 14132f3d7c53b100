package com.garsatix.game.bean

/**
id:String                      id
content:String                 聊天内容
type:String                    发送类型
sendPersonName:String          发送者名称
toPersonName:String            接收方名称
toUserId:String                接收方id
fromUserId:String              来源方id

 * */

data class Wechat(
    var id:String,
    var content:String,
    var type:String,
    var sendPersonName:String,
    var toPersonName:String,
    var toUserId:String,
    var fromUserId:String
)
