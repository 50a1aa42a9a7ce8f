/*
 * Persists named settings (Estimate, Invoice, Tax, Discount, Localize) through the syncable base
 * repository and keeps appbook in step with the Localize setting. The create and update hooks fill
 * a Localize setting's missing amount and currency formats from appbook. The created and updated
 * hooks then push its localize values into appbook, and the deleted hook clears them. Deleting an
 * Invoice or Estimate setting also deletes its watermark image media. getOrCreateByName returns
 * the stored setting for a business or builds one with default content; for Estimate and Invoice
 * that content needs a template, a table and a color to be present already.
 */
package com.sytatra.app.repositories.settings

import android.content.Context

import com.sytatra.app.models.Setting
import com.sytatra.app.models.settings.DiscountSetting
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.models.settings.LocalizeSetting
import com.sytatra.app.models.settings.SettingContent
import com.sytatra.app.models.settings.TaxSetting
import com.sytatra.app.models.subs.Design
import com.sytatra.app.repositories.SyncableBaseRepository
import com.sytatra.app.repositories.designs.ColorRepository
import com.sytatra.app.repositories.designs.TableRepository
import com.sytatra.app.repositories.designs.TemplateRepository
import com.sytatra.app.repositories.ids.IdRepository
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.syncs.daos.SyncableDao
import com.sytatra.app.utils.Helper

class SettingRepository(private val context: Context) : SyncableBaseRepository<Setting>(context) {

    // table name
    override val table = "settings"

    // model name
    override val model = "Setting"

    // dao
    override val dao = appdatabase.settingDao() as SyncableDao<Setting>

    // media repository
    private val mMediaRepository = MediaRepository(context)

    /* Creating */
    override suspend fun creating(entity: Setting, record: Boolean): Setting {

        // Localize
        if (entity.name == "Localize") {
            // A setting named Localize must hold LocalizeSetting content, otherwise this cast
            // throws ClassCastException.
            val content = (entity.content as LocalizeSetting)
            // Only missing formats are filled: a null amount_format takes appbook.amountFormat,
            // while a value that is already set is kept.
            content.localize.amount_format = content.localize.amount_format ?: appbook.amountFormat
            content.localize.currency_format = content.localize.currency_format ?: appbook.currencyFormat
            entity.content = content
        }

        // Return
        return entity
    }


    /* Created */
    override suspend fun created(entity: Setting, record: Boolean) {
        // Pushes the saved Localize values into appbook; any other setting name leaves appbook
        // untouched.
        patchAppbook(entity)
    }


    /* Updating */
    override suspend fun updating(entity: Setting, record: Boolean): Setting {

        // Localize
        if (entity.name == "Localize") {
            // Same filling as on create, so an update that leaves a format null gets appbook's
            // value rather than keeping null.
            val content = (entity.content as LocalizeSetting)
            content.localize.amount_format = content.localize.amount_format ?: appbook.amountFormat
            content.localize.currency_format = content.localize.currency_format ?: appbook.currencyFormat
            entity.content = content
        }

        // Return
        return entity
    }


    /* Updated */
    override suspend fun updated(entity: Setting, record: Boolean) {
        // Keeps appbook matching an edited Localize setting.
        patchAppbook(entity)
    }


    /* Deleting */
    override suspend fun deleting(entity: Setting, record: Boolean): Setting {

        // Invoice setting
        if (entity.name == "Invoice") {
            // An absent watermark or image yields a null uuid, which is passed on as is together
            // with record.
            val uuid = (entity.content as InvoiceSetting).design.watermark?.image?.uuid;
            mMediaRepository.deleteByUuid(uuid, record)
        }

        // Estimate setting
        if (entity.name == "Estimate") {
            val uuid = (entity.content as EstimateSetting).design.watermark?.image?.uuid;
            mMediaRepository.deleteByUuid(uuid, record)
        }

        // Return
        return entity
    }


    /* Deleted */
    override suspend fun deleted(entity: Setting, record: Boolean) {
        // Removing the Localize setting also clears appbook's localize values, undoing what
        // patchAppbook set.
        clearAppbook(entity)
    }


    /* Get or create a default setting by name */
    suspend fun getOrCreateByName(name: String, business_id: Long = appbook.businessId): Setting {

        // Existing setting
        appdatabase.settingDao().getByName(business_id, name)?.let { return it }

        // Create
        return Setting(
            id = IdRepository(context).nextId(11).toLong(),
            uuid = Helper.uuid(),
            business_id = business_id,
            name = name,
            content = getDefaultContent(name),
        ).apply { create(this) }
    }

    /* Get default content */
    private suspend fun getDefaultContent(setting_name: String): SettingContent {

        // Only reached when no stored setting exists. Any name outside these five throws, so
        // getOrCreateByName fails for such a name.
        return when (setting_name) {
            "Estimate" -> EstimateSetting.default(context, getDefaultDesign())
            "Invoice" -> InvoiceSetting.default(context, getDefaultDesign())
            "Tax" -> TaxSetting.default()
            "Discount" -> DiscountSetting.default()
            "Localize" -> LocalizeSetting.default()
            else -> throw Exception("Unsupported setting field name.")
        }
    }

    /* Get a default design */
    private suspend fun getDefaultDesign(): Design {

        // Each lookup may return null, for instance before templates, tables or colors have been
        // synced.
        val template = TemplateRepository(context).getFallbackOrFirst()
        val table = TableRepository(context).getFallbackOrFirst()
        val color = ColorRepository(context).getFallbackOrFirst()

        // One missing part is enough to stop, so a default Estimate or Invoice design is never
        // built with a null field.
        if (template == null || table == null || color == null) {
            throw Exception("Doesn't have a template. Please, sync with server.")
        }

        return Design(
            template = template,
            table = table,
            color = color
        )
    }

    /* Patch appbook */
    private fun patchAppbook(setting: Setting) {
        // Only Localize affects appbook; every other name falls to the empty branch.
        when (setting.name) {
            "Localize" -> (setting.content as LocalizeSetting).localize.let {
                appbook.patchLocalize(it)
            }
            else -> {}
        }
    }

    /* Clear appbook */
    private fun clearAppbook(setting: Setting) {
        when (setting.name) {
            "Localize" -> appbook.clearLocalize()
            else -> {}
        }
    }
}
