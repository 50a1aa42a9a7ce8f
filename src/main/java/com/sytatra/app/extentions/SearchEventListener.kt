/*
 * Callbacks for a search view's expand, collapse, submit and text-change events.
 */
package com.sytatra.app.extentions

import androidx.appcompat.widget.SearchView

interface SearchEventListener {
    fun onExpand(searchView: SearchView)
    fun onCollapse(searchView: SearchView)
    fun onSubmit(query: String?)
    fun onChange(query: String?)
}
