/*
 * Loads the setting named "Estimate" from SettingRepository and exposes its EstimateSetting
 * content to the UI, reporting the end of loading through mState. Each update method fetches (or
 * creates) that setting again on the IO dispatcher, overwrites one part of its content and saves
 * it. It then refreshes mEstimateSetting on the main thread and calls the response callback with
 * success. initialize must run first; it also records the watermark snapshot that updateDesign
 * later passes to Watermark.patch.
 */
package com.sytatra.app.viewmodels.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Information
import com.sytatra.app.models.subs.Label
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimateSettingViewModel(application: Application) : BaseViewModel(application) {
    // region States
    sealed class State {
        object Initializing: State()
        object Initialized: State()
        object Failure: State()
    }
    /**
     * Starts at Initializing so observers see the loading state until initialize posts
     * Initialized.
     */
    private val _state = MutableLiveData<State>(State.Initializing)
    val mState: LiveData<State> = _state
    // endregion

    private val mSettingRepository: SettingRepository = SettingRepository(application)

    /**
     * Reading this before initialize or an update has assigned it throws
     * UninitializedPropertyAccessException, so the UI should wait for State.Initialized.
     */
    lateinit var mEstimateSetting: EstimateSetting
        private set
    /**
     * Watermark as it stood at the last load or design save; null when the stored design has none.
     */
    private var mOldWatermark: Watermark? = null

    fun initialize() = viewModelScope.launch(Dispatchers.IO) {
        val setting = mSettingRepository.getOrCreateByName("Estimate")
        mEstimateSetting = setting.content as EstimateSetting
        val old = mEstimateSetting.design.watermark
        mOldWatermark = old?.clone()
        withContext(Dispatchers.Main) {
            // LiveData.value may only be set on the main thread, hence the switch away from IO.
            _state.value = State.Initialized
        }
    }

    fun updateInformation(information: Information, response: (Result<Information>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            // Reloads from the repository instead of editing mEstimateSetting, so only the five
            // information fields change and the rest of the stored content is kept.
            val setting = mSettingRepository.getOrCreateByName("Estimate")
            val estimate = setting.content as EstimateSetting
            estimate.next_number = information.next_number
            estimate.note = information.note
            estimate.condition = information.condition
            estimate.email_message = information.email_message
            estimate.reminder_message = information.reminder_message
            setting.content = estimate
            mSettingRepository.update(setting)
            withContext(Dispatchers.Main) {
                mEstimateSetting = setting.content as EstimateSetting
            }

            withContext(Dispatchers.Main) {
                response(Result.success(information))
            }
        }

    fun updateDesign(design: Design, response: (Result<Design>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            val setting = mSettingRepository.getOrCreateByName("Estimate")
            val estimate = setting.content as EstimateSetting
            // Watermark.patch gets the incoming watermark together with the snapshot from before
            // this edit, and its result replaces the incoming one before saving.
            design.watermark = Watermark.patch(mContext, design.watermark, mOldWatermark)
            estimate.design = design
            setting.content = estimate
            mSettingRepository.update(setting)
            withContext(Dispatchers.Main) {
                mEstimateSetting = setting.content as EstimateSetting
            }
            withContext(Dispatchers.Main) {
                // Refreshes the snapshot so the next updateDesign call patches against the
                // watermark just saved, not the one from initialize.
                mOldWatermark = design.watermark?.clone()
                response(Result.success(design))
            }
        }

    fun updateLabel(label: Label, response: (Result<Label>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            val setting = mSettingRepository.getOrCreateByName("Estimate")
            val estimate = setting.content as EstimateSetting
            // Replaces the whole label object, unlike updateInformation, which copies fields one
            // by one.
            estimate.label = label
            setting.content = estimate
            mSettingRepository.update(setting)
            withContext(Dispatchers.Main) {
                mEstimateSetting = setting.content as EstimateSetting
            }

            withContext(Dispatchers.Main) {
                response(Result.success(label))
            }
        }
}
