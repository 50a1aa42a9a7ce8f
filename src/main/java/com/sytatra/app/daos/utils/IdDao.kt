package com.sytatra.app.daos.utils

import androidx.room.Dao
import androidx.room.Query

/**
 * Model codes 1 to 20 each stand for one table, and nextId and nextOrder must use the same codes.
 * For example, 12 is paymentoption and 15 is item. Renumbering a model means changing both
 * functions.
 */
@Dao
interface IdDao {

    /**
     * MAX and MIN return NULL on an empty table, so these getters return a nullable Long.
     */
    @Query("SELECT MAX(id) FROM user")
    suspend fun getHighestUserId(): Long?
    @Query("SELECT MAX(id) FROM business")
    suspend fun getHighestBusinessId(): Long?
    @Query("SELECT MAX(id) FROM media")
    suspend fun getHighestMediaId(): Long?
    @Query("SELECT MAX(id) FROM logo")
    suspend fun getHighestLogoId(): Long?
    @Query("SELECT MAX(id) FROM button")
    suspend fun getHighestButtonId(): Long?
    @Query("SELECT MAX(id) FROM color")
    suspend fun getHighestColorId(): Long?
    @Query("SELECT MAX(id) FROM `table`")
    suspend fun getHighestTableId(): Long?
    @Query("SELECT MAX(id) FROM banner")
    suspend fun getHighestBannerId(): Long?
    @Query("SELECT MAX(id) FROM watermark")
    suspend fun getHighestWatermarkId(): Long?
    @Query("SELECT MAX(id) FROM template")
    suspend fun getHighestTemplateId(): Long?
    @Query("SELECT MAX(id) FROM setting")
    suspend fun getHighestSettingId(): Long?
    @Query("SELECT MAX(id) FROM paymentoption")
    suspend fun getHighestPaymentoptionId(): Long?
    @Query("SELECT MAX(id) FROM invoice")
    suspend fun getHighestInvoiceId(): Long?
    @Query("SELECT MAX(id) FROM estimate")
    suspend fun getHighestEstimateId(): Long?
    @Query("SELECT MAX(id) FROM item")
    suspend fun getHighestItemId(): Long?
    @Query("SELECT MAX(id) FROM itemcategory")
    suspend fun getHighestItemcategoryId(): Long?
    @Query("SELECT MAX(id) FROM itemunit")
    suspend fun getHighestItemunitId(): Long?
    @Query("SELECT MAX(id) FROM client")
    suspend fun getHighestClientId(): Long?
    @Query("SELECT MAX(id) FROM mail")
    suspend fun getHighestMailId(): Long?
    @Query("SELECT MAX(id) FROM doclog")
    suspend fun getHighestDoclogId(): Long?

    @Query("SELECT MIN(id) FROM user")
    suspend fun getLowestUserId(): Long?
    @Query("SELECT MIN(id) FROM business")
    suspend fun getLowestBusinessId(): Long?
    @Query("SELECT MIN(id) FROM media")
    suspend fun getLowestMediaId(): Long?
    @Query("SELECT MIN(id) FROM logo")
    suspend fun getLowestLogoId(): Long?
    @Query("SELECT MIN(id) FROM button")
    suspend fun getLowestButtonId(): Long?
    @Query("SELECT MIN(id) FROM color")
    suspend fun getLowestColorId(): Long?
    @Query("SELECT MIN(id) FROM `table`")
    suspend fun getLowestTableId(): Long?
    @Query("SELECT MIN(id) FROM banner")
    suspend fun getLowestBannerId(): Long?
    @Query("SELECT MIN(id) FROM watermark")
    suspend fun getLowestWatermarkId(): Long?
    @Query("SELECT MIN(id) FROM template")
    suspend fun getLowestTemplateId(): Long?
    @Query("SELECT MIN(id) FROM setting")
    suspend fun getLowestSettingId(): Long?
    @Query("SELECT MIN(id) FROM paymentoption")
    suspend fun getLowestPaymentoptionId(): Long?
    @Query("SELECT MIN(id) FROM invoice")
    suspend fun getLowestInvoiceId(): Long?
    @Query("SELECT MIN(id) FROM estimate")
    suspend fun getLowestEstimateId(): Long?
    @Query("SELECT MIN(id) FROM item")
    suspend fun getLowestItemId(): Long?
    @Query("SELECT MIN(id) FROM itemcategory")
    suspend fun getLowestItemcategoryId(): Long?
    @Query("SELECT MIN(id) FROM itemunit")
    suspend fun getLowestItemunitId(): Long?
    @Query("SELECT MIN(id) FROM client")
    suspend fun getLowestClientId(): Long?
    @Query("SELECT MIN(id) FROM mail")
    suspend fun getLowestMailId(): Long?
    @Query("SELECT MIN(id) FROM doclog")
    suspend fun getLowestDoclogId(): Long?

    // Temporary ids count down from -1, permanent ids count up from the highest stored id
    suspend fun nextId(model: Int, temporary: Boolean = true): Long = when(temporary) {
        // A null minimum (empty table or unknown model) or any non-negative minimum yields -1.
        // Otherwise the result is one below the lowest id, so a lowest id of -3 gives -4.
        true -> when(model) {
            1 -> getLowestUserId()
            2 -> getLowestBusinessId()
            3 -> getLowestMediaId()
            4 -> getLowestLogoId()
            5 -> getLowestButtonId()
            6 -> getLowestColorId()
            // The table name is backtick-quoted because TABLE is an SQL keyword.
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
            // Models outside 1 to 20 fall through to the else branch and are treated as an empty
            // table.
            20 -> getLowestDoclogId()
            else -> null
        }.let { (it ?: 0L).let { it1 ->
            if(it1 >= 0) {
                -1L
            } else {
                it1.dec()
            }
        }}
        // A null maximum (empty table or unknown model) gives 1. Otherwise the result is one above
        // the highest id, so a highest id of 41 gives 42.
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
     * The column name is backtick-quoted because ORDER is an SQL keyword.
     */
    @Query("SELECT MAX(`order`) FROM paymentoption")
    suspend fun getBiggestPaymentoptionOrder(): Long
    @Query("SELECT MAX(`order`) FROM item")
    suspend fun getBiggestItemOrder(): Long
    @Query("SELECT MAX(`order`) FROM itemcategory")
    suspend fun getBiggestItemcategoryOrder(): Long
    @Query("SELECT MAX(`order`) FROM itemunit")
    suspend fun getBiggestItemunitOrder(): Long

    /**
     * Only models 12, 15, 16 and 17 read a stored order. Every other model returns 1. A largest
     * order of 7 gives 8.
     */
    suspend fun nextOrder(model: Int): Long = (when(model) {
        12 -> getBiggestPaymentoptionOrder()
        15 -> getBiggestItemOrder()
        16 -> getBiggestItemcategoryOrder()
        17 -> getBiggestItemunitOrder()
        else -> 0L
    }).inc()

}
