/*
 * Groups request paths for the shop features as const val strings, which Kotlin inlines at every
 * use; each is a relative path starting with /yxh and carries no host.
 */
package com.garsatix.lib_shop.api

//店铺api
object ShopApi {
    //获取我的店铺信息
    const val SHOP_SHOPMANAGER = "/yxh/my/shop/home/my"

    /**
     * Path lies under /yxh/my/shop/ alongside the other my-shop paths and ends in goods/list.
     */
    const val GET_MY_THEATER_LIST = "/yxh/my/shop/goods/list"

    /**
     * Wallet path under /yxh/myWallet, outside the shop prefixes.
     */
    const val SHOP_GET_MY_WALLET = "/yxh/myWallet/getMyIntegral"

    const val SHOP_SHOP_DETAIL = "/yxh/shop/index/getShopHomeInfo"

    //店铺公告栏广告位获取
    const val SHOP_QUOTA_AD = "/yxh/base/getAdList"

    //获取预约商品列表
    const val SHOP_QUOTA_THEATER_LIST = "/yxh/index/getBookingGoodsList"

    const val SHOP_SERIES_THEATER_DETAIL = "/yxh/mall/getSeriesGoodsPage"

    /**
     * Plain purchase path under /yxh/buy; the activity purchase path BUY_ACTIVITY_THEATER sits
     * under /yxh/activity instead.
     */
    const val BUY_THEATER = "/yxh/buy/buyGoods"

    const val SHOP_ACTIVITY_LIST_DETAIL = "/yxh/activity/getShopActivityList"

    const val THEATER_DETAIL = "/yxh/index/getGoodsInfo"

    const val BUY_ACTIVITY_THEATER = "/yxh/activity/authActivityGoods"

    //获取DM商品列表
    const val SHOP_BEIBENLIST = "/yxh/compere/goods/list"

    //获取店主房间列表
    const val SHOP_SHOPMANAGER_ROOMLIST = "/yxh/my/shop/room/list"

    //店铺绑定商品
    const val SYNC_JUBEN = "/yxh/shop/index/bindYpGoods"

    //申请成为店铺DM
    const val SHOP_REQUEST_DM = "/yxh/shop/index/applyShopCompere"

    //申请成为粉丝
    const val SHOP_REQUEST_FANS = "/yxh/index/joinShopFans"

    /**
     * Counterpart of SHOP_REQUEST_FANS on the same /yxh/index prefix, using exitShopFans where
     * that one uses joinShopFans.
     */
    const val SHOP_CANCEL_FANS = "/yxh/index/exitShopFans"
    //获取店铺DM列表
    const val SHOP_SHOPMANAGER_DMLIST = "/yxh/my/shop/compere/list"

    //获取DM申请列表
    const val SHOP_DMREQUEST_LIST = "/yxh/my/shop/compere/auth/list"

    //审核DM申请
    const val SHOP_SHOPMANAGER_EDITDM = "/yxh/my/shop/compere/auth/audit"

    //开除DM
    const val SHOP_SHOPMANAGER_CANCELDM = "/yxh/my/shop/compere/expel"

    //获取首页推荐商品
    const val HOME_THEATER_INFO = "/yxh/index/goodsList"

    //获取商城商品数据
    const val HOME_THEATER_SHOP_INFO = "/yxh/mall/getGoodsMallData"

    //搜索商品
    const val SEARCH_THEATER_LIST = "/yxh/index/searchGoodsList"

    //获取店铺粉丝列表
    const val SHOP_SHOPMANAGER_FANSLIST = "/yxh/my/shop/fans/list"

    /**
     * The three comment paths share the /yxh/comments prefix, with separate list paths for users
     * and comperes.
     */
    const val PLAYER_EVALUATE_LIST = "/yxh/comments/getUserCommentsList"

    const val DM_EVALUATE_LIST = "/yxh/comments/getCompereCommentsList"

    const val EVALUATE_DETAIL = "/yxh/comments/getCommentsInfo"
}
