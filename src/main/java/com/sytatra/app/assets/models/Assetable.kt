/*
 * Base type for entities keyed by id and uuid, with nullable timestamps.
 */
package com.sytatra.app.assets.models

@Suppress("PROPERTY_HIDES_JAVA_FIELD")
abstract class Assetable {

    abstract var id: Long
    abstract var uuid: String
    abstract var created_at: String?
    abstract var updated_at: String?
    abstract var deleted_at: String?

}
