/*
 * Shows a bottom sheet where the user can search a paged client list and pick a client, create a
 * new client, or edit or delete an existing one. ClientPopupViewModel owns the screen state, and
 * the observer in onViewCreated switches the layout between the Index (search and list) and
 * Create/Edit (form) modes. Results go back through the single EventListener: onSave with a Client
 * or null, and onCancel on failure. The client comes in through newInstance's arguments and
 * reaches the view model before the binding is inflated. initializeForm runs before the state
 * observer is registered, so manageCreate and manageEdit always find mForm set.
 */
package com.sytatra.app.views.popups

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupClientBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.onScrollAdjustBottomSheetState
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.stickToBottom
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.extentions.toFile
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.Client
import com.sytatra.app.models.Media
import com.sytatra.app.models.relationships.clients.ClientIndex
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.ClientPopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.clients.ClientCompactAdapter
import com.sytatra.app.views.popups.media.ImagePickerPopup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ClientPopup : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so state, photo, shipping address and paging data survive view
     * recreation but not the fragment itself.
     */
    internal val mViewModel by viewModels<ClientPopupViewModel>()
    private lateinit var mForm: Form;

    /**
     * Assigned in manageIndex and used there for paging data and load-state collection.
     */
    lateinit var mAdapter: ClientCompactAdapter;
    /**
     * Only one listener is held; when it is null, every result and cancel is silently dropped.
     */
    var mEvent: EventListener? = null

    private var _binding: PopupClientBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    internal val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reads the Client parcel from arguments, which is null when newInstance got null or no
        // arguments exist.
        mViewModel.initialize(arguments?.getParcelable(KEY_CLIENT))

        _binding = PopupClientBinding.inflate(inflater, container, false).apply {
            // Binds the included form layout to the view model's form data.
            form.setData(mViewModel.mForm)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageIndex()
        initializeForm()
        managePhoto()
        manageShippingAddress()

        // Each branch hides the other mode's views before showing its own, so the result does not
        // depend on the previous state.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ClientPopupViewModel.State.Failure -> {
                    // A failure closes the sheet and reports onCancel rather than onSave.
                    this.hideKeyboard()
                    mEvent?.onCancel()
                    this.dismiss()
                }

                is ClientPopupViewModel.State.Index -> {
                    mBinding.appBarCreate.hide()
                    mBinding.appBarEdit.hide()

                    mBinding.layoutForm.hide()

                    mBinding.inputQuery.show()
                    mBinding.viewList.show()
                    mBinding.btnCreate.show()
                }

                is ClientPopupViewModel.State.Create -> {
                    mBinding.appBarEdit.hide()

                    mBinding.inputQuery.hide()
                    mBinding.viewList.hide()
                    mBinding.btnCreate.hide()

                    mBinding.appBarCreate.show()
                    mBinding.layoutForm.show()

                    mBinding.form.layoutPhoto.show()
                    mBinding.form.inputFavoriteLayout.show()
                    mBinding.form.divFavoriteLayout.show()

                    // Passes the search query carried by the Create state so it can prefill the
                    // form.
                    manageCreate(state.query)
                }

                is ClientPopupViewModel.State.Edit -> {
                    mBinding.appBarCreate.hide()

                    mBinding.inputQuery.hide()
                    mBinding.viewList.hide()
                    mBinding.btnCreate.hide()

                    mBinding.appBarEdit.show()
                    mBinding.layoutForm.show()

                    // Photo and favorite controls are hidden while editing; the favorite checkbox
                    // is still filled and read on save.
                    mBinding.form.layoutPhoto.hide()
                    mBinding.form.inputFavoriteLayout.hide()
                    mBinding.form.divFavoriteLayout.hide()

                    manageEdit(state.client)
                }

                is ClientPopupViewModel.State.Initializing -> {}
            }
        }

    }

    /**
     * Manage the client index UI
     */
    private fun manageIndex() {

        // Set the search query and manage the text watcher for the search input
        // If there is a state - the state must be local (Index)
        // and we set out query back to the search text input
        mBinding.inputQuery.editText?.let { inputEditText ->

            if (mViewModel.state is ClientPopupViewModel.State.Index) {
                // Restores the query when the view is built while the state is already Index.
                val state = mViewModel.state as ClientPopupViewModel.State.Index
                inputEditText.setText(state.query)
            }

            // Debounced so a burst of typing yields one state update: typing "ann" quickly
            // produces a single Index("ann"). The text is read from the field at emission time,
            // not from the flow value.
            inputEditText.textInputAsFlow()
                .debounce(500) // Only react after user pauses for 500ms
                .onEach {
                    mViewModel.state =
                        ClientPopupViewModel.State.Index(query = inputEditText.text.toString())
                }
                .launchIn(lifecycleScope)
        }

        // Configure the adapter, assign it's event listener and initialize its data extraction
        mAdapter = ClientCompactAdapter(requireContext()).apply {
            // On a row tap, loads the full client by uuid and reports the result's getOrNull
            // value, so a failed lookup reaches onSave as null; the sheet closes either way.
            addClientEventListener(object :
                ClientCompactAdapter.ClientEventListener {
                override fun onClick(clientIndex: ClientIndex) {
                    this@ClientPopup.hideKeyboard()
                    mViewModel.getByUuid(clientIndex.uuid) { client ->
                        mEvent?.onSave(client.getOrNull())
                        dismiss()
                    }
                }
            })
        }

        // Assign the adapter together with it's footer so the load state shows up
        mBinding.viewList.adapter = mAdapter.withLoadStateFooter(
            footer = PagingLoadStateAdapter(),
        )

        mBinding.viewList.setHasFixedSize(true);

        // The dialog is a BottomSheetDialog here, so its behavior can be adjusted as the list
        // scrolls.
        mBinding.viewList.onScrollAdjustBottomSheetState((this.dialog as BottomSheetDialog).behavior)

        // Set the pagingData to the RecyclerView Adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submission when newer paging data arrives.
            mViewModel.mPagedClients.collectLatest {
                ClientPopupSubmitDataLambda(this@ClientPopup).invoke(it)
            }
        }

        // Latch that turns true on the first refresh state and then stays true. Until then an
        // empty adapter is not treated as "no results", so the placeholder does not flash before
        // the first page arrives.
        val loadStateInitiated = Ref.BooleanRef()
        // Only changes of the refresh state reach the lambda, which shares the loadStateInitiated
        // latch across calls.
        lifecycleScope.launch(Dispatchers.IO) {
            mAdapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().collectLatest { loadState ->
                ClientPopupLoadStateLambda(loadStateInitiated, this@ClientPopup).invoke(loadState)
            }
        }

        stickToBottom(mBinding.btnCreate);

        // Starts Create with the current search text when leaving Index, otherwise with a null
        // query.
        mBinding.btnCreate.setOnClickListener {
            mViewModel.state.let { state ->
                mViewModel.state = ClientPopupViewModel.State.Create(
                    query = if (state is ClientPopupViewModel.State.Index)
                        state.query else null
                )
            }
        }
    }

    /**
     * Initialize the form rules, with a real time validation every 500ms
     */
    private fun initializeForm() {
        // Every field is registered so the submit result contains each key that manageCreate and
        // manageEdit read with !!; removing a field here would make those reads throw.
        mForm = form {

            // Fields are re-validated 500 ms after input stops.
            useRealTimeValidation(500, false)

            // Name is the only required field; the others have no rules.
            inputLayout(mBinding.form.inputName, "name") { isNotEmpty() }

            inputLayout(mBinding.form.inputEmail, "email") { }

            inputLayout(mBinding.form.inputAddress, "address") { }

            inputLayout(mBinding.form.inputMobile, "mobile") { }

            inputLayout(mBinding.form.inputPhone, "phone") { }

            inputLayout(mBinding.form.inputFax, "fax") { }

            checkable(mBinding.form.inputFavorite, "favorite") { }

        }
    }

    /**
     * Both the add button and the photo itself open the picker; the observer below redraws the
     * photo and toggles the add/remove buttons.
     */
    private fun managePhoto() {

        mBinding.form.btnAddPhoto.setOnClickListener {
            launchPhotoPicker()
        }

        // This occur only in Create mode
        mBinding.form.viewPhoto.setOnClickListener {
            launchPhotoPicker()
        }

        mBinding.form.btnRemovePhoto.setOnClickListener {
            // Clearing goes through the view model so the mPhoto observer updates the view.
            mViewModel.setPhoto(null)
        }

        mViewModel.mPhoto.observe(viewLifecycleOwner) { media ->
            Client.renderPhoto(
                media,
                mBinding.form.viewPhoto,
                null,
                null,
                mBinding.form.btnAddPhoto,
                mBinding.form.btnRemovePhoto
            )
        }

    }


    private fun launchPhotoPicker() {
        // The crop ratio matches the maximum size, 192 by 216.
        ImagePickerPopup.newInstance().apply {

            setConfig(
                ImagePickerPopup.Config(
                    ratioX = 192f,
                    ratioY = 216f,
                    maxWidth = 192,
                    maxHeight = 216,
                    maxSize = 100L,
                )
            )

            addEventListener(object : ImagePickerPopup.EventListener {
                override fun onSuccess(image: Uri) {
                    // If the Uri cannot be turned into a file, the pick is ignored.
                    val file = image.toFile(requireContext()) ?: return
                    // Wraps the picked file as a Media with its name, MIME type and size in KB;
                    // the other arguments are fixed values.
                    mViewModel.setPhoto(Media(0L, Helper.uuid(), 0L, "0", file.name, 2, file.mimeType(), file.sizeInKb(), file.name))
                    // Closes only the picker; the client sheet stays open.
                    dismiss()
                }
            })
        }.show(childFragmentManager, "3031")

    }

    private fun manageShippingAddress() {

        mBinding.form.btnAddShippingAddress.setOnClickListener {
            launchShippingAddressPopup()
        }

        mBinding.form.layoutShipTo.setOnClickListener {
            launchShippingAddressPopup()
        }

        // With no address the add button shows; otherwise the summary card shows, and each line is
        // hidden when its field is null.
        mViewModel.mShippingAddress.observe(viewLifecycleOwner) { shippingAddress ->
            mBinding.form.btnAddShippingAddress.isVisible =
                shippingAddress == null
            mBinding.form.layoutShipTo.isVisible =
                (shippingAddress != null)
            if (shippingAddress != null) {
                mBinding.form.viewShipToName.text =
                    shippingAddress.name;

                mBinding.form.viewShipToEmail.isVisible =
                    (shippingAddress.email != null)
                mBinding.form.viewShipToEmail.text =
                    shippingAddress.email;

                mBinding.form.viewShipToAddress.isVisible =
                    (shippingAddress.address != null)
                mBinding.form.viewShipToAddress.text =
                    shippingAddress.address;

                mBinding.form.viewShipToMobile.isVisible =
                    (shippingAddress.mobile != null)
                mBinding.form.viewShipToMobile.text =
                    shippingAddress.mobile;

                mBinding.form.viewShipToPhone.isVisible =
                    (shippingAddress.phone != null)
                mBinding.form.viewShipToPhone.text =
                    shippingAddress.phone;

                mBinding.form.viewShipToFax.isVisible =
                    (shippingAddress.fax != null)
                mBinding.form.viewShipToFax.text =
                    shippingAddress.fax;
            }
        }


    }


    private fun launchShippingAddressPopup() {
        // Opens the editor prefilled with the current address; onSave stores the new one in the
        // view model, which triggers the observer in manageShippingAddress.
        ShippingAddressPopup.newInstance(mViewModel.getShippingAddress())
            .apply {
                addEventListener(object : ShippingAddressPopup.EventListener {
                    override fun onSave(shippingAddress: ShippingAddress) {
                        mViewModel.setShippingAddress(shippingAddress)
                    }
                })
            }
            .show(childFragmentManager, "3003")
    }


    private fun manageCreate(query: String?) {

        // Back returns to Index with the same query, so the list keeps its search.
        mBinding.appBarCreate.setNavigationOnClickListener {
            hideKeyboard()

            val query =
                (mViewModel.state as? ClientPopupViewModel.State.Create)?.query;
            mViewModel.state = ClientPopupViewModel.State.Index(query = query)
        }

        // A query containing "@" prefills the email field; any other query prefills the name.
        query?.let {

            // Set the query to the name or email
            if (query.contains("@")) {

                // doOnLayout postpones setText until the field has been laid out, or runs it at
                // once if layout is already done.
                mBinding.form.inputEmail.editText?.doOnLayout {
                    (it as EditText).setText(query)
                }
            } else {
                mBinding.form.inputName.editText?.doOnLayout {
                    (it as EditText).setText(query)
                }
            }
        }

        mBinding.form.inputName.editText?.doOnLayout { it.focus(true) }

        // Called on save when the form values are valid
        mForm.submitWith(
            mBinding.appBarCreate.menu,
            R.id.save,
        ) { result ->

            hideKeyboard()

            // Optional fields become null when blank after trimming; favorite is true only for the
            // text "true", ignoring case. The view model's response is reported as onSave with the
            // result's getOrNull value, then the sheet closes.
            mViewModel.create(
                name = result["name"]!!.value.toString().trim(),
                email = result["email"]!!.value.toString().trimOrNull(),
                address = result["address"]!!.value.toString().trimOrNull(),
                mobile = result["mobile"]!!.value.toString().trimOrNull(),
                phone = result["phone"]!!.value.toString().trimOrNull(),
                fax = result["fax"]!!.value.toString().trimOrNull(),
                favorite = result["favorite"]!!.value.toString().toBoolean(),
                response = { client ->
                    mEvent?.onSave(client.getOrNull())
                    dismiss()
                },
            )
        }
    }

    /**
     * Fills every field from the client, then wires save and delete to the edit app bar's menu.
     */
    private fun manageEdit(client: Client) {

        // Closing from edit mode calls neither onSave nor onCancel.
        mBinding.appBarEdit.setNavigationOnClickListener {
            hideKeyboard()
            this.dismiss()
        }

        mBinding.form.inputName.editText?.doOnLayout {
            (it as EditText).setText(client.name)
        }

        mBinding.form.inputEmail.editText?.doOnLayout {
            (it as EditText).setText(client.email)
        }

        mBinding.form.inputAddress.editText?.doOnLayout {
            (it as EditText).setText(client.address)
        }

        mBinding.form.inputMobile.editText?.doOnLayout {
            (it as EditText).setText(client.mobile)
        }

        mBinding.form.inputPhone.editText?.doOnLayout {
            (it as EditText).setText(client.phone)
        }

        mBinding.form.inputFax.editText?.doOnLayout {
            (it as EditText).setText(client.fax)
        }

        mBinding.form.inputFavorite.doOnLayout {
            (it as CheckBox).isChecked = client.favorite
        }

        mBinding.form.inputName.editText?.doOnLayout { it.focus(true) }

        mForm.submitWith(
            mBinding.appBarEdit.menu,
            R.id.save,
        ) { result ->

            hideKeyboard()

            // Changes the Client held by the Edit state in place and includes the view model's
            // current shipping address; no view model call is made, and the caller receives the
            // object through onSave.
            client.apply {
                name = result["name"]!!.value.toString().trim()
                email = result["email"]!!.value.toString().trimOrNull()
                address = result["address"]!!.value.toString().trimOrNull()
                mobile = result["mobile"]!!.value.toString().trimOrNull()
                phone = result["phone"]!!.value.toString().trimOrNull()
                fax = result["fax"]!!.value.toString().trimOrNull()
                favorite = result["favorite"]!!.value.toString().toBoolean()
                shipping_address = mViewModel.getShippingAddress()
            }

            mEvent?.onSave(client)
            this.dismiss()
        }

        // Delete is reported as onSave(null), which a listener can only tell apart from a failed
        // lookup by knowing the popup was opened with a client.
        mForm.submitWith(
            mBinding.appBarEdit.menu,
            R.id.delete,
        ) {
            mEvent?.onSave(null)
            this.dismiss()
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not retained.
        _binding = null
    }

    /**
     * onCancel has an empty default, so implementers need to handle only onSave.
     */
    interface EventListener {
        fun onSave(client: Client?)
        fun onCancel() {}
    }

    fun addEventListener(eventListener: EventListener) {
        // Replaces any previously set listener.
        mEvent = eventListener
    }

    companion object {

        /**
         * The Client Object As Parcelable
         */
        const val KEY_CLIENT = "client";

        /**
         * A null client is stored as-is, and the view model receives null in onCreateView.
         */
        @JvmStatic
        fun newInstance(client: Client?): ClientPopup {
            return ClientPopup()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(KEY_CLIENT, client)
                    }
                }
        }
    }

}
