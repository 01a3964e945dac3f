/*
 * Runs a menu item search screen. Each non-null query in the view model goes to the supplied
 * interaction, and the returned list either fills the recycler adapter or, when it is null or
 * empty, shows a no-results message. On inflation the fragment styles the toolbar, pads its
 * content below the status bar, focuses the search field and toggles the keyboard. Both observers
 * are tied to the view lifecycle.
 */
package com.library.tonguestun.faworderingsdk.menu.search

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.utils.ViewUtils

import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.databinding.MenuSearchBinding
import app.menu.MenuItemRenderer
import app.resources3.KeyboardPaddingHelper
import app.resources3.ListUtils
import app.resources3.ResourceUtils

class MenuSearchFragment(private val searchInteraction: MenuSearchInteraction):LazyStubFragment() {

    /**
     * Created on first access and scoped to this fragment, so it persists across configuration
     * changes.
     */
    private val viewModel : MenuSearchViewModel by lazy { ViewModelProvider(this).get(MenuSearchViewModel::class.java) }

    override fun getLayoutResourceId(): Int {
        return R.layout.menu_search_fragment
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // Every use of the binding below is null-safe, so a missing binding skips view setup while
        // both observers are still registered.
        val binding = viewBinding as MenuSearchBinding?
        binding?.lifecycleOwner = viewLifecycleOwner
        ZToolBarActivity.applyToolbarStyle(binding?.toolbar)
        ViewUtils.setPaddingTop(binding?.topContainer, ViewUtils.getStatusBarHeightFromResources(context))
        binding?.searchEditText?.focusEditText()
        KeyboardPaddingHelper.toggleKeyboard(activity)
        binding?.toolbar?.setOnLeftIconClickListener {
            activity?.onBackPressed()
        }
        binding?.setViewModel(viewModel)

        val menuItemRenderer = MenuItemRenderer(viewModel)
        binding?.recyclerView?.adapter = menuItemRenderer

        viewModel.searchResults.observe(viewLifecycleOwner, Observer { items ->
            if (ListUtils.isNullOrEmpty(items)) {
                viewModel.noResultsText.value = ResourceUtils.getString(R.string.order_search_no_results_found)
                // 0 equals View.VISIBLE, which shows the message text set just above.
                viewModel.noResultsVisibility.value = 0
            } else {
                viewModel.noResultsVisibility.value = View.GONE
                items?.let {
                    menuItemRenderer.setItems(it)
                }
            }
        })

        // Setting searchResults here triggers the results observer above, which chooses between
        // the list and the no-results message.
        viewModel.searchQuery.observe(viewLifecycleOwner, Observer {
            it?.let { query->
                viewModel.searchResults.value = searchInteraction.getSearchResults(query)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
