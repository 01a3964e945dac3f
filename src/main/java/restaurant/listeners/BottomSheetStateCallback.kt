/*
 * Ties the bottom sheet's motion to the tabbed restaurant activity. Sliding fades the activity's
 * empty-space view and hides it. A state change swaps the sheet's drawable type, and on hiding it
 * removes the fragment that was shown in the sheet. Both methods read the activity's fields each
 * time they run.
 */
package restaurant.listeners

import android.annotation.SuppressLint
import android.view.View
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.mediakit.behaviour.ViewPagerBottomSheetBehavior
import kotlin.math.min

class BottomSheetStateCallback(private val activity: TabbedRestaurantActivity) :
    ViewPagerBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View?, newState: Float) {
        // Only negative offsets fade the view: 0.5 gives alpha 1, -0.4 gives 0.6 and -1 gives 0.
        val alpha = min(0f, newState) + 1f
        activity.emptySpaceView?.alpha = alpha
        if (newState < -0.9F) activity.emptySpaceView?.visibility = View.GONE
        else activity.emptySpaceView?.visibility = View.VISIBLE
    }

    /**
     * The when handles only some of the state constants, so the lint check for unhandled IntDef
     * values is silenced.
     */
    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View?, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED ->
                activity.setBottomSheetDrawableType(TabbedRestaurantActivity.BottomSheetDrawableType.BASIC)
            BottomSheetBehavior.STATE_HIDDEN -> {
                activity.setBottomSheetDrawableType(TabbedRestaurantActivity.BottomSheetDrawableType.ROUNDED)
                // Once the sheet is hidden, drop the fragment that was shown in it
                activity.bottomSheetType?.let {
                    activity.supportFragmentManager.apply {
                        // With no bottomSheetType nothing is removed; otherwise the fragment under
                        // its tag, if found, is removed in one committed transaction.
                        val tags = arrayOf(activity.getBottomSheetTag(it))
                        if (this != null) {
                            val transaction = beginTransaction()
                            tags.forEach { tag -> findFragmentByTag(tag)?.let { fragment -> transaction.remove(fragment) } }
                            transaction.commit()
                        }
                    }
                }
            }
            else -> activity.setBottomSheetDrawableType(TabbedRestaurantActivity.BottomSheetDrawableType.ROUNDED)
        }
    }
}
