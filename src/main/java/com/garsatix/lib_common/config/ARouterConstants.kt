/*
 * Holds the ARouter route paths for the app's screens, grouped under main, shop, game, common and
 * login headings, so modules can open each other's screens by a shared string instead of a class
 * reference. Each value is a compile-time const, so it is inlined into callers and can be used
 * inside annotations; changing a path means every caller and the screen that registers it must be
 * rebuilt against the same string. ARouter takes a route's group from the first path segment, so
 * the group follows the string and not the heading here: MAIN_SPLASH is in /app, and several
 * entries under the game heading are in /shop. Paths are matched as exact, case-sensitive strings.
 */
package com.garsatix.lib_common.config

/**
 * ARouter 路由地址常量
 */
object ARouterConstants {

    /**************************************************************************************************************
     * module main
     **************************************************************************************************************/
    // 启动页
    const val MAIN_SPLASH = "/app/appsplash"

    // 首页
    const val MAIN_HOME = "/main/mainHome"
    // 带私人剧本页面
    const val MAIN_BACK_ROOM = "/main/backRoom"
    // 分类
    const val MAIN_CATEGORY = "/main/category"

    //选择语音宝
    const val MAIN_CHOICE_BANK = "/main/choiceBank"

    // 充值
    const val MAIN_RECHARGE = "/main/mainRecharge"

    // 去填写微信绑定信息
    const val MAIN_WE_CHAT_BIND_INFO = "/main/weChatBindInfo"

    // 验证所有权
    const val MAIN_AUTHDM = "/main/authdm"

    // 实名认证
    const val MAIN_REAL_NAME_INFO = "/main/realNameInfo"

    // 验证通过
    const val MAIN_AUTHDMSUCCESS = "/main/authdmsuccess"

    // 去认证
    const val MAIN_PERMISSION = "/main/permission"

    // 去新建所在的门店
    const val MAIN_CREATESHOP = "/main/createshop"

    // 门店创建成功
    const val MAIN_CREATESHOPSUCCESS = "/main/createshopsuccess"

    // 选择门店类型
    const val MAIN_SELECTTYPEFORSHOP = "/main/selecttypeforshop"

    // 获取原创剧本的流程
    const val MAIN_JUBENLIST = "/main/jubenlist"

    // 原创剧本详情
    const val MAIN_JUBENDETAIl = "/main/jubendetail"

    /**
     * The path segment is not a lower-cased copy of the constant name, so searching for one will
     * not find the other. Navigation works only when the registering screen declares exactly this
     * string.
     */
    const val MAIN_ONE_KEY = "/main/onekeyoncreate"

    // 线索
    const val MAIN_XIANSUO = "/main/xiansuo"

    // 备注，或者备本，选择界面
    const val MAIN_BEIBEN = "/main/beiben"

    // 关于我们
    const val MAIN_ABOUTUS = "/main/aboutus"

    // 门店创建成功
    const val MAIN_SHOPCREATESUCCESS = "/main/shopcreatesuccess"

    // 核销页
    const val MAIN_WRITEOFF = "/main/writeoff"

    // 核销提示
    const val MAIN_WRITEOFFTIP = "/main/writeofftip"

    // 捧场教程
    const val MAIN_SHOPTEACH = "/main/shopteach"

    // 系统消息
    const val MAIN_SYS_NOTIFY = "/main/sysnotify"

    // 门店绑定云屏规则
    const val MAIN_BINDINGYPRULE = "/main/bindingyprule"

    // 选择要绑定的门店
    const val MAIN_BINDINGYPSHOP = "/main/bindingypshop"

    // 设置
    const val MAIN_SETTING = "/main/setting"

    // 媒体配置
    const val MAIN_MEDIA = "/main/media"

    // 反馈
    const val MAIN_FEEDBACK = "/main/feedback"

    // 设置签名
    const val MAIN_EDIT_SIGNATURE = "/main/editSignature"

    // 设置昵称
    const val MAIN_EDIT_NICKNAME = "/main/editNickname"

    // 提现设置签约
    const val MAIN_WITHDRAW_SIGN_SETUP = "/main/withdrawSignSetup"

    // 提现签约信息
    const val MAIN_WITHDRAW_SIGN_MODIFY = "/main/withdrawSignModify"

    // 提现设置, 无需签约
    const val MAIN_WITHDRAW_NOT_SIGN_SETUP = "/main/withdrawNotSignSetup"

    // 提现记录
    const val MAIN_WITHDRAW_RECORD = "/main/withdrawRecord"

    // 我的钱包
    const val MAIN_MY_WALLET = "/main/myWallet"

    // 我的门店信息
    const val MAIN_MY_STORE_INFO = "/main/MyStoreInfo"

    // 第三方平台绑定列表
    const val MAIN_THIRD_PARTY_BIND_PLATFORM= "/main/thirdPartyBindPlatform"

    // 修改门店信息
    const val MAIN_EDIT_STORE_INFO = "/main/EditStoreInfo"

    // 加入直播
    const val MAIN_JOIN_ROOM = "/main/joinRoom"

    // 加入门店
    const val MAIN_JOIN_STORE = "/main/joinStore"

    // 搜索门店
    const val MAIN_SEARCH_STORE = "/main/searchStore"

    /**
     * The segment is all lowercase, unlike camelCase neighbours such as /main/joinRoom. Because
     * matching is case-sensitive, the registering screen must use exactly this spelling.
     */
    const val MAIN_LOCALHOT = "/main/localhot"

    // 编辑玩家信息
    const val MAIN_EDIT_PLAYER_INFO = "/main/editPlayerInfo"

    // 编辑DM信息
    const val MAIN_EDIT_DM_INFO = "/main/editDMInfo"

    /**************************************************************************************************************
     * module shop
     **************************************************************************************************************/
    // 门店详情
    const val SHOP_SHOP_DETAIL = "/shop/shopdetail"

    // 门店dm列表
    const val SHOP_SHOP_DMLIST = "/shop/dmlist"

    // 门店粉丝群
    const val SHOP_SHOP_FANSGROUP = "/shop/fansgroup"

    // 门店管理
    const val SHOP_SHOP_MANAGER = "/shop/shopmanager"

    // 门店房间
    const val SSHOP_SHOP_ROOMS = "/shop/shoprooms"

    // 门店备本
    const val SHOP_BEIBEN_LIST = "/shop/beibenlist"

    // 申请主持
    const val SHOP_DM_REQUEST = "/shop/dmreqeust"

    // 商品详情
    const val SHOP_GOODS_DETAIL = "/shop/goodsDetail"

    // 评价列表
    const val SHOP_EVALUATE_LIST = "/shop/evaluateList"

    // 评价详情
    const val SHOP_EVALUATE_DETAIL = "/shop/evaluateDetail"

    // DM评价列表
    const val SHOP_DM_EVALUATE_LIST = "/shop/dmEvaluateList"

    /**************************************************************************************************************
     * module game
     **************************************************************************************************************/
    // 游戏界面
    const val NOR_GAME_ACTIVITY="/game/norGame"

    //Ob--游戏界面
    const val OB_GAME_ACTIVITY = "/game/ob"

    //DM--游戏界面
    const val DM_GAME_ACTIVITY = "/game/dmGame"

    //DM--游戏结算
    const val DM_GAME_SETTLEMENT = "/game/dmGameSettlement"

    //DM--选择要看的剧本
    const val DM_SETTING_THEATER = "/game/settingTheater"

    // 选择要开的流水
    const val GAME_SELECT_THEATER = "/game/selectTheater"

    // 去申请主持的店铺的所有剧本
    const val SHOP_STORE_THEATER = "/shop/storeTheater"

    // 店的额度剧本
    const val SHOP_QUOTA_THEATER = "/shop/quotaTheater"

    /**
     * This entry sits under the game heading, but its path starts with /shop. ARouter therefore
     * files it in the shop group, alongside SHOP_STORE_THEATER and SHOP_QUOTA_THEATER above,
     * whatever module hosts the screen.
     */
    const val SHOP_SEND_THEATER = "/shop/sendTheater"

    // 处理赛季本
    const val SHOP_SERIES_THEATER = "/shop/seriesTheater"

    // 处理搜索流水
    const val SHOP_SEARCH_THEATER = "/shop/searchTheater"

    // 赛季本规则
    const val SHOP_RULE_CONTENT = "/shop/shopRuleContent"

    /**************************************************************************************************************
     * module common
     **************************************************************************************************************/
    // 公用打开WebView
    const val COMMON_WEB_VIEW = "/common/webView"

    // 视频播放页面
    const val VIDEO_PLAYER = "/common/videoplay"

    /**************************************************************************************************************
     * module login
     **************************************************************************************************************/
    // 登录选择界面
    const val LOGIN_MAIN = "/login/loginMain"

    // 手机号验证码登录
    const val LOGIN_BY_PHONE = "/login/loginByPhone"

    //选择性别
    const val LOGIN_CHOOSE_GENDER = "/login/chooseGender"

    //填写昵称简介
    const val LOGIN_INPUT_NICKNAME = "/login/inputNickname"

    //绑定手机号界面
    const val LOGIN_BIND_PHONE="/login/bindPhone"

    //上传头像
    const val LOGIN_UPLOAD_AVATAR="/login/uploadAvatar"

}
