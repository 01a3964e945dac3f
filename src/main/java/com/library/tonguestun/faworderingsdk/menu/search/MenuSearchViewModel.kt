package com.library.tonguestun.faworderingsdk.menu.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.MenuItemRenderer
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

/**
 * The canteen menu search page's state: the typed query (the search field writes it), the matching menu rows, and
 * the no-results message with its visibility (the page's binding shows them). It is the rows' item listener.
 */
class MenuSearchViewModel : ViewModel(), MenuItemRenderer.MenuItemListener {
    val searchQuery = MutableLiveData<String?>()
    val searchResults = MutableLiveData<List<RecyclerViewItemTypes>?>()
    val noResultsText = MutableLiveData<String?>()
    val noResultsVisibility = MutableLiveData<Int>()
}
