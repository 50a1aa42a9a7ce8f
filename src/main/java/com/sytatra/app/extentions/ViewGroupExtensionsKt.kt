/*
 * Collects every descendant whose tag equals the given string, searching depth first.
 */
package com.sytatra.app.extentions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun ViewGroup.findViewsByTag(tag: String): ArrayList<View> {
    val views = arrayListOf<View>()

    // A child's matching descendants are added before the child itself, and the receiver is never
    // checked.
    for (child in this.children) {
        if (child is ViewGroup) {
            views.addAll(child.findViewsByTag(tag))
        }
        if (child.tag == tag) {
            views.add(child)
        }
    }

    return views
}
