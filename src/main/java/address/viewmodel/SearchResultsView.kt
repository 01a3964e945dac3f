/*
 * A search contract exposing two hint texts plus submit and clear callbacks.
 */
package address.viewmodel

import androidx.lifecycle.LiveData

interface SearchResultsView {
    val firstHint: LiveData<String?>

    val secondHint: LiveData<String?>

    fun onSearchSubmitted()

    fun onSearchCleared()

}
