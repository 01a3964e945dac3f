package unnamed

import androidx.lifecycle.Observer
import com.application.zomato.user.profile.views.ProfileFragment

/**
 * The profile screen's payload-less events, by kind (see ProfileFragment.onViewInflated): 1 (add a
 * review) opens the restaurant picker for a review, 2 (add a photo) the restaurant picker for photos.
 * The fragment has no action for 0 (loader hidden), 3 (page scroll) and 4 (back): they pass.
 */
class ProfileEventObserver(private val kind: Int, private val fragment: ProfileFragment) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        when (kind) {
            1 -> ProfileFragment.openChooseRestaurantForReview(fragment)
            2 -> ProfileFragment.openChooseRestaurantForPhotos(fragment)
        }
    }
}
