/*
 * Handles page changes in the photos pager. Each selection moves the fragment's pager to that page
 * with smooth scrolling and records a "ResPhotoTabLoaded" event. Scroll callbacks are ignored.
 */
package app.photos.merchant.fragment

import androidx.viewpager.widget.ViewPager
import app.garsario.GarsaRio
import app.review.tags.PhotoAlbumResponse
import app.util.collections.itemAtOrNull
import com.zomato.library.garsario.photos.photo.fragments.PhotosParentFragment
import restaurant.tracking.RestaurantEvents

class PhotoPageChangeListener(private val fragment: PhotosParentFragment, private val categoryPhotoResponse: PhotoAlbumResponse) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // If the fragment's view holder or pager is null, the move is skipped but the event is
        // still tracked.
        fragment.viewHolder?.viewPager?.setCurrentItem(position, true)

        // The communicator is read here, but its value is not used
        GarsaRio.garsaRioCommunicator

        // The event carries the response id, the selected album's category id and the first
        // album's category id; either id falls back to an empty string when photoAlbums or the
        // looked-up item is null.
        RestaurantEvents.track(
                "ResPhotoTabLoaded",
                categoryPhotoResponse.id,
                categoryPhotoResponse.photoAlbums?.itemAtOrNull(position)?.categoryId ?: "",
                categoryPhotoResponse.photoAlbums?.itemAtOrNull(0)?.categoryId ?: ""
        )
    }

}
