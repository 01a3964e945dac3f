/*
 * Shows a dashboard made of a credit-limit section, a two-column card-info list and a draggable
 * bottom sheet that lists transaction rows. onCreateView looks up the views and attaches the
 * adapters. onViewCreated then subscribes to the view model's LiveData and, last, starts the load
 * with loadDashboard. The bottomItems, footerItems and tailItems streams all feed the same
 * transactionAdapter, so whichever emits last decides what the sheet holds. The companion
 * functions take the fragment as a parameter, which gives the observer and callback classes access
 * to its private adapters, views and view model.
 */
package com.zomato.library.edition.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.edition.R
import edition.callback.EditionTextDataCallback
import edition.list.items.EditionImageTextVerticalItem
import edition.creditlimit.ui.CreditLimitViewHolder
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZProgressBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.snippets.ImageTextType12Adapter
import app.ui.snippets.TextSnippetType6Delegate
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import d.k.d.j.e.k.r0
import app.edition.dashboard.*

class EditionDashboardFragment : BaseFragment(), CreditLimitViewHolder.CreditLimitInteraction {

    // Created on first access and scoped to this fragment through ViewModelProvider(this), so it
    // outlives configuration changes.
    private val viewModel: EditionDashboardViewModel by lazy {
        ViewModelProvider(this).get(EditionDashboardViewModel::class.java)
    }

    var overlay: CyraVio<CyraVioData>? = null
    private var transactionSheet: LinearLayout? = null
    private var progressBar: ZProgressBar? = null
    private var transactionOverlay: View? = null
    private var creditLimitView: CreditLimitViewHolder? = null
    private var cardInfoRecyclerView: RecyclerView? = null
    private var transactionRecyclerView: RecyclerView? = null
    // Used only as a position marker when onActionTriggered sizes the bottom sheet.
    private var dummyView: View? = null
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    // Set only when the host context implements the callback, and cleared again in onDetach.
    var listener: EditionTextDataCallback? = null
    private val cardInfoAdapter = UniversalAdapter(
        listOf(
            TextSnippetType6Delegate(spanCount = 2)
        )
    )
    // Holds one renderer for each row kind the sheet can show; the switcher renderer gets this
    // fragment through SwitchClickListener.
    private val transactionAdapter = UniversalAdapter(
        listOf(
            ZTextViewRenderer(),
            EditionTransactionRenderer(),
            EditionSwitcherRenderer(SwitchClickListener(this)),
            ImageTextType12Adapter(NoOpSnippetClickListener()),
            EditionImageTextVerticalItem(),
            HorizontalListRenderer(listOf(
                EditionCategoryAdapter()
            ))
        )
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditionTextDataCallback) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edition_dashboard, container, false)
        view?.let {
            overlay = it.findViewById(R.id.overlay_edition_dashboard)
            // The holder receives the root view and this fragment, and calls back into
            // onActionTriggered.
            creditLimitView = CreditLimitViewHolder(it, this)
            transactionSheet = it.findViewById(R.id.layout_sheet_transactions)
            progressBar = transactionSheet?.findViewById(R.id.pb_edition_transaction)
            dummyView = it.findViewById<View>(R.id.view_edition_dummy)
            transactionOverlay = transactionSheet?.findViewById(R.id.overlay_edition_transaction)
            transactionRecyclerView = transactionSheet?.findViewById(R.id.rv_edition_transaction)
            cardInfoRecyclerView = it.findViewById(R.id.rv_edition_dashboard_card_info)
            // Stays null if the layout has no transaction sheet, and every later sheet call is
            // null-safe.
            bottomSheetBehavior = transactionSheet?.let { sheet -> BottomSheetBehavior.from(sheet) }
            cardInfoRecyclerView?.adapter = cardInfoAdapter
            transactionRecyclerView?.adapter = transactionAdapter
            transactionAdapter.setLoadMoreListener(PaginationCallbacks(this))
            // The load-more state is set to FINISHED before any data has arrived.
            transactionAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.overlayDataLD.observe(viewLifecycleOwner, CyraVioObserver(this))
        viewModel.topSection.observe(viewLifecycleOwner, TopSectionObserver(this))
        // Null lists are ignored and null entries are dropped before they reach the adapter.
        viewModel.stripItems.observe(viewLifecycleOwner, Observer { it?.let { items -> cardInfoAdapter.setItems(items.filterNotNull()) } })
        viewModel.bottomItems.observe(viewLifecycleOwner, Observer { setTransactionItems(this, it) })
        // A null flag counts as false, so the error overlay is hidden.
        viewModel.isError.observe(viewLifecycleOwner, Observer {
            transactionOverlay?.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.footerItems.observe(viewLifecycleOwner, Observer { it?.let { items -> transactionAdapter.setItems(items.filterNotNull()) } })
        viewModel.dashboardData.observe(viewLifecycleOwner, RequestStateObserver(this))
        viewModel.tailItems.observe(viewLifecycleOwner, Observer { it?.let { items -> transactionAdapter.setItems(items.filterNotNull()) } })
        viewModel.pageTitle.observe(viewLifecycleOwner, HeaderTextObserver(this))
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            progressBar?.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        // Called only after every observer is registered.
        viewModel.loadDashboard()
    }

    // Sets the sheet's peek height to the gap between the bottom of the card list and the marker
    // view, plus a spacing value. For example, a marker at y=900 and a list at y=300 with height
    // 400 give 900 - 700 = 200, plus the gap.
    override fun onActionTriggered() {
        val dummyViewLocation = IntArray(2)
        dummyView?.getLocationOnScreen(dummyViewLocation)
        val cardInfoViewLocation = IntArray(2)
        cardInfoRecyclerView?.getLocationOnScreen(cardInfoViewLocation)
        // A y of 0 is what the array holds if dummyView is null, and in that case the peek height
        // is left unchanged.
        if (dummyViewLocation[1] != 0) {
            // Peek the sheet so that it starts right below the card info list.
            val dummyViewY = dummyViewLocation[1] - (cardInfoViewLocation[1] + (cardInfoRecyclerView?.height ?: 0))
            // Falls back to 0 when the fragment has no activity.
            val additionalGap = activity?.let { r0.e1(it, R.dimen.sushi_spacing_base) } ?: 0
            bottomSheetBehavior?.setPeekHeight(dummyViewY + additionalGap)
        }
    }

    companion object {
        fun loadSwitchTransactions(fragmentRef: EditionDashboardFragment, switchData: EditionSwitchData?, pillPosition: Int) {
            val id = switchData?.id
            // Does nothing unless both the switch data and its id are present.
            if (switchData != null && id != null) {
                // Resets the request state before the new page is fetched.
                fragmentRef.viewModel.uiState = EditionRequestParams()
                // The arguments are positional, so the id goes into dateIdentifier and
                // numberOfTransactions stays null.
                fragmentRef.viewModel.repository.getPageResult(EditionDashboardRequestModel(null, id))
                fragmentRef.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        fun updateSwitchDisabledState(fragmentRef: EditionDashboardFragment, isDebitEnabled: Boolean, isCreditEnabled: Boolean) {
            // Gives -1 if no switcher row is in the list.
            val position = fragmentRef.transactionAdapter.items.indexOfFirst { it is EditionSwitcherModel }
            // Returns early if the lookup gives nothing or a row that is not a switcher.
            val switcherData = fragmentRef.transactionAdapter.getItemOrNull(position) as? EditionSwitcherModel ?: return
            // The model is changed in place, so notifyItemChanged is needed to redraw that row.
            switcherData.leftAction?.isDisabled = !isDebitEnabled
            switcherData.rightAction?.isDisabled = !isCreditEnabled
            fragmentRef.transactionAdapter.notifyItemChanged(position)
        }

        fun updateCreditLimit(fragmentRef: EditionDashboardFragment, data: EditionDashboardTopSection?) {
            // Does nothing when the section or its credit-limit data is null.
            val limit = data?.creditLimitData ?: return
            fragmentRef.creditLimitView?.bind(limit)
        }

        fun setTransactionItems(fragmentRef: EditionDashboardFragment, items: List<UniversalRvData?>?) {
            // A null list becomes empty, and null entries are dropped.
            fragmentRef.transactionAdapter.clearItems()
            fragmentRef.transactionAdapter.setItems(items.orEmpty().filterNotNull())
            // Posted so that it runs only after the new items have been handed to the list.
            fragmentRef.transactionRecyclerView?.post(ExpandSheetRunnable(fragmentRef))
        }

        fun getViewModelForFragment(fragmentRef: EditionDashboardFragment): EditionDashboardViewModel {
            return fragmentRef.viewModel
        }
    }
}
