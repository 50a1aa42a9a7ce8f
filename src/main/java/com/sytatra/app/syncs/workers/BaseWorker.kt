/*
 * Gives every sync worker one shared base: a coroutine-based WorkManager worker that, on
 * construction, builds an Appbook and one instance of each repository, all exposed to subclasses
 * as protected fields. Subclasses such as the media worker implement doWork and call these fields
 * directly instead of creating their own.
 */
package com.sytatra.app.syncs.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.repositories.billings.PurchaseRepository
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.invoices.InvoiceRepository
import com.sytatra.app.repositories.items.ItemRepository
import com.sytatra.app.repositories.items.ItemcategoryRepository
import com.sytatra.app.repositories.items.ItemunitRepository
import com.sytatra.app.repositories.mails.MailRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.repositories.settings.PaymentoptionRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.repositories.statics.NotificationRepository
import com.sytatra.app.repositories.users.UserRepository

/**
 * Abstract, so WorkManager only instantiates concrete subclasses; the context and parameters are
 * passed straight to CoroutineWorker.
 */
abstract class BaseWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters)
{
    /**
     * Field initializers run in declaration order during construction, so all these objects exist
     * before doWork starts, and each worker run gets fresh instances. Appbook receives the
     * worker's applicationContext, while the repositories below receive the constructor's context.
     */
    protected val mAppbook = Appbook(applicationContext)
    protected val mUserRepository = UserRepository(context)
    protected val mBusinessRepository = BusinessRepository(context)
    protected val mPurchaseRepository = PurchaseRepository(context)
    protected val mSettingRepository = SettingRepository(context)
    protected val mMediaRepository = MediaRepository(context)
    protected val mPaymentoptionRepository = PaymentoptionRepository(context)
    protected val mItemcategoryRepository = ItemcategoryRepository(context)
    protected val mItemunitRepository = ItemunitRepository(context)
    protected val mItemRepository = ItemRepository(context)
    protected val mClientRepository = ClientRepository(context)
    protected val mEstimateRepository = EstimateRepository(context)
    protected val mInvoiceRepository = InvoiceRepository(context)
    protected val mMailRepository = MailRepository(context)
    protected val mDoclogRepository = DoclogRepository(context)
    protected val mNotificationRepository = NotificationRepository(context)
}
