/*
 * Sends two hero-rail analytics impressions from a horizontal scroll view's scroll callbacks: one
 * on the first scroll and one when the right edge of the content comes into view. Both flags are
 * BooleanRefs held by the caller, so each event is sent at most once while its flag stays true,
 * even across listeners that share the refs.
 */
package app.menucart.holders

import android.view.View
import app.analytics2.AnalyticsEvents2
import com.library.zomato.ordering.menucart.rv.viewholders.HorizontalScrollViewWithScrollListener
import kotlin.jvm.internal.Ref

class HeroScrollListener(
    private val scrolledSent: Ref.BooleanRef,
    private val trackingData: StringBuilder,
    private val scrollView: HorizontalScrollViewWithScrollListener,
    private val endReachedSent: Ref.BooleanRef
) : HorizontalScrollViewWithScrollListener.OnScrollChangedListener {

    override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (!scrolledSent.element) {
            scrolledSent.element = true
            AnalyticsEvents2.trackJumboMenuHeroItemImpression(
                "O2MenuHeroScolledImpression",
                trackingData.toString()
            )
        }

        // The last child is treated as the rightmost content. Example: scrollX 700, width 400 and
        // a last-child right edge of 1110 give -10, which passes the -20 test below.
        val rightView = scrollView.getChildAt(scrollView.childCount -1) as View

        // within 20px of the right end of the content
        if(scrollView.getScrollX() + scrollView.getWidth() - rightView.getRight() >= -20) {
            if (!endReachedSent.element) {
                AnalyticsEvents2.trackJumboMenuHeroItemImpression(
                    "O2MenuHeroScolledTillEndImpression",
                    trackingData.toString()
                )
                endReachedSent.element = true
            }
        }
    }
}
