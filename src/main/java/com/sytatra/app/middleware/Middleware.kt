/*
 * Base type for checks that take a fragment and may redirect its navigation.
 */
package com.sytatra.app.middleware

import com.sytatra.app.views.fragments.BaseFragment

abstract class Middleware {
    abstract fun handle(fragment: BaseFragment)
}
