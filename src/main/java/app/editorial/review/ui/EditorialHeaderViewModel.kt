/*
 * Wraps an editorial review header for binding and works out whether a product image should show.
 * ImageLoadListener can later clear that flag if the image fails to load.
 */
package app.editorial.review.ui

import android.text.TextUtils
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewHeader

class EditorialHeaderViewModel(val interactor: HeaderInteractor) :
    AdapterItemViewModel<EditorialReviewHeader>() {

  var header: EditorialReviewHeader? = null
    private set
  var hasProductImage: Boolean = false

  override fun setItem(model: EditorialReviewHeader?) {
    header = model
    // A null header and an empty image URL both give false.
    hasProductImage = !TextUtils.isEmpty(header?.productImageUrl)
    notifyChange()
  }

  interface HeaderInteractor {
    fun onHeaderAction()
  }
}
