/*
 * Adds the two activity routes of the "common" group to the route map the caller passes in. Each
 * entry is keyed by its path string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garsatix.lib_common.activity.VideoPlayActivity;
import com.garsatix.lib_common.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/videoplay", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/common/videoplay", "common", null, -1, -2147483648));
    // The key keeps the camel case of "/common/webView", but the path stored in the RouteMeta is
    // "/common/webview". Map lookups need the exact key string.
    atlas.put("/common/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/webview", "common", null, -1, -2147483648));
  }
}
