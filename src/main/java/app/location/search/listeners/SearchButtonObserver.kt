/*
 * Hands each button model, null included, to the search view behind the fragment's listener
 * reference; if any link is missing, the model is dropped.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.zomato.ui.lib.data.button.ButtonData

class SearchButtonObserver(
  val fragment: LocationSearchFragment,
) : Observer<ButtonData?> {

  override fun onChanged(data: ButtonData?) {
    fragment.listenerRef?.get()?.searchView?.showButton(data)
  }
}
