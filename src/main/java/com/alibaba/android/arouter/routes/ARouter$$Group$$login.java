/*
 * Registers the six activity routes of the "login" group in the route map the caller supplies.
 * Only the key, target class and path differ from entry to entry. Each entry shares group "login",
 * a null parameter-type map, priority -1 and extra Integer.MIN_VALUE. Each key is the lowercase
 * path with its original capitals kept.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garsatix.login.activity.ChooseGenderActivity;
import com.garsatix.login.activity.InputNicknameActivity;
import com.garsatix.login.activity.LoginActivity;
import com.garsatix.login.activity.LoginBindPhoneActivity;
import com.garsatix.login.activity.LoginByPhoneActivity;
import com.garsatix.login.activity.UploadAvatarActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/login/bindPhone" targets LoginBindPhoneActivity, and its stored path becomes
    // "/login/bindphone".
    atlas.put("/login/bindPhone", RouteMeta.build(RouteType.ACTIVITY, LoginBindPhoneActivity.class, "/login/bindphone", "login", null, -1, -2147483648));
    atlas.put("/login/chooseGender", RouteMeta.build(RouteType.ACTIVITY, ChooseGenderActivity.class, "/login/choosegender", "login", null, -1, -2147483648));
    atlas.put("/login/inputNickname", RouteMeta.build(RouteType.ACTIVITY, InputNicknameActivity.class, "/login/inputnickname", "login", null, -1, -2147483648));
    atlas.put("/login/loginByPhone", RouteMeta.build(RouteType.ACTIVITY, LoginByPhoneActivity.class, "/login/loginbyphone", "login", null, -1, -2147483648));
    // The key "/login/loginMain" targets LoginActivity, not a class named after the key. Its
    // RouteMeta path is "/login/loginmain".
    atlas.put("/login/loginMain", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginmain", "login", null, -1, -2147483648));
    atlas.put("/login/uploadAvatar", RouteMeta.build(RouteType.ACTIVITY, UploadAvatarActivity.class, "/login/uploadavatar", "login", null, -1, -2147483648));
  }
}
