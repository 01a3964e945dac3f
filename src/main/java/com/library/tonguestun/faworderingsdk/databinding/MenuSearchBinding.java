/*
 * An abstract data binding for the menu search screen: its constructor passes the root and local
 * field count to ViewDataBinding and keeps the top container, toolbar, search field, results list
 * and no-results text as final fields, while binding a view model is left to the concrete subclass
 * through setViewModel.
 */
package com.library.tonguestun.faworderingsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.menu.search.MenuSearchViewModel;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.toolbar.ZToolBar;
import com.zomato.ui.lib.atom.ZTextView;

/** The binding of menu_search_fragment (the canteen menu search page; MenuSearchFragmentBinding implements it). */
public abstract class MenuSearchBinding extends ViewDataBinding {
    public final LinearLayout topContainer;
    public final ZToolBar toolbar;
    public final ZEditTextFinal searchEditText;
    public final RecyclerView recyclerView;
    public final ZTextView noResultsText;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public MenuSearchViewModel mViewModel;

    public abstract void setViewModel(MenuSearchViewModel viewModel);

    public MenuSearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout topContainer,
                             ZToolBar toolbar, ZEditTextFinal searchEditText, RecyclerView recyclerView, ZTextView noResultsText) {
        super(bindingComponent, root, localFieldCount);
        this.topContainer = topContainer;
        this.toolbar = toolbar;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.noResultsText = noResultsText;
    }
}
