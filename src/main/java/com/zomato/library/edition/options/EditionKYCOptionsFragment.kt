/*
 * Shows a KYC options form as a list, submits the chosen option and follows whatever the server
 * sends back. On view creation it attaches observers from app.edition.kyc to the view model's live
 * data, then asks the repository for the options of the form id read in onCreateView. Those
 * observers call back through the companion to fill the list, show toasts, set the overlay or
 * handle the post response. A submit or retry reads the item at pageIndex and passes it on if it
 * is an EditionSelectorData. The post response then runs its next action or opens the KYC web
 * view.
 */
package com.zomato.library.edition.options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProviders
import app.edition.kyc.*
import app.edition.kyc.EditionKycOptionsViewModel as EditionKYCOptionsViewModel
import edition.deeplink.EditionDeepLinkRouter
import com.zomato.library.edition.R
import edition.binders.RadioButtonBinder
import edition.binders.TextViewBinder
import edition.callbacks.EditionActionListener
import com.zomato.library.edition.kycwebview.EditionKYCWebViewActivity
import edition.overlay.OverlayUtils
import com.zomato.library.edition.misc.error.EditionErrorCodes
import app.edition.error.EditionErrorMessages
import app.edition.presenter.EditionRadioGroupDeselector
import com.zomato.library.edition.misc.models.EditionSelectorData
import edition.list.items.EditionRvGridItem
import edition.list.items.EditionSelectorItem
import edition.list.items.EditionSpaceRvType
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer

class EditionKYCOptionsFragment : BaseFragment() {

    // What the observers and listeners of app.edition.kyc call on the fragment.
    companion object {
        fun showToast(fragment: EditionKYCOptionsFragment, message: String?) = fragment.showToast(message)
        fun setOverlayData(fragment: EditionKYCOptionsFragment, data: CyraVioData?) = fragment.setOverlayData(data)
        fun updateItems(fragment: EditionKYCOptionsFragment, items: List<UniversalRvData>) = fragment.updateItems(items)
        /**
         * Routes to handleNextAction, which chooses between the next action and the web view.
         */
        fun handlePostResponse(fragment: EditionKYCOptionsFragment, model: EditionKYCOptionsPostResponseModel) = fragment.handleNextAction(model)
        /**
         * Reading the adapter here builds it on first access; it is the same instance the
         * RecyclerView gets in onCreateView.
         */
        fun getAdapterFor(fragment: EditionKYCOptionsFragment): UniversalAdapter = fragment.adapter
    }

    /**
     * These view references are set in onCreateView and nulled in onDestroyView, so they are
     * non-null only while the view exists.
     */
    var titleView: ZTextView? = null
    var recyclerView: RecyclerView? = null
    var submitButton: ZButton? = null
    var footerView: ZTextView? = null

    /**
     * Later setItem calls use a safe call, so they do nothing while the view is gone.
     */
    var overlay: CyraVio<CyraVioData>? = null

    var listener: EditionActionListener? = null

    val formHelper = EditionRadioGroupDeselector()

    /**
     * Created on first access through a provider scoped to this fragment. The factory, with its
     * new KycFormViewModel, is used only when no stored instance exists yet.
     */
    val viewModel: EditionKYCOptionsViewModel by lazy {
        val factory = EditionKYCOptionsViewModel.Companion.Factory(
            KycFormViewModel()
        )
        ViewModelProviders.of(this, factory).get(EditionKYCOptionsViewModel::class.java)
    }

    /**
     * Built once per fragment and kept across view recreations. The grid item has its own
     * RadioButtonBinder wired to RadioGroupListener, separate from the top-level one wired to
     * RadioSelectionListener.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                EditionSpaceRvType(),
                RadioButtonBinder(RadioSelectionListener(this)),
                TextViewBinder(),
                EditionSelectorItem(SelectorListener(this)),
                EditionRvGridItem(
                    listOf(
                        RadioButtonBinder(RadioGroupListener(this))
                    ),
                    1
                )
            )
        )
    }

    /**
     * A host that does not implement EditionActionListener leaves listener as it was.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? EditionActionListener)?.let {
            listener = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_edition_form, container, false)
        titleView = rootView.findViewById(R.id.tv_edition_form_title)
        recyclerView = rootView.findViewById(R.id.rv_edition_form)
        submitButton = rootView.findViewById(R.id.btn_edition_form_submit)
        footerView = rootView.findViewById(R.id.tv_edition_form_footer)
        // The overlay may be absent from the layout; the size type is applied only when it is
        // found.
        overlay = rootView.findViewById<CyraVio<CyraVioData>?>(R.id.overlay_edition_form)?.also {
            it.setSizeType(5)
        }
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        submitButton?.setOnClickListener(SubmitClickListener(this))
        // The form id is read from the arguments.

        // formId falls back to an empty string, so the null branch in onViewCreated is never taken
        // from this path.
        viewModel.formId = arguments?.getString("key_flow") ?: ""
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unregisters the RecyclerView from the adapter, which outlives the view.
        // Without this step the lazy adapter would keep the destroyed view reachable.
        recyclerView?.adapter = null
        titleView = null
        recyclerView = null
        submitButton = null
        footerView = null
        overlay = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is tied to viewLifecycleOwner, so each is removed when the view is
        // destroyed and added again on the next onViewCreated without duplicates piling up.
        viewModel.kycOptionsData.observe(viewLifecycleOwner, FormObserver(this))
        viewModel.rvItems.observe(viewLifecycleOwner, OptionsListObserver(this))
        viewModel.locationModel.observe(viewLifecycleOwner, LocationRequestObserver(this))
        viewModel.submitter.getOverlayState().observe(viewLifecycleOwner, OverlayObserver(this))
        viewModel.submitter.getErrorMessage().observe(viewLifecycleOwner, MessageObserver(this))
        viewModel.postResponse.observe(viewLifecycleOwner, PostResponseObserver(this))
        viewModel.locationRequired.observe(viewLifecycleOwner, LocationSourceObserver(this))
        // formId was set in onCreateView, which runs before this method, so each view creation
        // loads options again for the id from the arguments.
        val formId = viewModel.formId
        if (formId != null) {
            viewModel.repository.loadOptions(EditionKYCOptionsGetRequestModel(formId))
        } else {
            OverlayUtils.buildErrorOverlay(-1, EditionErrorMessages.getErrorMessage(EditionErrorCodes.BROWNIE), "", null)
        }
    }

    /**
     * pageIndex is used as an adapter position. If it is null, or the item there is not an
     * EditionSelectorData, nothing is submitted. The error overlays in handleNextAction pass this
     * method as their retry action.
     */
    fun postKYCOptionsData() {
        viewModel.pageIndex?.toInt()?.let {
            val selection = adapter.getItemOrNull(it)
            if (selection is EditionSelectorData) viewModel.submitSelection(selection)
        }
    }

    fun setOverlayData(data: CyraVioData?) = OverlayUtils.updateOverlay(overlay, data)

    fun showLoading(isLoading: Boolean) = setOverlayData(OverlayUtils.buildOverlayIfVisible(isLoading))

    /**
     * A null message shows nothing.
     */
    fun showToast(message: String?) {
        if (message != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces the whole list: clearing first means the new items go into an empty adapter instead
     * of being appended.
     */
    fun updateItems(items: List<UniversalRvData>) {
        adapter.clearItems()
        adapter.insertAllAt(items)
    }

    /**
     * Does nothing without an attached activity. A non-null nextAction takes priority and goes to
     * the deep-link action handler; it is skipped silently if no handler is set. The web view path
     * runs only when nextAction is null.
     */
    fun handleNextAction(postResponse: EditionKYCOptionsPostResponseModel) {
        activity?.let { activity ->
            val actionData = postResponse.nextAction
            if (actionData != null) {
                EditionDeepLinkRouter.actionHandler?.let { actionHandler ->
                    actionHandler.handleAction(activity, actionData, true)
                }
            } else {
                // A missing checkout URL shows the OREO error overlay with postKYCOptionsData as
                // retry. Because let and run are inline, the return leaves handleNextAction
                // entirely.
                val checkoutURL = postResponse.webViewData?.checkoutURL ?: run {
                    overlay?.setItem(OverlayUtils.buildErrorOverlay(
                        -1, EditionErrorMessages.getErrorMessage(EditionErrorCodes.OREO), "", this::postKYCOptionsData
                    ))
                    return
                }
                // This check runs after the checkout URL check, so when both URLs are missing only
                // the OREO overlay appears. A missing listen URL on its own shows the BROWNIE
                // overlay.
                val listenURL = postResponse.webViewData?.listenURL ?: run {
                    overlay?.setItem(OverlayUtils.buildErrorOverlay(
                        -1, EditionErrorMessages.getErrorMessage(EditionErrorCodes.BROWNIE), "", this::postKYCOptionsData
                    ))
                    return
                }
                val webViewTitle = postResponse.webViewData?.webViewTitle
                val intent = Intent(activity, EditionKYCWebViewActivity::class.java)
                intent.putExtra("checkout_url", checkoutURL)
                intent.putExtra("listen_url", listenURL)
                intent.putExtra("title", webViewTitle)
                startActivity(intent)
            }
        }
    }
}
