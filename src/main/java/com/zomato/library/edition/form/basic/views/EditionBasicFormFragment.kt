/*
 * Shows a form in a RecyclerView: it loads the form by type, fills the title, footer and submit
 * button from the response, and sends the entered values when submit is pressed. onCreateView
 * binds the views and adapter, and onViewCreated hooks the view model's LiveData to the companion
 * functions and then asks formSubmitter to load the form. submitForm passes the adapter items to
 * eventTracker.validate. A failure goes through eventState to scrollToPosition; a success is
 * posted, and the post response reaches handlePostResponse. That response then leads to phone
 * verification, a next action, or polling through the repository.
 */
package com.zomato.library.edition.form.basic.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zomato.commons.network.Resource
import edition.deeplink.EditionDeepLinkRouter
import com.zomato.library.edition.R
import form.view.FormObserverBinder
import com.zomato.library.edition.form.base.interfaces.APIResponseInterface
import com.zomato.library.edition.form.basic.models.EditionFormGetRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionFormPostRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import form.basic.data.FormBasicPoller
import form.basic.data.FormBasicRepository
import form.basic.data.PollerCallback
import app.edition.form.viewmodel2.EditionFormViewModel as EditionBasicFormViewModel
import app.edition.form.observer.*
import edition.bundle.InputTextBundler
import edition.callbacks.EditionActionListener
import edition.callbacks.EditionStateHandler
import edition.binders.RadioButtonBinder
import edition.binders.TextViewBinder
import app.edition.presenter.EditionDeeplinkHandler
import app.edition.presenter.EditionRadioGroupDeselector
import com.zomato.library.edition.misc.helpers.EditionVerificationType
import app.edition.presenter.ErrorShakeRunnable
import edition.model.EditionFormValidationModel
import edition.list.items.EditionRvGridItem
import edition.list.items.EditionSpaceRvType
import edition.list.items.InputTextTypeItem
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import app.ui.snippets.ZTextViewRenderer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.util.setTextData

class EditionBasicFormFragment : BaseFragment() {

    /**
     * Filled from the get response's headerText and set to null in onDestroyView, so every use
     * checks for null first.
     */
    private var titleView: ZTextView? = null

    /**
     * Public and nullable because the companion's scrollToPosition reads it, and it is null
     * between onDestroyView and the next onCreateView.
     */
    var recyclerView: RecyclerView? = null

    private var submitButton: ZButton? = null

    private var footerView: ZTextView? = null

    /**
     * Its size type is set in onCreateView, and clicking it reloads the form of the same formType.
     */
    var overlay: CyraVio<CyraVioData>? = null

    /**
     * Set only when the host context implements EditionActionListener and cleared in onDetach, so
     * phone verification is skipped when no such host is attached.
     */
    private var listener: EditionActionListener? = null

    /**
     * Read from the "form_type" argument in onCreateView, defaulting to "basic" when the argument
     * is missing or null.
     */
    private var formType: String? = null

    private val stateBinder: FormObserverBinder = FormObserverBinder()

    val scrollHelper: EditionRadioGroupDeselector = EditionRadioGroupDeselector()

    /**
     * Writes the input texts of the adapter items into the outgoing state bundle.
     */
    private val savedStateHelper: InputTextBundler = InputTextBundler()

    private val actionHandler: EditionDeeplinkHandler = EditionDeeplinkHandler()

    /**
     * Scoped to this fragment through a factory whose FormBasicRepository is built from this
     * fragment; being lazy, it is created on first use in onViewCreated or submitForm.
     */
    private val viewModel: EditionBasicFormViewModel by lazy {
        ViewModelProviders.of(this, EditionBasicFormViewModel.Companion.EditionFormViewModelFactory(FormBasicRepository(this))).get(EditionBasicFormViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so its items outlive onDestroyView and can still
     * be saved in onSaveInstanceState.
     */
    val adapter: UniversalAdapter by lazy {
        createAdapter(this)
    }

    /**
     * These lazy LiveData fields only cache the matching view model properties, so each is read
     * from the same view model instance.
     */
    private val curatedListLD: LiveData<List<UniversalRvData>> by lazy {
        viewModel.formItems
    }

    private val viewSectionLD: LiveData<APIResponseInterface?> by lazy {
        viewModel.apiResponse
    }

    private val nextActionLD: LiveData<ActionItemData?> by lazy {
        viewModel.nextActionItem
    }

    private val postFormBasicLD: LiveData<EditionFormPostResponseModel?> by lazy {
        viewModel.postResponse
    }

    companion object {

        /**
         * Registers the renderers in this order; only the radio button binder gets a click
         * listener tied to the fragment.
         */
        private fun createAdapter(fragment: EditionBasicFormFragment): UniversalAdapter {
            val adapterData = mutableListOf(

                    InputTextTypeItem(),
                    EditionSpaceRvType(),
                    ZTextViewRenderer(),
                    EditionRvGridItem(mutableListOf(RadioButtonBinder(RadioButtonClickListener(fragment))), 1),
                    TextViewBinder()

            )
            return UniversalAdapter(adapterData)
        }

        /**
         * Does nothing when the model has no position or the view is gone; otherwise it scrolls
         * first and posts the shake so it runs after the scroll is queued, with an empty message
         * when none is given.
         */
        fun scrollToPosition(fragment: EditionBasicFormFragment, validationModel: EditionFormValidationModel) {

            val position = validationModel.position
            if (position != null) {
                val rv = fragment.recyclerView
                if (rv != null) {
                    val errorMessage = validationModel.errorMessage
                    rv.scrollToPosition(position.toInt())
                    rv.post(ErrorShakeRunnable(rv, position, errorMessage ?: ""))
                }
            }

        }

        /**
         * Any other response type, including null, is ignored, and each view is updated only if it
         * still exists.
         */
        fun bindFormGetResponse(fragment: EditionBasicFormFragment, response: APIResponseInterface?) {
            if (response !is EditionFormGetResponseModel) {
                return
            }
            val head = fragment.titleView
            if (head != null) {
                head.setTextData(ZTextData.create(25, response.headerText))
            }
            val footer = fragment.footerView
            if (footer != null) {
                footer.setTextData(ZTextData.create(13, response.footerText))
            }

            val submit = fragment.submitButton
            if (submit != null) {
                submit.setButtonData(response.submitButton)
            }
        }

        /**
         * pendingIndex is stored first because the polling fallback below reads it back. For
         * example, a retryCount of 5 polls 5 times, while null polls 3 times.
         */
        fun handlePostResponse(fragment: EditionBasicFormFragment, model: EditionFormPostResponseModel) {
            fragment.viewModel.pendingIndex = model.retryCount
            // Phone verification wins over everything else; when it is requested but the
            // verification model is null, nothing is launched and no polling starts.
            if (model.shouldVerifyPhone == true) {
                val phoneVerificationModel = model.phoneVerificationModel
                phoneVerificationModel?.let {
                    fragment.listener?.onPhoneVerification(EditionVerificationType.PHONE, phoneVerificationModel)
                }
                return
            }
            // A next action takes priority over polling and ends the handling.
            model.nextActionItem?.let {
                fragment.launchAction(it)
                return
            }

            val formViewModel = fragment.viewModel
            val repository = formViewModel.editionRepo
            // Falls back to three polling attempts when no retry count was given
            val retryCount = formViewModel.pendingIndex ?: 3
            // Loading is posted before the poller starts, and the poller is stored on the
            // repository before explicitStart, so the callback works against the repository that
            // owns it.
            repository.getResults().postValue(Resource.loading())
            val poller = FormBasicPoller(retryCount)
            repository.poller = poller
            poller.explicitStart(repository.lifecycleOwner, PollerCallback(repository))
        }

        /**
         * Only the type is stored; a null type ends up as "basic" once onCreateView reads it back.
         */
        fun newInstance(type: String?, data: Bundle? = null): EditionBasicFormFragment {
            val fragment = EditionBasicFormFragment()
            val args = Bundle()

            args.putString("form_type", type)
            fragment.arguments = args

            return fragment
        }

    }

    /**
     * Does nothing when not attached to an activity; otherwise both the global router's handler,
     * if set, and the local deeplink handler receive the same action.
     */
    fun launchAction(data: ActionItemData) {
        activity?.let { activity ->
            EditionDeepLinkRouter.actionHandler?.let {
                it.handleAction(activity, data, true)
            }

            actionHandler.handleDeeplink(activity, data)

        }
    }

    /**
     * When validation gives no values but a position, the error goes to eventState for scrolling
     * and shaking. When it gives neither, nothing happens, and a null or empty value map is never
     * submitted.
     */
    fun submitForm() {

        val formViewModel = viewModel
        val formAdapter = adapter

        val formData = EditionFormPostRequestModel()
        val validationModel = formViewModel.eventTracker.validate(formAdapter.items)

        val postData = validationModel.hashMapValues
        if (postData == null && validationModel.position != null) {
            formViewModel.eventState.postValue(validationModel)
        } else {
            validationModel.hashMapValues?.let { formData.mapPostData = it }
        }

        formData.mapPostData?.let {
            if (it.isNotEmpty()) {
                formViewModel.formSubmitter.submitForm(formData)
            }
        }

    }

    /**
     * Keeps the host only if it implements EditionActionListener; any other host leaves listener
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is EditionActionListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_edition_form, container, false)

        formType = arguments?.getString("form_type") ?: "basic"
        titleView = view.findViewById(R.id.tv_edition_form_title)
        recyclerView = view.findViewById(R.id.rv_edition_form)
        submitButton = view.findViewById(R.id.btn_edition_form_submit)
        footerView = view.findViewById(R.id.tv_edition_form_footer)
        overlay = view.findViewById(R.id.overlay_edition_form)
        overlay?.setSizeType(5)

        recyclerView?.let {
            it.adapter = adapter
            // GridItemProvider receives this fragment, so it sees the same adapter items the grid
            // lays out.
            it.layoutManager = SpanLayoutConfigGridLayoutManager(requireActivity(), spanItemProvider = GridItemProvider(this))
        }

        submitButton?.setOnClickListener { submitForm() }

        return view
    }

    /**
     * The adapter is detached before the view references are dropped, so the fragment-held adapter
     * does not keep the old RecyclerView alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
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

    /**
     * Input texts are written before super so they land in the same bundle that is restored later.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val adapterList = adapter.items
        savedStateHelper.putInputTexts(adapterList, outState)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val isRestored = bundle != null

        // On restore the host's restoreState runs first; the LiveData hookups and the load below
        // then run on every creation.
        if (isRestored && activity is EditionStateHandler) {

            val stateHandler = activity as? EditionStateHandler
            // The bundle is non-null here because isRestored was just checked.
            stateHandler?.restoreState(bundle!!)

        }

        run {

            // Set on every creation, and null when the host is not an EditionStateHandler.
            viewModel.savedFormValues = (activity as? EditionStateHandler)?.saveState()

            val cyraVio = overlay

            // The overlay, error message and list observers are bound only when the overlay view
            // was found.
            when {

                cyraVio != null -> {

                    val overlayData = viewModel.formSubmitter.getOverlayState()
                    val messageData = viewModel.formSubmitter.getErrorMessage()

                    stateBinder.bindObservers(this, overlayData, messageData, cyraVio, curatedListLD, adapter)

                }

            }

            // Observing with viewLifecycleOwner removes these observers at onDestroyView, so a
            // recreated view does not collect duplicate observers.
            viewSectionLD.observe(this.viewLifecycleOwner, Observer { bindFormGetResponse(this, it) })
            // A null post response is ignored, and so is a null next action below.
            postFormBasicLD.observe(this.viewLifecycleOwner, Observer { it?.let { model -> handlePostResponse(this, model) } })
            nextActionLD.observe(this.viewLifecycleOwner, Observer { it?.let { action -> launchAction(action) } })

            viewModel.overlayData.observe(this.viewLifecycleOwner, OverlayObserver(this))
            viewModel.toastMessage.observe(this.viewLifecycleOwner, ToastObserver(this))

            // Fed by submitForm when validation fails.
            viewModel.eventState.observe(this.viewLifecycleOwner, Observer { scrollToPosition(this, it) })

            // Clicking the overlay reloads the same form type as the first load.
            overlay?.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
                override fun onOverlayClick(data: CyraVioData?) {
                    formType?.let {
                        val formViewModel = viewModel
                        val model = EditionFormGetRequestModel()
                        model.type = it
                        formViewModel.formSubmitter.loadForm(model)
                    }
                }
            })

            // The load runs on every view creation, restored or not, after all observers are in
            // place, so its results are delivered to them.
            formType?.let {
                val formViewModel = viewModel
                val model = EditionFormGetRequestModel()
                model.type = it
                formViewModel.formSubmitter.loadForm(model)
            }
        }
    }
}
