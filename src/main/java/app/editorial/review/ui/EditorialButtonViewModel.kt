/*
 * Holds one editorial button's data for an adapter row, casting whatever the adapter passes to
 * EditorialButtonData.
 */
package app.editorial.review.ui

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.editorialReview.model.EditorialButtonData

class EditorialButtonViewModel : AdapterItemViewModel<Any?>() {

  var item: EditorialButtonData? = null
    private set
  var listener: ButtonClickListener? = null

  override fun setItem(model: Any?) {
    item = model as EditorialButtonData?
  }

  /**
   * Implemented by the host to learn which button type was tapped.
   */
  interface ButtonClickListener {
    fun onButtonTypeSelected(buttonType: EditorialButtonData.EditorialButtonType)
  }
}
