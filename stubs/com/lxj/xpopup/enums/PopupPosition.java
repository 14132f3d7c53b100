// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: where an attached popup goes
// relative to its view (without one it goes below, or above when there is no room below).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top
}
