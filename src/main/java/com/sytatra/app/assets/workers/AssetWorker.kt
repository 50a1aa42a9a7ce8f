/*
 * Keeps eight local model tables (Product, Color, Button, Logo, Table, Banner, Watermark,
 * Template) in step with a remote asset service as a WorkManager coroutine job. doWork fails early
 * without a verified email. Otherwise it registers one Asset row per model and resets them when a
 * newer target version follows a finished run. It then handles each unfinished asset in turn:
 * pluckRemote fetches the remote id list and prunes local rows, then cloneRemote pages through
 * remote records and upserts them through cloneEntity. Progress lives in shared state, the Asset
 * rows' status and cloned_up_to and Appbook's assetStatus and version fields, so a failed run can
 * resume where it stopped.
 */
package com.sytatra.app.assets.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sytatra.app.api.Api
import com.sytatra.app.api.responses.PaginationResponse
import com.sytatra.app.api.services.AssetService
import com.sytatra.app.assets.models.Asset
import com.sytatra.app.assets.repositories.AssetRepository
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.models.billings.Product
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Button
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.designs.Template
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.repositories.billings.ProductRepository
import com.sytatra.app.repositories.designs.BannerRepository
import com.sytatra.app.repositories.designs.ButtonRepository
import com.sytatra.app.repositories.designs.ColorRepository
import com.sytatra.app.repositories.designs.LogoRepository
import com.sytatra.app.repositories.designs.TableRepository
import com.sytatra.app.repositories.designs.TemplateRepository
import com.sytatra.app.repositories.designs.WatermarkRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.utils.gson
import com.google.gson.JsonObject

class AssetWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {
    /**
     * One repository per model name handled in the when blocks below, all built from the worker's
     * context.
     */
    private val mAppbook: Appbook = Appbook(context)
    private val mProductRepository: ProductRepository = ProductRepository(context)
    private val mColorRepository: ColorRepository = ColorRepository(context)
    private val mButtonRepository: ButtonRepository = ButtonRepository(context)
    private val mLogoRepository: LogoRepository = LogoRepository(context)
    private val mTableRepository: TableRepository = TableRepository(context)
    private val mBannerRepository: BannerRepository = BannerRepository(context)
    private val mWatermarkRepository: WatermarkRepository = WatermarkRepository(context)
    private val mTemplateRepository: TemplateRepository = TemplateRepository(context)
    private val mSessionRepository: SessionRepository = SessionRepository(context)
    private val mAssetRepository: AssetRepository = AssetRepository(context)
    private val mAssetService: AssetService = Api.assetService(context)

    // Status codes: 1 = processing, 2 = failed, 3 = done
    override suspend fun doWork(): Result {
        val container = mSessionRepository.getContainer()

        // A missing container or user also lands here, so the job fails with status 2 before any
        // asset is touched.
        if (container?.user?.email_verified_at == null) {
            mAppbook.assetStatus = 2
            return Result.failure()
        }

        // These model strings must match the when branches in pluckRemote and cloneEntity exactly;
        // an unmatched name is fetched but nothing is stored for it.
        val assets = arrayOf(
            Asset(0, "Product"),
            Asset(0, "Color"),
            Asset(0, "Button"),
            Asset(0, "Logo"),
            Asset(0, "Table"),
            Asset(0, "Banner"),
            Asset(0, "Watermark"),
            Asset(0, "Template"),
        )

        mAssetRepository.updateAssetable(assets)

        // With neither version stored, the defaults give 1 > 0, so this branch is taken. For
        // example, target 2, active 1 and status 3 from the last finished run resets every asset
        // for a full resync. After a failed run (status 2) there is no reset, so finished assets
        // stay skipped.
        val maxTargetAssetVersion = mAppbook.targetAssetVersion ?: 1
        val activeAssetVersion = mAppbook.activeAssetVersion ?: 0

        if (maxTargetAssetVersion > activeAssetVersion) {
            if (mAppbook.assetStatus == 3) {
                mAssetRepository.resetAll()
            }
        }

        mAppbook.assetStatus = 1

        // Read after the optional reset so the loop sees the reset rows.
        val localAssets = mAssetRepository.getAll()

        localAssets.forEach { asset ->
            if (asset.status == 3) {
                return@forEach
            }

            asset.status = 1
            mAssetRepository.update(asset)

            // Pruning runs before cloning, so local rows whose ids are absent from the remote list
            // are handled first.
            val result = pluckRemote(asset)

            if (result.isFailure) {
                asset.status = 2
                mAssetRepository.update(asset)
                mAppbook.assetStatus = 2
                // forEach is inline, so this returns from doWork itself, and the assets after this
                // one keep their earlier status.
                return Result.failure()
            }

            val nextResult = cloneRemote(asset)

            if (nextResult.isFailure) {
                asset.status = 2
                mAssetRepository.update(asset)
                mAppbook.assetStatus = 2
                return Result.failure()
            }

            asset.status = 3
            mAssetRepository.update(asset)
        }

        // Only a non-null target version is promoted to active and marks the whole job 3; when it
        // is null, assetStatus stays 1 even though success is returned.
        mAppbook.targetAssetVersion?.let { version ->
            mAppbook.activeAssetVersion = version
            mAppbook.assetStatus = 3
        }

        return Result.success()
    }

    private suspend fun pluckRemote(asset: Asset): kotlin.Result<List<Long>> {
        // makeRequest yields a kotlin.Result, whose success value here is the list of remote ids
        // for this model.
        val results = makeRequest { mAssetService.pluck(asset) }

        if (results.isSuccess) {
            val ids = results.getOrThrow()

            when (asset.model) {
                "Template" -> {
                    mTemplateRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Logo" -> {
                    mLogoRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Color" -> {
                    mColorRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Table" -> {
                    mTableRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Product" -> {
                    mProductRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Watermark" -> {
                    mWatermarkRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Banner" -> {
                    mBannerRepository.deleteMultipleWhereIdNotIn(ids)
                }

                "Button" -> {
                    mButtonRepository.deleteMultipleWhereIdNotIn(ids)
                }
            }
        }

        return results
    }

    private suspend fun cloneRemote(asset: Asset): kotlin.Result<PaginationResponse<JsonObject>> {
        val results = makeRequest { mAssetService.clone(asset) }

        if (results.isFailure) {
            return results
        }

        val response = results.getOrThrow()
        // Starts from the stored cursor, so an empty page leaves cloned_up_to unchanged. For
        // example, cloned_up_to 40 and a page with ids 41 to 60 ends at 60.
        var lastId = asset.cloned_up_to

        response.data.forEach {
            val nextLastId = cloneEntity(asset, it)
            lastId = nextLastId
        }

        asset.cloned_up_to = lastId

        // Saved after each page, so a failure on a later page keeps the progress of the pages
        // before it.
        mAssetRepository.update(asset)

        if (response.links.next == null) {
            return results
        }

        // Each further page adds one recursive call, made with the asset whose cloned_up_to was
        // just updated; the caller gets the last page's result.
        return cloneRemote(asset)
    }

    private suspend fun cloneEntity(asset: Asset, jo: JsonObject): Long {
        // Returned unchanged when the model matches no branch.
        var lastId = asset.cloned_up_to

        when (asset.model) {
            "Template" -> {
                val value = gson().fromJson(jo, Template::class.java)
                // The id is taken before the upsert, so the last record in page order sets the
                // cursor, not the largest id.
                lastId = value.id
                mTemplateRepository.updateOrCreate(value)
            }

            "Logo" -> {
                val value = gson().fromJson(jo, Logo::class.java)
                lastId = value.id
                mLogoRepository.updateOrCreate(value)
            }

            "Color" -> {
                val value = gson().fromJson(jo, Color::class.java)
                lastId = value.id
                mColorRepository.updateOrCreate(value)
            }

            "Table" -> {
                val value = gson().fromJson(jo, Table::class.java)
                lastId = value.id
                mTableRepository.updateOrCreate(value)
            }

            "Product" -> {
                val value = gson().fromJson(jo, Product::class.java)
                lastId = value.id
                mProductRepository.updateOrCreate(value)
            }

            "Watermark" -> {
                val value = gson().fromJson(jo, Watermark::class.java)
                lastId = value.id
                mWatermarkRepository.updateOrCreate(value)
            }

            "Banner" -> {
                val value = gson().fromJson(jo, Banner::class.java)
                lastId = value.id
                mBannerRepository.updateOrCreate(value)
            }

            "Button" -> {
                val value = gson().fromJson(jo, Button::class.java)
                lastId = value.id
                mButtonRepository.updateOrCreate(value)
            }
        }

        return lastId
    }
}
