/*
 * Fills the caller's route map with the six activity routes of the "game" group. Each entry pairs
 * a path key with a RouteMeta naming the activity class to open. A call only adds or replaces
 * entries, and never removes any. Every entry passes group "game", a null parameter-type map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garsatix.game.dm.DMGameActivity;
import com.garsatix.game.dm.DMGameSettlementActivity;
import com.garsatix.game.dm.seletheater.SelectTheaterActivity;
import com.garsatix.game.dm.seletheater.SettingTheaterPriceActivity;
import com.garsatix.game.nor.NorGameActivity;
import com.garsatix.game.nor.OBGameActivity;

import java.util.Map;

public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/game/dmGame" keeps its capital G, while the stored path is "/game/dmgame". A
    // lookup of the lowercase form in this map finds no entry.
    atlas.put("/game/dmGame", RouteMeta.build(RouteType.ACTIVITY, DMGameActivity.class, "/game/dmgame", "game", null, -1, -2147483648));
    atlas.put("/game/dmGameSettlement", RouteMeta.build(RouteType.ACTIVITY, DMGameSettlementActivity.class, "/game/dmgamesettlement", "game", null, -1, -2147483648));
    atlas.put("/game/norGame", RouteMeta.build(RouteType.ACTIVITY, NorGameActivity.class, "/game/norgame", "game", null, -1, -2147483648));
    atlas.put("/game/ob", RouteMeta.build(RouteType.ACTIVITY, OBGameActivity.class, "/game/ob", "game", null, -1, -2147483648));
    atlas.put("/game/selectTheater", RouteMeta.build(RouteType.ACTIVITY, SelectTheaterActivity.class, "/game/selecttheater", "game", null, -1, -2147483648));
    // The key says "settingTheater" but the target is SettingTheaterPriceActivity. Callers must
    // pass the key as written, not a form built from the class name.
    atlas.put("/game/settingTheater", RouteMeta.build(RouteType.ACTIVITY, SettingTheaterPriceActivity.class, "/game/settingtheater", "game", null, -1, -2147483648));
  }
}
