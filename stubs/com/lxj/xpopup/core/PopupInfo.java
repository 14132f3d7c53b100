// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the options a popup is
// shown with, filled by XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean hasShadowBg = true;
    public Boolean autoDismiss = true;
    public View atView;
    public PopupPosition popupPosition;
    public boolean isCenterHorizontal = false;
    public int offsetY = 0;
    public PopupAnimation popupAnimation;
    public SimpleCallback callback;
}
