/*
 * Drives the collapsing header animation. On each app bar offset change it turns the scroll offset
 * into a progress from 0 to 1 over collapseDistance. It uses that progress to fade the toolbar in
 * and to move and scale the fragment's two header images along quadratic Bezier curves from start
 * through middle to end points. minScrollRange is a shared Ref.IntRef that starts at -1, meaning
 * unknown, and nothing is animated until a positive range has been stored in it.
 */
package app.pro.planpage.wiring

import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref

class AppBarOffsetListener(
    private val fragment: ProPlanPageFragment,
    private val toolbarOffset: Int,
    private val minScrollRange: Ref.IntRef,
    private val collapseDistance: Float,
    private val imageStartX: Float,
    private val imageMidX: Float,
    private val imageEndX: Float,
    private val imageStartY: Float,
    private val imageMidY: Float,
    private val imageEndY: Int,
    private val secondStartX: Float,
    private val secondMidX: Float,
    private val secondEndX: Float,
    private val secondStartY: Float,
    private val secondMidY: Float,
    private val secondEndY: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Scroll range left once the toolbar offset is taken off
        val scrollRangeValue = appBarLayout.getTotalScrollRange() - this.toolbarOffset

        // Update minScrollRange if needed
        if (this.minScrollRange.element == -1 || this.minScrollRange.element < scrollRangeValue) {
            // A zero or negative range is never stored; for example, a total of 100 with a
            // toolbarOffset of 120 gives -20. The stored value only grows, and requestLayout makes
            // the bar measure again with the new value.
            if (scrollRangeValue > 0) {
                this.minScrollRange.element = scrollRangeValue
                appBarLayout.requestLayout()
            }
        }

        // If minScrollRange is still -1, skip processing until we have a valid value
        if (this.minScrollRange.element == -1) {
            return
        }
        // Calculate relative progress (0 to 1)
        var progress = (-1 * verticalOffset) / this.collapseDistance

        // Ensure valid progress range
        if (progress > 1f) {
            progress = 1f
        }
        // For example, an offset of -150 with a collapseDistance of 300 gives 0.5, while -450
        // gives 1.5 and is clamped to 1.
        if (progress < 0f) {
            progress = 0f
        }

        val reverseProgress = 1f - progress

        // Past the stored range, the bar is shifted by the excess (offset -250 with range 200
        // moves it by 50). Within the range, the top gradient follows the offset instead.
        if (-1 * verticalOffset > this.minScrollRange.element) {
            appBarLayout.offsetTopAndBottom((-1 * verticalOffset) - this.minScrollRange.element)
        } else {
            this.fragment.gradientTop?.setTranslationY(verticalOffset.toFloat())
        }
        // Scale: from 1.0 to 0.5 (halved when collapsed)
        val scaleFactor = reverseProgress * 0.5f + 0.5f
        // Second image scales from 1.0 down to 0.6
        val secondScaleFactor = 0.39999998f * reverseProgress + 0.6f

        // Toolbar fades in as the bar collapses
        val navigationAlpha = progress
        this.fragment.toolbar?.setAlpha(navigationAlpha)

        // Quadratic Bezier paths for both header images
        val b = reverseProgress * reverseProgress
        // The weights b, c and d are (1-t)², 2(1-t)t and t². At progress 0.5 they are 0.25, 0.5
        // and 0.25, so the middle point pulls hardest. At progress 0 an image sits at its start
        // point, and at progress 1 it sits at its end point.
        var curImgX = b * this.imageStartX
        val c = 2f * reverseProgress * progress
        curImgX += c * this.imageMidX
        val d = progress * progress
        curImgX += d * this.imageEndX

        var curImgY = b * this.imageStartY
        curImgY += c * this.imageMidY
        curImgY += d * this.imageEndY

        var curImgX2 = b * this.secondStartX
        curImgX2 += c * this.secondMidX
        curImgX2 += d * this.secondEndX

        var curImgY2 = b * this.secondStartY
        curImgY2 += c * this.secondMidY
        curImgY2 += d * this.secondEndY

        this.fragment.topImage1?.setX(curImgX)
        this.fragment.topImage1?.setY(curImgY)
        this.fragment.topImage2?.setX(curImgX2)
        this.fragment.topImage2?.setY(curImgY2)
        // At progress 0.5 the first image is scaled to 0.75 and the second to about 0.8.
        this.fragment.topImage1?.setScaleX(scaleFactor)
        this.fragment.topImage1?.setScaleY(scaleFactor)
        this.fragment.topImage2?.setScaleX(secondScaleFactor)
        this.fragment.topImage2?.setScaleY(secondScaleFactor)
    }
}
