/*
 * Abstract base declaring the id, uuid, business and timestamp fields that syncable records share.
 */
package com.sytatra.app.syncs.models

abstract class Syncable {
    abstract var id: Long
    abstract var uuid: String
    abstract var business_id: Long
    abstract var created_at : String?
    abstract var updated_at : String?
    abstract var deleted_at : String?
}
