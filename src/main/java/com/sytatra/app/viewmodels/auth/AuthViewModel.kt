/*
 * Exposes the stored session container and the doclog list for that container's business as
 * LiveData, and decides whether the current user may perform each Action. The doclog query is
 * re-created through switchMap each time the container changes. Most permission checks read the
 * latest LiveData values synchronously. LiveData from asLiveData and switchMap only stays current
 * while it has an active observer, so unobserved checks see null: no user and zero doclogs.
 * Denials carry code 1 for no account, 2 for an unverified email and 3 for the pro hint.
 */
package com.sytatra.app.viewmodels.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.R
import com.sytatra.app.models.Doclog
import com.sytatra.app.models.User
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.models.permissions.Permission
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModel(application: Application) : BaseViewModel(application) {

    private val mSessionRepository = SessionRepository(application)

    private val mDoclogRepository = DoclogRepository(application)

    /**
     * The flow is collected on Dispatchers.IO, and only while this LiveData is observed.
     */
    private val _container: LiveData<SessionContainer?> = mSessionRepository.flowContainer().asLiveData(Dispatchers.IO)

    val mContainer: LiveData<SessionContainer?> = _container

    /**
     * Each new container replaces the previous doclog source. A null container or business passes
     * a null id to flowAll.
     */
    private val _doclogs: LiveData<List<Doclog>> = _container.switchMap { container ->
        mDoclogRepository.flowAll(container?.business?.id).asLiveData(Dispatchers.IO)
    }

    val mDoclog: LiveData<List<Doclog>> = _doclogs

    /**
     * These strings are resolved once, at construction, from the application context.
     */
    private val strHintAccount = mContext.getString(R.string.hint_account)
    private val strHintVerification = mContext.getString(R.string.hint_verification)
    private val strHintPro = mContext.getString(R.string.hint_pro)



    /**
     * The callback runs on the IO dispatcher, not the main thread. The result is always wrapped as
     * success, so a repository exception ends the coroutine instead of reaching the callback.
     */
    fun getContainer(response: (Result<SessionContainer?>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        response(Result.success(mSessionRepository.getContainer()))
    }

    /**
     * The default businessId is read from mAppbook at each call, not from the observed container.
     */
    fun getDoclogs(businessId: Long = mAppbook.businessId, response: (Result<List<Doclog>>) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        response(Result.success(mDoclogRepository.getAll(businessId)))
    }

    fun updateContainer(sessionContainer: SessionContainer) = viewModelScope.launch(Dispatchers.IO) {
        mSessionRepository.update(sessionContainer)
    }

    /**
     * This reads the cached LiveData value, which is null before the first emission.
     */
    fun user() : User? {
        return _container.value?.user
    }

    fun isVerified() : Boolean  {
        return _container.value?.user?.email_verified_at != null
    }

    fun isPro() : Boolean  {
        return _container.value?.purchase?.hasAccess() == true
    }

    /**
     * Sharing and print actions pass a per-document action number (2 to 8), using the same numbers
     * for invoices and estimates. Signature, attachment, reminder and password edits reuse the
     * lifetime sync gate.
     */
    fun permission(action: Action): Permission {
        return when (action) {

            // Sync
            is Action.SyncAppData -> syncPermissionInLife(action.graced)
            is Action.SyncAppDataInService -> syncPermissionInLifeInService(action.container, action.doclogs, action.graced)

            // Invoice create
            is Action.CreateInvoice -> createPermissionInInterval("Invoice", action.graced)

            // Invoice editing
            is Action.SignatureInInvoice -> syncPermissionInLife(action.graced)
            is Action.AttachmentInInvoice -> syncPermissionInLife(action.graced)
            is Action.ReminderInInvoice -> syncPermissionInLife(action.graced)
            is Action.PasswordInInvoice -> syncPermissionInLife(action.graced)

            // Invoice sharing
            is Action.SendInvoiceEmail -> onlinePermissionInLife("Invoice", action.invoice.uuid, 2)
            is Action.ShareInvoiceLink -> onlinePermissionInLife("Invoice", action.invoice.uuid, 3)
            is Action.SendInvoicePdf -> offlinePermissionInInterval("Invoice", action.invoice.uuid, 4)
            is Action.SendInvoiceReceipt -> onlinePermissionInLife("Invoice", action.invoice.uuid, 5)
            is Action.SendInvoiceReminder -> onlinePermissionInLife("Invoice", action.invoice.uuid, 6)

            // Invoice print and download
            is Action.PrintInvoice -> offlinePermissionInInterval("Invoice", action.invoice.uuid, 7)
            is Action.DownloadInvoice -> offlinePermissionInInterval("Invoice", action.invoice.uuid, 8)

            // Estimate create
            is Action.CreateEstimate -> createPermissionInInterval("Estimate", action.graced)

            // Estimate editing
            is Action.SignatureInEstimate -> syncPermissionInLife(action.graced)
            is Action.AttachmentInEstimate -> syncPermissionInLife(action.graced)
            is Action.PasswordInEstimate -> syncPermissionInLife(action.graced)

            // Estimate sharing
            is Action.SendEstimateEmail -> onlinePermissionInLife("Estimate", action.estimate.uuid, 2)
            is Action.ShareEstimateLink -> onlinePermissionInLife("Estimate", action.estimate.uuid, 3)
            is Action.SendEstimatePdf -> offlinePermissionInInterval("Estimate", action.estimate.uuid, 4)
            is Action.SendEstimateReceipt -> onlinePermissionInLife("Estimate", action.estimate.uuid, 5)
            is Action.SendEstimateReminder -> onlinePermissionInLife("Estimate", action.estimate.uuid, 6)

            // Estimate print and download
            is Action.PrintEstimate -> offlinePermissionInInterval("Estimate", action.estimate.uuid, 7)
            is Action.DownloadEstimate -> offlinePermissionInInterval("Estimate", action.estimate.uuid, 8)
        }
    }



    // # Private permissions

    private fun doclogs(): List<Doclog>? {
        return _doclogs.value
    }

    /**
     * The checks run in this order: account, verification, then pro. Non-pro users pass only when
     * both invoice and estimate create doclogs (action 1), counted over all time, are under the
     * limit. For example, 3 invoice doclogs with graced give 3 < 4 and are granted; without
     * graced, 3 < 3 fails and code 3 is returned.
     */
    private fun syncPermissionInLife(graced: Boolean = true): Permission {
        if (user() == null) return Permission(false, 1, strHintAccount)
        if (!isVerified()) return Permission(false, 2, strHintVerification)
        if (isPro()) return Permission(true)

        // A missing doclog list counts as zero, so the check grants.
        val invoicesCount = doclogs()?.count { it.docloggable_type == "Invoice" && it.docloggable_action == 1 } ?: 0
        val isInvoicesAccess = invoicesCount < if (graced) 4 else 3

        val estimatesCount = doclogs()?.count { it.docloggable_type == "Estimate" && it.docloggable_action == 1 } ?: 0
        val isEstimatesAccess = estimatesCount < if (graced) 4 else 3

        val isAccess = isInvoicesAccess && isEstimatesAccess
        if (isAccess) return Permission(true)

        return Permission(false, 3, strHintPro)
    }

    /**
     * This applies the same rules as syncPermissionInLife to the caller's container and doclogs,
     * so it does not depend on this ViewModel's LiveData being observed.
     */
    private fun syncPermissionInLifeInService(container: SessionContainer, doclogs: List<Doclog>, graced: Boolean = true): Permission {

        if (container.user == null) return Permission(false, 1, strHintAccount)
        // user is non-null here because of the previous check.
        if (container.user!!.email_verified_at == null) return Permission(false, 2, strHintVerification)
        if (container.purchase?.hasAccess() == true) return Permission(true)

        val invoicesCount = doclogs.count { it.docloggable_type == "Invoice" && it.docloggable_action == 1 }
        val isInvoicesAccess = invoicesCount < if (graced) 4 else 3
        val estimatesCount = doclogs.count { it.docloggable_type == "Estimate" && it.docloggable_action == 1 }
        val isEstimatesAccess = estimatesCount < if (graced) 4 else 3

        val isAccess = isInvoicesAccess && isEstimatesAccess
        if (isAccess) return Permission(true)

        return Permission(false, 3, strHintPro)
    }

    /**
     * This check skips the account and verification steps. Only pro status, or fewer recent create
     * doclogs of the given type, grants access.
     */
    private fun createPermissionInInterval(docloggable_type: String, graced: Boolean = false, docloggable_action: Int = 1): Permission {
        if (isPro()) return Permission(true)

        // Only doclogs created on or after the day 30 days before today count. A null created_at
        // throws on the !! operator.
        val doclogs = doclogs()?.count { doclog ->
            doclog.docloggable_type == docloggable_type
                    && doclog.docloggable_action == docloggable_action
                    && Carbon.parse(doclog.created_at!!).isEqualOrAfter(Carbon.today().subDays(30))
        } ?: 0

        // Without graced the limit is 3. For example, 2 invoices in the window gives 2 < 3 and is
        // granted, while a third blocks the next create until one ages out.
        if (doclogs < if (graced) 4 else 3) return Permission(true)

        return Permission(false, 3, strHintPro)
    }

    /**
     * This check applies per document, counting over all time.
     */
    private fun onlinePermissionInLife(
        docloggable_type: String,
        docloggable_uuid: String,
        docloggable_action: Int
    ): Permission {

        if (user() == null) return Permission(false, 1, strHintAccount)
        if (!isVerified()) return Permission(false, 2, strHintVerification)
        if (isPro()) return Permission(true)

        // The non-graced sync gate must pass first, so a free user over the sync limit is refused
        // even for a document they have never shared.
        val sync = syncPermissionInLife(graced = false)
        if (!sync.isGranted) return sync

        val doclogs = doclogs()?.count { doclog ->
            doclog.docloggable_type == docloggable_type
                    && doclog.docloggable_uuid == docloggable_uuid
                    && doclog.docloggable_action == docloggable_action
        } ?: 0

        // For example, two emails already logged for this uuid give 2 < 3 and the send is allowed.
        // After three, that document is refused.
        if (doclogs < 3) return Permission(true)

        return Permission(false, 3, strHintPro)
    }

    /**
     * No account or verification is required. Usage is counted per document, and only within the
     * last 30 days.
     */
    private fun offlinePermissionInInterval(
        docloggable_type: String,
        docloggable_uuid: String,
        docloggable_action: Int
    ): Permission {

        if (isPro()) return Permission(true)

        val doclogs = doclogs()?.count { doclog ->
            doclog.docloggable_type == docloggable_type
                    && doclog.docloggable_uuid == docloggable_uuid
                    && doclog.docloggable_action == docloggable_action
                    && Carbon.parse(doclog.created_at!!).isEqualOrAfter(Carbon.today().subDays(30))
        } ?: 0

        if (doclogs < 3) return Permission(true)

        return Permission(false, 3, strHintPro)
    }
}
