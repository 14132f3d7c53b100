// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the show animations the app
// picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    TranslateAlphaFromRight,
    TranslateFromTop
}
