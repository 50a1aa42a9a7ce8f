/*
 * Holds the state of a new-client screen and saves it. Photo and shipping address live in LiveData
 * set from the main thread, and create reads them on an IO coroutine, builds a Client with a fresh
 * id and a random UUID, stores it through ClientRepository, then reports back on the main thread.
 */
package com.sytatra.app.viewmodels.clients

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.repositories.clients.ClientRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.views.forms.ClientForm
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientCreateViewModel(
    application: Application,
) : BaseViewModel(application) {

    /**
     * Passed to Media.patch as the previous photo, alongside the current one.
     */
    private var _oldPhoto: Media? = null

    private val mClientRepository = ClientRepository(application)

    private var _form = ClientForm()

    val mForm get() = _form

    private val _photo: MutableLiveData<Media?> = MutableLiveData<Media?>()

    val mPhoto: LiveData<Media?> get() = _photo

    private val _shippingAddress: MutableLiveData<ShippingAddress?> =
        MutableLiveData<ShippingAddress?>()

    val mShippingAddress: LiveData<ShippingAddress?> get() = _shippingAddress


    fun create(
        name: String,
        email: String?,
        address: String?,
        mobile: String?,
        phone: String?,
        fax: String?,
        favorite: Boolean = false,
        response: (Result<Client>) -> Unit,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The id comes from mIdRepository as a Long, separate from the random uuid generated
        // below.
        val id: Long = mIdRepository.nextId(18).toLong()
        val businessServerId: Long = mAppbook.businessId
        val uniqueId: String = UUID.randomUUID().toString()
        // Resolves the stored photo through Media.patch from the selected and previous photo
        // before the client is built.
        val photo: Media? = Media.patch(mContext, _photo.value, _oldPhoto)
        val shippingAddress: ShippingAddress? = _shippingAddress.value
        val data = Client(
            id = id,
            uuid = uniqueId,
            business_id = businessServerId,
            photo = photo,
            name = name,
            email = email,
            address = address,
            mobile = mobile,
            phone = phone,
            fax = fax,
            favorite = favorite,
            shipping_address = shippingAddress,
        )

        mClientRepository.create(data)

        // Switches to the main dispatcher so the callback can update views; this path only ever
        // passes Result.success.
        withContext(Dispatchers.Main) {
            response.invoke(Result.success(data))
        }
    }

    fun setPhoto(photo: Media?) {
        // LiveData.setValue must be called on the main thread, unlike create, which only reads
        // these values from IO.
        _photo.value = photo
    }

    fun setShippingAddress(shippingAddress: ShippingAddress?) {
        _shippingAddress.value = shippingAddress
    }

    fun getShippingAddress(): ShippingAddress? {
        return _shippingAddress.value
    }

}
