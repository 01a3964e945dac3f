/*
 * Drives the scratch card through its start and reveal. Starting hides the second unscratched
 * title and logs a begin event. Reveal erases the whole scratch canvas, shows the share button on
 * success, shows or hides the Lottie animation, then notifies the fragment's listener about the
 * container. The animation URL lives in a shared mutable Ref, so the value read is the one current
 * at reveal time.
 */
package app.crystal.ui

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import app.view.ids.ViewIds
import app.analytics2.AnalyticsEvents2
import com.library.zomato.ordering.crystalrevolution.tracking.data.ScratchCardTrackingData
import com.library.zomato.ordering.crystalrevolution.view.ScratchCardTopFragment
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZScratchView
import com.zomato.ui.lib.atom.ZTextView
import kotlin.jvm.internal.Ref

class ScratchCardListener(private val fragment: ScratchCardTopFragment,
                          private val animationUrlRef: Ref.ObjectRef<String?>) : ZScratchView.RevealListener {

    override fun onRevealed(scratchView: ZScratchView) {
        val scartch : ZScratchView = fragment.requireView().findViewById(ViewIds.scratchview)
        val rect = scartch.viewBounds;
        val cx = rect[0];
        val cy = rect[1];
        val xRight = rect[2];
        val yBottom = rect[3];
        // This arithmetic gives back the original bounds: bounds [10, 20, 110, 70] give width 100,
        // height 50 and centre (60, 45), hence left 10, top 20, right 110 and bottom 70.
        var viewWidth = xRight - cx;
        var viewHeight = yBottom - cy;
        val halfWidth = viewWidth / 2;
        val halfHeight = viewHeight / 2;

        val centerX = cx + halfWidth
        val centerY = cy + halfHeight
        val left = centerX - halfWidth
        val top = centerY - halfHeight
        val right = viewWidth + left
        val bottom = viewHeight + top

        // Clear the whole scratch area
        val paint = Paint()
        // CLEAR mode wipes every pixel the rectangle covers on the scratch canvas, and invalidate
        // then requests a redraw so the wiped area shows.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        scartch.scratchCanvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        scartch.checkRevealed()
        scartch.invalidate()


        if (fragment.scratchSuccess) {

            val shareLayout : LinearLayout = fragment.requireView().findViewById(ViewIds.share_button_layout)
            shareLayout.visibility = View.VISIBLE
        }

        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // animation view.
        if (!TextUtils.isEmpty(animationUrlRef.element)) {
            fragment.requireView().findViewById<ZLottieAnimationView>(ViewIds.animatedImage).setAnimationFromUrl(animationUrlRef.element)
            fragment.requireView().findViewById<ZLottieAnimationView>(ViewIds.animatedImage).visibility = View.VISIBLE
        } else
            fragment.requireView().findViewById<ZLottieAnimationView>(ViewIds.animatedImage).visibility = View.GONE


        fragment.listener?.onContainerAction(fragment.rootView.findViewById<View>(ViewIds.scratchviewcontainer),true)
    }

    override fun onScratchStarted() {
        val l2_top: ZTextView = fragment.requireView().findViewById(ViewIds.unscratched_title_2)
        l2_top.visibility = View.GONE
        AnalyticsEvents2.trackO2CrystalScratchCardAction(fragment.trackingData, fragment.getAmountText(), ScratchCardTrackingData.EVENT_BEGIN)
    }

    override fun onRevealPercentChanged(scratchView: ZScratchView, progress: Float) {

    }
}
