/*
 * An ArrayAdapter that always returns one shared filter, whose filtering step does no work.
 */
package com.sytatra.app.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * ArrayAdapter whose filter never narrows down the items.
 */
class NonFilterableArrayAdapter<T>(context: Context, resource: Int, val items: Array<T>) : ArrayAdapter<T>(context, resource, items) {
    private val preventedOptionFilter: Filter = object : Filter() {
        private val filterResults = FilterResults()
        // The same empty results are returned for every query, and publishResults ignores them, so
        // typed text never changes the shown list.
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {}
    }

    override fun getFilter(): Filter {
        return preventedOptionFilter
    }
}
