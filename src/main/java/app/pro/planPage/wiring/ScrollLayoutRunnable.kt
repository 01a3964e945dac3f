/*
 * Decides, once view heights are known, whether the app bar needs to scroll. It compares the
 * fragment view's height with the sum of the header image, the middle content and the bottom area,
 * where the bottom area is the sticky button plus two spacings. If everything fits, the app bar
 * gets a listener that consumes no touches. If not, nested scrolling is enabled and an offset
 * listener moves the header images and the top gradient with the bar until the overflow is used
 * up; after that, the bar itself is offset.
 */
package app.pro.planpage.wiring

import android.view.MotionEvent
import android.view.View
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.pro.planPage.view.ProPlanPageFragment
import com.google.android.material.appbar.AppBarLayout

class ScrollLayoutRunnable(private val fragment: ProPlanPageFragment) : Runnable {

    override fun run() {
        // Any missing view ends the run without changing anything.
        val contentAreaHeight: Int = this.fragment.middleContainer?.getHeight() ?: return
        val imageAreaHeight: Int = this.fragment.topBgImage?.getHeight() ?: return

        val stickyContainer = this.fragment.stickyButtonContainer
        val buttonHeight: Int = stickyContainer?.height ?: return

        val bottomSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val macroSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        val totalBottomArea = bottomSpacing + macroSpacing + buttonHeight

        val fragmentView = this.fragment.view
        if (fragmentView != null) {
            val remainingScreenHeight = fragmentView.height - (imageAreaHeight + contentAreaHeight + totalBottomArea)

            if (remainingScreenHeight > 0) {
                this.fragment.appBarLayout?.setOnTouchListener(NoInterceptTouchListener)
            } else {
                this.fragment.view?.isNestedScrollingEnabled = true

                // Bitwise complement, i.e. -remainingScreenHeight - 1
                val overflowAmount = remainingScreenHeight.inv()
                val extraSpacing = fragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                // For example, a view of 1000 with parts totalling 1040 gives -40, then 39, and
                // with an extraSpacing of 16 the shift is 55.
                val shiftAmount = overflowAmount + extraSpacing

                this.fragment.appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
                        // Bitwise complement, i.e. -offset - 1
                        val scrollOffset = offset.inv()
                        // With a shift of 55, an offset of -60 gives 59, so the bar moves by 4; an
                        // offset of -30 moves the images and gradient instead.
                        if (scrollOffset > shiftAmount) {
                            this@ScrollLayoutRunnable.fragment.appBarLayout?.offsetTopAndBottom(scrollOffset - shiftAmount)
                            return
                        }
                        this@ScrollLayoutRunnable.fragment.topImage1?.translationY = offset.toFloat()
                        this@ScrollLayoutRunnable.fragment.topImage2?.translationY = offset.toFloat()
                        this@ScrollLayoutRunnable.fragment.gradientTop?.setTranslationY(offset.toFloat())
                    }
                })
            }
        }
    }

    object NoInterceptTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return false
        }
    }
}
