package app.chooserestaurant

import app.ui.adapter.AdapterItemViewModel

/**
 * Row model of a restaurant choice list: holds the bound restaurant and reports it as chosen
 * when the row is tapped.
 */
class SnippetViewModel(private val listener: Listener?) : AdapterItemViewModel<SnippetData?>() {

    @JvmField
    var data: SnippetData? = null

    override fun setItem(item: SnippetData?) {
        data = item
        notifyChange()
    }

    /** A row with no restaurant bound does nothing. */
    fun onSnippetClick() {
        data?.let { listener?.onRestaurantChosen(it) }
    }

    interface Listener {
        fun onRestaurantChosen(data: SnippetData)
    }
}
