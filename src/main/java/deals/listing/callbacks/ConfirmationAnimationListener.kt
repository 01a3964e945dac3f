/*
 * When the confirmation animation ends, fades out the lav_confirmation Lottie view and then
 * restores the page. After the fade it clears unlockConfirmed, hides the view, asks the repository
 * to fetch the page again and calls setupPager with the pager's existing adapter.
 */
package deals.listing.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import com.zomato.ui.android.zViewPager.NoSwipeViewPager

class ConfirmationAnimationListener(val fragment: DealsPageFragment): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        with(fragment) {
            // The fade lasts 150 ms and starts after a 700 ms delay, so the finished animation
            // stays on screen briefly. The end action runs only once the fade has completed.
            requireView().findViewById<LottieAnimationView>(R.id.lav_confirmation).animate().alpha(0.0f)
                    .setDuration(150)
                    .setStartDelay(700)
                    .withEndAction {
                        unlockConfirmed = false
                        requireView().findViewById<LottieAnimationView>(R.id.lav_confirmation).visibility = View.GONE

                        viewModel?.repository?.fetchPage()
                        DealsPageFragment.setupPager(fragment, requireView().findViewById<NoSwipeViewPager>(R.id.viewpager).adapter)
                    }
                    .start()
        }
    }
}
