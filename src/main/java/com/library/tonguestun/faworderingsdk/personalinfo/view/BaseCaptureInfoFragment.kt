/*
 * A generic fragment that shows a form driven by a view model typed by DATA. It inflates a
 * binding, gives the recycler a universal adapter with separator, form-field, action-button and
 * two-text renderers, binds a header action button and a footer two-text view, and attaches
 * observers to the view model's live data. Subclasses supply the view model and a loadData that
 * hands DATA back. In onViewCreated, retry is called before loaded data goes to applyData.
 */
package com.library.tonguestun.faworderingsdk.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.capture.listener.ButtonEnabledObserver
import app.capture.listener.EventObserver
import app.capture.listener.FieldErrorObserver
import app.capture.listener.ListContentObserver
import app.capture.listener.ListObserver
import app.capture.listener.ToastObserver
import app.databinding.layouts.CapturePersonalInfoBinding
import app.formfield.FormFieldRenderer
import app.separator.SeparatorRenderer2
import app.evdator.viewmodel.BaseFormViewModel as BaseCaptureInfoVM
import app.actionbutton.ActionButtonRenderer
import app.actionbutton.ActionButtonViewModel as SnippetActionButtonVM
import snippet.twotext.render.TwoTextViewModel as SnippetTwoTextVM
import snippet.twotext.render.TwoTextRenderer
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

abstract class BaseCaptureInfoFragment<DATA : Any> :BaseFragment(){

    abstract fun createBaseViewModel(): BaseCaptureInfoVM<DATA>
    /**
     * lazy caches the first result, so createBaseViewModel runs once per fragment instance, and
     * the adapter, renderers, header button and observers all share this one view model.
     */
    private val baseViewModel by lazy { createBaseViewModel() }

    val adapter by lazy { createAdapter(this) }
    val actionButtonVM by lazy { SnippetActionButtonVM(getBaseViewModelOf(this)) }
    val twoTextVM by lazy { SnippetTwoTextVM()}


    /**
     * Null until onCreateView inflates it, so every use goes through a safe call.
     */
    var binding:CapturePersonalInfoBinding? = null

    companion object{
        /**
         * The same view model fills both FormFieldRenderer arguments and the ActionButtonRenderer
         * argument.
         */
        fun <DATA1 : Any> createAdapter(fragment: BaseCaptureInfoFragment<DATA1>) = UniversalAdapter(
            listOf(
                SeparatorRenderer2(),
                FormFieldRenderer(fragment.baseViewModel,fragment.baseViewModel),
                ActionButtonRenderer(fragment.baseViewModel),
                TwoTextRenderer()
            )
        )

        /**
         * Companion functions may read the private baseViewModel, which lets the lazy initializers
         * above pass it on.
         */
        fun <DATA1 : Any> getBaseViewModelOf(fragment: BaseCaptureInfoFragment<DATA1>): BaseCaptureInfoVM<DATA1> {
            return fragment.baseViewModel
        }

        fun <DATA1 : Any> getActionButtonVMOf(fragment: BaseCaptureInfoFragment<DATA1>): SnippetActionButtonVM {
            return fragment.actionButtonVM
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding= CapturePersonalInfoBinding.inflate(inflater,container,false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, live-data expressions in the layout would not update.
        binding?.lifecycleOwner=viewLifecycleOwner
        binding?.viewModel= baseViewModel
        binding?.recyclerView?.adapter= adapter



        binding?.headerBinding?.setItem(actionButtonVM)
        binding?.footerBinding?.viewModel=twoTextVM

        // Each observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and a recreated view does not collect duplicates.
        baseViewModel.items.observe(viewLifecycleOwner, ListObserver<DATA>(this))
        baseViewModel.submitEnabled.observe(viewLifecycleOwner,ButtonEnabledObserver<DATA>(this))
        baseViewModel.toastMessage.observe(viewLifecycleOwner, ToastObserver<DATA>(this))
        baseViewModel.footerItems.observe(viewLifecycleOwner, ListContentObserver<DATA>(this))
        baseViewModel.selectedField.observe(viewLifecycleOwner, FieldErrorObserver<DATA>(this))
        baseViewModel.events.observe(viewLifecycleOwner, EventObserver.INSTANCE)

        // retry is called before loadData, so whatever it starts comes ahead of applyData; if a
        // subclass never invokes the callback, applyData is never called.
        baseViewModel.retry()

        loadData { baseViewModel.applyData(it) }

    }

    abstract fun loadData(callback: (DATA) -> Unit)
}
