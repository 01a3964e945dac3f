/*
 * Follows the bottom sheet as it moves: sliding fades the activity's empty-space view, and each
 * settled state picks the sheet's drawable type, with a hidden sheet also dropping its fragment.
 */
package app.menucart.listeners

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentManager
import com.library.zomato.ordering.menucart.views.BottomSheetHelperActivity
import com.zomato.library.mediakit.behaviour.ViewPagerBottomSheetBehavior

class BottomSheetStateCallback(private val activity: BottomSheetHelperActivity) : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(view: View, slideOffset: Float) {
        // Positive offsets clamp to 0 and keep full opacity; negative ones fade the view, e.g.
        // -0.4 gives alpha 0.6.
        val bottomAlpha = Math.min(0f, slideOffset)
        activity.emptySpaceView?.alpha = 1.0f + bottomAlpha
        // Near the hidden end, where alpha is below 0.1, the view leaves layout; any higher offset
        // brings it back.
        if (slideOffset < -0.9f) {
            activity.emptySpaceView?.visibility = View.GONE
        } else {
            activity.emptySpaceView?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            ViewPagerBottomSheetBehavior.STATE_HIDDEN -> {
                BottomSheetHelperActivity.applyDrawableType(activity, BottomSheetHelperActivity.BottomSheetDrawableType.ROUNDED)
                // The tag comes from the current sheet type; with no type set, nothing is removed,
                // and the commit still runs when no fragment matches the tag.
                activity.bottomSheetType?.let { bottomSheetType ->
                    activity.supportFragmentManager?.also { fm: FragmentManager ->
                        val tag = activity.getBottomSheetTag(bottomSheetType)
                        fm.beginTransaction().apply {
                            val fragment = fm.findFragmentByTag(tag)
                            if (fragment != null) {
                                remove(fragment)
                            }
                        }.commit()
                    }
                }

            }

            // Only the expanded state gets the basic drawable; every other state gets the rounded
            // one.
            ViewPagerBottomSheetBehavior.STATE_EXPANDED -> BottomSheetHelperActivity.applyDrawableType(activity, BottomSheetHelperActivity.BottomSheetDrawableType.BASIC)
            else -> BottomSheetHelperActivity.applyDrawableType(activity, BottomSheetHelperActivity.BottomSheetDrawableType.ROUNDED)
        }
    }
}
