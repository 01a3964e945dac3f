/*
 * Shows an intro screen listing benefits in a RecyclerView, with a code-built toolbar over a
 * collapsing app bar. A fragment-scoped view model supplies header and benefit data through
 * LiveData. Once the view is inflated, the fragment binds the view model, observes the benefit
 * list and the refresh event, and only then calls loadBenefits. A refresh event swaps this screen
 * for GarvoNorFormFragment. Opening the screen dispatches an analytics event that carries the
 * caller's source, and onDestroyView drops every reference tied to the view.
 */
package com.library.tonguestun.faworderingsdk.garvonor.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.resources3.ResourceUtils
import app.nav.Dismissable
import app.nav.StatusBarController
import app.databinding.AppStrings
import lib.ordering.sdk.core.ColorResources
import app.databinding.IdResources
import app.databinding.LayoutResources
import app.databinding.layouts.FragmentGarvoNorIntroBinding
import app.refer.data.GarvoNorRepositoryProvider
import app.refer.view.FormFieldChangeListener
import app.refer.view.IntroBackClickListener
import app.refer.view.ToolbarScrollListener
import app.garvonor.ui.header.SnippetReferHeaderDelegate
import app.garvonor.viewmodel.GarvoNorBenefitViewModel as ReferCompanyViewModel
import app.misato.MisaToRenderer
import app.separator.SeparatorRenderer2
import snippet.twotext.render.TwoTextRenderer

class GarvoNorIntroFragment : LazyStubFragment(), Dismissable {

    /**
     * Created once per fragment instance and reused if the view is recreated. onDestroyView
     * detaches it from the RecyclerView so that it never keeps an old view alive.
     */
    private val adapter by lazy { createAdapter(this) }
    /**
     * Provided through ViewModelProvider(this), so it is scoped to this fragment and survives
     * configuration changes. The factory injects the repository, and the first access creates the
     * instance.
     */
    private val viewModel: ReferCompanyViewModel by lazy {
        val factory = ViewModelProvider(this, ReferCompanyViewModel.ReferBenefitViewModelFactory(GarvoNorRepositoryProvider.getRepository()))
        factory.get(ReferCompanyViewModel::class.java)
    }

    /**
     * Non-null only between onViewInflated and onDestroyView, which is why every use goes through
     * safe calls.
     */
    private var introBinding: FragmentGarvoNorIntroBinding? = null

    private var toolbarPresenter: ToolbarScrollListener? = null

    /**
     * Stays null when the activity does not implement FormFieldChangeListener, and then the status
     * bar colour update is skipped.
     */
    private var host: FormFieldChangeListener? = null

    companion object {
        /**
         * Registers the four renderers that draw the rows of the benefit list.
         */
        private fun createAdapter(fragment: GarvoNorIntroFragment): UniversalAdapter {
            return UniversalAdapter(
                listOf(
                    SeparatorRenderer2(),
                    TwoTextRenderer(),
                    MisaToRenderer(),
                    SnippetReferHeaderDelegate()
                )
            )
        }

    }

    override fun getLayoutResourceId(): Int {
        return LayoutResources.fragment_refer_company_intro
    }

    override fun isDismissible(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves host null instead of throwing when the activity lacks the
        // interface.
        host = activity as? FormFieldChangeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // for analytics
        val source = arguments?.getString("fw_source").orEmpty()
        val event = AnalyticsEvent()
        event.name = FwEventName.REFER_COMPANY_OFFER_PAGE_OPEN.eventName
        event.sendToAnalytics = true
        event.setRealTime(true)
        event.dispatch(
            listOf(
                EventProperty.create(
                    FwEventProperties.SOURCE,
                    source
                )
            )
        )
    }


    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // Binding and adapter are set up and both observers registered before loadBenefits runs,
        // so the first result reaches the list.
        introBinding = getViewBinding() as FragmentGarvoNorIntroBinding?
        introBinding?.lifecycleOwner = viewLifecycleOwner
        introBinding?.viewModel = viewModel
        introBinding?.headerItem = viewModel.headerItem
        introBinding?.recyclerView?.adapter = adapter
        // Observers are tied to viewLifecycleOwner and are removed when the view is destroyed. A
        // null list is ignored, which leaves the current items shown.
        viewModel.benefitItems.observe(viewLifecycleOwner, Observer { t ->
            if (t != null) {
                adapter.setItems(t)
            }
        })
        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the content of the root container with a new form fragment
            // and puts the transaction on the back stack, so Back returns here. Nothing happens if
            // the activity is gone.
            activity?.supportFragmentManager?.let {
                val fragmentTransaction = it.beginTransaction()
                fragmentTransaction.replace(
                    IdResources.root,
                    GarvoNorFormFragment(), "GarvoNorIntroFragment"
                )
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        })
        viewModel.loadBenefits()

        val toolbarLayout: Toolbar? =
            introBinding?.root?.findViewById<Toolbar>(IdResources.toolbar)

        // The toolbar is configured even if the layout has no Toolbar to host it; in that case it
        // is just never added.
        val toolbar = ZToolBar(context, ZToolBar.ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION)
        toolbar.setTitleString(ResourceUtils.getString(AppStrings.title_refer_comapny))
        toolbarLayout?.addView(toolbar)
        toolbar.setLeftIconType(0)
        toolbar.setOnLeftIconClickListener(IntroBackClickListener(this))
        toolbar.setLeftIconVisible(true)
        // A transparent background with white icons lets the header show through beneath the
        // toolbar.
        val transparent = ResourceUtils.getColorById(android.R.color.transparent)
        toolbar.setCustomToolbarColor(transparent)
        toolbar.setToolbarIconsColor(ResourceUtils.getColorById(ColorResources.sushi_white))

        // Receives the toolbar and the parent's StatusBarController. It reacts only if the layout
        // contains an AppBarLayout to report offsets.
        toolbarPresenter = ToolbarScrollListener(
            toolbar,
            getFromParent(StatusBarController::class.java)
        )
        val lo = introBinding?.root?.findViewById<View>(IdResources.app_bar_layout) as? AppBarLayout
        lo?.addOnOffsetChangedListener(toolbarPresenter)
        host?.updateStatusBarColor(
            ResourceUtils.getColorById((ColorResources.color_transparent))
        )
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here before the binding is released.
        introBinding?.recyclerView?.adapter = null
        introBinding = null
        toolbarPresenter = null
        super.onDestroyView()
    }


}
