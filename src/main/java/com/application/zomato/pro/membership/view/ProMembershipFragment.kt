/*
 * Renders the Pro membership page as a list of snippets in a RecyclerView, fed by a view model
 * built from an API client and a curator. onViewInflated wires everything: the adapter's form,
 * share and copy callbacks call into the view model, and the view model's LiveData streams drive
 * the screen. Page models are drawn by applyState, while failure, form and close events open the
 * cart screen, open the thank-you screen or hide the keyboard. Screen launches, keyboard hiding
 * and adapter creation go through runIfActivityAlive, so they are skipped once the host activity
 * is finishing or destroyed. The init model reaches onViewInflated through the fragment arguments
 * set in newInstance.
 */
package com.application.zomato.pro.membership.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.design.ui.kit.organisms.snippets.video.selector.PlayerSelectorHolder
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.analytics2.CrystalRewardKey
import app.events.BusEvent
import app.events.EventBus
import app.home.adapter.SnippetFactory
import app.nav.StatusBarController
import app.nav.TopLevelNavigator
import app.pro.api.ProApi
import app.pro.membership.ProMembershipPageModel
import app.pro.membership.model.GridLayoutConfig
import app.pro.membership.model.ProMembershipView
import app.pro.membership.model.ThankYouTrackingInfo
import app.pro.membership.observers.ProMembershipViewModelFactory
import app.pro.membership.observers.SnippetItemProvider
import app.pro.membership.observers.SpacingProvider
import app.network.call.ApiClients
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.rv.anim.SpacingItemDecoration
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.GoldCartActivity
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.pro.membership.domain.ProMembershipCuratorImpl
import com.application.zomato.pro.membership.domain.ProMembershipViewModelImpl
import com.application.zomato.pro.planPage.data.ProHomePageData
import com.application.zomato.red.thankyoupage.GoldThankYouActivity
import com.library.zomato.ordering.home.HomeSpacingConfigurationProvider
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.k.d.j.e.k.r0
import app.ext.base.internal.support.common.ViewUtils2
import kotlinx.android.synthetic.main.gold_plan_page_v15_fragment.*

class ProMembershipFragment : TabFragment(), TopLevelNavigator {

    var viewModel: ProMembershipView? = null
    var adapter: UniversalAdapter? = null

    interface ProPageDataProvider {
        fun getPageData(): ProHomePageData
    }

    var initModel: ProHomePageInitModel? = null

    var listener: ProPageDataProvider? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host context does not implement
        // ProPageDataProvider.
        listener = context as? ProPageDataProvider
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // Reads back the value newInstance stored; the key string must match the one used there.
        initModel = arguments?.getSerializable("initModel") as? ProHomePageInitModel

        val curator = ProMembershipCuratorImpl()
        val factory = ProMembershipViewModelFactory(
            this,
            ApiClients.create(ProApi::class.java),
            curator
        )

        // The factory lets the view model receive the API client and curator; the result is held
        // through the ProMembershipView type.
        viewModel = ViewModelProviders.of(this, factory)
            .get(ProMembershipViewModelImpl::class.java)

        // Stays null if the activity is already gone, in which case no adapter and no
        // loose-spacing decoration are attached below.
        var newAdapter: UniversalAdapter? = null
        runIfActivityAlive {
            newAdapter = UniversalAdapter(
                SnippetFactory
                    .createAllSnippets(
                        object : SnippetInteractionProvider(
                            it as FragmentActivity,
                            TAG
                        ) {
                            override fun onFormActionButtonClicked(
                                snippetType: ZFormSnippetDataType1?,
                                inputFieldText: CharSequence,
                                actionButton: View?
                            ) {
                                // Form messages reach the view model only when the snippet data is
                                // non-null.
                                snippetType?.let { viewModel?.showFormMessage(it, inputFieldText) }
                            }

                            override fun onFormSnippetEditTextHasFocus(snippetType: ZFormSnippetDataType1?) {
                                // Arms the self-removing scroll listener, so the keyboard opened
                                // by this field is hidden on the next scroll.
                                rv.addOnScrollListener(scrollListener)
                            }

                            override fun onShareButtonTapped(snippetType: ZShareSnippetDataType1?) {
                                super.onShareButtonTapped(snippetType)
                                viewModel?.showShareSheet(snippetType)
                            }

                            override fun onCopyTapped(snippetType: ZShareSnippetDataType1?) {
                                super.onCopyTapped(snippetType)
                                viewModel?.showShareSnippet(snippetType)
                            }
                        })
            )

        }
        adapter = newAdapter

        with(rv) {
            val layoutManager = SpanLayoutConfigGridLayoutManager(
                context,
                5,
                spanItemProvider = SnippetItemProvider(this@ProMembershipFragment)
            ).also { it.recycleChildrenOnDetach = true }
            setLayoutManager(layoutManager)
            // The loose-spacing decoration needs the adapter, so it is only added together with
            // it.
            this@ProMembershipFragment.adapter?.let {
                setAdapter(it)
                addItemDecoration(
                    SpacingItemDecoration(
                        HomeSpacingConfigurationProvider(
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                            it
                        )
                    )
                )
            }
            setCacheManager(CacheManager.DEFAULT)
            playerSelector = PlayerSelectorHolder.selector

            addItemDecoration(SpacingItemDecoration(SpacingProvider(this@ProMembershipFragment)))
        }

        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next inflate.
        viewModel?.let {
            it.pageModel.observe(
                viewLifecycleOwner,
                Observer { pageModel -> pageModel?.let { applyState(it) } }
            )
            it.failureEvents.observe(
                viewLifecycleOwner,
                Observer { params -> openCart(params) }
            )
            it.formEvents.observe(
                viewLifecycleOwner,
                Observer { infoModel -> openGoldThankYouPage(infoModel) }
            )
            it.closeEvents.observe(
                viewLifecycleOwner,
                Observer { runIfActivityAlive(HideKeyboardAction) }
            )
        }

        // Called after the observers exist, so the resulting page model is rendered by applyState.
        viewModel?.setLoading(false)
    }

    override fun setupStatusBar() {
        super.setupStatusBar()
        // When no parent StatusBarController is found, only the base status bar setup applies.
        getFromParent(StatusBarController::class.java)?.setStatusBarConfig(StatusBarConfig.DARK_CONFIG)
    }

    // Hides the keyboard on the first scroll after a form field got focus, then detaches itself
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Removal happens inside the alive check, so if the activity is finishing the listener
            // stays attached.
            runIfActivityAlive {
                KeyboardPaddingHelper.hideSoftKeyboard(it)
                recyclerView.removeOnScrollListener(this)
            }
        }
    }

    override fun getLayoutResourceId() = R.layout.gold_plan_page_v15_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The three flags are checked independently, so one page model can update the overlay, replace
    // the list and patch items in a single pass.
    fun applyState(pageModel: ProMembershipPageModel) {
        // The overlay view must be a CyraVio, or this cast throws; when not loading, the overlay
        // is left as it was.
        if (pageModel.isLoading) {
            (overlay as CyraVio<CyraVioData>)
                .setItem(pageModel.cyraVioData)
        }

        if (pageModel.isRefreshing) {
            // A refresh with no items empties the adapter; otherwise the whole item list is
            // replaced.
            if (pageModel.rvItems.isEmpty())
                adapter?.clearItems()
            else
                adapter?.setItems(pageModel.rvItems)
        }

        if (pageModel.isEmptyState) {
            // Each pair's first value is used as the position and its second as the item, so a
            // payload of (2, item) replaces only the item at position 2.
            pageModel.rvUpdateItemPayload.forEach {
                adapter?.setItemAt(it.first, it.second)
            }
        }
    }

    // Cart columns, aspect ratio and spacing come from the event's GridLayoutConfig, and the
    // deeplink value is derived from initModel, which may be null.
    fun openCart(params: GridLayoutConfig) {
        runIfActivityAlive {
            GoldCartActivity.start(
                it,
                params.columns,
                params.aspectRatio,
                params.spacing,
                ViewUtils2.getProDeeplinkValue(initModel?.deeplinkParams),
                true
            )
        }
    }

    fun openGoldThankYouPage(infoModel: ThankYouTrackingInfo) {
        runIfActivityAlive {
            GoldThankYouActivity.start(
                it,
                infoModel.thankYouPage,
                null,
                infoModel.trackBundle
            )
            // The reward event is published only when the thank-you screen was actually started.
            EventBus.publish(BusEvent(CrystalRewardKey))
        }
    }

    // Does nothing when the fragment is detached or the activity is finishing or destroyed, so
    // callers get no signal that the action was dropped.
    internal fun runIfActivityAlive(action: (Activity) -> Unit) {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) action.invoke(it)
        }
    }

    // Returns true and smooth-scrolls to the top only when the first visible position is not 0,
    // for example 7; it returns false when it is already 0 or when the layout manager is not a
    // SpanLayoutConfigGridLayoutManager.
    override fun goToTopLevel(): Boolean {
        with(rv) {
            return ((layoutManager as? SpanLayoutConfigGridLayoutManager)?.findFirstVisibleItemPosition()
                ?.let { it != 0 } == true).also { if (it) smoothScrollToPosition(0) }
        }
    }

    companion object {
        /**
         * Puts the init model into the arguments so that it is still available when the fragment
         * is recreated from its arguments.
         */
        fun newInstance(initModel: ProHomePageInitModel): ProMembershipFragment {
            return ProMembershipFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("initModel", initModel)
                }
            }
        }

        private const val TAG = "key_interaction_source_gold_plan_page"
    }
}
