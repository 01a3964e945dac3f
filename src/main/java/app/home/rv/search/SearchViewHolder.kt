/*
 * Presenter for the search row that holds optional search and clear listeners and implements the
 * edit-text, text-watcher and query callbacks. Every one of these callback bodies is empty except
 * onEditorAction, which returns true for each editor action whatever its id or event. Implementers
 * of SearchListener need only supply onSearchTapped.
 */
package app.home.rv.search

import android.text.Editable
import android.view.KeyEvent
import android.widget.TextView

import com.library.tonguestun.faworderingsdk.cart.ui.SearchEditTextLayout
import com.library.tonguestun.faworderingsdk.home.rv.search.SearchItemData

import app.recyclerview.list.BaseItemPresenter
import app.search.filter2.SearchTextListener

class SearchViewHolder(val listener: SearchListener? = null, val clearListener: ClearListener? = null) : BaseItemPresenter<SearchItemData>(), SearchEditTextLayout.EditTextListener, SearchTextListener {

    interface SearchListener {
        fun onSearchTapped()
        /** A tap on the search field's clear control; no-op unless a screen handles it. */
        fun onClearTapped() {}
    }

    interface ClearListener {
        fun onClear()
    }

    override fun afterTextChanged(s: Editable?) {
        //NA
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Under TextView's editor-action convention, true reports the action as consumed.
        return true
    }

    override fun onQueryChanged(query: String) {
    }

}
