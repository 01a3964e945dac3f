/*
 * Shows a RecyclerView grid of snippets inside a bottom sheet and drives it from the many LiveData
 * streams of a CrystalViewModel. onViewCreated builds the adapter, spacing decorations and layout
 * manager. It then subscribes to each stream, routing events to the header, dialogs, child bottom
 * sheets, dialing and DeliveryInstructionActivity. The fragment also acts as a CrystalDataSource:
 * it exposes the last instruction list, reports keyboard visibility as its loading state, and
 * forwards submitted instructions to the view model. A scroll listener reports how much of each
 * tracked item is on screen.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.callback3.ApiClient
import app.network.util.NetworkUtils
import analytics.SingleEventObserver
import app.resources3.Callback
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ui.dialog.PermissionDialog
import app.rv.data.RvItemMarker as VisibilityTrackedData
import app.rv.anim.SpacingItemDecoration
import app.ui.util.CommonUtils
import app.ordering.lib.main.R
import address.viewmodel.AudioPlayerViewModel2 as AudioPlayerContract
import app.crystal.interaction.CrystalInteractionListener
import app.crystal.interaction.RendererFactory
import app.crystal.ui.AlertActionDialogListener
import app.crystal.ui.AlertDataObserver
import app.crystal.ui.BottomSheetListObserver
import app.crystal.ui.BottomSheetRefreshObserver
import app.crystal.ui.BottomSheetSpacingProvider
import app.crystal.ui.BottomSheetSpanItemProvider
import app.crystal.ui.CallMaskingObserver
import app.crystal.ui.CrystalDataSource
import app.crystal.ui.MaskCallDialogListener
import app.crystal.ui.SubtitleFadeObserver
import app.crystal.ui.TipsCartListener
import app.crystal.ui.TouchInterceptListener
import app.crystal.snippets.AnnouncementViewHolder
import app.crystal.viewmodel.CrystalViewModel
import app.analytics2.showPopupDialog

import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.crystalrevolution.data.AnnouncementData
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.OrderStatusData
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.crystalrevolution.util.CrystalSnippetInteractionProviderImpl
import com.library.zomato.ordering.crystalrevolution.util.CrystalSpacingConfigurationProvider
import com.library.zomato.ordering.crystalrevolution.viewmodel.CrystalFragmentVMImpl
import com.library.zomato.ordering.instructions.view.DeliveryInstructionActivity
import com.library.zomato.ordering.order.address.v2.viewmodels.AudioPlayerViewModel
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.baseClasses.BaseAppCompactActivity
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CrystalBottomSheetFragment : BaseFragment(), CrystalDataSource {
    /**
     * Set in onViewCreated through the get override, then cast to CrystalFragmentVMImpl there, so
     * any other implementation makes that cast throw.
     */
    internal var viewModel: CrystalViewModel? = null
    private var audioPlayerViewModel: AudioPlayerContract? = null
    internal var adapter: UniversalAdapter? = null
    internal var interactionProvider: CrystalInteractionListener? = null
    /**
     * Written only by showInstructions; until then getItems falls back to an empty list.
     */
    private var dataList: List<UniversalRvData>? = null
    internal var headerHolder: AnnouncementViewHolder? = null
    /**
     * Starts at false when the view is inflated, then follows the keyboard callbacks installed in
     * onStart; it is exposed through getLoadingState.
     */
    private val keyboardVisibility = MutableLiveData<Boolean>()

    /**
     * On every scroll it recomputes item visibility and replaces the header's touch listener. The
     * flag is true unless position 0 is completely visible, so it is also true when no item is
     * completely visible (-1) or the layout manager is missing.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateItemVisibility()
            val layoutManager =
                (view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? SpanLayoutConfigGridLayoutManager)
            val isVerticalScrolling = layoutManager?.findFirstCompletelyVisibleItemPosition() != 0
            view?.findViewById<View>(R.id.crystal_header)
                ?.setOnTouchListener(TouchInterceptListener(isVerticalScrolling))
        }
    }

    override fun getItems(): List<UniversalRvData> = dataList ?: mutableListOf()

    override fun getLoadingState(): LiveData<Boolean> = keyboardVisibility

    /**
     * Null entries are dropped before the view model sees the list, while a null list is passed on
     * as null.
     */
    override fun submitInstructions(bottomSheetType: String?, list: List<InstructionData?>?) {
        viewModel?.updateInstructions(bottomSheetType, list?.filterNotNull())
    }

    /**
     * isAssignableFrom holds when the requested class is CrystalDataSource or any supertype of it,
     * so a request for Any also returns this fragment; every other class goes to the base lookup.
     */
    override fun <T> get(c: Class<T>): T? {
        return if (c.isAssignableFrom(CrystalDataSource::class.java)) {
            this as T
        } else {
            super.get(c)
        }
    }

    /**
     * Results are passed to every added child fragment, such as the tips cart or instruction
     * sheets shown through childFragmentManager, before this fragment handles its own codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = childFragmentManager.fragments
        for (frag in fragments) {
            if (frag.isAdded) {
                frag.onActivityResult(requestCode, resultCode, data)
            }
        }
        // Codes not handled here need nothing more, since super.onActivityResult was already
        // called above.
        when (requestCode) {
            // Result carrying an alert to show directly
            301 -> {
                // The alert is shown and the sheet collapsed only when the extra holds an
                // AlertData; with null data nothing happens.
                val alertData = data?.getSerializableExtra("EXTRA_ALERT_DATA") as? AlertData
                if (alertData != null) {
                    showAlertDialog(alertData)
                    viewModel?.setExpanded(false)
                }
            }
            // Matches the request started in openDeliveryInstructions. The refresh flag defaults
            // to false when the intent or the extra is missing.
            INSTRUCTION_REQUEST_CODE -> {
                val action = data?.getSerializableExtra("alert_data") as? AlertData
                val shouldRefresh = data?.getBooleanExtra("refresh_crystal", false) ?: false
                action?.let {
                    viewModel?.showAlert(it, shouldRefresh)
                }
            }
            else -> Unit
        }
    }

    private fun showAlertDialog(alertData: AlertData?) {
        context?.let { ctx ->
            if (alertData != null && activity?.isFinishing == false) {
                showPopupDialog(alertData, ctx)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_crystal_bottom_sheet, container, false).apply {
        // Gives loading-state observers a defined value before any keyboard event arrives.
        keyboardVisibility.value = false
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as? BaseAppCompactActivity)?.setKeyboardListener(null)
        view?.findViewById<View>(R.id.crystal_header)?.setOnTouchListener(null)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.clearOnScrollListeners()
    }

    override fun onStart() {
        super.onStart()
        (activity as? BaseAppCompactActivity)?.setKeyboardListener(object : Callback {
            override fun onShow() {
                keyboardVisibility.value = true
            }

            override fun onHide() {
                keyboardVisibility.value = false
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved through the get override above, which falls back to the base lookup for this
        // class.
        viewModel = get(CrystalViewModel::class.java)
        // Scoped to this fragment, so the audio player state lives as long as the fragment's
        // ViewModelStore.
        audioPlayerViewModel = ViewModelProvider(this).get(AudioPlayerViewModel::class.java)
        val interactionProviderImpl =
            CrystalSnippetInteractionProviderImpl(activity, viewModel as CrystalFragmentVMImpl, KEY_INTERACTION_SOURCE_CRYSTAL)
        interactionProvider = interactionProviderImpl

        adapter = UniversalAdapter(
            RendererFactory.createRenderers(
                interactionProviderImpl,
                viewLifecycleOwner,
                audioPlayerViewModel
            )
        )
        // Binds the announcement header to the root LinearLayout; updateHeader later fills it.
        headerHolder = AnnouncementViewHolder(view.findViewById<LinearLayout>(R.id.root))

        // Add Item Decoration
        adapter?.let { adapter ->
            val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            val spacingItemDecoration = SpacingItemDecoration(
                CrystalSpacingConfigurationProvider(spacing, adapter)
            )
            // A second SpacingItemDecoration with BottomSheetSpacingProvider is added below;
            // RecyclerView adds together the offsets from every decoration, so both contribute to
            // each item's spacing.
            view.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(spacingItemDecoration)
        }

        view.findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(scrollListener)

        // Add Layout Manager
        view.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = SpanLayoutConfigGridLayoutManager(
                requireContext(),
                spanItemProvider = BottomSheetSpanItemProvider(this)
            ).apply {
                // Detached child views go back to the shared pool instead of being kept by the
                // layout manager.
                recycleChildrenOnDetach = true
            }
        }

        // Add Space decorator
        view.findViewById<RecyclerView>(R.id.recyclerView)?.addItemDecoration(
            SpacingItemDecoration(
                spacingProvider = BottomSheetSpacingProvider(this)
            )
        )

        // Add Adapter
        view.findViewById<RecyclerView>(R.id.recyclerView)?.setAdapter(adapter)

        // Each stream is optional and is skipped when null. Observers are bound to
        // viewLifecycleOwner, so they stop when the view is destroyed and are registered again on
        // the next onViewCreated.
        viewModel?.run {
            announcementAndStatus?.observe(viewLifecycleOwner, SingleEventObserver {
                updateHeader(it)
            })

            // Handle other data sources
            rvItems?.observe(viewLifecycleOwner, BottomSheetListObserver(this@CrystalBottomSheetFragment))
            bundleEvents?.observe(viewLifecycleOwner, SingleEventObserver {
                showTipsCart(it)
            })
            scrollOffsetFlow?.observe(viewLifecycleOwner, SubtitleFadeObserver(this@CrystalBottomSheetFragment))
            instructionsEvents?.observe(viewLifecycleOwner, SingleEventObserver(this@CrystalBottomSheetFragment::showInstructions))
            deliveryInstructionActions?.observe(
                viewLifecycleOwner,
                SingleEventObserver<DeliveryInstructionAction?> { it?.let(this@CrystalBottomSheetFragment::openDeliveryInstructions) }
            )
            alertData?.observe(viewLifecycleOwner, AlertDataObserver)
            alertEvents?.observe(viewLifecycleOwner, SingleEventObserver(this@CrystalBottomSheetFragment::showAlert))
            // Every value shows the generic error toast; the Boolean itself is ignored.
            loadingState?.observe(viewLifecycleOwner, SingleEventObserver { _: Boolean ->
                showGenericError()
            })
            addItemEvents?.observe(viewLifecycleOwner, SingleEventObserver {
                // indexOf returns -1 rather than null for an unknown origin, so in that case the
                // new items are inserted at position 0.
                val position = adapter?.items?.indexOf(it.originData)
                if (position != null) {
                    adapter?.insertAllAt(
                        it.dataList, position + 1
                    )
                }
            })
            dishRatingEvents?.observe(viewLifecycleOwner, SingleEventObserver {
                adapter?.updateSeparators(it)
            })
            rvDataEvents?.observe(viewLifecycleOwner, SingleEventObserver {
                val position = adapter?.items?.indexOf(it)
                if (position != null) {
                    // Posting defers the change notification to the RecyclerView's message queue
                    // instead of running it during the current callback; the item is passed as the
                    // change payload.
                    view.findViewById<RecyclerView>(R.id.recyclerView)?.post({
                        adapter?.notifyItemChanged(position, it)
                    })
                }
            })
            callMaskingData?.observe(viewLifecycleOwner, CallMaskingObserver)
            errorMessage?.observe(viewLifecycleOwner, SingleEventObserver {
                // The emitted value is handed straight to the dialer as the number.
                CommonUtils.dialNumber(activity, it)
            })
            maskCallActions?.observe(viewLifecycleOwner, SingleEventObserver {
                callMasked(it)
            })
            refreshState?.observe(viewLifecycleOwner, SingleEventObserver {
                val oActivity = activity
                // Stores the current app version code under the dismiss key before the rating
                // screen opens.
                SharedPrefs.putInt("app_rating_dismiss_version", ApiClient.instance.versionCode)
                OrderSDK.getInstance().communicator.openAppRating(oActivity)
            })
            alertActions?.observe(viewLifecycleOwner, SingleEventObserver {
                it?.let(::showAlertAction)
            })
            dismissEvents?.observe(viewLifecycleOwner, BottomSheetRefreshObserver(this@CrystalBottomSheetFragment))
        }
    }

    private fun callMasked(action: MaskCallAction) {
        // Offline, a retry dialog is shown and MaskCallDialogListener receives the action; online,
        // the action's number is dialed, or nothing happens if the number is null.
        if (!NetworkUtils.isNetworkAvailableIn(context)) {
            PermissionDialog.Builder(this.activity).apply {
                message = getString(R.string.otof_no_network_dialog_title)
                positiveText = getString(R.string.data_kit_try_again)
                setNegativeButton(R.string.cancel)
                clickListener = MaskCallDialogListener(this@CrystalBottomSheetFragment, action)
            }.show()
        } else {
            action.number?.let {
                CommonUtils.dialNumber(this.activity, it)
            }
        }
    }

    private fun showAlertAction(data: AlertActionData) {
        PermissionDialog.Builder(this.context).apply {
            title = data.title
            message = data.message
            // The positive button comes from postivedialogActionItem and the negative button from
            // neutralAction; AlertActionDialogListener receives the full data for the click.
            positiveText = data.postivedialogActionItem?.text
            negativeText = data.neutralAction?.text
            clickListener = AlertActionDialogListener(this@CrystalBottomSheetFragment, data)
        }.show()
    }

    /**
     * For each visible item that carries the tracking marker, this computes the share of its
     * height inside the list's global rect and reports it as 0 to 100. If the item's visible rect
     * runs from 800 to 900 in a list spanning 100 to 900, with height 200, then 900 - 800 = 100
     * gives 50%. An item from 300 to 500 gives 500 - 100 = 400, which is 200% and is capped at
     * 100.
     */
    internal fun updateItemVisibility() {
        (view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager as? SpanLayoutConfigGridLayoutManager)
            ?.let { layoutManager ->
                val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
                val rvGlobalRect = Rect()
                view?.findViewById<RecyclerView>(R.id.recyclerView)?.getGlobalVisibleRect(rvGlobalRect)
                for (position in firstVisibleItemIndex..lastVisibleItemIndex) {
                    val itemData = adapter?.getItemOrNull(position)
                    if (itemData is VisibilityTrackedData) {
                        val itemView = layoutManager.findViewByPosition(position)
                        // Skipping zero-height views avoids dividing by zero in the percentage.
                        itemView?.height?.takeIf { it > 0 }?.let { height ->
                            val itemRect = Rect()
                            layoutManager.findViewByPosition(position)?.getGlobalVisibleRect(itemRect)
                            // An item touching or past the list's bottom is measured from its top;
                            // any other item is measured from the list's top down to its own
                            // bottom.
                            val visibleHeight = if (itemRect.bottom >= rvGlobalRect.bottom) {
                                rvGlobalRect.bottom - itemRect.top
                            } else {
                                itemRect.bottom - rvGlobalRect.top
                            }
                            viewModel?.updateItemScroll(itemData, (100f * visibleHeight / height).coerceAtMost(100f))
                        }
                    }
                }
            }
    }

    /**
     * The header is shown only when order status is present and the holder exists; the early
     * return skips the GONE line below, and every other case hides the header.
     */
    private fun updateHeader(dataPair: Pair<AnnouncementData?, OrderStatusData?>) {
        if (dataPair.second != null) {
            view?.findViewById<View>(R.id.crystal_header)?.visibility = View.VISIBLE
            headerHolder?.let {
                it.bind(dataPair.first, dataPair.second)
                return
            }
        }
        view?.findViewById<View>(R.id.crystal_header)?.visibility = View.GONE
    }

    private fun showTipsCart(bundle: Bundle) {
        // Shown through childFragmentManager so the sheet receives activity results forwarded by
        // onActivityResult; the class's simple name is used as the tag.
        with(TipsCartBottomSheet()) {
            completionListener = TipsCartListener(this@CrystalBottomSheetFragment)
            arguments = bundle
            show(this@CrystalBottomSheetFragment.childFragmentManager, TipsCartBottomSheet::class.java.simpleName)
        }
    }

    private fun showInstructions(wrapper: InstructionsDataWrapper) {
        // The list is stored before the sheet is shown, and getItems returns it from then on.
        dataList = wrapper.dataList
        // A missing title becomes an empty string; the sheet is asked for neither a result nor a
        // snackbar.
        val model = InstructionsBottomSheet.InitModel(
            title = wrapper.title ?: "",
            bottomSheetType = wrapper.bottomSheetType.value,
            bottomText = wrapper.bottomText,
            needResult = false,
            showSnackbar = false
        )
        InstructionsBottomSheet.newInstance(model).show(childFragmentManager, TAG_INSTRUCTION_BOTTOM_SHEET)
    }

    private fun openDeliveryInstructions(action: DeliveryInstructionAction) {
        val bundle = Bundle()
        // Missing ids and postback params are sent as empty strings, while a missing source is
        // stored as null.
        bundle.putString("address_id", action.addressId ?: "")
        bundle.putString("tab_id", action.tabId ?: "")
        bundle.putString("source", action.source?.value)
        bundle.putString("delivery_postback_params", action.deliveryInstructionPostBackParams ?: "")
        val intent = Intent(activity, DeliveryInstructionActivity::class.java)
        intent.putExtras(bundle)
        // The result returns to onActivityResult under INSTRUCTION_REQUEST_CODE, where an alert in
        // the reply is passed to the view model.
        startActivityForResult(intent, INSTRUCTION_REQUEST_CODE)
    }

    private fun showAlert(alertData: AlertData?) {
        showAlertDialog(alertData)
    }

    private fun showGenericError() {
        Toast.makeText(
            activity, context?.getString(R.string.something_went_wrong_generic), Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        /**
         * Must stay distinct from the 301 code handled in onActivityResult so the two results do
         * not collide.
         */
        private const val INSTRUCTION_REQUEST_CODE = 401
        private const val TAG_INSTRUCTION_BOTTOM_SHEET = "instruction_bottom_sheet"
        private const val KEY_INTERACTION_SOURCE_CRYSTAL = "key_interaction_source_crystal"
    }
}
