/*
 * Shows a bottom sheet listing cities, with rows drawn by a UniversalAdapter whose renderers send
 * clicks to the shared view model. The view model's items LiveData fills the adapter. A non-null
 * selectedCityId closes this sheet and opens SelectCafeFragment for that city, and any cityEvent
 * just closes it. The binding is held only between onCreateView and onDestroyView, so it is null
 * outside that window.
 */
package com.library.tonguestun.faworderingsdk.location.selectcity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.layouts.SelectCityFragmentBinding as SelectCityBinding
import app.location.select.repository.ValtaVoRepositoryProvider
import com.library.tonguestun.faworderingsdk.location.selectcafe.SelectCafeFragment
import app.ixridor.IxriDorRenderer
import app.separator.SeparatorRenderer2
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import snippet.twotext.render.TwoTextRenderer
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.utils.ViewUtils
import app.ui.snippets.SelectCityItemRenderer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.valtavo.PeekHeightRunnable
import app.valtavo.ValtaVoViewModel as SelectCityViewModel

class FWSelectCityFragment : BaseBottomSheetProviderFragment() {

    companion object {
        // Sheet height: 80% of the screen height
        fun getPeekHeight(fragment: FWSelectCityFragment) =
            (0.8f * ViewUtils.getScreenHeight()).toInt()
    }

    /**
     * Lazy, so the view model is built on first access. ViewModelProvider scoped to this fragment
     * returns the same instance on later calls, created through the factory around the shared
     * repository.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            SelectCityViewModel.ValtaVoViewModelFactory(ValtaVoRepositoryProvider.getOrCreateRepository())
        ).get(SelectCityViewModel::class.java)
    }

    var binding: SelectCityBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in a field so onViewCreated can reach the views.
        binding = SelectCityBinding.inflate(LayoutInflater.from(context), container, true)
        return binding?.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted, so PeekHeightRunnable runs after onViewCreated returns rather than inside it.
        view.post(PeekHeightRunnable(this, view))
        binding?.run {
            // Binding expressions that observe LiveData follow the view's lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner

            recyclerView?.layoutManager = LinearLayoutManager(context)
        }

        // The view model is passed as the listener or interaction to several renderers, so row
        // clicks reach it directly.
        val universalAdapter = UniversalAdapter(
            listOf(
                SnippetTextWithIconRenderer(listener = viewModel),
                TwoTextRenderer(),
                IxriDorRenderer(interaction = viewModel),
                SeparatorRenderer2(),
                SelectCityItemRenderer(viewModel, 2)
            )
        )

        binding?.run {
            recyclerView?.adapter = universalAdapter

            // The qualified this is needed because inside binding.run the bare name viewModel
            // refers to the binding's own variable.
            viewModel = this@FWSelectCityFragment.viewModel
        }
        viewModel.apply {
            // A null list clears the adapter so stale rows are not left on screen.
            items.observe(
                viewLifecycleOwner,
                Observer { list ->
                    if (list != null) {
                        universalAdapter.setItems(list)
                    } else {
                        universalAdapter.clearItems()
                    }
                }
            )
            // Only non-null ids trigger navigation.
            selectedCityId.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(value: String?) {
                    if (value != null) {
                        navigateToValtaVoFragment(cityId = value)
                    }
                }
            })
            // Any emission, including null, closes the sheet.
            cityEvent.observe(viewLifecycleOwner, object : Observer<String> {
                override fun onChanged(value: String?) {
                    dismiss()
                }
            })
            // Starts the city fetch with both arguments null, after the observers are attached.
            repository.fetchCities(null, null)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no view references once its view is destroyed.
        binding = null
    }

    /**
     * Closes this sheet, then shows SelectCafeFragment on the same fragment manager with the city
     * id, the home-activity flag set to false, a null source and no callback. If fragmentManager
     * is null, the sheet only closes.
     */
    private fun navigateToValtaVoFragment(cityId: String) {
        dismiss()
        fragmentManager?.let { manager ->
            val fragment = SelectCafeFragment()
            val args = Bundle()
            args.run {
                putString("CITY_ID_BUNDLE_KEY", cityId)
                putBoolean("SHOULD_START_HOME_ACTIVITY_BUNDLE_KEY", false)
                putString("fw_source", null)
            }
            fragment.run {
                arguments = args
                callback = null
                show(manager, "SelectCafeFragment")
            }

        }
    }
}
