/*
 * Shows the list of promo codes plus a field for typing one, backed by a view model that loads
 * promos through a repository built with the post parameters from the fragment's arguments. The
 * view model's LiveData streams for list, overlay and promo state feed observer objects that hold
 * this fragment. The list is drawn by a UniversalAdapter with separator, two-text and promo
 * renderers. showOfferDetails opens a chosen offer as a child bottom sheet.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import app.collapse.overlay.OverlayViewModel
import app.databinding.layouts.FawPromoBinding
import com.library.tonguestun.faworderingsdk.fawpromo.network.FawPromoRepoImpl
import promo.remote.PromoService
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoVH
import promo.view.adapter.PromoAdapter
import promo.presenter.PromoContract as FawPromoViewModel
import com.library.tonguestun.faworderingsdk.fawpromo.viewmodel.FawPromoViewModelImpl
import promo.presenter.PromoStateProvider as FawPromoViewModelInteraction
import promo.presenter.PromoRvDataMapper
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.separator.SeparatorRenderer2
import snippet.twotext.render.TwoTextRenderer
import app.resources3.ResourceUtils
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import promo.view.PromoCodeCallback
import promo.view.PromoEditorActionListener
import promo.view.PromoListObserver
import promo.view.PromoOverlayObserver
import promo.view.PromoSearchClickListener
import unnamed.PromoCodeObserver

class FawPromoFragment : BaseFragment() {

    /**
     * This is null until onCreateView, and every access goes through safe calls.
     */
    var binding: FawPromoBinding? = null

    /**
     * Building the adapter reads viewModel, so the first access to the adapter also creates the
     * view model.
     */
    val adapter: UniversalAdapter by lazy {
        createAdapter(this)
    }

    /**
     * The view model is created on first access from the arguments, so the arguments must be set
     * before then; a missing argument becomes an empty string. The provider is scoped to this
     * fragment, so the factory runs only when no FawPromoViewModelImpl is stored yet, and the same
     * instance comes back across view recreation.
     */
    private val viewModel: FawPromoViewModel by lazy {
        val postParams = arguments?.getString(BUNDLE_KEY_PROMO_CODE_POST_PARAMS, "") ?: ""
        val repo = FawPromoRepoImpl(FwRetrofitHelper.createService(PromoService::class.java), postParams)
        val promoRvDataMapper = PromoRvDataMapper()
        val viewModelFactory = FawPromoViewModelImpl.FawPromoViewModelFactory(repo, promoRvDataMapper)
        ViewModelProvider(this, viewModelFactory).get(FawPromoViewModelImpl::class.java)
    }

    var promoCallback: PromoCodeCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the host activity does not implement PromoCodeCallback.
        promoCallback = activity as? PromoCodeCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FawPromoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting the adapter here triggers the lazy adapter and, through it, the view model.
        binding?.recyclerView?.adapter = adapter

        binding?.promoEditText?.setEditTextHint(ResourceUtils.getString(R.string.payment_enter_promo_code))
        binding?.promoEditText?.setRightActionText(ResourceUtils.getString(R.string.apply))
        binding?.promoEditText?.setLeftIconVisibilty(false)

        binding?.promoEditText?.setOnRightActionClickListener(PromoSearchClickListener(this))
        binding?.promoEditText?.setOnEditorActionListener(PromoEditorActionListener(this))

        (viewModel as? OverlayViewModel)?.overlayData?.observe(viewLifecycleOwner, PromoOverlayObserver<Any>(this))
        viewModel.getPromoList().observe(viewLifecycleOwner, PromoListObserver<Any>(this))
        // Unlike the safe cast above, this cast throws ClassCastException if the view model does
        // not implement the state provider.
        val interaction = viewModel as FawPromoViewModelInteraction
        // The same observer class serves both streams, and the first argument is the only
        // difference: 0 here and 1 on the next line.
        interaction.getOverlayState().observe(viewLifecycleOwner, PromoCodeObserver<Any>(0, this))
        interaction.getPromoState().observe(viewLifecycleOwner, PromoCodeObserver<Any>(1, this))

        // This runs on every view creation, after all observers are registered.
        viewModel.onRetry()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val TAG = "FawPromoFragment"

        const val BUNDLE_KEY_PROMO_CODE_POST_PARAMS = "BUNDLE_KEY_PROMO_CODE_POST_PARAMS"
        const val BUNDLE_KEY_MODEL_POPUP_CONTENT = "BUNDLE_KEY_MODEL_POPUP_CONTENT"
        const val BUNDLE_KEY_PAGE_TITLE = "BUNDLE_KEY_PAGE_TITLE"

        /**
         * The promo renderer gets the view model as its action listener, or null when the view
         * model does not implement FwPromoVH.PromoActionListener.
         */
        private fun createAdapter(fragment: FawPromoFragment) = UniversalAdapter(
            listOf(
                SeparatorRenderer2(),
                TwoTextRenderer(),
                PromoAdapter(fragment.viewModel as? FwPromoVH.PromoActionListener)
            )
        )

        fun showOfferDetails(fragment: FawPromoFragment, modelPopupContent: FwPromoData?) {
            // Nothing is shown when there is no content to show.
            if (fragment.childFragmentManager != null && modelPopupContent != null) {

                val pageTitle = ResourceUtils.getString(R.string.order_offer_details)

                val promoOfferDetailsFragment = FawPromoOfferDetailsFragment()

                val args = Bundle()
                args.putSerializable(BUNDLE_KEY_MODEL_POPUP_CONTENT, modelPopupContent)
                args.putString(BUNDLE_KEY_PAGE_TITLE, pageTitle)

                promoOfferDetailsFragment.arguments = args
                // Showing the sheet through the child fragment manager makes it belong to this
                // fragment. The content and title travel as arguments under the keys
                // FawPromoOfferDetailsFragment reads back.
                promoOfferDetailsFragment.show(fragment.childFragmentManager, FawPromoOfferDetailsFragment.TAG)
            }
        }

    }

}
