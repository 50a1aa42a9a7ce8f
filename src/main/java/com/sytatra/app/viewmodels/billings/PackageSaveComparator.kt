/*
 * Orders PackageUi items by their save value, ascending, using compareValues, so sorting with it
 * puts the smallest saving first.
 */
package com.sytatra.app.viewmodels.billings

import com.sytatra.app.models.ui.PackageUi

internal class PackageSaveComparator : Comparator<PackageUi> {
    override fun compare(left: PackageUi, right: PackageUi): Int {
        return compareValues(
            left.save,
            right.save,
        )
    }
}
