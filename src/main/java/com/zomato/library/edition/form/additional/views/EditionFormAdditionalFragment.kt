/*
 * Shows a form in a grid list, sends it when the submit button is pressed, and reacts to the view
 * model's results. onCreateView inflates the layout, keeps the views, and wires up the adapter,
 * span layout manager and submit listener. onViewCreated then swaps saved state with the host
 * activity, observes the view model's LiveData and asks formHelper to load the form. The view
 * model and adapter live as long as the fragment, but the view references are dropped in
 * onDestroyView, so observers are tied to viewLifecycleOwner and are set up only once the view
 * exists.
 */
package com.zomato.library.edition.form.additional.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zomato.library.edition.R
import com.zomato.library.edition.form.basic.models.EditionFormGetRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionPhoneVerificationModel
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.edition.form.repository.FormRepositoryImpl
import app.edition.form.viewmodel.FormViewModel
import app.edition.presenter.EditionRadioGroupDeselector
import app.ui.snippets.InputTextAdapter
import app.ui.snippets.ZTextViewRenderer
import edition.form.additional.handlers.*
import edition.binders.CheckBoxBinder
import edition.binders.CreditLimitBinder
import edition.binders.InputTextBinder
import edition.binders.RadioButtonBinder
import edition.binders.TextViewBinder
import edition.bundle.InputTextBundler
import edition.callbacks.EditionActionListener
import edition.callbacks.EditionStateHandler
import edition.list.items.EditionRvGridItem
import edition.list.items.EditionSpaceRvType
import edition.model.EditionFormValidationModel
import form.view.FormObserverBinder

/**
 * ViewModelProviders.of scopes the view model to this fragment. The factory, and with it a new
 * FormRepositoryImpl, is used only when no instance is stored yet; later calls return the stored
 * view model.
 */
fun EditionFormAdditionalFragment.createViewModel(): FormViewModel {
    return ViewModelProviders.of(this, FormViewModel.Companion.ViewModelFactory(FormRepositoryImpl()))
        .get(FormViewModel::class.java)
}

/**
 * Radio buttons are registered twice. Standalone ones report to NonChildRadioListener, while those
 * wrapped in EditionRvGridItem report to RadioGroupSelectionListener, and both listeners are given
 * the fragment. Check boxes get a NoOpSelectionListener, which is not given the fragment.
 */
fun EditionFormAdditionalFragment.itemAdapter(): UniversalAdapter {
    val list = mutableListOf<Any>().apply {
        add(EditionSpaceRvType())
        add(InputTextAdapter())
        add(RadioButtonBinder(NonChildRadioListener(this@itemAdapter)))
        add(ZTextViewRenderer())
        add(TextViewBinder())
        add(InputTextBinder())
        add(CreditLimitBinder())
        add(CheckBoxBinder(NoOpSelectionListener()))
        add(EditionRvGridItem(mutableListOf(RadioButtonBinder(RadioGroupSelectionListener(this@itemAdapter))),1))
    }
    return UniversalAdapter(list)
}

class EditionFormAdditionalFragment : BaseFragment() {

    /**
     * The views are held only between onCreateView and onDestroyView, which sets each one to null,
     * so any code that uses them has to handle null.
     */
    var titleView : ZTextView? = null
    private var recyclerView : RecyclerView? = null
    var submitButton : ZButton? = null
    var footerView : ZTextView? = null
    private var overlay : CyraVio<CyraVioData>? = null

    /**
     * Created on first access. Reading any of the three LiveData fields below also creates it,
     * because each one is taken from the view model lazily.
     */
    val viewModel: FormViewModel by lazy { createViewModel() }
    private val curatedListLD: LiveData<List<UniversalRvData>> by lazy { viewModel.formItems }
    private val viewSectionLD: LiveData<EditionFormGetResponseModel?> by lazy { viewModel.formResponse }
    private val formVerificationLD: LiveData<EditionPhoneVerificationModel?> by lazy{viewModel.phoneVerification}
    private val binder = FormObserverBinder()
    val scrollHelper = EditionRadioGroupDeselector()
    private val stateSaver = InputTextBundler()
    /**
     * Built once per fragment, so a rebuilt view's RecyclerView gets the same adapter and the same
     * items; onSaveInstanceState also reads those items.
     */
    val adapter by lazy { itemAdapter() }

    private var formType: String? = null
    var listener : EditionActionListener? = null
    /**
     * Only a host that implements EditionActionListener becomes the listener; otherwise the field
     * stays null, and onDetach clears it again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditionActionListener) this.listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edition_form, container, false)
        // With no arguments or no form_type key, the type is "additional", so formType is never
        // null after this line.
        this.formType = arguments?.getString("form_type") ?: "additional"
        this.titleView = view.findViewById(R.id.tv_edition_form_title)
        this.recyclerView = view.findViewById(R.id.rv_edition_form)
        this.submitButton = view.findViewById(R.id.btn_edition_form_submit)
        this.footerView = view.findViewById(R.id.tv_edition_form_footer)
        this.overlay = view.findViewById<CyraVio<CyraVioData>>(R.id.overlay_edition_form)
        overlay?.setSizeType(5)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
            view.context,
            spanItemProvider = LayoutItemProvider(this)
        )
        submitButton?.setOnClickListener(SubmitClickListener(this))
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to stop it holding on to the old
        // RecyclerView after the view is gone.
        recyclerView?.adapter = null
        this.titleView = null
        this.recyclerView = null
        this.submitButton = null
        this.footerView = null
        this.overlay = null
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The input texts of the current items are written into the bundle before super saves the
        // rest, so they are in the bundle a restored fragment receives.
        stateSaver.putInputTexts(adapter.items, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment hands its state back to the host; a fresh one takes the host's state.
        if (savedInstanceState != null) {
            (activity as? EditionStateHandler)?.restoreState(savedInstanceState)
        } else {
            // Only a fresh start hands the host's saved state to the view model; a restored
            // fragment passes its bundle back to the host instead.
            viewModel.savedState = (activity as? EditionStateHandler)?.saveState()
        }
            // Runs only if the overlay view was found. The binder then ties the overlay state, the
            // error message and the item list to that overlay and to the adapter.
            overlay?.let { binder.bindObservers(this, viewModel.formHelper.getOverlayState(), viewModel.formHelper.getErrorMessage(), it, curatedListLD, adapter) }
            // Because these observers use viewLifecycleOwner, they are removed when the view is
            // destroyed and added again for each new view.
            viewSectionLD.observe(viewLifecycleOwner, HeaderFooterObserver<EditionFormGetResponseModel?>(this))
            formVerificationLD.observe(viewLifecycleOwner, PhoneVerificationObserver<EditionPhoneVerificationModel?>(this))
            viewModel.toastMessage.observe(viewLifecycleOwner, ToastMessageObserver<String?>(this))
            viewModel.submitStatus.observe(viewLifecycleOwner, FormResultObserver<EditionFormValidationModel?>(this))
            overlay?.setOverlayClickInterface(object: CyraVio.OverlayClickListener<CyraVioData> {
                override fun onOverlayClick(data: CyraVioData) {
                    // Tapping the overlay loads the form again with the same type, for example
                    // after a load has failed.
                    formType?.let { viewModel.formHelper.loadForm(EditionFormGetRequestModel().apply { type = it }) }
                }
            })
            // The form type falls back to "additional" when no argument is given, so this load
            // runs on every fresh start, and on a restore when no items are held yet.
            formType?.let { if (savedInstanceState == null || curatedListLD.value == null) viewModel.formHelper.loadForm(EditionFormGetRequestModel().apply { type = it }) }

    }

    /**
     * Does nothing when the model has no position or the view is gone. With position 3, it asks
     * scrollHelper to scroll to item 3 and passes the error message along.
     */
    fun scrollToItem(validationModel: EditionFormValidationModel) {
        validationModel.position?.let { pos ->
            this.recyclerView?.let { recyclerView ->
                val errorMessage = validationModel.errorMessage
                scrollHelper.scrollToPosition(recyclerView, pos, errorMessage)
            }
        }
    }
}
