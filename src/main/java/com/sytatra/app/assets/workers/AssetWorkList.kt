/*
 * Exposes one compile-time string constant, "asset", as a single shared name.
 */
package com.sytatra.app.assets.workers

object AssetWorkList {
    const val GROUP = "asset"
}
