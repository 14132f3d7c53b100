// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served: the marker interface an
// activity implements to opt out of screen adaptation. There is no adaptation here, so it only
// marks.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
