/*
 * Renders a server-driven listing screen. onViewCreated reads the URL, post-back params and title
 * from the arguments and builds a repository and ListingViewModel from them. It then subscribes to
 * the view model's LiveData streams and wires a UniversalAdapter into a grid RecyclerView before
 * asking the view model to load. Item lists, titles, bottom buttons and overlays come back through
 * those streams, as do dialogs, toasts, dismissals and nested listing calls. A nested call opens a
 * new ValdaLorActivity on top of this one. The order matters: arguments must be read before the
 * view model is built, and observers and adapter must exist before the load starts.
 */
package com.application.zomato.user.valdalor.view

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import app.generic.listing.api.ValdaLorApi
import app.search.actions.ActionItemHandler
import app.search.actions.ActionItemListener
import app.generic.listing.repository.ValdaLorRepositoryImpl
import com.application.zomato.user.valdalor.utils.ValdaLorSpacingConfigurationProvider
import d.c.a.a.l0.listingpage.ListingViewModel as GenericListingVMImpl
import d.c.a.a.l0.listingpage.ListingActions
import analytics.SingleEventObserver
import app.network.call.RetrofitHelper
import app.valdalor.bindings.AlertButtonListener
import app.valdalor.bindings.AlertDialogActionListener
import app.valdalor.bindings.ButtonClickListener
import app.valdalor.bindings.SpacingConfigProvider
import app.valdalor.bindings.SpanItemProvider
import app.resources3.ResourceUtils
import app.ui.dialog.PermissionDialog
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ImageTextType10Adapter
import app.ui.snippets.ImageTextType13Renderer
import app.ui.snippets.ImageTextType35Delegate
import app.ui.snippets.ImageTextType40Adapter
import app.ui.snippets.TitleDelegate
import app.crystal.snippets.AlertPopupHolder
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import kotlin.Pair
import kotlinx.android.synthetic.main.fragment_id_proof.*

class ValdaLorFragment : BaseFragment() {

    // Typed as ListingActions, but initViewModel always stores a GenericListingVMImpl, which the
    // cast when building ActionItemHandler relies on.
    var viewModel: ListingActions? = null
    var presenter: ActionItemListener? = null
    var adapter: UniversalAdapter? = null
    // Replaced in onViewCreated by the GENERIC_URL argument before the repository captures it.
    private var url: String? = "gw/user/documents/list"
    private var postBackParams: String? = null
    private var headerTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_id_proof, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerTitle = arguments?.getString("HEADER_TITLE")
        url = arguments?.getString("GENERIC_URL")
        postBackParams = arguments?.getString("GENERIC_POST_BACK_PARAMS")

        setHeaderTitle(headerTitle)

        // Must follow the argument reads above, because the repository is constructed with url and
        // postBackParams as they stand at this moment.
        initViewModel()

        observeLiveData()

        // The same handler instance serves as the click target for every snippet renderer below
        // and is kept as presenter.
        val actionHandler = ActionItemHandler(activity, viewModel as GenericListingVMImpl)
        presenter = actionHandler

        // Each renderer handles one snippet type. All except ErrorType1Renderer forward clicks to
        // the action handler.
        adapter = UniversalAdapter(
                arrayListOf(
                        ImageTextType10Adapter(actionHandler),
                        ImageTextType13Renderer(actionHandler),
                        ImageTextType40Adapter(actionHandler),
                        ImageTextType35Delegate(actionHandler),
                        ErrorType1Renderer(),
                        TitleDelegate(actionHandler)
                )
        )

        // This decoration spaces rows by the base sushi spacing and consults the adapter. A second
        // decoration, driven by SpacingConfigProvider, is added further down.
        adapter?.let {
            recycler_view.addItemDecoration(
                    SpacingItemDecoration(
                            ValdaLorSpacingConfigurationProvider(
                                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                                    it
                            )
                    )
            )
        }

        recycler_view?.apply {
            // Span sizes per item come from SpanItemProvider bound to this fragment.
            // recycleChildrenOnDetach returns child views to the pool when the RecyclerView
            // detaches.
            layoutManager = SpanLayoutConfigGridLayoutManager(this@ValdaLorFragment.requireContext(), spanItemProvider = SpanItemProvider(this@ValdaLorFragment)).apply {
                recycleChildrenOnDetach = true
            }
        }
        recycler_view?.apply {
            addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this@ValdaLorFragment)))
        }

        recycler_view?.apply {
            adapter = this@ValdaLorFragment.adapter
        }

        // Called last, once observers, decorations and adapter are in place, so whatever the view
        // model emits reaches the list.
        viewModel?.retry()

    }

    private fun initViewModel() {
        val serviceInstance: ValdaLorApi = RetrofitHelper.createRetrofitService(ValdaLorApi::class.java)
        val repository = ValdaLorRepositoryImpl(url, postBackParams, serviceInstance)
        val factory = GenericListingVMImpl.ListingViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(GenericListingVMImpl::class.java)
    }

    private fun observeLiveData() {
        viewModel?.apply {
            // The empty observer only keeps the page stream active; its values are not used.
            getPageLiveData().observe(viewLifecycleOwner, Observer { })
            getOverlayLiveData().observe(viewLifecycleOwner, Observer { updateOverlay(it) })
            getItemsLiveData().observe(viewLifecycleOwner, Observer { adapter?.setItems(it) })
            getTitleLiveData().observe(viewLifecycleOwner, Observer { setHeaderTitle(it?.text) })
            getButtonLiveData().observe(viewLifecycleOwner, Observer { setBottomButton(it) })
            getListingCallLiveData().observe(viewLifecycleOwner, Observer { openValdaLor(it) })
            // Alerts, alert popups, dismissals and toasts go through SingleEventObserver, while
            // the streams above use plain Observers.
            getAlertLiveData().observe(viewLifecycleOwner, SingleEventObserver<AlertActionData> { showActionDialog(it) })
            getAlertDataLiveData().observe(viewLifecycleOwner, SingleEventObserver { data: AlertData? -> showAlertDialog(data) })
            getDismissLiveData().observe(viewLifecycleOwner, SingleEventObserver<Boolean> { activity?.onBackPressed() })
            getToastLiveData().observe(viewLifecycleOwner, SingleEventObserver<String?> { showToast(it) })
            // Any action emission rebinds every row rather than a single position.
            getActionLiveData().observe(viewLifecycleOwner, Observer { adapter?.notifyDataSetChanged() })
        }
    }

    // Forces every button to the solid style by mutating the passed data. The button stays enabled
    // unless isActionDisabled is 1: a value of 0 or null, or null data, leaves it enabled. When
    // data is null, the click listener set by an earlier call is kept.
    fun setBottomButton(data: ButtonData?) {
        data?.type = "solid"
        bottom_button.isEnabled = data == null || data.isActionDisabled != 1
        bottom_button.setButtonData(data)
        if (data != null) {
            bottom_button.setOnClickListener(ButtonClickListener(this, data))
        }
    }

    private fun showAlertDialog(data: AlertData?) {
        // Returns silently when the fragment is no longer attached to a context.
        val context = context ?: return
        val dialogView = LayoutInflater.from(context).inflate(R.layout.layout_crystal_popup_dialog, null, false)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val dialog = builder.create()
        // A transparent background lets the popup layout's own shape show through.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val popupHolder = AlertPopupHolder(dialogView, AlertDialogActionListener(dialog, this, data))
        // The dialog is cancelable unless isBlocking is true, so null data gives a cancelable
        // dialog.
        dialog.setCancelable(data?.isBlocking != true)
        popupHolder.bindAlert(data)
        dialog.show()
        // Popup takes 80% of the screen width
        val layoutParams = WindowManager.LayoutParams()
        // The width is applied after show(), copying the existing window attributes so only the
        // width changes. For example, a 1080 px screen gives 864 px.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = (ViewUtils.getScreenWidth() * 0.8).toInt()
        dialog.window?.attributes = layoutParams
    }

    // Button texts come from postivedialogActionItem and negativedialogActionItem. The taps
    // themselves are handled by AlertButtonListener with the full data.
    private fun showActionDialog(data: AlertActionData) {
        val builder = PermissionDialog.Builder(context)
        builder.title = data.title
        builder.message = data.message
        builder.positiveText = data.postivedialogActionItem?.text
        builder.negativeText = data.negativedialogActionItem?.text
        builder.clickListener = AlertButtonListener(this, data)
        builder.show()
    }

    private fun showToast(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    // The pair's first element supplies the URL and post params, and its second supplies the
    // title. Each call stacks a fresh listing activity.
    fun openValdaLor(pair: Pair<ApiCallActionData?, String?>) {
        ValdaLorActivity.launch(activity, pair.first?.url, pair.first?.postParams, pair.second)
    }

    // The item is bound before visibility is decided. Only overlayType 1 shows the overlay; any
    // other value hides it.
    fun updateOverlay(data: CyraVioData) {
        (overlay as? CyraVio<CyraVioData>)?.setItem(data)
        if (data.overlayType != 1) {
            overlay?.visibility = View.GONE
        } else {
            overlay?.visibility = View.VISIBLE
        }
    }

    // Adds nothing to the base behaviour. Observers are tied to viewLifecycleOwner, so they detach
    // with the view.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A null title leaves the current toolbar title unchanged. The title is set only when the host
    // is a ZToolBarActivity.
    fun setHeaderTitle(title: String?) {
        if (title == null) return
        (activity as? ZToolBarActivity)?.setToolbarTitleAndIcon(title, true, 0, null)
    }

    companion object

}
