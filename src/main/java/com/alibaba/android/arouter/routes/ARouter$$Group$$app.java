/*
 * Registers the single "app" group route, so that looking up "/app/appsplash" in the route map
 * yields a RouteMeta that opens SplashActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garsatix.yuyy.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is already all lowercase, so it matches the stored path exactly.
    atlas.put("/app/appsplash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/appsplash", "app", null, -1, -2147483648));
  }
}
