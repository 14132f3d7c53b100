/*
 * Contract for reading and setting a view's expanded or contracted StatusType.
 */
package com.garsatix.lib_common.widget.view.expandable;

public interface ExpandableStatusFix {
    void setStatus(StatusType statusType);

    StatusType getStatus();
}
