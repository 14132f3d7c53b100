package com.garsatix.lib_main.api

/**模块常量*/
object MainApi {

    /*个人中心*/
    //用户信息
    const val MY_USER_INFO = "/yxh/mine/user/getMineUserInfo"

    //更新用户信息
    const val MY_UPDATE_PLAYER_INFO = "/yxh/mine/user/updateUserInfo"

    //更新主播信息
    const val MY_UPDATE_DM_INFO = "/yxh/mine/user/updateCompereInfo"

    //用户反馈
    const val SUBMIT_FEEDBACK = "/yxh/feedback/submit"

    //消息通知列表
    const val GET_NOTIFYLIST = "/yxh/message/list"

    //通知阅读数量
    const val GET_NOTIFYNUM = "/yxh/message/unread/num"

    //通知点击
    const val NOTIFY_CLICK = "/yxh/message/click"


    /*shop*/
    /**获取店铺列表信息*/
    const val SHOP_INDEX_SHOP = "/yxh/shop/index/getHomeShopList"

    /**从店铺列表进入首页店铺*/
    const val INDEX_SHOP_BY_SHOP_LIST = "/yxh/index/indexShopByShopList"

    /**查询认证信息*/
    const val CERTIFICATION_QUERY = "/yxh/auth/certification/query"

    /**创建店铺*/
    const val CREATE_SHOP = "/yxh/shop/index/createShop"

    /**绑定店铺校验并创建店铺*/
    const val BINDING_CREATESHOP = "/yxh/shop/index/checkCodeAndCreateYpShop"

    /**老板一键创建店铺*/
    const val ONEKEY_CREATE = "/yxh/shop/index/oneClickCreateShop"

    /**老板一键创建校验code*/
    const val ONEKEYCODE_CHECK = "/yxh/shop/index/checkOneClickCreateYpShopCode"

    /**一键创建店铺引导图*/
    const val ONEKEY_GUIDE = "/yxh/base/guideImgInfo"

    /**待发起注销时发送验证码*/
    const val CANCEL_LOGIN_SEND_CODE = "/yxh/auth/sendCode"

    /**我要注销场景登录*/
    const val CANCEL_LOGIN = "/yxh/auth/cancelLogin"

    /**发送绑定店铺验证码*/
    const val SEND_BIND_CODE = "/yxh/shop/index/sendCode"

    /**店铺搜索*/
    const val SEARCH_STORE_RESULT = "/yxh/shop/index/shopNameByCodePageList"


    /*mine*/
    /**D币余额*/
    const val GET_MY_WALLET = "/yxh/myWallet/getMyIntegral"

    /**获取我的活动信息*/
    const val MY_ACTIVITY_FLAG = "/yxh/index/getMyActivityInfo"

    /**获取广告配置*/
    const val MY_INFO_AD = "/yxh/base/getAdList"

    /**实名认证-获取认证信息*/
    const val MY_REAL_NAME_AUTH_INFO = "/yxh/mine/user/userCertificationInfo"

    /**第三方绑定服务状态*/
    const val MY_THIRD_BINDING_INFO = "/yxh/mine/user/thirdBindingInfo"

    /**绑定微信*/
    const val MY_BINDING_THIRD = "/yxh/mine/user/bindingThird"

    /**解绑微信*/
    const val MY_WE_CHAT_UNBIND = "/yxh/mine/user/unBundlingWx"

    /**我的分类商品列表*/
    const val MY_CATEGORYGOODS = "/yxh/mall/getAllGoodsPage"

    /**商品标签配置列表*/
    const val MY_TAGSLIST = "/yxh/mall/getGoodsTagConfigList"

    /**离开店铺*/
    const val MY_LEAVE_STORE = "/yxh/mine/user/leaveShop/"

    /**我的线索列表*/
    const val MY_XIANSUOLIST = "/yxh/compere/goods/clue/list"

    /**我的线下商品*/
    const val MY_LOCALHOST = "/yxh/mall/getOfflineGoodsPage"

    /**我的线索列表地址*/
    const val MY_BEIBENADDRESSLIST = "/yxh/compere/goods/clue/address"

    /**我的线索列表轮询*/
    const val MY_XIANSUOROUND = "/yxh/compere/goods/clue/round"

    /**我的线索列表流播*/
    const val MY_BEIBENFLOWLIST = "/yxh/compere/goods/clue/flows"

    /**我的商品媒体资源*/
    const val MY_BEIBENMEDIA = "/yxh/compere/goods/media"

    /**我的脚本列表*/
    const val MY_JUBENLIST = "/yxh/compere/goods/manual/list"

    /**我的脚本详情*/
    const val MY_JUBENDETAIL = "/yxh/compere/goods/manual/info"

    /**房间内角色离线数据*/
    const val GAMING_ROOM_INFO = "/yxh/player/room/getRoomRoleOfflineData/"

    /**退出登录*/
    const val USER_OUT_LOGIN = "/yxh/auth/outLogin"

    /**刷新token*/
    const val REFRESH_TOKEN = "/yxh/auth/refreshToken"

    /**刷新IM token*/
    const val REFRESH_IM_TOKEN = "/yxh/agoral/yxToken"

    /**提现首页-数据及协议*/
    const val WITHDRAW_SIGN_INFO = "/yxh/myWallet/getUserBankInfo"

    /**提现首页-保存银行账户信息*/
    const val WITHDRAW_SAVE_ACCOUNT = "/yxh/myWallet/saveUserBankInfo"

    /**提现首页-获取银行列表*/
    const val BANK_LIST = "/yxh/myWallet/getBankList"

    /**提现首页-获取验证码*/
    const val WITHDRAW_GET_CODE = "/yxh/myWallet/requestCode"

    /**提现首页-提现申请*/
    const val WITHDRAW_USER_APPLY = "/yxh/myWallet/userWithdrawCash"

    /**提现首页-提现记录*/
    const val WITHDRAW_RECORD_LIST = "/yxh/myWallet/getUserWithdrawCashInfo"

    /**更新店铺信息*/
    const val UPDATE_SHOP = "/yxh/my/shop/home/my/edit"

    /**会员中心-修改店铺*/
    const val MY_EDIT_MY_STORE = "/yxh/my/shop/home/my/edit"

    /**账户记录-积分流水*/
    const val GET_MONEY_DETAIL = "/yxh/myWallet/getUserIntegralLog"

    /**提现首页-获取身份证信息*/
    const val WITHDRAW_GET_ID_CARD_INFO = "/yxh/myWallet/getIdCardInfo"

    /**提现首页-保存身份证信息*/
    const val WITHDRAW_SAVE_CARD_INFO = "/yxh/myWallet/saveUserIdCardInfo"

    /**提现首页-更新零售账户信息*/
    const val WITHDRAW_UPDATE_ACCOUNT = "/yxh/myWallet/updateRetailInfo"

    /**提现首页-提交零售账户信息*/
    const val WITHDRAW_ACCOUNT_SUBMIT = "/yxh/myWallet/retailSubmit"

    /**主播申请-提交申请信息*/
    const val POST_SUBMIT_APPLY_INFO = "/yxh/my/apply/dm/submit"

    /**主播申请-获取渠道信息*/
    const val GET_CHANNEL_LIST = "/yxh/my/apply/dm/source/list"

    /**主播申请-获取店铺列表*/
    const val GET_SHOP_LIST = "/yxh/my/apply/dm/getShopList"

    /**充值-创建充值订单*/
    const val CREATE_ORDER = "/yxh/pay/wechat/createOrderLog"

    /**主播收入流水*/
    const val GET_RECEIVE_MONEY_DETAIL = "/yxh/myWallet/getCompereMoneyLog"

    /**充值-兑换虚拟币*/
    const val GET_EXCHANGE_VIRTUAL_COIN = "/yxh/buy/exchangeIntegral"

    /**更新App*/
    const val UPDATE_APP = "/yxh/index/appVersionInfo"

}
