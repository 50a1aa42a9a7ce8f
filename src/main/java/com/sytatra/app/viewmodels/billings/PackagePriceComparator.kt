/*
 * Orders PackageUi items by their price, ascending, using compareValues, so sorting with it puts
 * the lowest price first.
 */
package com.sytatra.app.viewmodels.billings

import com.sytatra.app.models.ui.PackageUi

internal class PackagePriceComparator : Comparator<PackageUi> {
    override fun compare(left: PackageUi, right: PackageUi): Int {
        return compareValues(
            left.price,
            right.price,
        )
    }
}
