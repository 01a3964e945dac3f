/*
 * Hosts a schedule form as a vertical list whose rows are built by one adapter with several
 * renderers, plus a title, a footer, a submit button and a loading/error overlay. The view model
 * loads the form using the flow type from the fragment arguments. Its LiveData drives the view:
 * the API response fills the header, footer and button, schedule items and the next action reach
 * listener objects, and list changes go to the adapter. The listener and observer classes receive
 * this fragment and call back into its public methods, such as trimming rows, inserting rows or
 * handling an action.
 */
package com.zomato.library.edition.form.schedule.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setTextData
import edition.deeplink.EditionDeepLinkRouter
import app.modules.library.edition.R
import edition.list.items.EditionRvGridItem
import edition.list.items.EditionSpaceRvType
import app.edition.presenter.EditionRadioGroupDeselector
import form.view.FormObserverBinder
import app.edition.schedule.listeners.ActionDataObserver
import app.edition.schedule.listeners.ApiResponseObserver
import app.edition.schedule.listeners.CellSelectionListener
import app.edition.schedule.listeners.GridRadioSelectionListener
import app.edition.schedule.listeners.ParentGroupRadioSelectionListener
import app.edition.schedule.listeners.PostClickListener
import app.edition.schedule.listeners.ScheduleListObserver
import edition.form.schedule.repository.EditionFormRepository
import edition.form.schedule.viewmodel.ScheduleFormViewModel as EditionScheduleFormViewModel
import edition.binders.RadioButtonBinder
import edition.binders.TextViewBinder
import app.ui.snippets.CellDelegate
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.HorizontalListRenderer
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class EditionScheduleFormFragment : BaseFragment() {

    /**
     * Connects the overlay state, the error message and the curated list LiveData to the overlay
     * view and the adapter, once the view exists.
     */
    private val helper: FormObserverBinder = FormObserverBinder()

    val tracker: EditionRadioGroupDeselector = EditionRadioGroupDeselector()

    // View Models
    val viewModel by lazy {
        // Created on first access and scoped to this fragment, so it survives view recreation. The
        // factory gets a fresh repository on every creation.
        ViewModelProviders.of(this@EditionScheduleFormFragment, EditionScheduleFormViewModel.Companion.ViewModelFactory(EditionFormRepository())).get(EditionScheduleFormViewModel::class.java)
    }

    // LiveData
    private val overlayDataLD by lazy {
        viewModel.formDataHelper.getOverlayState()
    }

    private val curatedListLD by lazy {
        viewModel.formItems
    }

    // API Response LiveData
    private val viewSectionLD by lazy {
        viewModel.formResponse
    }

    private var titleView: ZTextView? = null

    private var recyclerView: RecyclerView? = null

    private var submitButton: ZButton? = null

    private var footerView: ZTextView? = null

    private var overlay: CyraVio<CyraVioData>? = null

    // Variables
    var flowType: String? = null

    // Adapter
    val adapter by lazy {
        createAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edition_form, container, false).apply {

            // Extras
            val formType: String? = arguments?.getString("form_type")
            val kycType: String? = arguments?.getString("kyc_type")
            // The value of the "kyc_type" argument becomes the flow type sent with every form load
            // request.
            flowType = kycType


            // Views
            titleView = findViewById(R.id.tv_edition_form_title)
            recyclerView = findViewById(R.id.rv_edition_form)
            submitButton = findViewById(R.id.btn_edition_form_submit)
            footerView = findViewById(R.id.tv_edition_form_footer)

            this@EditionScheduleFormFragment.overlay =  findViewById(R.id.overlay_edition_form)
            this@EditionScheduleFormFragment.overlay?.setSizeType(5)

            // The first access here builds the lazy adapter. Later views reuse the same adapter
            // instance.
            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // Submission is delegated to a listener that holds this fragment.
            submitButton?.setOnClickListener(PostClickListener(this@EditionScheduleFormFragment))
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter first, because the adapter lives as long as the fragment and would
        // otherwise stay attached to the destroyed RecyclerView. The view references are cleared
        // after that.
        recyclerView?.adapter = null
        titleView = null
        recyclerView = null
        submitButton = null
        footerView = null
        overlay = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        // Bindings
        overlay?.let {
            helper.bindObservers(this@EditionScheduleFormFragment,
                viewModel.formDataHelper.getOverlayState(),
                viewModel.formDataHelper.getErrorMessage(),
                it,
                curatedListLD,
                adapter
            )
        }
        // Observers
        viewSectionLD.observe(viewLifecycleOwner, ApiResponseObserver(this@EditionScheduleFormFragment))
        // These observers use viewLifecycleOwner, so they stop with the view and are added again
        // in the next onViewCreated.
        viewModel.scheduleItems.observe(viewLifecycleOwner, ScheduleListObserver(this@EditionScheduleFormFragment))
        viewModel.nextActionItem.observe(viewLifecycleOwner, ActionDataObserver(this@EditionScheduleFormFragment))

        // API Data
        overlay?.setOverlayClickInterface(object: CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(data: CyraVioData?) {
                requestSchedule()
            }
        })

        // Starts the first load only after every observer is registered, so the result reaches the
        // bindings above.
        viewModel.formDataHelper.loadForm(EditionFormScheduleGetRequestModel().apply {
            flowType = this@EditionScheduleFormFragment.flowType
        })
    }

    private fun createAdapter() : UniversalAdapter {
        return UniversalAdapter(listOf(
            EditionSpaceRvType(),
            RadioButtonBinder(ParentGroupRadioSelectionListener(this@EditionScheduleFormFragment)),
            ZTextViewRenderer(),
            HorizontalListRenderer(listOf(CellDelegate(CellSelectionListener(this@EditionScheduleFormFragment)))),
            TextViewBinder(),
            EditionRvGridItem(listOf(RadioButtonBinder(GridRadioSelectionListener(this@EditionScheduleFormFragment))), 1)
        ))
    }

    // Removes every item that follows the given position
    fun notifyItemsAfter(startPos: Int) {
        // The second argument is a count, not an end index. For example, with 10 items and
        // startPos 3 the call is removeRange(4, 6), which removes positions 4 to 9. When startPos
        // is the last index the count is 0.
        adapter.removeRange(startPos + 1, (adapter.itemCount - startPos - 1))
    }

    /**
     * The activity finishes whenever it exists, even when no action handler is set or the item is
     * null. If the fragment is detached, nothing happens.
     */
    fun handleActionItem(actionItem: ActionItemData?) {
        // Call deeplink router
        activity?.let {
            EditionDeepLinkRouter.actionHandler?.let {  actionHandler ->
                actionItem?.let { item -> actionHandler.handleAction(it, item, false) }
            }
            it.finish()
        }
    }

    fun bindResponse(apiResponse: APIResponseInterface?) {
        // Responses of any other type are ignored, and the views keep their previous content.
        if (apiResponse is EditionFormGetResponseModel) {
            // Bind Views
            titleView?.setTextData(ZTextData.Companion.create(25, apiResponse.headerText))
            footerView?.setTextData(ZTextData.Companion.create(13, apiResponse.footerText))
            submitButton?.bindDataStatic(apiResponse.submitButton)
        }
    }

    fun updateCuratedList(list: MutableList<UniversalRvData>?) {
        // A null list is ignored. A non-null list goes to the adapter's insertAllAt.
        list?.let { adapter.insertAllAt(it) }
    }

    // API Call
    private fun requestSchedule() {
        // Builds the same request as the initial load in onViewCreated.
        viewModel.formDataHelper.loadForm(EditionFormScheduleGetRequestModel().apply {
            flowType = this@EditionScheduleFormFragment.flowType
        })
    }

    companion object
}
