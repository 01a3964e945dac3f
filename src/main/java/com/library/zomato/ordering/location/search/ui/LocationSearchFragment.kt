/*
 * Shows a location search sheet and connects it to a picker object that the hosting activity
 * creates. onAttach asks the host, if it implements LocationSearchListener, to create that picker,
 * and keeps both the host and the picker only through weak references. onActivityCreated then
 * builds the list adapter, subscribes one observer object to each LiveData stream of the picker,
 * and wires up the search bar and close button. Permission and activity results lead into
 * requestLocation or reset the current location, and each location fix arrives in
 * onLocationChanged, which stops listening and posts the update to the list.
 */
package com.library.zomato.ordering.location.search.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import app.view.ids.ViewIds
import app.address.model.MapFooterData
import app.analytics2.AnalyticsEvents
import app.location.LocationChangeObserver
import app.location.LocationController
import location.picker.LocationPickerFactory
import location.picker.LocationSelectionListener
import location.search.adapter.LocationAdapter
import app.location.search.listeners.AddressObserver
import app.location.search.listeners.ActivityCloseObserver
import app.location.search.listeners.BackClickListener
import app.location.search.listeners.ConfirmLocationObserver
import app.location.search.listeners.ConfirmLocationObserver3
import app.location.search.listeners.ErrorMessageObserver
import app.location.search.listeners.FooterObserver
import app.location.search.listeners.InitModelObserver
import app.location.search.listeners.LoadStateObserver
import app.location.search.listeners.LocationChangedObserver
import app.location.search.listeners.LocationPairObserver
import app.location.search.listeners.LocationSearchViewModel2 as LocationSearchViewModel
import app.location.search.listeners.LocationUpdateRunnable
import app.location.search.listeners.ExternalResultObserver
import app.location.search.listeners.ResultObserver
import app.location.search.listeners.ScrollPositionRunnable
import app.location.search.listeners.SearchBarListener
import app.location.search.listeners.SearchButtonObserver
import app.location.search.listeners.SearchClickListener
import app.location.search.listeners.SearchEditorActionListener
import app.location.search.listeners.SearchListObserver
import app.location.search.listeners.SearchResultObserver
import app.location.search.listeners.SelectedItemObserver
import app.location.search.listeners.TouchHideKeyboardListener
import app.permissions.PermissionHelper
import app.ui.dialog.PermissionDialogs
import analytics.CleverTapManager
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.databinding.FragmentLocationSearchBinding
import com.library.zomato.ordering.location.fragment.BaseLocationFragment
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData
import app.resources5.ViewUtils2
import java.lang.ref.WeakReference
import unnamed.LocationSearchMessageObserver
import unnamed.LocationSearchVisibilityObserver

/**
 * Registers itself with LocationController as a LocationChangeObserver and removes itself on
 * several paths: the first fix, address change, denial or cancellation, and onDestroy.
 */
class LocationSearchFragment : BaseLocationFragment(), LocationChangeObserver {
    /**
     * Of these members, this class reads only addressResult, through the host's searchView in
     * onActivityCreated.
     */
    interface LocationSearchView : LocationSelectionListener, LocationSearchActivity.BackPressHandler {
        fun showMessage(messageData: MessageData?)
        fun showButton(buttonData: ButtonData?)
        fun showFooter(footerData: FooterData?)
        fun showBottomMessage(messageData: MessageData?)
        val addressResult: LiveData<AddressResultModel>?
        fun isSearchVisible(): Boolean
        fun setCurrentLocation(currentLocation: Location?, canCenter: Boolean)
        fun showTitles(title: Pair<String?, String?>?)
        fun showLocation(loc: ZomatoLocation?)
    }

    /**
     * The attaching activity must implement this. If it does not, onAttach leaves both weak
     * references null, so every viewModelRef?.get() call in this class does nothing and the
     * adapter gets a null listener.
     */
    interface LocationSearchListener : LocationPickerFactory {
        fun showLocationPrompt(initModel: ConfirmLocationFragment.InitModel)
        fun showDialog(footerData: MapFooterData?)
        val searchView: LocationSearchView?
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, including through getBinding in the companion.
     */
    private lateinit var binding: FragmentLocationSearchBinding
    /**
     * Created in onActivityCreated with the picker cast to LocationAdapter.Listener, or with null
     * when the picker does not implement that interface.
     */
    var adapter: LocationAdapter? = null
    /**
     * Returning false makes RecyclerView skip its predictive animation pass when items change.
     */
    class DisabledAnimationsLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun supportsPredictiveItemAnimations() = false
    }

    /**
     * The reference is weak, so get() may return null once the host is gone, and every call site
     * guards it with ?.
     */
    @JvmField
    var listenerRef: WeakReference<LocationSearchListener>? = null
    var viewModelRef: WeakReference<LocationSearchViewModel?>? = null
    /**
     * Set to true after the first setUpViews call whether or not focus was given, so later calls
     * never try again to focus the search bar.
     */
    private var focusRequested = false
    /**
     * Holds the saved state when the fragment is recreated, and otherwise the original arguments.
     */
    private var savedArgs: Bundle? = null

    /**
     * The picker computes the index now, but the scroll runnable runs 300 ms later on the
     * RecyclerView's queue. If the picker reference is gone, the runnable receives a null index.
     * Every call in this class passes only the first argument, so initialisationMode is always
     * null here.
     */
    private fun scrollToPosition(currentLocationFetched: Boolean, initialisationMode: String? = null) {
        binding.recyclerView.postDelayed(ScrollPositionRunnable(this, viewModelRef?.get()
            ?.getAddressTypeIndex(currentLocationFetched, initialisationMode)), 300)
    }

    /**
     * Without permission it only asks for permission. With permission it scrolls to the index for
     * a fetched current location, registers this fragment as an observer, and then starts the
     * controller with the activity, so the observer is in place before the controller runs.
     */
    fun requestLocation() {
        if (!isAdded) return
        activity?.run {
            if (!LocationController.isPermissionGranted()) {
                PermissionHelper.requestLocationDirectly(this)
            } else {
                if (LocationController.isPermissionGranted()) {
                    scrollToPosition(true)
                }
                LocationController.instance.addLocationObserver(this@LocationSearchFragment)
                LocationController.instance.onActivityCreated(this)
            }
        }
    }

    /**
     * Unregistering on the first fix means later updates are ignored. Posting the update to the
     * RecyclerView runs it on the main thread after the messages already queued there.
     */
    override fun onLocationChanged(location: Location) {
        LocationController.instance.removeLocationObserver(this)
        binding.recyclerView.post(LocationUpdateRunnable(this, location))
    }

    /**
     * The search bar gets focus only if the picker reports isProcessing on the first call.
     * refreshLocation is forwarded on every call.
     */
    override fun setUpViews() {
        if (!focusRequested) {
            viewModelRef?.get()?.run {
                    if (isProcessing()) {
                        binding.searchBar.setEditTextFocus(true)
                }
            }
            focusRequested = true
        }
        viewModelRef?.get()?.refreshLocation()
    }

    /**
     * A chosen address replaces device location: the list scrolls to the position for "no current
     * location", GPS updates stop, and the picker's current location is cleared with true, where
     * the denial paths pass false.
     */
    override fun onAddressChanged(address: String?) {
        scrollToPosition(false)
        LocationController.instance.removeLocationObserver(this)
        viewModelRef?.get()?.setCurrentLocation(null, true)
    }

    /**
     * Delegates retry to the picker. This is the same call onAttach makes on every attach.
     */
    override fun refreshLocation() {
        viewModelRef?.get()?.onRetry()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so LiveData removes the observers when the
     * view is destroyed and this method adds them again for a new view. If the picker is gone,
     * none of them is registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = LocationAdapter(viewModelRef?.get() as? LocationAdapter.Listener)
        binding.recyclerView.layoutManager = DisabledAnimationsLinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnTouchListener(TouchHideKeyboardListener(this))

        val viewLifecycleOwner = viewLifecycleOwner

        viewModelRef?.get()?.suggestions?.observe(viewLifecycleOwner, SearchListObserver(this))
        viewModelRef?.get()?.retryEvent?.observe(viewLifecycleOwner, ActivityCloseObserver(this))
        viewModelRef?.get()?.confirmInitEvent?.observe(viewLifecycleOwner, ConfirmLocationObserver(this))
        viewModelRef?.get()?.locationResult?.observe(viewLifecycleOwner, ResultObserver(this))
        viewModelRef?.get()?.footerData?.observe(viewLifecycleOwner, FooterObserver(this))
        viewModelRef?.get()?.messageData?.observe(viewLifecycleOwner, LocationSearchMessageObserver<MessageData?>(1, this))
        viewModelRef?.get()?.buttonData?.observe(viewLifecycleOwner, SearchButtonObserver(this))
        viewModelRef?.get()?.locationHeader?.observe(viewLifecycleOwner, SearchResultObserver(this))
        viewModelRef?.get()?.locationTitles?.observe(viewLifecycleOwner, LocationPairObserver(this))
        viewModelRef?.get()?.observeAddressResult()?.observe(viewLifecycleOwner, ExternalResultObserver(this))
        viewModelRef?.get()?.isAddressSaved?.observe(viewLifecycleOwner, LocationSearchVisibilityObserver<Boolean>(0, this))
        viewModelRef?.get()?.loadingEvent?.observe(viewLifecycleOwner, LocationSearchVisibilityObserver<Boolean?>(1, this))
        viewModelRef?.get()?.errorEvent?.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        viewModelRef?.get()?.confirmLocationWithLocation?.observe(viewLifecycleOwner, ConfirmLocationObserver3(this))
        viewModelRef?.get()?.loadStateLiveData?.observe(viewLifecycleOwner, LoadStateObserver(this))
        viewModelRef?.get()?.locationEvent?.observe(viewLifecycleOwner, LocationChangedObserver(this))
        viewModelRef?.get()?.showProgress?.observe(viewLifecycleOwner, LocationSearchVisibilityObserver<Boolean?>(2, this))
        viewModelRef?.get()?.confirmInitResult?.observe(viewLifecycleOwner, InitModelObserver(this))
        viewModelRef?.get()?.selectedItem?.observe(viewLifecycleOwner, SelectedItemObserver(this))
        viewModelRef?.get()?.bottomMessage?.observe(viewLifecycleOwner, LocationSearchMessageObserver<MessageData?>(0, this))


        // A second address stream comes from the host's search view, independent of the picker.
        // Nothing is observed when the host has no searchView.
        listenerRef?.get()?.searchView?.addressResult?.observe(viewLifecycleOwner, AddressObserver(this))

        // The close button routes taps to BackClickListener with this fragment.
        binding.header.findViewById<ZIconFontTextView>(ViewIds.closeButton).run {
            ViewUtils2.setupClickFeedback(this)
            setOnClickListener(BackClickListener(this@LocationSearchFragment))
        }

        binding.searchBar.run {
            // The hint comes from the picker's query. It falls back to an empty string when the
            // picker is gone or the query is null.
            setHint(viewModelRef?.get()?.getQuery().orEmpty())
            setOnTextChangeListener(SearchBarListener(this@LocationSearchFragment))
            setOnClickListener(SearchClickListener(this@LocationSearchFragment))
            setOnEditorActionListener(SearchEditorActionListener(this@LocationSearchFragment))
            // IME_ACTION_DONE makes the keyboard offer a Done action, which reaches
            // SearchEditorActionListener.
            setImeOptions(EditorInfo.IME_ACTION_DONE)
        }
        // The title shows the picker's sourceId. It is null when the picker reference is gone.
        binding.header.findViewById<ZTextView>(ViewIds.title).text = viewModelRef?.get()?.sourceId
    }

    /**
     * Returns false unconditionally.
     */
    override fun isLocationSearchEnabled(): Boolean {
        return false
    }

    /**
     * Request code 1 is handled three ways: RESULT_OK retries requestLocation, a location-settings
     * result notifies the activity manager, and any other code resets the location exactly as a
     * permission denial does. For example, requestCode 291 with RESULT_CANCELED does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isAdded) return
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocation()
            } else if (LocationController.isLocationSettingsResult(resultCode)) {
                LocationController.instance.activityManager.onLocationServiceStopped()
            } else {
                scrollToPosition(false)
                viewModelRef?.get()?.setCurrentLocation(null, false)
                LocationController.instance.removeLocationObserver(this)
            }
        } else if (requestCode == 291) {
            if (resultCode == Activity.RESULT_OK) {
                (data?.getSerializableExtra("address") as? UserAddress)?.run {
                    // Only a UserAddress stored under "address" is saved. A missing extra, or one
                    // of another type, fails the safe cast and is ignored.
                    viewModelRef?.get()?.saveUserAddress(this)
                }
            }
        }
    }

    /**
     * The order matters: the host is stored first, then the host creates the picker from the
     * arguments, then onRetry runs. All of this happens before any view or observer exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LocationSearchListener) {
            listenerRef = WeakReference(context)
            listenerRef?.get()?.run {
                // A null picker leaves viewModelRef unchanged, so on a first attach it stays null.
                createPicker(arguments, this@LocationSearchFragment)?.run {
                    viewModelRef = WeakReference(this)
                }
            }
            viewModelRef?.get()?.onRetry()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation savedInstanceState wins. Because onSaveInstanceState copies the arguments
        // into it, the argument keys are still present.
        savedArgs = savedInstanceState ?: arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Cloning the inflater with a ContextThemeWrapper makes the layout resolve its themed
        // attributes against StyleIds.AppTheme rather than the host's theme. The view is not
        // attached to container.
        binding = DataBindingUtil.inflate(inflater.cloneInContext(ContextThemeWrapper(activity, StyleIds.AppTheme)),
            LayoutIds.fragment_location_search, container, false)
        // Take 80% of the screen height
        val height = (ViewUtils.getScreenHeight() * .8f).toInt()
        // For example, with a screen height of 2000 px the root's height is set to 1600.
        binding.root.layoutParams.height = height
        return binding.root
    }

    /**
     * Removes the observer as final cleanup for the case where no fix ever arrived.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationController.instance.removeLocationObserver(this)
    }

    /**
     * Only REQUEST_LOCATION is handled, and it returns early when the fragment is detached.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (!isAdded) return

        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            // Only the first grant result is checked. A grant logs an analytics event and retries
            // the location request.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CleverTapManager.pushEvent(AnalyticsEvents.createEvent("Location_Permission_Given"))
                requestLocation()
            } else {
                // On denial with a named permission, the location is reset and the permission
                // dialog is shown with the same request code, so its outcome comes back here.
                // Empty arrays instead reset the location and stop observing.
                if (permissions.isNotEmpty()) {
                    scrollToPosition(false)
                    viewModelRef?.get()?.setCurrentLocation(null, false)
                    PermissionDialogs.requestPermissionFromFragment(
                        PermissionHelper.PermissionInfo(permissions[0], activity),
                        this, requestCode, true, null)
                } else {
                    scrollToPosition(false)
                    viewModelRef?.get()?.setCurrentLocation(null, false)
                    LocationController.instance.removeLocationObserver(this)
                }
            }
        }
    }

    /**
     * Copying the arguments into outState lets onCreate read them from savedInstanceState after
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.let { outState.putAll(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * JvmStatic lets Java callers write LocationSearchFragment.getBinding(fragment) without the
     * Companion qualifier.
     */
    companion object {
        /** The fragment's view binding, for the search screen's listeners. */
        @JvmStatic
        fun getBinding(fragment: LocationSearchFragment): FragmentLocationSearchBinding = fragment.binding
    }
}
