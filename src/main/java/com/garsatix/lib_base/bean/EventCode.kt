/*
 * Holds named integer codes for app events such as network recovery, shop and theater binding,
 * recharge and game end, matching the Int code carried by EventMessage. Most are compile-time
 * constants in the 10001–10018 range, beside a separate small set numbered 1 to 4 for tab
 * switching, game end and home or quota refresh.
 */
package com.garsatix.lib_base.bean

object EventCode {

    // 稍后阅读
    const val READ_SYSNOTIFY = 10001

    // 接收系统通知
    const val RECEIVER_SYSNOTIFY = 10002

    // 网络恢复，尝试重新请求
    const val NET_TRAYAGAIN = 10003

    // 网络有误,进行设置网络
    const val NET_OUTLINE = 10004

    // 编辑、添加店铺
    const val EDIT_JOIN_SHOP = 10005

    // 音频进度刷新
    const val REFRESH_AUDIO_PROGRESS = 10006

    // 更新店铺信息
    const val UPDATESHOP_INFO = 10007

    //绑定成功
    const val ONE_KEY_SUCCESS = 10007

    //店铺绑定后进行选择点位

    const val DMAUTHSUCCESS_SELECTSHOP = 10008

    //局只更新剧场

    const val THEATER_AUTH_SUCCESS = 10009

    //局只更新首页剧场数据

    const val REFRESH_HOME_THEATER = 10010

    //首次下载二维码失败，跳到完善信息界面下载，绑定完成后返回这个界面下载

    const val DOWNLOADAPK_FAIL = 10011

    //绑定后跳转到绑定已有剧店，成功之后刷新剧场选择
    const val BIND_YPSHOP_SUCCESS = 10012

    //绑定之后刷新界面

    const val BIND_YPJUBEN_SUCCESS = 10013

    //充值成功，刷新数据
    const val RECHARGED_SUCCESSFULLY = 10014

    //修改银行卡信息

    const val WITHDRAW_BANK_INFO_UPDATE = 10015

    // 切换到剧场tab
    const val CODE_INTENT_THEATER_TAB = 1

    // 游戏结束
    const val CODE_FINISH_GAME = 2

    // 刷新首页订单列表
    const val CODE_REFRESH_HOME = 3

    // 刷新额度数据
    const val CODE_REFRESH_QUOTA = 4

    //dm授权或者升级线路的时候更新首页荷兰或者所选剧场字段

    const val DM_SWITCH_ROLL = 10016

    //更新首页是否所选剧场字段

    const val DM_SWITCH_SELECTROLL = 10017

    //dm线路切换完成开始游戏

    const val NOR_START_GAME = 10018


}
