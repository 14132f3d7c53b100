/*
 * Two-state enum for text shown expanded or contracted.
 */
package com.garsatix.lib_common.widget.view.expandable;

public enum StatusType {
    STATUS_EXPAND,     //全文
    STATUS_CONTRACT    //收缩
}
