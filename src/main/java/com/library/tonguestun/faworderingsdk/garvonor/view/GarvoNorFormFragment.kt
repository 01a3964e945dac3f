/*
 * Shows the GarvoNor details form as a RecyclerView list driven by GarvoNorFormViewModel, which is
 * built over the repository from GarvoNorRepositoryProvider. onViewInflated binds the layout and
 * then observes the view model's LiveData. Item lists replace the adapter contents, and a single
 * index rebinds one row. Field errors are patched into the matching form row. A message pair opens
 * a success dialog, and the flow closes two seconds later. Closing and status bar changes go
 * through the host activity, which onAttach casts to the listener interfaces.
 */
package com.library.tonguestun.faworderingsdk.garvonor.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events.AnalyticsEvent
import app.common.analytics.properties.withValue
import app.resources3.ResourceUtils
import app.nav.Dismissable
import app.feature.horizontaloverlay.HorizontalListRenderer
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.GarvoNorFormBinding
import app.refer.data.GarvoNorRepositoryProvider
import app.garvonor.viewmodel.GarvoNorFormViewModel
import com.library.tonguestun.faworderingsdk.utils.TextDataFactory
import app.formfield.FormFieldRenderer
import app.separator.SeparatorRenderer2
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import app.tag.TagRenderer
import snippet.twotext.render.TwoTextRenderer
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.refer.view.FormFieldChangeListener
import app.refer.view.RetryListener
import app.refer.view.FormFieldUpdateTask

class GarvoNorFormFragment : LazyStubFragment(), Dismissable {
    /**
     * Both this and adapter are lazy. The adapter's first use in onViewInflated also builds the
     * view model, because two of its renderers take it.
     */
    private val viewModel: GarvoNorFormViewModel by lazy {
        ViewModelProvider(
            this,
            GarvoNorFormViewModel.ReferFormViewModelFactory(
                GarvoNorRepositoryProvider.getRepository()
            )
        ).get(GarvoNorFormViewModel::class.java)
    }

    private var formBinding: GarvoNorFormBinding? = null
    private var activityHost: FormFieldChangeListener? = null
    private var activityCallback: RetryListener? = null

    val adapter by lazy { createAdapter(this) }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_refer_company_form
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? casts leave these null when the activity lacks the interface. Every later call
        // uses ?., so closing and recoloring then do nothing.
        activityHost = activity as? FormFieldChangeListener
        activityCallback = activity as? RetryListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs the page-open event with sendToAnalytics on and sendToCleverTap off. SOURCE is sent
        // with an empty value.
        FwEventName.REFER_COMPANY_DETAIL_PAGE_OPEN.run {
            AnalyticsEvent().also {
                it.sendToAnalytics = true
                it.eventName = this.eventName
                it.sendToCleverTap = false
            }.dispatch(listOf(FwEventProperties.SOURCE withValue ""))
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        formBinding = getViewBinding() as GarvoNorFormBinding?
        formBinding?.lifecycleOwner = viewLifecycleOwner
        formBinding?.viewModel = viewModel
        formBinding?.recyclerView?.adapter = adapter

        viewModel.formItems.observe(viewLifecycleOwner, { items: List<UniversalRvData>? ->
            items?.let { adapter.setItems(it) }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, { showToast(this, it) })

        viewModel.messageEvent.observe(viewLifecycleOwner, {
            it?.let { pair ->
                showSuccessPopup(this, pair.first!!, pair.second!!)
            }
        })

        // Rebinds only the row at the emitted index instead of resetting the whole list.
        viewModel.itemIndex.observe(viewLifecycleOwner, {
            adapter.notifyItemChanged(it)
        })


        viewModel.fieldErrorState.observe(viewLifecycleOwner, {
            it?.let { errorData ->
                val errorText = errorData.error
                val fieldKey = errorData.key
                // Picks the first form row with the same key whose shown error differs from the
                // new one, treating null text as empty. For example, a row showing no error and a
                // new error of null compares "" with "" and is skipped, so an unchanged error
                // causes no rebind. A result of -1 becomes null, so an unmatched key does nothing.
                val position = adapter.items.indexOfFirst {
                    it is SnippetFormFieldData && it.fieldKey == fieldKey && (it.errorText?.text
                        ?: "") != (errorText ?: "")
                }.takeIf { it != -1 }

                position?.let { pos ->
                    val item = adapter.items.getOrNull(pos) as? SnippetFormFieldData
                    val updatedIError = TextDataFactory.create(null, errorText)

                    // The row's errorText is changed in place. The refresh is posted as
                    // FormFieldUpdateTask to the RecyclerView's queue, so it runs on the UI thread
                    // after this observer returns rather than during it.
                    item?.let { it ->

                        it.errorText = updatedIError

                        formBinding?.recyclerView?.post(
                            FormFieldUpdateTask(
                                it,
                                pos,
                                this@GarvoNorFormFragment,
                                position,
                                errorText
                            )
                        )
                    }
                }
            }
        })

        // Seeds the form fields from the metadata of the benefit data already held in the shared
        // repository. If that data is not loaded, null is written.
        viewModel.repository.formFieldsLiveData.value = viewModel.repository.benefitLiveData.value?.data?.metadata
        val toolbarPlaceholder =
            formBinding?.root?.findViewById<Toolbar>(R.id.toolbar)
        // The toolbar is built in code and added into the layout's Toolbar placeholder. Its left
        // icon ends the flow through the host activity.
        val toolbar =
            ZToolBar(context, ZToolBar.ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION).apply {
                setTitleString(
                    ResourceUtils.getString(R.string.title_enter_details)
                )
            }

        toolbarPlaceholder?.addView(toolbar)
        toolbar.run {
            setLeftIconType(0)
            setOnLeftIconClickListener { activityCallback?.closeFlow() }
            setLeftIconVisible(true)
            setCustomToolbarColor(ResourceUtils.getColorById(R.color.sushi_white))
            setToolbarTextColor(ResourceUtils.getColorById(R.color.sushi_black))
            setToolbarIconsColor(ResourceUtils.getColorById(R.color.sushi_black))
        }
        activityHost?.updateStatusBarColor(ResourceUtils.getColorById(R.color.sushi_grey_100))
    }

    companion object {
        private fun showSuccessPopup(
            fragment : GarvoNorFormFragment,
            title: String,
            subtitle: String
        ) {
            val bundle = Bundle().apply {
                putString("CONFIRMATION_DIALOG_TITLE_BUNDLE_KEY", title)
                putString("CONFIRMATION_DIALOG_SUBTITLE_BUNDLE_KEY", subtitle)
            }
            val successDialog = SuccessDialogFragment().apply { arguments = bundle }
            successDialog.show(
                fragment.childFragmentManager,
                "SuceesDialogFragment"
            )
            // The wait runs in viewModelScope, so if the view model is cleared within the 2000 ms,
            // neither the dismiss nor closeFlow runs. Otherwise the dialog is dismissed only if it
            // is still visible, and the flow then closes either way.
            fragment.viewModel.viewModelScope.launch {
                delay(2000)
                if (successDialog.isVisible) {
                    successDialog.dismiss()
                }
                fragment.activityCallback?.closeFlow()
            }
        }

        /**
         * Registers SeparatorRenderer2, TwoTextRenderer, FormFieldRenderer and a
         * HorizontalListRenderer wrapping TagRenderer. The form field and tag renderers receive
         * the view model.
         */
        private fun createAdapter (fragment: GarvoNorFormFragment): UniversalAdapter {
            return UniversalAdapter(
                listOf(
                    SeparatorRenderer2(),
                    TwoTextRenderer(),
                    FormFieldRenderer(
                        fragment.viewModel),
                    HorizontalListRenderer(
                        listOf(
                            TagRenderer(fragment.viewModel)
                        )
                    )
                )
            )
        }


        /**
         * Displays a Toast message with the provided [message].
         * Used to show errors or general messages to the user.
         */
        private fun showToast (fragment: GarvoNorFormFragment, message: String?) {
            // TextUtils.isEmpty is also true for null, so null and empty messages show no toast.
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
