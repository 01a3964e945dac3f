/*
 * Shows a confirm-location screen made of a header, a shimmer placeholder, a no-content retry view
 * and a list of address header, field and tag items driven by AddressViewModel. The fragment
 * mostly wires things together. In onViewCreated it observes the view model's LiveData and
 * forwards each value to the host activity or its presenter, and it observes the presenter's
 * LiveData and pushes those values back into the view model. The host is found in onAttach and
 * held weakly, so every host call is skipped while the host or its presenter is absent. Instances
 * must come from newInstance, because onCreateView requires the InitModel stored under
 * "init_model".
 */
package com.library.zomato.ordering.order.address.v2.views

import app.ordering.library.core.R
import location.picker.LocationSelectionListener
import app.location.search.callbacks.AddressSelectionCallbacks
import app.address.model.MapFooterData
import app.address.network.LocationRepositoryImpl
import address.location.rv.LocationItemDecoration
import address.location.adapters.AddressFieldDelegate
import address.location.adapters.LocationHeaderAdapter
import address.location.adapters.LocationTagAdapter
import address.viewmodel.AddressViewModel
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.cart.rvitems.SeparatorRvItem
import app.snippet.misc.ViewStyler

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.databinding.LayoutConfirmLocationBinding
import com.library.zomato.ordering.location.fragment.BaseLocationFragment
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.views.UpdateLocationPromptFragment
import com.library.zomato.ordering.order.address.v2.models.FooterData
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.library.zomato.ordering.order.address.v2.repo.ConfirmLocationRepo
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

import java.io.Serializable
import java.lang.ref.WeakReference

import kotlin.Pair

/**
 * Expects to be attached to an activity that implements HostCallbacks; otherwise hostRef stays
 * null and no host-side observers or forwards run.
 */
class ConfirmLocationFragment : BaseLocationFragment() {
    private lateinit var binding: LayoutConfirmLocationBinding
    lateinit var viewmodel: AddressViewModel
    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null between those two calls;
     * each use re-reads get() and tolerates a collected host.
     */
    var hostRef: WeakReference<HostCallbacks>? = null
    private var adapter: UniversalAdapter? = null
    private var locationHelper: KeyboardPaddingHelper? = null
    /**
     * One-shot flag set when a location result arrives and consumed by the next
     * isLocationSearchEnabled call.
     */
    var ignoreBackPress: Boolean = false

    /*
     * Life cycle
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutConfirmLocationBinding.bind(inflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme)).inflate(R.layout.layout_confirm_location, container, false))
        // Saved state is preferred because onSaveInstanceState copies the arguments into it, so
        // both sources carry the same "init_model" entry; the non-null cast needs that entry to be
        // present.
        val args = savedInstanceState ?: arguments
        // onAttach runs before onCreateView, so the host's locationProvider is already available
        // here when the activity implements HostCallbacks.
        val repo = ConfirmLocationRepo(args?.getSerializable("init_model") as InitModel, LocationRepositoryImpl(), hostRef?.get()?.locationProvider)
        val factory = AddressViewModel.AddressViewModelFactory(repo)
        // Scoped to this fragment, so the factory and the new repo are only used when no
        // AddressViewModel already exists for it; a retained instance keeps its original repo.
        viewmodel = ViewModelProvider(this, factory).get(AddressViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewmodel = viewmodel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HostCallbacks) {
            this.hostRef = WeakReference(context)
        }
    }

    override fun onDetach() {
        super.onDetach()
        hostRef = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Mirrors the arguments into saved state so that onCreateView can read "init_model" from
        // savedInstanceState on recreation.
        outState.putAll(arguments)
    }

    override fun onStart() {
        super.onStart()
        val root = binding.root
        // The helper is created on the first start of each view with an activity, and reused on
        // later starts of that view. attach and detach are paired with onStart and onStop.
        activity?.let { activity ->
            if (locationHelper == null) {
                locationHelper = KeyboardPaddingHelper(activity, root)
            }
        }
        locationHelper?.attach()
    }

    override fun onStop() {
        super.onStop()
        locationHelper?.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header?.visibility = View.VISIBLE
        // The header is shown without its close button.
        binding.header?.findViewById<ZIconFontTextView>(R.id.closeButton)?.visibility = View.GONE

        // Both the view model's header and the presenter's footer feed updateHeader, so whichever
        // emits last with a non-empty title sets the text.
        viewmodel.header.observe(viewLifecycleOwner, {
            it?.let {
                updateHeader(it)
            }
        })

        viewmodel.headerMessage.observe(viewLifecycleOwner, {
            hostRef?.get()?.presenter?.showMessage(it)
        })

        viewmodel.searchConfigEvent.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.launchLocationSearch(it)
            }
        })

        viewmodel.progressVisible.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.setProgressVisible(it)
            }
        })

        viewmodel.searchConfigEventAlt.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.launchLocationSearchForResult(it)
            }
        })

        viewmodel.mapCenter.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.presenter?.moveMapTo(it)
            }
        })

        viewmodel.addressResultEvent.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.presenter?.onAddressSelected(it)
            }
        })
        viewmodel.locationEvent.observe(viewLifecycleOwner, {
            it?.let { hostRef?.get()?.presenter?.requestCurrentLocation() }
        })

        viewmodel.poiList.observe(viewLifecycleOwner, {
            hostRef?.get()?.presenter?.showPois(it)
        })
        viewmodel.footerMessage.observe(viewLifecycleOwner, {
            hostRef?.get()?.presenter?.showBottomMessage(it)
        })
        viewmodel.closeEvent.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.setResultCode(it)
            }
        })
        viewmodel.promptEvent.observe(viewLifecycleOwner, {
            hostRef?.get()?.showDialog(it)
        })
        viewmodel.footer.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.presenter?.showMessage(it)
            }
        })
        // The adapter is not notified per item; each signal replaces its whole item list with
        // viewmodel.items.
        viewmodel.itemsUpdated.observe(viewLifecycleOwner, {
            refreshAdapter()
        })

        hostRef?.get()?.presenter?.zomatoLocation?.observe(viewLifecycleOwner, {
            it?.let {
                viewmodel.setZomatoLocation(it)
            }
        })
        hostRef?.get()?.presenter?.footer?.observe(viewLifecycleOwner, {
            it?.let {
                updateHeader(it)
            }
        })
        hostRef?.get()?.presenter?.buttonState?.observe(viewLifecycleOwner, {
            it?.let {
                viewmodel.setButtonData(it)
            }
        })
        hostRef?.get()?.presenter?.addressPairs?.observe(viewLifecycleOwner, {
            it?.let {
                viewmodel.setAddress(it.first, it.second)
            }
        })
        hostRef?.get()?.presenter?.mapCenterState?.observe(viewLifecycleOwner, {
            it?.let {
                viewmodel.setMapCenter(it)
            }
        })
        hostRef?.get()?.presenter?.loadingState?.observe(viewLifecycleOwner, {
            viewmodel.setLoadingState(it)
        })
        hostRef?.get()?.presenter?.errorState?.observe(viewLifecycleOwner, {
            viewmodel.setErrorState(it)
        })
        hostRef?.get()?.presenter?.currentLocation?.observe(viewLifecycleOwner, {
            // Acts only when the pair's flag is true: refreshLocation runs first and then the
            // location is handed on, even if that location is null. A pair with a false flag is
            // ignored.
            if (it?.second == true) {
                refreshLocation()
                viewmodel.setLocation(it.first)
            }
        })
        hostRef?.get()?.presenter?.locationTitle?.observe(viewLifecycleOwner, {
            it?.let {
                viewmodel.setLocationTitle(it)
            }
        })
        viewmodel.promptState.observe(viewLifecycleOwner, {
            it?.let {
                hostRef?.get()?.showDialog(it)
            }
        })
        viewmodel.promptInitModel.observe(viewLifecycleOwner, {
            hostRef?.get()?.showLocationPrompt(it)
            // Showing the location prompt also disables the map in the view model.
            viewmodel.setMapEnabled(false)
        })

        viewmodel.titleText.observe(viewLifecycleOwner, {
            it?.let { activity?.title = it }
        })

        hostRef?.get()?.locationResult?.observe(viewLifecycleOwner, {
            it?.let {
                // Set before onContinue so that the next isLocationSearchEnabled call returns
                // false once instead of consulting the view model.
                ignoreBackPress = true
                viewmodel.onContinue(it)
            }
        })

        val bigCornerRadius =
            ResourceUtils.getDimension(R.dimen.corner_radius_huge)
        val smallCornerRadius =
            ResourceUtils.getDimension(R.dimen.corner_radius)

        // Animation Shimmer
        binding?.apply {
            ViewStyler.setCornerRadius(
                shimmerView.findViewById(R.id.itemLine6),
                bigCornerRadius
            )
            ViewStyler.setCornerRadius(
                shimmerView.findViewById(R.id.itemLine7),
                bigCornerRadius
            )
            ViewStyler.setCornerRadius(
                shimmerView.findViewById(R.id.itemLine8),
                bigCornerRadius
            )
            ViewStyler.setCornerRadius(
                shimmerView.findViewById(R.id.itemLine9),
                smallCornerRadius
            )
        }

        // RecyclerView
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ConfirmLocationFragment.context)
            val side = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding)
            val vertical = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_16)
            addItemDecoration(LocationItemDecoration(side, vertical))
            // Built with four delegates: separator, header, address field and tag. The header and
            // tag delegates also receive this fragment.
            this@ConfirmLocationFragment.adapter = UniversalAdapter(
                listOf(
                    SeparatorRvItem(),
                    LocationHeaderAdapter(viewmodel, this@ConfirmLocationFragment),
                    AddressFieldDelegate(viewmodel),
                    LocationTagAdapter(viewmodel, this@ConfirmLocationFragment)
                )
            )
            // Fills the adapter from viewmodel.items before it is attached, so the first layout
            // already has the current items. The next line sets the RecyclerView's own adapter
            // property to this fragment's adapter.
            refreshAdapter()
            adapter = this@ConfirmLocationFragment.adapter
        }
        // Retrying from the no-content view re-runs the same confirm path as the confirm button.
        binding.noContentView.setOnRefreshClickListener { viewmodel.onConfirmClick() }
    }

    /*
     * UI
     * */
    override fun setUpViews() {

    }

    override fun refreshLocation() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, onStart would keep the helper that was built against the destroyed
        // view's root instead of making one for the new root.
        locationHelper = null
    }

    /*
     * Interaction
     * */
    override fun handleItemClick(item: ActionItemData?, longPress: Boolean): Boolean {
        // Handles two action types and returns false for anything else, including a null item, so
        // the caller can handle it instead.
        return if (item?.actionType == "goto_current_location") {
            hostRef?.get()?.presenter?.requestCurrentLocation()
            true
        } else if (item?.actionType == "confirm_location") {
            // The keyboard is hidden before confirming, so it is not left open over whatever the
            // confirm step shows.
            viewmodel.hideKeyboard()
            viewmodel.onConfirmClick()
            true
        } else {
            false
        }
    }

    /**
     * Trace: a location result sets the flag, so the first call returns false and clears the flag,
     * and the second call returns viewmodel.isLocationAvailable(). Without a result, every call
     * goes straight to the view model.
     */
    override fun isLocationSearchEnabled(): Boolean {
        if (ignoreBackPress) {
            ignoreBackPress = false
            return false
        }
        return viewmodel.isLocationAvailable()
    }

    /*
     * Private Functions
     * */
    private fun refreshAdapter() {
        // A no-op until onViewCreated has built the adapter.
        adapter?.setItems(viewmodel.items)
    }

    private fun updateHeader(it: FooterData) {
        // A null or empty title leaves the header untouched. A non-empty title replaces the text
        // and hides the header separator, and nothing shown here makes that separator visible
        // again.
        if (!TextUtils.isEmpty(it.title)) {
            binding.header.findViewById<ZTextView>(R.id.title).text = it.title
            binding.header.findViewById<NitroZSeparator>(R.id.locationHeaderSeperator).visibility = View.GONE
        }
    }

    /*
     * Nested
     * */
    interface HostCallbacks {
        /**
         * Most map and message work is routed through this presenter. When it is null, those
         * forwards and the presenter-side observers are skipped.
         */
        val presenter: ViewCallbacks?
        val locationProvider: AddressSelectionCallbacks?
        fun launchLocationSearch(config: LocationSearchActivityStarterConfig)
        fun launchLocationSearchForResult(config: LocationSearchActivityStarterConfig)
        fun setProgressVisible(visible: Boolean)
        fun showDialog(data: MapFooterData?)
        /**
         * Observed in onViewCreated; each non-null value is passed to viewmodel.onContinue.
         */
        val locationResult: LiveData<MapFooterData?>?
        fun showLocationPrompt(initModel: UpdateLocationPromptFragment.LocationPromptInitModel)
        fun setResultCode(resultCode: Int)
    }

    /**
     * Supplies the LiveData that the fragment mirrors into the view model and receives the
     * messages, POIs, map moves and address selections that the view model emits.
     */
    interface ViewCallbacks : LocationSelectionListener {
        val footer: LiveData<FooterData?>?
        val buttonState: LiveData<ButtonData?>?
        fun showMessage(messageData: MessageData?)
        fun showPois(pois: List<POIData>?)
        fun showBottomMessage(message: MessageData?)
        val loadingState: LiveData<Boolean>?
        val mapCenterState: LiveData<LatLng?>?
        val currentLocation: LiveData<Pair<Location?, Boolean>?>?
        fun requestCurrentLocation()
        fun moveMapTo(mapCenter: LatLng?)
        val zomatoLocation: LiveData<ZomatoLocation?>?
        val addressPairs: LiveData<Pair<String?, String?>?>?
        val locationTitle: LiveData<String?>?
        val errorState: LiveData<Boolean>?
    }

    /**
     * Serializable so it can travel in the fragment's Bundle. locationType is a var, so it can
     * change after the model is built.
     */
    class InitModel(
        val starterConfig: LocationSearchActivityStarterConfig,
        val isAddressFlow: Boolean = false,
        var locationType: String? = null
    ) :
        Serializable

    companion object {
        /**
         * Stores the model under the same "init_model" key that onCreateView reads back.
         */
        fun newInstance(model: InitModel): ConfirmLocationFragment {
            return ConfirmLocationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("init_model", model)
                }
            }
        }
    }
}
