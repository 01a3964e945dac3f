/*
 * Shows either a counter's menu or the favourites list in a recycler, plus a bottom button with
 * the cart's item count and price that opens the cart sheet. A view model, built lazily over a
 * FavouritesRepository, supplies the list and the totals, and the view observes both. The host
 * must implement FwCartCommunicator. Its quantity events and the view model's addTrigger each go
 * to a FavouritesObserver, which refreshes rows and recomputes totals. Each view creation ends
 * with a fetch, and each resume recomputes totals from the last loaded response.
 */
package com.library.tonguestun.faworderingsdk.favourites

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.baseclasses.FwPageName
import com.library.tonguestun.faworderingsdk.baseclasses.PageSourceTag
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import app.privolia.menu.MenuInteractor
import app.menu.counter.CounterMenuLoader
import app.menu.counter.MenuApi
import com.library.tonguestun.faworderingsdk.menu.quickorder.renderers.QuickOrderRenderer as QuickOrderActions
import app.databinding.layouts.MenuBinding
import app.favourites.service.FavouritesService as FavouritesApi
import app.favourites.service.FavouritesLoader as FavouritesFetcherImpl
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.resources3.ResourceUtils
import analytics.events.Analytics
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.k.d.j.e.k.r0
import java.util.concurrent.Executors
import app.quickorder.ui.MenuVisibilityListener
import app.quickorder.ui.QuickOrderViewModel as FavouritesViewModel
import app.quickorder.ui.ShowMenuListener

class FavouritesFragment : LazyStubFragment() {

    /**
     * Building the adapter reads viewModel, so the first access to either one also builds the view
     * model.
     */
    private val adapterLazy = lazy {
        UniversalAdapter(
            listOf(
                QuickOrderActions(viewModel)
            )
        )
    }
    val adapter: UniversalAdapter by adapterLazy

    /**
     * Reads the fragment arguments, so it must not run before they are set. The first use comes in
     * onViewInflated or onResume.
     */
    private val viewModelLazy = lazy {
        val quickOrderAPI = FwRetrofitHelper.createService(FavouritesApi::class.java)
        // A counter's menu page (MenuActivity) lists the counter's menu in place of the favourites.
        val counterId = arguments?.getSerializable("COUNTER_ID_BUNDLE_KEY") as? String
        val fetcher = if (counterId != null) CounterMenuLoader(FwRetrofitHelper.createService(MenuApi::class.java), counterId)
            else FavouritesFetcherImpl(quickOrderAPI)
        // A single-thread executor runs the repository's quantity passes one at a time, in the
        // order they are submitted.
        val executor = Executors.newSingleThreadExecutor()
        val menuInteractor = MenuInteractor.getInstance()
        val repo =
            FavouritesRepository(fetcher, executor, menuInteractor)
        // This is null when there are no arguments, and Bundle.getInt gives 0 when only the key is
        // missing.
        val countersShown = arguments?.getInt(FwFavouritesItemActivity.countersOpenedKey)
        val factory = FavouritesViewModel.QuickOrderViewModelFactory(
            repo,
            countersShown
        )
        // If a view model is already stored for this fragment, the provider returns it, and the
        // factory and the repository built above go unused.
        ViewModelProvider(this, factory).get(FavouritesViewModel::class.java)
    }
    val viewModel: FavouritesViewModel by viewModelLazy

    private var cartCommunicator: FWCartFragment.FwCartCommunicator? = null

    override fun getLayoutResourceId() = R.layout.favourites_fragment

    /**
     * Attaching to a host that does not implement FwCartCommunicator throws, so every host
     * activity must implement it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FWCartFragment.FwCartCommunicator) {
            cartCommunicator = context
        } else {
            throw Exception("FwCartCommunicator not attached or inherited.")
        }
    }

    /**
     * Cart changes made while paused are reflected by recounting from the last loaded response.
     * Nothing happens until a response has been stored.
     */
    override fun onResume() {
        super.onResume()
        viewModel.repository.let { repo ->
            repo.resourceLiveData.value?.data?.let {
                if (it is GlobalSearchResponse) {
                    repo.computeQuantities(it)
                }
            }
        }
    }

    /**
     * The binding may be null, so each use of it is null-safe.
     */
    override fun onViewInflated(inflatedView: View, savedInstanceState: Bundle?) {
        val binding = getViewBinding() as MenuBinding?
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.run {
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = adapter
        }
        // Each emitted list replaces the adapter's items, and a null list is ignored.
        viewModel.favourites.observe(viewLifecycleOwner, Observer {
            it?.let {
                adapter.setItems(it)
            }
        })

        // The pair holds the total item count first and the total price second. For (0, 0.0), the
        // old count and price stay on the button but it is hidden. For (3, 240.0), both are
        // updated and the button is shown.
        viewModel.quantityLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { cartItemTotal ->
                if (cartItemTotal.first > 0) {
                    binding?.menuButton?.setItemCount(cartItemTotal.first)
                    binding?.menuButton?.setPrice(
                        ResourceUtils.getString(
                            R.string.rupee_placeholder,
                            r0.p3(
                                cartItemTotal.second,
                                2
                            )
                        )
                    )
                }
                updateMenuButtonVisibility(cartItemTotal.first > 0)
            }
        })

        // With no fragment manager, no cart sheet opens, but the view-cart event is still tracked.
        binding?.menuButton?.setOnClickListener {
            fragmentManager?.let {
                val sourceTag = PageSourceTag.CART_SOURCE_TAG.value
                FWCartFragment.newInstance(sourceTag).show(it, FWCartFragment::class.java.simpleName)
            }

            Analytics.trackViewCart(FwPageName.QUICK_ORDER.pageName)
        }

        // Kind 0 patches one row whenever addTrigger changes. Kind 1 sets addTrigger from each
        // cart quantity event and recounts, so a cart change reaches the matching row through both
        // observers.
        viewModel.addTrigger.observe(viewLifecycleOwner, FavouritesObserver(0, this))

        cartCommunicator?.getQuantityEvents()?.observe(
            viewLifecycleOwner,
            FavouritesObserver(1, this)
        )
        // The fetch runs after every observer is registered, on each view creation.
        viewModel.repository.fetchFavourites()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With the button height as h, showing slides the button up from h below its place and hiding
     * slides it down by h. Each animation only starts from the opposite state, GONE or VISIBLE, so
     * repeated calls with the same flag start nothing new. A disabled button is re-enabled
     * whenever visible is true.
     */
    private fun updateMenuButtonVisibility(visible: Boolean) {
        val binding = getViewBinding() as MenuBinding?
        if (visible) {
            if (binding?.menuButton != null && binding.menuButton.enabled
                    .not()
            ) {
                binding.menuButton?.apply {
                    enabled = true
                    updateEnabledState()
                }
            }
            if (binding?.menuButton != null && binding.menuButton.visibility == View.GONE) {
                val hideShowAnim =
                    TranslateAnimation(
                        0f,
                        0f,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_menu_button_height)
                            .toFloat(),
                        0f
                    )
                hideShowAnim.duration = SHOW_MENU_BUTTON_ANIM_DURATION
                hideShowAnim.setAnimationListener(ShowMenuListener(binding))
                binding.menuButton.startAnimation(hideShowAnim)
            }
        } else {
            if (binding?.menuButton != null && binding.menuButton.visibility == View.VISIBLE) {
                if (binding.menuButton != null && binding.menuButton.visibility == View.VISIBLE) {
                    val hideShowAnim =
                        TranslateAnimation(
                            0f,
                            0f,
                            0f,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_menu_button_height)
                                .toFloat()
                        )
                    hideShowAnim.duration = HIDE_SHOW_BUTTON_ANIM_DURATION
                    hideShowAnim.setAnimationListener(MenuVisibilityListener(binding))
                    binding.menuButton.startAnimation(hideShowAnim)
                }
            }
        }
    }

    /**
     * Both the show and the hide animations last 200 ms.
     */
    companion object {
        private const val SHOW_MENU_BUTTON_ANIM_DURATION = 200L
        private const val HIDE_SHOW_BUTTON_ANIM_DURATION = 200L
    }
}
