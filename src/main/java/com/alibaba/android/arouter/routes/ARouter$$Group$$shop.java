/*
 * Adds the seventeen activity routes of the "shop" group to the route map the caller passes in.
 * Each is keyed by a path string and maps to a RouteMeta naming the target class. Every entry uses
 * group "shop", a null parameter-type map, priority -1 and extra Integer.MIN_VALUE. The stored
 * path is always the key in lowercase. Lookups by a form other than the exact key, such as the
 * lowercase path, miss the mixed-case entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garsatix.lib_shop.activity.DMEvaluateListActivity;
import com.garsatix.lib_shop.activity.DMRequestActivity;
import com.garsatix.lib_shop.activity.EvaluateDetailActivity;
import com.garsatix.lib_shop.activity.EvaluateListActivity;
import com.garsatix.lib_shop.activity.GoodsDetailActivity;
import com.garsatix.lib_shop.activity.QuotaTheaterActivity;
import com.garsatix.lib_shop.activity.RuleContentActivity;
import com.garsatix.lib_shop.activity.SearchTheaterActivity;
import com.garsatix.lib_shop.activity.SendTheaterActivity;
import com.garsatix.lib_shop.activity.SeriesTheaterActivity;
import com.garsatix.lib_shop.activity.ShopBeiBenListActivity;
import com.garsatix.lib_shop.activity.ShopDetailActivity;
import com.garsatix.lib_shop.activity.ShopDmListActivity;
import com.garsatix.lib_shop.activity.ShopFansGroupActivity;
import com.garsatix.lib_shop.activity.ShopManagerActivity;
import com.garsatix.lib_shop.activity.ShopRoomsActivity;
import com.garsatix.lib_shop.activity.StoreTheaterActivity;

import java.util.Map;

/**
 * The class keeps no state, so repeated calls to loadInto write the same seventeen entries again.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  /**
   * Each put replaces any earlier value under the same key. Entries from other groups stay
   * untouched because every key here starts with "/shop/".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shop/beibenlist", RouteMeta.build(RouteType.ACTIVITY, ShopBeiBenListActivity.class, "/shop/beibenlist", "shop", null, -1, -2147483648));
    // "/shop/dmEvaluateList" and "/shop/evaluateList" are different keys for
    // DMEvaluateListActivity and EvaluateListActivity. They differ only by the "dm" prefix and its
    // capital E.
    atlas.put("/shop/dmEvaluateList", RouteMeta.build(RouteType.ACTIVITY, DMEvaluateListActivity.class, "/shop/dmevaluatelist", "shop", null, -1, -2147483648));
    atlas.put("/shop/dmlist", RouteMeta.build(RouteType.ACTIVITY, ShopDmListActivity.class, "/shop/dmlist", "shop", null, -1, -2147483648));
    // The key "/shop/dmreqeust" must be used with that exact spelling to reach DMRequestActivity.
    // It is already lowercase, so the stored path matches it.
    atlas.put("/shop/dmreqeust", RouteMeta.build(RouteType.ACTIVITY, DMRequestActivity.class, "/shop/dmreqeust", "shop", null, -1, -2147483648));
    atlas.put("/shop/evaluateDetail", RouteMeta.build(RouteType.ACTIVITY, EvaluateDetailActivity.class, "/shop/evaluatedetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/evaluateList", RouteMeta.build(RouteType.ACTIVITY, EvaluateListActivity.class, "/shop/evaluatelist", "shop", null, -1, -2147483648));
    atlas.put("/shop/fansgroup", RouteMeta.build(RouteType.ACTIVITY, ShopFansGroupActivity.class, "/shop/fansgroup", "shop", null, -1, -2147483648));
    atlas.put("/shop/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/shop/goodsdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/quotaTheater", RouteMeta.build(RouteType.ACTIVITY, QuotaTheaterActivity.class, "/shop/quotatheater", "shop", null, -1, -2147483648));
    atlas.put("/shop/searchTheater", RouteMeta.build(RouteType.ACTIVITY, SearchTheaterActivity.class, "/shop/searchtheater", "shop", null, -1, -2147483648));
    atlas.put("/shop/sendTheater", RouteMeta.build(RouteType.ACTIVITY, SendTheaterActivity.class, "/shop/sendtheater", "shop", null, -1, -2147483648));
    atlas.put("/shop/seriesTheater", RouteMeta.build(RouteType.ACTIVITY, SeriesTheaterActivity.class, "/shop/seriestheater", "shop", null, -1, -2147483648));
    // The key "/shop/shopRuleContent" targets RuleContentActivity, and the stored path is
    // "/shop/shoprulecontent".
    atlas.put("/shop/shopRuleContent", RouteMeta.build(RouteType.ACTIVITY, RuleContentActivity.class, "/shop/shoprulecontent", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopdetail", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/shop/shopdetail", "shop", null, -1, -2147483648));
    atlas.put("/shop/shopmanager", RouteMeta.build(RouteType.ACTIVITY, ShopManagerActivity.class, "/shop/shopmanager", "shop", null, -1, -2147483648));
    atlas.put("/shop/shoprooms", RouteMeta.build(RouteType.ACTIVITY, ShopRoomsActivity.class, "/shop/shoprooms", "shop", null, -1, -2147483648));
    // The key "/shop/storeTheater" opens StoreTheaterActivity. It is the last of the four
    // theater-related keys in this group.
    atlas.put("/shop/storeTheater", RouteMeta.build(RouteType.ACTIVITY, StoreTheaterActivity.class, "/shop/storetheater", "shop", null, -1, -2147483648));
  }
}
