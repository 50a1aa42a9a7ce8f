/*
 * Defines the app's single Room database: the annotations list the entity tables, the converters
 * that turn nested or list-valued fields into column values, and the schema version, while the
 * abstract accessors give each DAO for Room to implement. Callers get the one shared instance
 * through getInstance, which builds it lazily under a lock with the application context. When Room
 * first creates the database file, a callback launches a coroutine on the IO dispatcher that
 * fetches the instance again and hands it to Populate, so the seed data arrives shortly after the
 * first open rather than before it.
 */
package com.sytatra.app.bootstrap

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.sytatra.app.assets.daos.AssetDao
import com.sytatra.app.assets.db.Populate
import com.sytatra.app.config.App
import com.sytatra.app.daos.BusinessDao
import com.sytatra.app.daos.ClientDao
import com.sytatra.app.daos.DoclogDao
import com.sytatra.app.daos.EstimateDao
import com.sytatra.app.daos.InvoiceDao
import com.sytatra.app.daos.ItemDao
import com.sytatra.app.daos.ItemcategoryDao
import com.sytatra.app.daos.ItemunitDao
import com.sytatra.app.daos.MailDao
import com.sytatra.app.daos.MediaDao
import com.sytatra.app.daos.PaymentoptionDao
import com.sytatra.app.daos.SettingDao
import com.sytatra.app.daos.UserDao
import com.sytatra.app.daos.billings.ProductDao
import com.sytatra.app.daos.billings.PurchaseDao
import com.sytatra.app.daos.designs.BannerDao
import com.sytatra.app.daos.designs.ButtonDao
import com.sytatra.app.daos.designs.ColorDao
import com.sytatra.app.daos.designs.LogoDao
import com.sytatra.app.daos.designs.TableDao
import com.sytatra.app.daos.designs.TemplateDao
import com.sytatra.app.daos.designs.WatermarkDao
import com.sytatra.app.daos.statics.NotificationDao
import com.sytatra.app.daos.statics.SessionDao
import com.sytatra.app.daos.statics.TokenDao
import com.sytatra.app.daos.utils.IdDao
import com.sytatra.app.syncs.daos.CloneDao
import com.sytatra.app.syncs.daos.HistoryDao
import com.sytatra.app.syncs.daos.PullDao
import com.sytatra.app.syncs.daos.SyncDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.room.Database
import androidx.room.TypeConverters
import com.sytatra.app.assets.models.Asset
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Doclog
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Item
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.models.Itemunit
import com.sytatra.app.models.Mail
import com.sytatra.app.models.Media
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.Setting
import com.sytatra.app.models.User
import com.sytatra.app.models.billings.Product
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.models.conveters.BannerConverter
import com.sytatra.app.models.conveters.BenefitConverter
import com.sytatra.app.models.conveters.BusinessConverter
import com.sytatra.app.models.conveters.ButtonConverter
import com.sytatra.app.models.conveters.CarbonConverter
import com.sytatra.app.models.conveters.ClientConverter
import com.sytatra.app.models.conveters.ColorConverter
import com.sytatra.app.models.conveters.ContentSettingConverter
import com.sytatra.app.models.conveters.DesignConverter
import com.sytatra.app.models.conveters.DiscountConverter
import com.sytatra.app.models.conveters.DiscountSettingConverter
import com.sytatra.app.models.conveters.DividerConverter
import com.sytatra.app.models.conveters.EarlydiscountConverter
import com.sytatra.app.models.conveters.ExceptionConverter
import com.sytatra.app.models.conveters.JsonElementConverter
import com.sytatra.app.models.conveters.LabelConverter
import com.sytatra.app.models.conveters.LatefeeConverter
import com.sytatra.app.models.conveters.ListAttachmentConverter
import com.sytatra.app.models.conveters.ListBannerConverter
import com.sytatra.app.models.conveters.ListLineitemConverter
import com.sytatra.app.models.conveters.ListLongConverter
import com.sytatra.app.models.conveters.ListOtherchargeConverter
import com.sytatra.app.models.conveters.ListPaymentConverter
import com.sytatra.app.models.conveters.ListPaymentoptionConverter
import com.sytatra.app.models.conveters.ListReminderConverter
import com.sytatra.app.models.conveters.ListStringConverter
import com.sytatra.app.models.conveters.LogoConverter
import com.sytatra.app.models.conveters.MediaConverter
import com.sytatra.app.models.conveters.ScaleConverter
import com.sytatra.app.models.conveters.ShippingAddressConverter
import com.sytatra.app.models.conveters.SignatureConverter
import com.sytatra.app.models.conveters.TableConverter
import com.sytatra.app.models.conveters.TaxConverter
import com.sytatra.app.models.conveters.TaxSettingConverter
import com.sytatra.app.models.conveters.TemplateConverter
import com.sytatra.app.models.conveters.UtilsCurrencyConverter
import com.sytatra.app.models.conveters.WatermarkConverter
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Button
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.designs.Template
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.statics.Notification
import com.sytatra.app.models.statics.Session
import com.sytatra.app.models.statics.Token
import com.sytatra.app.syncs.models.Clone
import com.sytatra.app.syncs.models.History
import com.sytatra.app.syncs.models.Pull
import com.sytatra.app.syncs.models.Sync

/**
 * Each listed entity becomes a table. Changing this list or any entity's columns requires raising
 * App.DB_VERSION, or Room rejects the existing file on open; because the builder adds no
 * migrations, that raise makes the destructive fallback drop and recreate every table.
 * exportSchema = false means Room writes no schema JSON at build time.
 */
@Database(
    entities = [
        Asset::class,
        User::class,
        Business::class,
        Media::class,
        Logo::class,
        Watermark::class,
        Banner::class,
        Color::class,
        Table::class,
        Template::class,
        Setting::class,
        Paymentoption::class,
        Invoice::class,
        Estimate::class,
        Item::class,
        Itemcategory::class,
        Itemunit::class,
        Client::class,
        Doclog::class,
        Mail::class,
        Button::class,
        Session::class,
        Token::class,
        Notification::class,
        Product::class,
        Purchase::class,
        Clone::class,
        History::class,
        Pull::class,
        Sync::class
    ],
    version = App.DB_VERSION,
    exportSchema = false
)
/**
 * Registered on the database class, these converters apply to every entity and DAO, and Room picks
 * one by field type, so each non-primitive column type needs a matching converter here or the
 * annotation processor fails the build.
 */
@TypeConverters(
    BannerConverter::class,
    BenefitConverter::class,
    BusinessConverter::class,
    ButtonConverter::class,
    CarbonConverter::class,
    ClientConverter::class,
    ColorConverter::class,
    ContentSettingConverter::class,
    DesignConverter::class,
    DiscountConverter::class,
    DiscountSettingConverter::class,
    DividerConverter::class,
    EarlydiscountConverter::class,
    ExceptionConverter::class,
    JsonElementConverter::class,
    LabelConverter::class,
    LatefeeConverter::class,
    ListAttachmentConverter::class,
    ListBannerConverter::class,
    ListLineitemConverter::class,
    ListLongConverter::class,
    ListOtherchargeConverter::class,
    ListPaymentConverter::class,
    ListPaymentoptionConverter::class,
    ListReminderConverter::class,
    ListStringConverter::class,
    LogoConverter::class,
    MediaConverter::class,
    ScaleConverter::class,
    ShippingAddressConverter::class,
    SignatureConverter::class,
    TableConverter::class,
    TaxConverter::class,
    TaxSettingConverter::class,
    TemplateConverter::class,
    UtilsCurrencyConverter::class,
    WatermarkConverter::class
)
/**
 * Room generates the concrete subclass at build time; obtain it only through getInstance so one
 * instance serves the whole process.
 */
abstract class Appdatabase : RoomDatabase() {
    // Each abstract accessor is implemented by Room and returns its DAO; their order has no effect
    // on the schema.
    abstract fun assetDao(): AssetDao
    abstract fun userDao(): UserDao
    abstract fun businessDao(): BusinessDao
    abstract fun mediaDao(): MediaDao
    abstract fun logoDao(): LogoDao
    abstract fun watermarkDao(): WatermarkDao
    abstract fun bannerDao(): BannerDao
    abstract fun colorDao(): ColorDao
    abstract fun tableDao(): TableDao
    abstract fun templateDao(): TemplateDao
    abstract fun settingDao(): SettingDao
    abstract fun paymentoptionDao(): PaymentoptionDao
    abstract fun invoiceDao(): InvoiceDao
    abstract fun estimateDao(): EstimateDao
    abstract fun itemDao(): ItemDao
    abstract fun itemcategoryDao(): ItemcategoryDao
    abstract fun itemunitDao(): ItemunitDao
    abstract fun clientDao(): ClientDao
    abstract fun doclogDao(): DoclogDao
    abstract fun mailDao(): MailDao
    abstract fun buttonDao(): ButtonDao
    abstract fun sessionDao(): SessionDao
    abstract fun tokenDao(): TokenDao
    abstract fun notificationDao(): NotificationDao
    abstract fun productDao(): ProductDao
    abstract fun purchaseDao(): PurchaseDao
    abstract fun cloneDao(): CloneDao
    abstract fun historyDao(): HistoryDao
    abstract fun pullDao(): PullDao
    abstract fun syncDao(): SyncDao
    // idDao is the one accessor without a same-named entity in the list above, and Room still
    // checks its queries against the listed tables.
    abstract fun idDao(): IdDao
    companion object {
        @Volatile private var INSTANCE: Appdatabase? = null
        /**
         * Builds the database on the first call and returns the stored instance afterwards; the
         * outer check lets later callers skip the lock entirely, and the context argument of those
         * later calls is ignored.
         */
        fun getInstance(context: Context): Appdatabase {
            if (INSTANCE == null) {
                // Locks on the companion object so two threads that both saw null cannot build two
                // databases.
                synchronized(this) {
                    // The elvis re-check keeps an instance that another thread built while this
                    // one waited for the lock. The application context stops the singleton from
                    // holding an Activity, and fallbackToDestructiveMigration drops and recreates
                    // all tables, instead of throwing, when no migration covers a version change.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        Appdatabase::class.java,
                        App.DB_NAME
                    )
                        .fallbackToDestructiveMigration()
                        .addCallback(object : Callback() {
                            // Seeds the freshly created database in the background
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                // onCreate runs on the thread that first opens the database,
                                // inside Room's open, so seeding moves to a new IO coroutine and
                                // onCreate returns at once; queries made right after the first
                                // open may see empty tables until Populate finishes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    // Room opens the file only on first use, after build() has
                                    // returned and INSTANCE is assigned, so this returns the
                                    // existing instance; the context is the one passed to the
                                    // getInstance call that built it.
                                    populateData(context, getInstance(context))
                                }
                            }
                        }).build()
                }
            }
            // Non-null here because either the block above assigned it or the outer check found it
            // already set.
            return INSTANCE!!
        }
        /**
         * Runs inside the IO coroutine launched from onCreate; Populate receives both the context
         * and the database it seeds.
         */
        private suspend fun populateData(context: Context, db: Appdatabase) {
            Populate(context, db).populate()
        }
    }
}
