/*
 * Shows one of three core-feature pages in a RecyclerView, chosen by the PAGE_TYPE argument. For
 * that page it builds a UniversalAdapter from the page's renderers. It then asks the
 * activity-scoped CoreFeaturesViewModel to parse a bundled JSON asset with a page-specific
 * container and callback. Parsed items come back through itemsLiveData and are pushed into the
 * adapter, which is created and attached before observing starts. Deeplinks reported through
 * fireDeeplink are opened with ActivityUtils.
 */
package com.library.zomato.ordering.restaurant.coreFeatures

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.library.zomato.ordering.R
import com.library.zomato.ordering.features.core.callbacks.HyperPureCallback
import com.library.zomato.ordering.features.core.callbacks.PackagingQualityCallback
import com.library.zomato.ordering.features.core.data.response.PackagingQualityContainer
import com.library.zomato.ordering.features.core.renderers.CoreFeatureDividerRenderer
import com.library.zomato.ordering.features.core.renderers.CoreFeatureFooterRenderer
import com.library.zomato.ordering.features.core.renderers.CoreFeatureSubtitleRenderer
import com.library.zomato.ordering.features.core.renderers.header.CoreFeatureHeaderRenderer
import com.library.zomato.ordering.features.core.viewmodel.CoreFeaturesViewModel
import app.hygiene.adapter.HygieneAdapter.DeeplinkListener
import com.library.zomato.ordering.restaurant.elsavo.data.ElsaVoResponse
import app.utils.ActivityUtils
import app.cart.rvitems.DummySpaceBinder
import app.ui.color.SpannableTextUtils
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.ui.snippets.ResImageRenderer
import app.ui.snippets.ZTextViewRenderer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

import kotlinx.android.synthetic.main.fragment_core_features.*

class CoreFeaturesFragment : LazyStubFragment(), DeeplinkListener {

    // Null until onViewInflated; every use is null-safe.
    private var viewModel: CoreFeaturesViewModel? = null
    // Rebuilt for each page type, and stays null when pageType matches no branch.
    private var adapter: UniversalAdapter? = null
    private var pageType: Int = 1

    companion object {}

    override fun fireDeeplink(deeplink: String?) {
        // Does nothing when the fragment is detached and context is null.
        context?.let { ActivityUtils.openDeeplink(it, deeplink, null) }

    }

    override fun onViewInflated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        // Scoped to the activity, so fragments in the same activity share this instance and its
        // itemsLiveData; activity!! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!).get(
            CoreFeaturesViewModel::class.java
        )

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // is no arguments bundle. A value of 0 or anything outside 1 to 3 matches no branch, which
        // leaves adapter null and loads nothing.
        pageType = arguments?.getInt("PAGE_TYPE") ?: 1

        when (pageType) {
            1 -> {
                adapter = UniversalAdapter(
                    listOf(
                        DummySpaceBinder(),
                        CoreFeatureHeaderRenderer(),
                        ZTextViewRenderer(),
                        CoreFeatureSubtitleRenderer(),
                        CoreFeatureFooterRenderer(),
                        CoreFeatureDividerRenderer()
                    )
                )

                // The page content comes from a local asset file, not the network, so changing it
                // means editing elsavo.json.
                viewModel?.loadData(
                    SpannableTextUtils.readAssetAsString("elsavo.json", context),
                    ElsaVoResponse.Container(),
                    HyperPureCallback()
                )
            }

            // Uses the same renderer set, container type and callback as page 1, but lists the
            // subtitle renderer before the text renderer and reads a different asset.
            2 -> {
                adapter = UniversalAdapter(
                    listOf(
                        DummySpaceBinder(),
                        CoreFeatureHeaderRenderer(),
                        CoreFeatureSubtitleRenderer(),
                        ZTextViewRenderer(),
                        CoreFeatureFooterRenderer(),
                        CoreFeatureDividerRenderer()
                    )
                )

                viewModel?.loadData(
                    SpannableTextUtils.readAssetAsString("transparency.json", context),
                    ElsaVoResponse.Container(),
                    HyperPureCallback()
                )
            }

            // This page needs only text and image renderers and parses with its own container and
            // callback types.
            3 -> {
                adapter = UniversalAdapter(
                    listOf(
                        DummySpaceBinder(),
                        ZTextViewRenderer(),
                        ResImageRenderer()
                    )
                )

                viewModel?.loadData(
                    SpannableTextUtils.readAssetAsString("packagingQuality.json", context),
                    PackagingQualityContainer(),
                    PackagingQualityCallback()
                )
            }
        }

        coreFeaturesRecyclerView.layoutManager = LinearLayoutManager(context)

        // Set after the layout manager; for an unmatched page type this attaches a null adapter.
        coreFeaturesRecyclerView.adapter = adapter

        // Observed with the fragment's view lifecycle as owner; null emissions are ignored
        // and keep the previous list.
        viewModel?.itemsLiveData?.observe(viewLifecycleOwner, { items ->
            items?.let { adapter?.setItems(items) }
        })
    }

    // Only delegates to the superclass; the LiveData observer is removed through
    // viewLifecycleOwner, not here.
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_core_features
}
