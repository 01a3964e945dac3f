/*
 * Sets a flag on the fragment from the app bar's vertical scroll offset.
 */
package app.fullscreenvideo.ui

import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment

class AppBarOffsetListener(
    private val fragment: FullScreenVideoPlayer0Fragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // True while the offset is above -100: an offset of -99 gives true and -100 gives false.
        fragment.flag = verticalOffset > -100
    }
}
