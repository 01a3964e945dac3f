/*
 * Holds text and an image URL for a header row, and fixes the image dimensions from the screen
 * width at construction.
 */
package app.editorial.review.ui

import com.application.zomato.newRestaurant.editorialReview.model.data.HeaderData
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.android.utils.ViewUtils

class HeaderDataViewModel : AdapterItemViewModel<Any?>() {

  var text: String? = null
    private set
  var imageUrl: String? = null
    private set
  val imageHeight = (ViewUtils.getScreenWidth() * 0.4F).toInt()
  /** The header image spans the screen's width. */
  val imageWidth = ViewUtils.getScreenWidth()
  /**
   * On a 1080-pixel-wide screen the image is 432 high and the thumbnail is 100.
   */
  val thumbnailSize = (imageHeight / 4.32F).toInt()

  override fun setItem(model: Any?) {
    val item = model as HeaderData?
    item?.let {
      imageUrl = it.getImageUrl()
      text = it.getText()
      notifyChange()
    }
  }


}
