package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import restaurant.gallery.ReviewsHeaderData

/**
 * Refreshes the customisation screen's photo gallery whenever new media arrive.
 */
class PhotoGalleryObserver(private val fragment: CDMenuCustomizationFragment) : Observer<ReviewsHeaderData?> {
    override fun onChanged(data: ReviewsHeaderData?) {
        fragment.photoViewModel?.refresh()
    }
}
