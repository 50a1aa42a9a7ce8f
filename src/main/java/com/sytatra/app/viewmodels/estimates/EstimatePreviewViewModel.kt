/*
 * Backs an estimate preview screen. It loads one estimate by uuid, streams it from the repository
 * as LiveData, and saves design or label changes back to it. initialize must run first: it stores
 * the starting watermark and the alter action, then sets the uuid, which points the estimate
 * LiveData at the repository flow, and moves the state to Initialized or Failure. updateDesign and
 * updateLabel read the current estimate value and write on the IO dispatcher. In CREATE mode they
 * also copy the change into the "Estimate" setting, and they report results to callbacks on the
 * main thread.
 */
package com.sytatra.app.viewmodels.estimates

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.enums.AlterAction
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Label
import com.sytatra.app.repositories.estimates.EstimateRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimatePreviewViewModel(application: Application) : BaseViewModel(application) {
    private val mSettingRepository : SettingRepository
    private val mEstimateRepository : EstimateRepository

    sealed class State {
        object Initializing : State();
        object Initialized : State();
        object Failure : State();
    }

    /**
     * Holds the last saved watermark and is passed to Watermark.patch as the previous value. It
     * starts as a clone of the loaded estimate's watermark, or null when there is none.
     */
    private var _oldWatermark : Watermark? = null;
    /**
     * Set only in initialize, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _alterAction : AlterAction;

    init {
        this.mSettingRepository = SettingRepository(application);
        this.mEstimateRepository = EstimateRepository(application);
    }

    private val _state = MutableLiveData<State>(State.Initializing);
    var mState = _state as LiveData<State>;

    private val _action = MutableLiveData<DocAction>(DocAction.PREVIEW);
    var mAction = _action as LiveData<DocAction>;

    private val _uuid = MutableLiveData<String?>();

    /**
     * A null uuid yields an empty LiveData whose value stays null. A uuid switches to the
     * repository flow, so later stored changes reach observers.
     */
    private val _estimate : LiveData<Estimate?> = _uuid.switchMap {
        when {
            it == null -> MutableLiveData()
            else -> mEstimateRepository.flowByUuid(it).asLiveData(context = Dispatchers.IO);
        }
    }
    val mEstimate : LiveData<Estimate?>
        get () { return _estimate; };

    /**
     * A snapshot of the current value, null until the flow has emitted while mEstimate is
     * observed.
     */
    val estimate : Estimate?
        get () { return this._estimate.value }

    var mIsPerformedIntendedAction : Boolean = false;

    fun initialize(uuid: String, action : DocAction, alterAction: AlterAction) = viewModelScope.launch(Dispatchers.IO) {
        // A one-shot lookup that only decides between Failure and Initialized; the live stream
        // starts later through _uuid.
        val estimate = this@EstimatePreviewViewModel.mEstimateRepository.getByUuid(uuid);

        this@EstimatePreviewViewModel._oldWatermark = estimate?.design?.watermark?.clone();
        this@EstimatePreviewViewModel._alterAction = alterAction;

        if (estimate == null) {
            return@launch withContext(Dispatchers.Main){
                this@EstimatePreviewViewModel._state.value = State.Failure;
            };
        }

        // LiveData values are set on the main thread. The uuid is set before the state becomes
        // Initialized, so a state observer already sees the switched estimate source.
        return@launch withContext(Dispatchers.Main) {
            this@EstimatePreviewViewModel._uuid.value = uuid;
            this@EstimatePreviewViewModel._state.value = State.Initialized;
            this@EstimatePreviewViewModel._action.value = action;
        };
    }

    /**
     * Fails with NotfoundException when no estimate value is present yet.
     */
    fun updateDesign(design: Design, response: (Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) fun_scope@{
        val estimate = this@EstimatePreviewViewModel._estimate.value
            ?: return@fun_scope withContext(Dispatchers.Main) {
                response(Result.failure(NotfoundException()));
            }

        // Patches against the previous saved watermark. Storing the result in _oldWatermark
        // afterwards chains repeated calls, so each patch compares with the last save.
        var newWatermark = Watermark.patch(this@EstimatePreviewViewModel.mContext, design.watermark, this@EstimatePreviewViewModel._oldWatermark);
        design.watermark = newWatermark;

        estimate.design = design;
        this@EstimatePreviewViewModel.mEstimateRepository.update(estimate);
        this@EstimatePreviewViewModel._oldWatermark = design.watermark;

        // While creating, the chosen design also becomes the estimate default
        if(this@EstimatePreviewViewModel._alterAction == AlterAction.CREATE) {
            val setting = this@EstimatePreviewViewModel.mSettingRepository.getOrCreateByName("Estimate");
            // Throws ClassCastException if the setting content is not an EstimateSetting.
            val estimateSetting = setting.content as EstimateSetting;

            val oldDesign = estimateSetting.design;
            // The default gets a cloned, duplicated design rather than the estimate's instance.
            // Its watermark is patched against the setting's old default watermark, not the
            // estimate's.
            val newDesign = design.clone().duplicate(this@EstimatePreviewViewModel.mContext);
            newDesign.watermark = Watermark.patch(this@EstimatePreviewViewModel.mContext, newDesign.watermark, oldDesign.watermark);
            estimateSetting.design = newDesign;

            this@EstimatePreviewViewModel.mSettingRepository.update(setting);
        }

        return@fun_scope withContext(Dispatchers.Main) {
            response(Result.success(estimate));
        }
    }

    /**
     * Same flow as updateDesign, but with no watermark handling.
     */
    fun updateLabel(label: Label, response: (Result<Estimate>) -> Unit) = viewModelScope.launch(Dispatchers.IO) fun_scope@{
        val estimate = this@EstimatePreviewViewModel._estimate.value
            ?: return@fun_scope withContext(Dispatchers.Main) {
                response(Result.failure(NotfoundException()));
            }

        estimate.label = label;
        this@EstimatePreviewViewModel.mEstimateRepository.update(estimate);

        // While creating, the chosen label also becomes the estimate default
        if(this@EstimatePreviewViewModel._alterAction == AlterAction.CREATE) {
            val setting = this@EstimatePreviewViewModel.mSettingRepository.getOrCreateByName("Estimate");
            val estimateSetting = setting.content as EstimateSetting;

            // The setting receives label.clone(), not the instance now held by the estimate.
            estimateSetting.label = label.clone();

            this@EstimatePreviewViewModel.mSettingRepository.update(setting);
        }

        return@fun_scope withContext(Dispatchers.Main) {
            response(Result.success(estimate));
        }
    }

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    fun setAction(action : DocAction) {
        this._action.value = action;
    };
}
