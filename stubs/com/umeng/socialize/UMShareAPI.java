// Stand-in for Umeng Share (com.umeng.socialize), not served, and for the WeChat sign-in service
// behind it, which cannot be had here: WeChat counts as installed, and a WeChat sign-in
// (getPlatformInfo) answers at once with a plain stand-in WeChat account (a fixed name, no
// avatar, stand-in openid and unionid). Every other platform is not installed, and its sign-in
// reports the platform as not available.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static volatile UMShareAPI instance;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    instance = new UMShareAPI();
                }
            }
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (platform != SHARE_MEDIA.WEIXIN) {
            listener.onError(platform, ACTION_GET_PROFILE, new PlatformNotAvailableException(platform));
            return;
        }
        Map<String, String> account = new HashMap<>();
        account.put("name", "微信用户");
        account.put("iconurl", "");
        account.put("openid", "stand-in-openid");
        account.put("unionid", "stand-in-unionid");
        listener.onComplete(platform, ACTION_GET_PROFILE, account);
    }

    public void release() {
    }
}
