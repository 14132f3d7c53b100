/*
 * Enumerates three link kinds: LINK_TYPE, MENTION_TYPE and SELF.
 */
package com.garsatix.lib_common.widget.view.expandable;

public enum LinkType {
    LINK_TYPE, //链接
    MENTION_TYPE,//提到
    SELF
}
