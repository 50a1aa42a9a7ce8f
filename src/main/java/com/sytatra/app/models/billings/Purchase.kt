/*
 * Stores one billing purchase as a Room row in "purchases", synced through Syncable. status()
 * derives a subscription status from expired_at, payment_state and auto_renew. hasAccess()
 * combines that status with the valid flag and the access status group. Action pairs a PackageUi
 * with the active purchase for each choice the UI can offer.
 */
package com.sytatra.app.models.billings

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sytatra.app.models.ui.PackageUi
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson

@Entity(tableName = "purchases")
data class Purchase(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var owner_id: Long,
    var package_name: String,
    var product_type: Int,
    var product_sku: String,
    var promotion_type: Int?,
    var promotion_code: String?,
    var purchase_method: Int,
    var purchase_token: String,
    var latest_order_id: String,
    var acknowledgement_state: Int,
    var payment_state: Int?,
    var cancelled_at: String?,
    var cancel_reason: Int?,
    var started_at: String?,
    var expired_at: String?,
    var auto_renew: Boolean = false,
    var valid: Boolean = true,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable() {
    @Ignore override var business_id: Long = 0
    companion object {
        const val model = "Purchase"
        const val table = "purchases"
        const val PURCHASE_METHOD_GOOGLE_PAY: Int = 1
        const val PROMOTION_ONE_TIME: Int = 0
        const val PROMOTION_VANITY: Int = 1
        const val PAYMENT_STATE_PENDING: Int = 0
        const val PAYMENT_STATE_RECEIVED: Int = 1
        const val PAYMENT_STATE_FREE_TRIAL: Int = 2
        const val PAYMENT_STATE_PENDING_DEFERRED: Int = 3
        const val ACKNOWLEDGEMENT_STATE_UNACKNOWLEDGED: Int = 0
        const val ACKNOWLEDGEMENT_STATE_ACKNOWLEDGED: Int = 1

        /**
         * These are the codes status() returns; statusGroupHasAccess() counts the first three as
         * granting access.
         */
        const val STATUS_GRACED: Int = 0
        const val STATUS_ACTIVE: Int = 1
        const val STATUS_CANCELLED: Int = 2
        const val STATUS_PAUSED: Int = 3
        const val STATUS_HOLD: Int = 4
        const val STATUS_EXPIRED: Int = 5

        fun statusGroupHasAccess(): List<Int> {
            return listOf(STATUS_GRACED, STATUS_ACTIVE, STATUS_CANCELLED)
        }

        fun statusGroupHasNotAccess(): List<Int> {
            return listOf(STATUS_PAUSED, STATUS_HOLD, STATUS_EXPIRED)
        }
    }

    /**
     * Every variant except Subscribe also carries the active purchase, since only Subscribe
     * applies when there is none.
     */
    sealed class Action {
        data class Upgrade(var packageUi: PackageUi, var activePurchase: Purchase): Action()
        data class Manage(var packageUi: PackageUi, var activePurchase: Purchase): Action()
        data class Fix(var packageUi: PackageUi, var activePurchase: Purchase): Action()
        data class Downgrade(var packageUi: PackageUi, var activePurchase: Purchase): Action()
        data class Subscribe(var packageUi: PackageUi): Action()
        data class Resubscribe(var packageUi: PackageUi, var activePurchase: Purchase): Action()
    }

    /**
     * A future expiry with payment_state 1 and auto_renew false gives STATUS_CANCELLED, which
     * still has access. A past expiry with a pending state and auto_renew true gives STATUS_HOLD.
     * Any combination not matched falls through to STATUS_EXPIRED, such as a future expiry with a
     * pending state and auto_renew false, or a null payment_state.
     */
    fun status(): Int {
        // Returning early here keeps the forced unwrap below from failing on a missing expiry.
        if (expired_at === null) return STATUS_EXPIRED

        val expirationDate = Carbon.parse(expired_at!!)
        // If the parsed date is neither future nor past, both branches are skipped and the result
        // is STATUS_EXPIRED.
        if (expirationDate.isFuture()) {
            if (payment_state == PAYMENT_STATE_RECEIVED || payment_state == PAYMENT_STATE_FREE_TRIAL) {
                if (auto_renew) {
                    return STATUS_ACTIVE
                } else {
                    return STATUS_CANCELLED
                }
            } else if (payment_state == PAYMENT_STATE_PENDING || payment_state == PAYMENT_STATE_PENDING_DEFERRED) {
                if (auto_renew) {
                    return STATUS_GRACED
                }
            }
        } else if (expirationDate.isPast()) {
            if (payment_state == PAYMENT_STATE_PENDING || payment_state == PAYMENT_STATE_PENDING_DEFERRED) {
                if (auto_renew) {
                    return STATUS_HOLD
                }
            } else if (payment_state == PAYMENT_STATE_RECEIVED || payment_state == PAYMENT_STATE_FREE_TRIAL) {
                if (auto_renew) {
                    return STATUS_PAUSED
                }
            } else if (payment_state === null && !auto_renew) {

            }
        }

        return STATUS_EXPIRED
    }


    /**
     * A row with valid false never has access, whatever its status.
     */
    fun hasAccess(): Boolean {
        return valid && statusGroupHasAccess().contains(status())
    }

    fun isAcknowledged(): Boolean {
        return this.acknowledgement_state == ACKNOWLEDGEMENT_STATE_ACKNOWLEDGED

    }

    /**
     * Gson serializes the declared fields of the runtime class, including the nullable ones.
     */
    override fun toString(): String {
        return gson().toJson(this, this.javaClass)
    }
}
