/*
 * Runs as a background coroutine job that reads settings and sets of already-notified keys from
 * Appbook and shows local push notifications for overdue invoices and expired estimates. Each
 * record gets a key built from its uuid and formatted date; a key already in the matching set is
 * skipped, and a shown one is added to it. At most three invoice and three estimate notifications
 * are shown per worker instance, since the counters live on the instance.
 */
package com.sytatra.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.models.ui.PushNotification
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Disclosure
import kotlin.math.abs

class NotificationWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    private var mAppbook = Appbook(context)
    private val mInvoiceRepository = InvoiceRepository(context)
    private val mEstimateRepository = EstimateRepository(context)

    private val invNtfLimit = 3
    private val estNtfLimit = 3
    private var invNtfCount = 0
    private var estNtfCount = 0

    override suspend fun doWork(): Result {
        // Invoice alerts need both the user setting and a non-zero businessId.
        if (mAppbook.notifyOnInvExpiresDueDate && mAppbook.businessId != 0L) {
            val invoices = mInvoiceRepository.getOverdueInvoices()
            for (invoice in invoices) {
                if (invoice.due_date != null) {
                    // Key of uuid and due date, so each overdue date is notified only once
                    val uniqId = "${invoice.uuid}:${Carbon.parse(invoice.due_date!!).format()}"
                    if (!mAppbook.pushNotificationNotifiedOverdue.contains(uniqId)) {
                        // Records past the limit are not recorded, so they stay eligible on a
                        // later run.
                        if (invNtfCount < invNtfLimit) {
                            val today = Carbon.today()
                            val date = Carbon.parse(invoice.due_date!!)
                            // This day difference feeds the message text.
                            val diffDays = today.diffInDays(date)
                            // The id is the digits 1000 followed by the absolute invoice id, so id
                            // -42 gives 100042; estimate ids start with 2000 instead. "day" gains
                            // an s only from 2 upward, so 0 and 1 both read "day".
                            val ntf = PushNotification(
                                id = "1000${abs(invoice.id)}".toLong(),
                                topic = invoice.business.uuid,
                                tag = 2006,
                                source = mAppbook.source,
                                title = "Invoice overdue!",
                                description = "The invoice ${invoice.number} overdue $diffDays day${if (diffDays >= 2) "s" else ""}.",
                                type = 1,
                                doc_type = 1,
                                doc_uuid = invoice.uuid
                            )
                            // The count rises before the notification is shown.
                            invNtfCount += 1
                            // apply changes the set in place and returns it, and assigning it back
                            // passes it through the property setter; remove then add leaves
                            // exactly one copy of the key.
                            mAppbook.pushNotificationNotifiedOverdue =
                                mAppbook.pushNotificationNotifiedOverdue.apply {
                                    remove(uniqId)
                                    add(uniqId)
                                }
                            Disclosure.displayNotification(context, ntf)
                        }
                    }
                }
            }
        }

        // Estimates go through the same steps with their own setting, set, counter and limit.
        if (mAppbook.notifyOnEstExceedsExpiryDate && mAppbook.businessId != 0L) {
            val estimates = mEstimateRepository.getExceedEstimates()
            for (estimate in estimates) {
                if (estimate.expiry_date != null) {
                    // Key of uuid and expiry date, so each expiry date is notified only once
                    val uniqId = "${estimate.uuid}:${Carbon.parse(estimate.expiry_date!!).format()}"
                    if (!mAppbook.pushNotificationNotifiedExceeds.contains(uniqId)) {
                        if (estNtfCount < estNtfLimit) {
                            val today = Carbon.today()
                            val date = Carbon.parse(estimate.expiry_date!!)
                            val diffDays = today.diffInDays(date)
                            val ntf = PushNotification(
                                id = "2000${abs(estimate.id)}".toLong(),
                                topic = estimate.business.uuid,
                                tag = 3007,
                                source = mAppbook.source,
                                title = "Estimate expired!",
                                description = "The estimate ${estimate.number} expired $diffDays day${if (diffDays >= 2) "s" else ""} ago.",
                                type = 1,
                                doc_type = 2,
                                doc_uuid = estimate.uuid
                            )
                            estNtfCount += 1
                            mAppbook.pushNotificationNotifiedExceeds =
                                mAppbook.pushNotificationNotifiedExceeds.apply {
                                    remove(uniqId)
                                    add(uniqId)
                                }
                            Disclosure.displayNotification(context, ntf)
                        }
                    }
                }
            }
        }

        // Success is returned whether or not anything was shown.
        return Result.success()
    }
}
