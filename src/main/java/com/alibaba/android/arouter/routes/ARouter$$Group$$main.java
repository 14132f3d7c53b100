/*
 * Loads every activity route of the "main" group into the map the caller supplies, so that a
 * lookup by path string yields a RouteMeta naming the activity class to open. The single method
 * makes a fixed run of Map.put calls, with no branching and no state kept between calls. Each
 * entry repeats the group name "main", a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE. Map keys keep the mixed case of the route, while the path handed to
 * RouteMeta.build is the same string lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garsatix.lib_main.activity.AboutUsActivity;
import com.garsatix.lib_main.activity.AuthDmActivity;
import com.garsatix.lib_main.activity.AuthDmSuccessActivity;
import com.garsatix.lib_main.activity.BackRoomActivity;
import com.garsatix.lib_main.activity.BeiBenMeidaActivity;
import com.garsatix.lib_main.activity.BeiBenXiansuoActivity;
import com.garsatix.lib_main.activity.BeiBenZiliaoActivity;
import com.garsatix.lib_main.activity.BindingYpRuleActivity;
import com.garsatix.lib_main.activity.BindingYpShopActivity;
import com.garsatix.lib_main.activity.CategoryActivity;
import com.garsatix.lib_main.activity.ChoiceBankActivity;
import com.garsatix.lib_main.activity.EditDMInfoActivity;
import com.garsatix.lib_main.activity.EditNicknameActivity;
import com.garsatix.lib_main.activity.EditPlayerInfoActivity;
import com.garsatix.lib_main.activity.EditSignatureActivity;
import com.garsatix.lib_main.activity.EditStoreInfoActivity;
import com.garsatix.lib_main.activity.FeedBackActivity;
import com.garsatix.lib_main.activity.JoinRoomActivity;
import com.garsatix.lib_main.activity.JoinStoreActivity;
import com.garsatix.lib_main.activity.JuBenDetailActivity;
import com.garsatix.lib_main.activity.JuBenListAcitvity;
import com.garsatix.lib_main.activity.LocalHotActivity;
import com.garsatix.lib_main.activity.MainHomeActivity;
import com.garsatix.lib_main.activity.MyStoreInfoActivity;
import com.garsatix.lib_main.activity.MyWalletActivity;
import com.garsatix.lib_main.activity.OneKeyCreateActivity;
import com.garsatix.lib_main.activity.PermissionSettingActivity;
import com.garsatix.lib_main.activity.RealNameInfoActivity;
import com.garsatix.lib_main.activity.RechargeActivity;
import com.garsatix.lib_main.activity.SearchStoreActivity;
import com.garsatix.lib_main.activity.SelectTypeForShopActivity;
import com.garsatix.lib_main.activity.SettingActivity;
import com.garsatix.lib_main.activity.ShopCreateActivity;
import com.garsatix.lib_main.activity.ShopCreateSuccessActivity;
import com.garsatix.lib_main.activity.ShopRequestSuccessActivity;
import com.garsatix.lib_main.activity.ShopTeachActivity;
import com.garsatix.lib_main.activity.SysNotifyActivity;
import com.garsatix.lib_main.activity.ThirdPartyBindPlatformActivity;
import com.garsatix.lib_main.activity.WeChatBindInfoActivity;
import com.garsatix.lib_main.activity.WithdrawNotSignSetupActivity;
import com.garsatix.lib_main.activity.WithdrawRecordActivity;
import com.garsatix.lib_main.activity.WithdrawSignModifyActivity;
import com.garsatix.lib_main.activity.WithdrawSignSetupActivity;
import com.garsatix.lib_main.activity.WriteOffActivity;
import com.garsatix.lib_main.activity.WriteOffTipActivity;

import java.util.Map;

/**
 * As an IRouteGroup, the class has loadInto as its only member, and it declares no fields.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Writes 45 entries into atlas. A null atlas throws NullPointerException at the first put. An
   * entry already stored under one of these keys is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are listed in case-sensitive key order, which puts the capitalised keys first. The
    // order has no effect on lookups because no key repeats. This key is "/main/EditStoreInfo",
    // but the stored path is "/main/editstoreinfo".
    atlas.put("/main/EditStoreInfo", RouteMeta.build(RouteType.ACTIVITY, EditStoreInfoActivity.class, "/main/editstoreinfo", "main", null, -1, -2147483648));
    atlas.put("/main/MyStoreInfo", RouteMeta.build(RouteType.ACTIVITY, MyStoreInfoActivity.class, "/main/mystoreinfo", "main", null, -1, -2147483648));
    atlas.put("/main/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/main/aboutus", "main", null, -1, -2147483648));
    // "/main/authdm" and "/main/authdmsuccess" are separate keys. One being a prefix of the other
    // does not matter for an exact-match map lookup.
    atlas.put("/main/authdm", RouteMeta.build(RouteType.ACTIVITY, AuthDmActivity.class, "/main/authdm", "main", null, -1, -2147483648));
    atlas.put("/main/authdmsuccess", RouteMeta.build(RouteType.ACTIVITY, AuthDmSuccessActivity.class, "/main/authdmsuccess", "main", null, -1, -2147483648));
    atlas.put("/main/backRoom", RouteMeta.build(RouteType.ACTIVITY, BackRoomActivity.class, "/main/backroom", "main", null, -1, -2147483648));
    // "/main/beiben" opens BeiBenZiliaoActivity. Its sibling classes BeiBenMeidaActivity and
    // BeiBenXiansuoActivity are reached through "/main/media" and "/main/xiansuo" instead.
    atlas.put("/main/beiben", RouteMeta.build(RouteType.ACTIVITY, BeiBenZiliaoActivity.class, "/main/beiben", "main", null, -1, -2147483648));
    atlas.put("/main/bindingyprule", RouteMeta.build(RouteType.ACTIVITY, BindingYpRuleActivity.class, "/main/bindingyprule", "main", null, -1, -2147483648));
    atlas.put("/main/bindingypshop", RouteMeta.build(RouteType.ACTIVITY, BindingYpShopActivity.class, "/main/bindingypshop", "main", null, -1, -2147483648));
    atlas.put("/main/category", RouteMeta.build(RouteType.ACTIVITY, CategoryActivity.class, "/main/category", "main", null, -1, -2147483648));
    atlas.put("/main/choiceBank", RouteMeta.build(RouteType.ACTIVITY, ChoiceBankActivity.class, "/main/choicebank", "main", null, -1, -2147483648));
    atlas.put("/main/createshop", RouteMeta.build(RouteType.ACTIVITY, ShopCreateActivity.class, "/main/createshop", "main", null, -1, -2147483648));
    // Despite the similar wording, "/main/createshopsuccess" opens ShopRequestSuccessActivity.
    // ShopCreateSuccessActivity is registered separately under "/main/shopcreatesuccess", so
    // swapping the two keys changes which screen a caller gets.
    atlas.put("/main/createshopsuccess", RouteMeta.build(RouteType.ACTIVITY, ShopRequestSuccessActivity.class, "/main/createshopsuccess", "main", null, -1, -2147483648));
    // The whole string is lowercased for the stored path, including both capitals in a row:
    // "/main/editDMInfo" becomes "/main/editdminfo".
    atlas.put("/main/editDMInfo", RouteMeta.build(RouteType.ACTIVITY, EditDMInfoActivity.class, "/main/editdminfo", "main", null, -1, -2147483648));
    atlas.put("/main/editNickname", RouteMeta.build(RouteType.ACTIVITY, EditNicknameActivity.class, "/main/editnickname", "main", null, -1, -2147483648));
    atlas.put("/main/editPlayerInfo", RouteMeta.build(RouteType.ACTIVITY, EditPlayerInfoActivity.class, "/main/editplayerinfo", "main", null, -1, -2147483648));
    atlas.put("/main/editSignature", RouteMeta.build(RouteType.ACTIVITY, EditSignatureActivity.class, "/main/editsignature", "main", null, -1, -2147483648));
    atlas.put("/main/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/main/feedback", "main", null, -1, -2147483648));
    atlas.put("/main/joinRoom", RouteMeta.build(RouteType.ACTIVITY, JoinRoomActivity.class, "/main/joinroom", "main", null, -1, -2147483648));
    atlas.put("/main/joinStore", RouteMeta.build(RouteType.ACTIVITY, JoinStoreActivity.class, "/main/joinstore", "main", null, -1, -2147483648));
    atlas.put("/main/jubendetail", RouteMeta.build(RouteType.ACTIVITY, JuBenDetailActivity.class, "/main/jubendetail", "main", null, -1, -2147483648));
    // The key "/main/jubenlist" targets the class JuBenListAcitvity, whose name is used exactly as
    // imported.
    atlas.put("/main/jubenlist", RouteMeta.build(RouteType.ACTIVITY, JuBenListAcitvity.class, "/main/jubenlist", "main", null, -1, -2147483648));
    atlas.put("/main/localhot", RouteMeta.build(RouteType.ACTIVITY, LocalHotActivity.class, "/main/localhot", "main", null, -1, -2147483648));
    atlas.put("/main/mainHome", RouteMeta.build(RouteType.ACTIVITY, MainHomeActivity.class, "/main/mainhome", "main", null, -1, -2147483648));
    // The key "/main/mainRecharge" targets RechargeActivity. The key, not the class name, is what
    // callers must pass.
    atlas.put("/main/mainRecharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/main/mainrecharge", "main", null, -1, -2147483648));
    atlas.put("/main/media", RouteMeta.build(RouteType.ACTIVITY, BeiBenMeidaActivity.class, "/main/media", "main", null, -1, -2147483648));
    atlas.put("/main/myWallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/main/mywallet", "main", null, -1, -2147483648));
    // The key "/main/onekeyoncreate" targets OneKeyCreateActivity. It has no capitals, so key and
    // stored path are identical.
    atlas.put("/main/onekeyoncreate", RouteMeta.build(RouteType.ACTIVITY, OneKeyCreateActivity.class, "/main/onekeyoncreate", "main", null, -1, -2147483648));
    atlas.put("/main/permission", RouteMeta.build(RouteType.ACTIVITY, PermissionSettingActivity.class, "/main/permission", "main", null, -1, -2147483648));
    atlas.put("/main/realNameInfo", RouteMeta.build(RouteType.ACTIVITY, RealNameInfoActivity.class, "/main/realnameinfo", "main", null, -1, -2147483648));
    atlas.put("/main/searchStore", RouteMeta.build(RouteType.ACTIVITY, SearchStoreActivity.class, "/main/searchstore", "main", null, -1, -2147483648));
    atlas.put("/main/selecttypeforshop", RouteMeta.build(RouteType.ACTIVITY, SelectTypeForShopActivity.class, "/main/selecttypeforshop", "main", null, -1, -2147483648));
    atlas.put("/main/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/setting", "main", null, -1, -2147483648));
    // This is the other half of the pair noted at "/main/createshopsuccess": this key opens
    // ShopCreateSuccessActivity.
    atlas.put("/main/shopcreatesuccess", RouteMeta.build(RouteType.ACTIVITY, ShopCreateSuccessActivity.class, "/main/shopcreatesuccess", "main", null, -1, -2147483648));
    atlas.put("/main/shopteach", RouteMeta.build(RouteType.ACTIVITY, ShopTeachActivity.class, "/main/shopteach", "main", null, -1, -2147483648));
    atlas.put("/main/sysnotify", RouteMeta.build(RouteType.ACTIVITY, SysNotifyActivity.class, "/main/sysnotify", "main", null, -1, -2147483648));
    // The camel-case key "/main/thirdPartyBindPlatform" is stored with path
    // "/main/thirdpartybindplatform".
    atlas.put("/main/thirdPartyBindPlatform", RouteMeta.build(RouteType.ACTIVITY, ThirdPartyBindPlatformActivity.class, "/main/thirdpartybindplatform", "main", null, -1, -2147483648));
    atlas.put("/main/weChatBindInfo", RouteMeta.build(RouteType.ACTIVITY, WeChatBindInfoActivity.class, "/main/wechatbindinfo", "main", null, -1, -2147483648));
    // Each of the four withdraw keys targets the activity with the matching name. Their stored
    // paths drop every capital: "/main/withdrawNotSignSetup" becomes "/main/withdrawnotsignsetup".
    atlas.put("/main/withdrawNotSignSetup", RouteMeta.build(RouteType.ACTIVITY, WithdrawNotSignSetupActivity.class, "/main/withdrawnotsignsetup", "main", null, -1, -2147483648));
    atlas.put("/main/withdrawRecord", RouteMeta.build(RouteType.ACTIVITY, WithdrawRecordActivity.class, "/main/withdrawrecord", "main", null, -1, -2147483648));
    atlas.put("/main/withdrawSignModify", RouteMeta.build(RouteType.ACTIVITY, WithdrawSignModifyActivity.class, "/main/withdrawsignmodify", "main", null, -1, -2147483648));
    atlas.put("/main/withdrawSignSetup", RouteMeta.build(RouteType.ACTIVITY, WithdrawSignSetupActivity.class, "/main/withdrawsignsetup", "main", null, -1, -2147483648));
    // "/main/writeoff" and "/main/writeofftip" are distinct keys for WriteOffActivity and
    // WriteOffTipActivity.
    atlas.put("/main/writeoff", RouteMeta.build(RouteType.ACTIVITY, WriteOffActivity.class, "/main/writeoff", "main", null, -1, -2147483648));
    atlas.put("/main/writeofftip", RouteMeta.build(RouteType.ACTIVITY, WriteOffTipActivity.class, "/main/writeofftip", "main", null, -1, -2147483648));
    // This is the last entry. A new route in this group should use group "main", a key starting
    // "/main/" and the lowercase path, to match the pattern of the others.
    atlas.put("/main/xiansuo", RouteMeta.build(RouteType.ACTIVITY, BeiBenXiansuoActivity.class, "/main/xiansuo", "main", null, -1, -2147483648));
  }
}
