/*
 * Builds a bottom-sheet search screen. onCreateView inflates the layout first, and
 * onActivityCreated depends on that, since it reads every view through requireView.
 * onActivityCreated makes the search view model only when a customisation interactor is found,
 * then wires the results list to the cart-item and item-update streams and sets up the search bar,
 * keyboard, close button and optional colors from the arguments. Matching lifecycle calls set the
 * status bar to white while the sheet is showing; on pause they clear focus, hide the keyboard and
 * make the status bar transparent.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.R
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import app.menucart.listeners.MenuSearchBarListener
import app.menucart.listeners.MenuSearchItemObserver
import app.menucart.listeners.MenuSearchTouchListener
import app.menucart.tracking.MenuAnalytics
import app.menu.combo.viewmodel.MenuCustomisationInteractor
import app.menu.combo.viewmodel.MenuFpaView
import com.library.zomato.ordering.menucart.viewmodels.MenuSearchViewModel
import analytics.SingleEventObserver
import app.resources3.KeyboardPaddingHelper
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.VSearchBar
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class MenuSearchFragment : BaseBottomSheetProviderFragment() {
    /**
     * Set only once a view model exists; while it is null, updateResults leaves the list
     * untouched.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Declared as MenuFpaView but holds a MenuSearchViewModel, and stays null when no interactor
     * was found.
     */
    var viewModel: MenuFpaView? = null

    /**
     * requireView throws once the view is gone, so this must run while the view exists; onPause
     * calls it at that point.
     */
    fun clearSearchFocus() {
        requireView().findViewById<VSearchBar>(R.id.searchBar).setEditTextFocus(false)
        KeyboardPaddingHelper.hideKeyboard(context, requireView().findViewById<ConstraintLayout>(R.id.root))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null result leaves viewModel null, so the whole results-list setup below is skipped,
        // while the search bar and colors are still configured.
        val interactor = get(MenuCustomisationInteractor::class.java)
        if (interactor != null) {
            // The factory gets the fixed id "search_tab_id", the interactor and the shared
            // analytics instance. Because the provider is scoped to this fragment, the same
            // instance survives configuration changes.
            viewModel = ViewModelProvider(this,
                    MenuSearchViewModel.Factory("search_tab_id", interactor, MenuAnalytics.instance)).get(
                    MenuSearchViewModel::class.java)
        }
        viewModel?.let {
            adapter = UniversalAdapter(it.actions.buildCartSnippets(it))
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Each cart-items emission passes through SingleEventObserver into updateResults,
            // where an empty list clears the adapter rather than setting no items.
            it.cartItems.observe(this, SingleEventObserver<List<UniversalRvData>> { list -> updateResults(this@MenuSearchFragment, list) })
            it.updateItemEvent.observe(this, MenuSearchItemObserver<Any?>(this@MenuSearchFragment))

            requireView().findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener(MenuSearchTouchListener(this))
        }
        // The keyboard shows a Done action, text changes go to MenuSearchBarListener, and focus
        // plus the keyboard toggle let typing start at once.
        requireView().findViewById<VSearchBar>(R.id.searchBar).setImeOptions(EditorInfo.IME_ACTION_DONE)
        requireView().findViewById<VSearchBar>(R.id.searchBar).setOnTextChangeListener(MenuSearchBarListener(this))
        requireView().findViewById<VSearchBar>(R.id.searchBar).setEditTextFocus(true)
        activity?.let {
            KeyboardPaddingHelper.toggleKeyboard(it)
        }


        val activity = activity
        if (activity != null) {
            // Top padding equal to the status bar height is added only when the status bar is
            // transparent, so the header is not drawn under it; for example, a height of 24 gives
            // padding (0, 24, 0, 0).
            if (ViewUtils.isStatusBarTransparent(activity)) {
                val statusBarHeight = ViewUtils.getStatusBarHeight()
                requireView().findViewById<ConstraintLayout>(R.id.root).setPadding(0, statusBarHeight, 0, 0)
            }
        }

        r0.v3(requireView().findViewById<ZIconFontTextView>(R.id.closeButton))
        requireView().findViewById<ZIconFontTextView>(R.id.closeButton).setOnClickListener {
            dismiss()
        }

        // When the argument is absent or of another type, the safe cast yields null and every view
        // keeps its layout colors.
        val colorConfig = arguments?.getSerializable("EXTRA_COLOR_CONFIG") as? SearchBottomSheetColorConfig
        if (colorConfig != null) {
            // Each block passes one config entry to r0.W0 and applies the result only when it is
            // non-null, so an unset entry, or a null header or search sub-config, leaves that view
            // unchanged.
            context?.let {context ->
                val bgColor = r0.W0(context, colorConfig.bgColor)
                if (bgColor != null) {
                    requireView().findViewById<ConstraintLayout>(R.id.root).setBackgroundColor(bgColor)
                }
            }

            context?.let {context ->
                val bgColor = r0.W0(context, colorConfig.headerColorConfig?.bgColor)
                if (bgColor != null) {
                    requireView().findViewById<View>(R.id.header).setBackgroundColor(bgColor)
                }
            }

            context?.let {context ->
                val titleTextColor = r0.W0(context, colorConfig.headerColorConfig?.titleTextColor)
                if (titleTextColor != null) {
                    requireView().findViewById<ZTextView>(R.id.title).setTextColor(titleTextColor)
                }
            }

            context?.let {context ->
                val titleTextColor = r0.W0(context, colorConfig.headerColorConfig?.iconColor)
                if (titleTextColor != null) {
                    requireView().findViewById<ZIconFontTextView>(R.id.closeButton).setTextColor(titleTextColor)
                }
            }

            context?.let {context ->
                val textColor = r0.W0(context, colorConfig.searchColorConfig?.textColor)
                if (textColor != null) {
                    requireView().findViewById<VSearchBar>(R.id.searchBar).setTextColor(textColor)
                }
            }

            context?.let {context ->
                val iconColor = r0.W0(context, colorConfig.searchColorConfig?.iconColor)
                if (iconColor != null) {
                    requireView().findViewById<VSearchBar>(R.id.searchBar).setIconColor(iconColor)
                }
            }

            // Unlike the blocks above, the search bar's background and border fall back to fixed
            // resource colors, so r0.e4 always receives non-null colors.
            context?.let {context ->
                val bgColor = r0.W0(context, colorConfig.searchColorConfig?.bgColor) ?: ContextCompat.getColor(context, R.color.z_color_background)
                val radius = r0.e1(context, R.dimen.sushi_spacing_micro)
                val borderColor = r0.W0(context, colorConfig.searchColorConfig?.borderColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
                val borderWidth = r0.e1(context, R.dimen.sushi_spacing_pico)
                // mask 96 keeps the last two parameters at their defaults
                r0.e4(requireView().findViewById<VSearchBar>(R.id.searchBar), bgColor, radius, borderColor, borderWidth, null, null, 96)
            }
        }
    }

    /**
     * Inflates under AppTheme with no parent, so the layout does not take its theme from the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
        : View = View.inflate(ContextThemeWrapper(activity, R.style.AppTheme), R.layout.fragment_menu_search, null).also {
            ViewUtils.setStatusBarColor(activity, R.color.sushi_white)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause: the status bar is white while the sheet is resumed.
        ViewUtils.setStatusBarColor(activity, R.color.sushi_white)
    }

    override fun onPause() {
        super.onPause()
        // Focus is cleared and the keyboard hidden before the status bar turns transparent.
        clearSearchFocus()
        ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
    }

    companion object {
        /**
         * An empty list clears the adapter; otherwise the list replaces its items. With a null
         * adapter both branches do nothing.
         */
        private fun updateResults(fragment: MenuSearchFragment, list: List<UniversalRvData>) {
            if (list.isEmpty())
                fragment.adapter?.clearItems()
            else
                fragment.adapter?.setItems(list)
        }
    }
}
