/*
 * Follows the app bar's scroll offset and writes it, a threshold and a fade factor into shared
 * fields on the activity. It then uses that factor both to pick the screen theme and as the alpha
 * of the bottom sheet title, subtitles and separator. The threshold is computed lazily on the
 * first callback and kept from then on.
 */
package app.tvshow.detail

import android.view.View
import app.view.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.ui.lib.atom.ZTextView

class AppBarOffsetListener(val activity: TvShowDetailActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        activity.unusedCounter = Math.abs(verticalOffset)
        // The value -1f marks the threshold as not yet set; it becomes 90% of the scroll range
        // (1000 px gives 900) and is not recomputed if the range later changes.
        if (activity.lastOffset == -1f) {
            activity.lastOffset = appBarLayout.totalScrollRange * .9f
        }
        // Fades the bottom sheet header out once the scroll passes the threshold.
        activity.zoomFactor = if (activity.unusedCounter > activity.lastOffset)
            (appBarLayout.totalScrollRange - activity.unusedCounter * 1.3f) / (activity.lastOffset)
        else
            1f


        // Traced with a range of 1000: offset 800 gives 1 (inverse theme), offset 910 gives (1000
        // - 1183) / 900 ≈ -0.20, below 0.1, so the primary theme.
        if (activity.zoomFactor < .1f) {
            TvShowDetailActivity.setPrimaryTheme(activity)
        } else {
            TvShowDetailActivity.setInverseTheme(activity)
        }

        // Each header view receives the same factor, so they all fade or reappear together.
        val bottomSheetTitle = activity.findViewById<ZTextView>(ViewIds.bottomSheetTitle)
        bottomSheetTitle.alpha = activity.zoomFactor

        val bottomSheetSubtitle1 = activity.findViewById<ZTextView>(ViewIds.bottomSheetSubtitle1)
        bottomSheetSubtitle1.alpha = activity.zoomFactor

        val bottomSheetSubtitle2 = activity.findViewById<ZTextView>(ViewIds.bottomSheetSubtitle2)
        bottomSheetSubtitle2.alpha = activity.zoomFactor

        val bottomSheetSubtitle3 = activity.findViewById<ZTextView>(ViewIds.bottomSheetSubtitle3)
        bottomSheetSubtitle3.alpha = activity.zoomFactor

        val separator = activity.findViewById<View>(ViewIds.separator)
        separator.alpha = activity.zoomFactor


    }
}
