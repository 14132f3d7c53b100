// Stand-in for Umeng Share (com.umeng.socialize), not served: the error every share and sign-in
// reports, because no share platform (WeChat, QQ) is available in this build.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformNotAvailableException extends Exception {
    public PlatformNotAvailableException(SHARE_MEDIA platform) {
        super(platform + " is not available: Umeng Share is not part of this build");
    }
}
