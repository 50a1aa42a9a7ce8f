/*
 * Produces the next id or sort-order value for Room tables by reading each table's current
 * extremes. Each MIN and MAX query returns null for an empty table. nextId and nextOrder map an
 * integer model code to one table's query and derive a value from the result, treating null as 0.
 * Temporary ids go downward from -1, while permanent ids go upward and are at least 1 when the
 * stored ids are not negative. Nothing reserves a value, so two calls with no insert between them
 * return the same number.
 */
package com.sytatra.app.daos.utils

import androidx.room.Dao
import androidx.room.Query

/**
 * Room generates the bodies of the annotated queries, and the two methods with bodies only choose
 * which of those queries to run.
 */
@Dao
interface IdDao {

    /**
     * A MAX over an empty table gives SQL NULL, which arrives as a null Long; the permanent branch
     * of nextId turns that into 1.
     */
    @Query("SELECT MAX(id) FROM users")
    suspend fun getHighestUserId(): Long?
    @Query("SELECT MAX(id) FROM businesses")
    suspend fun getHighestBusinessId(): Long?
    @Query("SELECT MAX(id) FROM media")
    suspend fun getHighestMediaId(): Long?
    @Query("SELECT MAX(id) FROM logos")
    suspend fun getHighestLogoId(): Long?
    @Query("SELECT MAX(id) FROM buttons")
    suspend fun getHighestButtonId(): Long?
    @Query("SELECT MAX(id) FROM colors")
    suspend fun getHighestColorId(): Long?
    @Query("SELECT MAX(id) FROM tables")
    suspend fun getHighestTableId(): Long?
    @Query("SELECT MAX(id) FROM banners")
    suspend fun getHighestBannerId(): Long?
    @Query("SELECT MAX(id) FROM watermarks")
    suspend fun getHighestWatermarkId(): Long?
    @Query("SELECT MAX(id) FROM templates")
    suspend fun getHighestTemplateId(): Long?
    @Query("SELECT MAX(id) FROM settings")
    suspend fun getHighestSettingId(): Long?
    @Query("SELECT MAX(id) FROM paymentoptions")
    suspend fun getHighestPaymentoptionId(): Long?
    @Query("SELECT MAX(id) FROM invoices")
    suspend fun getHighestInvoiceId(): Long?
    @Query("SELECT MAX(id) FROM estimates")
    suspend fun getHighestEstimateId(): Long?
    @Query("SELECT MAX(id) FROM items")
    suspend fun getHighestItemId(): Long?
    @Query("SELECT MAX(id) FROM itemcategories")
    suspend fun getHighestItemcategoryId(): Long?
    @Query("SELECT MAX(id) FROM itemunits")
    suspend fun getHighestItemunitId(): Long?
    @Query("SELECT MAX(id) FROM clients")
    suspend fun getHighestClientId(): Long?
    @Query("SELECT MAX(id) FROM mails")
    suspend fun getHighestMailId(): Long?
    @Query("SELECT MAX(id) FROM doclogs")
    suspend fun getHighestDoclogId(): Long?

    @Query("SELECT MIN(id) FROM users")
    suspend fun getLowestUserId(): Long?
    @Query("SELECT MIN(id) FROM businesses")
    suspend fun getLowestBusinessId(): Long?
    @Query("SELECT MIN(id) FROM media")
    suspend fun getLowestMediaId(): Long?
    @Query("SELECT MIN(id) FROM logos")
    suspend fun getLowestLogoId(): Long?
    @Query("SELECT MIN(id) FROM buttons")
    suspend fun getLowestButtonId(): Long?
    @Query("SELECT MIN(id) FROM colors")
    suspend fun getLowestColorId(): Long?
    @Query("SELECT MIN(id) FROM tables")
    suspend fun getLowestTableId(): Long?
    @Query("SELECT MIN(id) FROM banners")
    suspend fun getLowestBannerId(): Long?
    @Query("SELECT MIN(id) FROM watermarks")
    suspend fun getLowestWatermarkId(): Long?
    @Query("SELECT MIN(id) FROM templates")
    suspend fun getLowestTemplateId(): Long?
    @Query("SELECT MIN(id) FROM settings")
    suspend fun getLowestSettingId(): Long?
    @Query("SELECT MIN(id) FROM paymentoptions")
    suspend fun getLowestPaymentoptionId(): Long?
    @Query("SELECT MIN(id) FROM invoices")
    suspend fun getLowestInvoiceId(): Long?
    @Query("SELECT MIN(id) FROM estimates")
    suspend fun getLowestEstimateId(): Long?
    @Query("SELECT MIN(id) FROM items")
    suspend fun getLowestItemId(): Long?
    @Query("SELECT MIN(id) FROM itemcategories")
    suspend fun getLowestItemcategoryId(): Long?
    @Query("SELECT MIN(id) FROM itemunits")
    suspend fun getLowestItemunitId(): Long?
    @Query("SELECT MIN(id) FROM clients")
    suspend fun getLowestClientId(): Long?
    @Query("SELECT MIN(id) FROM mails")
    suspend fun getLowestMailId(): Long?
    @Query("SELECT MIN(id) FROM doclogs")
    suspend fun getLowestDoclogId(): Long?

    // Temporary ids count down from -1, permanent ids count up from the highest stored id
    suspend fun nextId(model: Int, temporary: Boolean = true): Long = when(temporary) {
        // Model codes 1 to 20 each select one table, in the same order as the query lists above;
        // any other code gives null and is handled as if the table were empty.
        true -> when(model) {
            1 -> getLowestUserId()
            2 -> getLowestBusinessId()
            3 -> getLowestMediaId()
            4 -> getLowestLogoId()
            5 -> getLowestButtonId()
            6 -> getLowestColorId()
            7 -> getLowestTableId()
            8 -> getLowestBannerId()
            9 -> getLowestWatermarkId()
            10 -> getLowestTemplateId()
            11 -> getLowestSettingId()
            12 -> getLowestPaymentoptionId()
            13 -> getLowestInvoiceId()
            14 -> getLowestEstimateId()
            15 -> getLowestItemId()
            16 -> getLowestItemcategoryId()
            17 -> getLowestItemunitId()
            18 -> getLowestClientId()
            19 -> getLowestMailId()
            20 -> getLowestDoclogId()
            else -> null
        }.let { (it ?: 0L).let { it1 ->
            if(it1 >= 0) {
                -1L
            } else {
                // A lowest stored id of -3 gives -4, so each new temporary id is one below every
                // id already stored. A lowest id of 0 or more, or an empty table, gives -1
                // instead. For example, stored ids 5 and 9 lead to -1.
                it1.dec()
            }
        }}
        // This uses the highest id plus one, so 41 gives 42, and an empty table or an unknown code
        // gives 1. If the table holds only negative temporary ids, such as a highest of -1, the
        // result is 0.
        false -> when(model) {
            1 -> getHighestUserId()
            2 -> getHighestBusinessId()
            3 -> getHighestMediaId()
            4 -> getHighestLogoId()
            5 -> getHighestButtonId()
            6 -> getHighestColorId()
            7 -> getHighestTableId()
            8 -> getHighestBannerId()
            9 -> getHighestWatermarkId()
            10 -> getHighestTemplateId()
            11 -> getHighestSettingId()
            12 -> getHighestPaymentoptionId()
            13 -> getHighestInvoiceId()
            14 -> getHighestEstimateId()
            15 -> getHighestItemId()
            16 -> getHighestItemcategoryId()
            17 -> getHighestItemunitId()
            18 -> getHighestClientId()
            19 -> getHighestMailId()
            20 -> getHighestDoclogId()
            else -> null
        }.let { (it ?: 0L).inc() }
    }

    /**
     * The order column is quoted with backticks because ORDER is an SQL keyword and would
     * otherwise break the query.
     */
    @Query("SELECT MAX(`order`) FROM paymentoptions")
    suspend fun getBiggestPaymentoptionOrder(): Long?
    @Query("SELECT MAX(`order`) FROM items")
    suspend fun getBiggestItemOrder(): Long?
    @Query("SELECT MAX(`order`) FROM itemcategories")
    suspend fun getBiggestItemcategoryOrder(): Long?
    @Query("SELECT MAX(`order`) FROM itemunits")
    suspend fun getBiggestItemunitOrder(): Long?

    suspend fun nextOrder(model: Int): Long = (when(model) {
        // Only payment options, items, item categories and item units have an order query here.
        // Any other code falls through to 0L, so it always gets 1. A biggest order of 7 gives 8,
        // and an empty table gives 1.
        12 -> getBiggestPaymentoptionOrder()
        15 -> getBiggestItemOrder()
        16 -> getBiggestItemcategoryOrder()
        17 -> getBiggestItemunitOrder()
        else -> 0L
    } ?: 0L).inc()

}
