/*
 * Callback for password input: onInputFinished is required, onInputChanged is optional.
 */
package com.garsatix.lib_common.widget.view;

public abstract class OnInputListener {

    public abstract void onInputFinished(String psw);

    public void onInputChanged(String psw) {

    }
}
