// Stand-in for XPopupExt (com.lxj.xpopupext), not served by any registry: what the time picker
// reports.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    /** The picked date changed while scrolling. */
    void onTimeChanged(Date date);

    /** The confirm button was tapped; view is that button. */
    void onTimeConfirm(Date date, View view);

    void onCancel();
}
