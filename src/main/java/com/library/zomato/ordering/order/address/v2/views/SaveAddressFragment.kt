/*
 * Runs an address-saving screen as a fragment. It inflates the save-address layout under the app
 * theme, builds a view model from the serialized search config and the host's location callbacks,
 * and binds that view model to the layout. Once the view exists, it routes each view model stream
 * (scroll, toast, search config, error, saved address, action item, keyboard) to a listener object
 * that receives this fragment. It also fills the recycler with the view model's items and listens
 * for one device location update. The host activity must implement Communicator, because
 * onCreateView already reads its location provider.
 */
package com.library.zomato.ordering.order.address.v2.views

import address.viewmodel.AddressViewModel2
import address.viewmodel.LocationAddressView
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.rvitems.SeparatorRvItem
import app.location.LocationChangeObserver
import app.location.LocationController
import app.location.search.callbacks.AddressSelectionCallbacks
import app.address.save.listeners.KeyboardDismissObserver
import app.address.save.listeners.SaveAddressClickListener
import app.address.save.listeners.SaveAddressDialogListener
import app.address.save.listeners.SaveAddressVisibilityObserver
import app.address.save.listeners.SavedAddressObserver
import app.address.save.listeners.ScrollToPositionObserver
import app.address.save.listeners.SearchConfigObserver
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.ui.dialog.CustomAlertDialog
import address.location.adapters.AddressFieldDelegate
import address.location.adapters.LocationHeaderAdapter
import address.location.adapters.LocationTagAdapter
import app.location.address.save.SaveAddressViewModel
import analytics.SingleEventObserver
import com.library.zomato.ordering.R
import com.library.zomato.ordering.databinding.LayoutSaveAddressBinding
import com.library.zomato.ordering.location.fragment.BaseLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import location.picker.LocationSelectionListener
import unnamed.IndexedObserver

/**
 * Implements LocationChangeObserver so it can register itself with LocationController in
 * onViewCreated and receive the device location.
 */
class SaveAddressFragment : BaseLocationFragment(), LocationChangeObserver {

    companion object

    private lateinit var binding: LayoutSaveAddressBinding

    /**
     * Declared as LocationAddressView, but onCreateView always assigns the AddressViewModel2
     * returned by ViewModelProvider.
     */
    internal lateinit var viewmodel: LocationAddressView

    /**
     * Set only in onAttach when the host implements Communicator. Otherwise the first read in
     * onCreateView throws because this lateinit property is uninitialized.
     */
    private lateinit var communicator: Communicator

    // The binding and host that the screen's listeners reach
    fun requireBinding(): LayoutSaveAddressBinding = binding
    fun requireCommunicator(): Communicator = communicator

    private var adapter: UniversalAdapter? = null

    /**
     * A new helper is made in each onStart and detached in onStop, so keyboard padding is tracked
     * only while the screen is started.
     */
    private var watcher: KeyboardPaddingHelper? = null
    private var skipNextCheck = false

    internal var locationRequested: Boolean = false

    /**
     * The observer removes itself before storing the fix, so only the first location reported
     * after registration reaches the view model.
     */
    override fun onLocationChanged(location: Location) {
        LocationController.getInstance().removeLocationObserver(this)
        viewmodel.deviceLocation = location
    }

    /**
     * An address callback also ends the listening, but nothing is stored from it.
     */
    override fun onAddressChanged(address: String?) {
        LocationController.getInstance().removeLocationObserver(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Communicator) {
            communicator = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned into an AppTheme wrapper, so the layout resolves its attributes
        // against that theme whatever the host activity's theme is.
        binding = LayoutSaveAddressBinding.bind(
            inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme))
                .inflate(R.layout.layout_save_address, container, false)
        )


        // Saved state is read before arguments. onSaveInstanceState copies the arguments into
        // outState, so the "config" key is found again after recreation. The non-null cast throws
        // if neither bundle has it.
        val savedAddressData =
            (savedInstanceState
                ?: arguments)?.getSerializable("config") as LocationSearchActivityStarterConfig

        // ViewModelProvider is scoped to this fragment. If an AddressViewModel2 already exists for
        // it, that instance is returned and this factory's new SaveAddressViewModel goes unused.
        val factory = AddressViewModel2.Factory(
            SaveAddressViewModel(
                savedAddressData,
                communicator.locationProvider,
                communicator.isLocationEnabled()
            )
        )
        viewmodel = ViewModelProvider(this, factory)
            .get(AddressViewModel2::class.java)

        binding.run {
            // A lifecycle owner lets the layout's bindings observe LiveData on the view model.
            lifecycleOwner = this@SaveAddressFragment
            viewmodel = this@SaveAddressFragment.viewmodel
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putAll(arguments)
    }

    override fun onStart() {
        super.onStart()
        val root = binding.root
        activity?.let {
            watcher = KeyboardPaddingHelper(it, root)
        }
        watcher?.attach()
    }

    override fun onStop() {
        super.onStop()
        watcher?.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header?.visibility = View.VISIBLE

        // Every observer is tied to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and not duplicated when the view is recreated.
        viewmodel.scrollToPosition.observe(viewLifecycleOwner, ScrollToPositionObserver<Any?>(this))
        // The same IndexedObserver class serves both the toast stream and the error stream. Index
        // 0 or 1 tells the two apart.
        viewmodel.toastMessage.observe(viewLifecycleOwner, IndexedObserver<String>(0, this))
        viewmodel.searchConfig.observe(viewLifecycleOwner, SearchConfigObserver<Any?>(this))
        viewmodel.errorMessage.observe(viewLifecycleOwner, IndexedObserver<String>(1, this))
        viewmodel.savedAddress.observe(viewLifecycleOwner, SavedAddressObserver<Any?>(this))
        viewmodel.actionItemEvent.observe(viewLifecycleOwner, SingleEventObserver<ActionItemData> { data ->
            if (!isAdded) return@SingleEventObserver

            // An unmatched action type, or action data of the wrong class, shows nothing. Even so,
            // setLoading(true) still runs afterwards for every event that arrives while the
            // fragment is added.
            when(data.actionType) {
                "alert" -> (data.actionData as? AlertActionData)?.let { showAlertDialog(it) }
                "show_bottom_prompt" -> (data.actionData as? ZomatoLocation.LocationPrompt)?.let {
                    // A missing prompt type falls back to "DEFAULT".
                    val ctaModel = UpdateLocationPromptFragment.LocationPromptInitModel(
                        it.url,
                        it.primaryButton,
                        it.secondaryButton,
                        ZTextData.create(26, it.title, color = R.color.sushi_grey_900),
                        ZTextData.create(23, it.subtitle, color = R.color.sushi_grey_600),
                        it.type ?: "DEFAULT",
                        it.orientation
                    )
                    communicator.showLocationPrompt(ctaModel)
                }
            }
            communicator.setLoading(true)
        })
        viewmodel.hideKeyboardEvent.observe(viewLifecycleOwner, KeyboardDismissObserver<Any?>(this))

        // The save button's enabled state comes from the host's AddressStateProvider, not from the
        // view model.
        communicator.getAddressState().saveButtonEnabled.observe(
            viewLifecycleOwner,
            SaveAddressVisibilityObserver(this)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // The delegates render separators, the location header, address fields and tags. The items
        // come straight from viewmodel.rvItems before the adapter is attached.
        val universalAdapter = UniversalAdapter(
            listOf(
                SeparatorRvItem(),
                LocationHeaderAdapter(viewmodel, this),
                AddressFieldDelegate(viewmodel),
                LocationTagAdapter(viewmodel, this)
            )
        )
        adapter = universalAdapter
        universalAdapter.setItems(viewmodel.rvItems)
        binding.recyclerView.adapter = adapter
        val header = binding.header
        header.findViewById<ZIconFontTextView>(R.id.closeButton).setOnClickListener(SaveAddressClickListener(this@SaveAddressFragment))

        // Registration happens only when permission is granted, location is enabled and an
        // activity is present. It ends on the first location or address callback, or in
        // onDestroyView.
        if (LocationController.isPermissionGranted() && LocationController.isLocationEnabled()) {
            activity?.let {
                LocationController.getInstance().addLocationObserver(this)
                LocationController.getInstance().activityManager.onActivityCreated(it)
            }
        }
    }

    /**
     * Returns early when detached. The positive button falls back to the OK string. A negative
     * button appears only when a negative item exists, using its text or the cancel string. The
     * dialog cannot be cancelled, so it closes only through a button handled by
     * SaveAddressDialogListener.
     */
    private fun showAlertDialog(data: AlertActionData) {
        if (context == null) return
        val builder = CustomAlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme))
        builder.message = data.message
        builder.title = data.title
        builder.positiveButtonText = data.postivedialogActionItem?.text ?: ResourceUtils.getString(R.string.small_ok)
        if (data.negativedialogActionItem != null) {
            builder.negativeButtonText = data.negativedialogActionItem?.text ?: ResourceUtils.getString(R.string.cancel)
        }
        builder.dialogClickListener = SaveAddressDialogListener(this, data)
        builder.show().setCancelable(false)
    }

    override fun isLocationSearchEnabled(): Boolean {
        // A pending skip is consumed once instead of asking the view model
        return if (skipNextCheck) {
            skipNextCheck = false
            false
        } else {
            viewmodel.handleBackPress()
        }
    }

    /**
     * Only the action type is passed on. A null data item gives a null type to handleActionClick.
     */
    override fun handleItemClick(data: ActionItemData?, silentModeEnabled: Boolean): Boolean {
        return viewmodel.handleActionClick(data?.actionType, silentModeEnabled)
    }


    /**
     * The host contract: search launching, the location provider, prompts, closing, loading state
     * and the address state used for the save button.
     */
    interface Communicator {
        fun launchLocationSearchForResult(config: LocationSearchActivityStarterConfig)
        val locationProvider: AddressSelectionCallbacks?
        fun isLocationEnabled(): Boolean
        fun showLocationPrompt(model: UpdateLocationPromptFragment.LocationPromptInitModel)
        fun closeScreen()
        fun getAddressState(): AddressStateProvider
        fun setLoading(enable: Boolean)
    }

    /**
     * Adds a save-button LiveData to LocationSelectionListener. onViewCreated observes it to
     * enable or disable saving.
     */
    interface AddressStateProvider : LocationSelectionListener {
        val saveButtonEnabled: LiveData<Boolean>
    }


    override fun setUpViews() {

    }

    override fun refreshLocation() {

    }


    override fun onDestroyView() {
        // Unregisters before the view goes away, which covers the case where no location or
        // address callback arrived to remove the observer.
        LocationController.getInstance().removeLocationObserver(this)
        super.onDestroyView()
    }
}
