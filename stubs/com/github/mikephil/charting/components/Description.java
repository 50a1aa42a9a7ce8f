// A small working replacement for MPAndroidChart (com.github.mikephil.charting), written for this
// project: the library is not served here. Only what the app calls.
package com.github.mikephil.charting.components;

/** The chart's description; it has no text unless set, so only the switch exists. */
public class Description extends ComponentBase {
}
