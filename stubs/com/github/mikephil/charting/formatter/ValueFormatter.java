// A small working replacement for MPAndroidChart (com.github.mikephil.charting), written for this
// project: the library is not served here. Only what the app calls.
package com.github.mikephil.charting.formatter;

/** Turns a slice's value into the text written on it. */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
