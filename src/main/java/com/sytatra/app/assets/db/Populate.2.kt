package com.sytatra.app.assets.db

import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Button
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.designs.Template
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.utils.Helper

// Seeds each asset table in turn, giving every item a sequential id, a uuid and
// the shared timestamps before it is stored through the table's DAO.
class Populate(private val db: Appdatabase) {

    /**
     * Both stamps are read once when Populate is built, so every seeded row in every table carries
     * the same pair; the two reads may differ slightly.
     */
    private val createdAt = getDateTimeToUTC()
    private val updatedAt = getDateTimeToUTC()

    /**
     * With an empty list the matching populate step makes no DAO call and writes no row.
     */
    private val colors: List<Color> = emptyList()
    private val buttons: List<Button> = emptyList()
    private val logos: List<Logo> = emptyList()
    private val watermarks: List<Watermark> = emptyList()
    private val banners: List<Banner> = emptyList()
    private val tables: List<Table> = emptyList()
    private val templates: List<Template> = emptyList()

    /**
     * Tables are seeded one after another, each step finishing before the next starts.
     */
    suspend fun populate(){
        populateColors()
        populateButtons()
        populateLogos()
        populateWatermarks()
        populateBanners()
        populateTables()
        populateTemplates()
    }

    private suspend fun populateColors() {
        // apply changes the list's own item and hands that same object to create.
        colors.forEachIndexed { i, color ->
            db.colorDao().create(color.apply {
                // Ids start at 1 and follow list order, so the third color gets id 3; each table
                // counts from 1 on its own.
                id = (i + 1).toLong()
                // Each item gets its own uuid, unlike the shared timestamps.
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    private suspend fun populateButtons() {
        buttons.forEachIndexed { i, button ->
            db.buttonDao().create(button.apply {
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    private suspend fun populateLogos() {
        logos.forEachIndexed { i, logo ->
            db.logoDao().create(logo.apply {
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    private suspend fun populateWatermarks() {
        watermarks.forEachIndexed { i, watermark ->
            db.watermarkDao().create(watermark.apply {
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    private suspend fun populateBanners() {
        banners.forEachIndexed { i, banner ->
            db.bannerDao().create(banner.apply {
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    private suspend fun populateTables() {
        tables.forEachIndexed { i, table ->
            db.tableDao().create(table.apply {
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

    private suspend fun populateTemplates() {
        templates.forEachIndexed { i, template ->
            db.templateDao().create(template.apply {
                id = (i + 1).toLong()
                uuid = Helper.uuid()
                created_at = createdAt
                updated_at = updatedAt
            })
        }
    }

}
