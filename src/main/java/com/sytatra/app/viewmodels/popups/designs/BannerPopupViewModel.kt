/*
 * Keeps a working list of banners for a popup and a selected placement, top or bottom. From the
 * placement it derives both the current banner and a paged list of banners. Changing placement
 * switches the position filter used by the banner getter and setter. Through flatMapLatest, it
 * also rebuilds the Pager, so the paged flow reloads for the new positions.
 */
package com.sytatra.app.viewmodels.popups.designs

import android.app.Application

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.sytatra.app.models.designs.Banner
import com.sytatra.app.repositories.designs.BannerRepository
import com.sytatra.app.viewmodels.BaseViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class BannerPopupViewModel(application: Application) : BaseViewModel(application) {

    companion object {

        /**
         * These lists give the position values that count as top or bottom. Both banner and the
         * paging source match a banner's position against them.
         */
        val TOP_POSITIONS = listOf(1)
        val BOTTOM_POSITIONS = listOf(2)
    }

    sealed class Placement {
        object Top : Placement()
        object Bottom : Placement()
    }

    private val mBannerRepository = BannerRepository(application)

    private var _banners: MutableList<Banner>? = null
    var banners: List<Banner>?
        get() = _banners
        set(banners) {
            // Stores a mutable copy so the banner setter can rebuild the list without touching the
            // caller's list.
            _banners = banners?.toMutableList()
        }
    var banner: Banner?
        get() {
            // Returns null when no list has been set. Otherwise it returns the first banner whose
            // position belongs to the current placement.
            _banners ?: return null
            return when (placement) {
                Placement.Top -> _banners!!.find { TOP_POSITIONS.contains(it.position) }
                Placement.Bottom -> _banners!!.find { BOTTOM_POSITIONS.contains(it.position) }
            }
        }
        set(value) {
            // Replaces the slot for the current placement. Banners at that placement's positions
            // are dropped, the rest are kept, and value is appended when non-null, so setting null
            // clears the slot. For example, with Top and banners at positions 1 and 2, setting a
            // new banner keeps the position-2 one and adds the new one.
            banners = when (placement) {
                Placement.Top -> _banners.orEmpty().filter {
                    !TOP_POSITIONS.contains(it.position)
                }
                Placement.Bottom -> _banners.orEmpty().filter {
                    !BOTTOM_POSITIONS.contains(it.position)
                }
            }.toMutableList().apply {
                if (value != null) add(value)
            }
        }

    private val _placement = MutableStateFlow<Placement>(Placement.Top)
    var placement: Placement
        get() = _placement.value
        set(value) {
            _placement.value = value
        }

    /**
     * flatMapLatest cancels the previous Pager whenever placement changes. cachedIn keeps loaded
     * pages within viewModelScope, so collectors share them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val mPagedBanners: Flow<PagingData<Banner>> = _placement.flatMapLatest { placement ->
        val position = when (placement) {
            is Placement.Top -> TOP_POSITIONS
            is Placement.Bottom -> BOTTOM_POSITIONS
        }
        Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 5
            ),
            pagingSourceFactory = { mBannerRepository.pagingSource(position) }
        ).flow
    }.cachedIn(viewModelScope)
}
