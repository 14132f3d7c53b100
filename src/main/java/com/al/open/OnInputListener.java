/*
 * Callback base; subclasses must handle finished input text.
 */
package com.al.open;

public abstract class OnInputListener {

    /**
     * Does nothing by default; override to observe each change.
     */
    public void onInputChanged(String s) {

    }

    public abstract void onInputFinished(String text);
}
