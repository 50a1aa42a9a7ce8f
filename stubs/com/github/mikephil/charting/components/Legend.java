// A small working replacement for MPAndroidChart (com.github.mikephil.charting), written for this
// project: the library is not served here. Only what the app calls.
package com.github.mikephil.charting.components;

/** The chart's legend: a colour box and label per slice, drawn under the pie when enabled. */
public class Legend extends ComponentBase {
}
