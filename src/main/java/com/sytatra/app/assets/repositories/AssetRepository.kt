/*
 * Keeps local Asset rows in step with an incoming list, stamps timestamps on each write, and
 * fetches an asset body by name through the API. Storage goes through the asset DAO of appdatabase
 * from BaseRepository. download reports through a callback, not a return value.
 */
package com.sytatra.app.assets.repositories

import android.content.Context

import com.sytatra.app.api.Api
import com.sytatra.app.assets.models.Asset
import com.sytatra.app.extentions.makeRequest
import com.sytatra.app.repositories.BaseRepository
import com.sytatra.app.utils.Carbon

import okhttp3.ResponseBody

class AssetRepository (
    private val context: Context
) : BaseRepository(context) {

    suspend fun getAll(): List<Asset> {
        return appdatabase.assetDao().get()
    }

    /**
     * Sets every stored asset back to STATUS_REQUIRE with cloned_up_to 0; update also refreshes
     * updated_at.
     */
    suspend fun resetAll() {
        getAll().forEach {
            it.cloned_up_to = 0
            it.status = Asset.STATUS_REQUIRE
            update(it)
        }
    }

    /**
     * Matches by model only: local [a, b] and incoming [b, c] create c and delete a, and b stays
     * unchanged.
     */
    suspend fun updateAssetable(assetables: Array<Asset>) {
        val localAssetables = getAll()
        val localAssetableModels = localAssetables.map { it.model }
        assetables.filter { !localAssetableModels.contains(it.model) }.forEach {
            create(it)
        }
        val assetableModels = assetables.map { it.model }
        localAssetables.filter { !assetableModels.contains(it.model) }.forEach {
            delete(it)
        }
    }

    suspend fun create(asset: Asset) {
        asset.created_at = Carbon.now().format()
        asset.updated_at = Carbon.now().format()
        appdatabase.assetDao().create(asset)
    }

    suspend fun update(asset: Asset) {
        asset.updated_at = Carbon.now().format()
        appdatabase.assetDao().update(asset)
    }

    suspend fun delete(asset: Asset) {
        appdatabase.assetDao().delete(asset)
    }

    suspend fun download(name: String, response: (Result<ResponseBody>) -> Unit) {
        // If appbook is not verified, the call fails through the callback and no request is made.
        if (!appbook.isVerified) {
            response(Result.failure(Exception("Unauthorized action!")))
            return
        }
        val result = makeRequest {
            Api.assetService(context).download(name)
        }
        result.onSuccess {
            response(Result.success(it))
        }
        result.onFailure {
            response(Result.failure(it))
        }
    }

}
