/*
 * Applies the auto-suggestion state's colours to the search header. It computes a title colour, a
 * status bar style and a background colour and stores them on the fragment. It then recolours the
 * location snippet and finally applies the status bar style.
 */
package app.map

import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.data.AutoSuggestionStateProviderData
import d.k.d.j.e.k.r0
import app.ui.util.`_$_findCachedViewById`

class SearchStateObserver(private val fragment: SearchV14Fragment) : Observer<AutoSuggestionStateProviderData?> {

    override fun onChanged(value: AutoSuggestionStateProviderData?) {
        val context = fragment.context

        val endColorStr = value?.textColor

        // Falls back to the sushi_black colour whenever the left side is null, for example when
        // the fragment has no context.
        fragment.endTitleColor = context?.let { c -> r0.W0(c, endColorStr) }
            ?: ResourceUtils.getColorById(ColorRes.sushi_black)

        val whiteHex = ResourceUtils.getColorById(ColorRes.sushi_white)
        // This is computed again without a fallback. With no context, endColor is null, never
        // equals white, and the style is LIGHT; a text colour equal to sushi_white gives DARK.
        val endColor = context?.let { c -> r0.W0(c, endColorStr) }
        fragment.expandedStatusBar = when (endColor) {
            whiteHex -> SearchV14Fragment.CurrentStatusBar.DARK
            else -> SearchV14Fragment.CurrentStatusBar.LIGHT
        }

        // bgColor follows the same pattern, with a sushi_white fallback.
        fragment.endBackgroundColor = context?.let { c -> r0.W0(c, value?.bgColor) }
            ?: ResourceUtils.getColorById(ColorRes.sushi_white)

        // The overlay is recoloured right away only at full scroll, for example with
        // verticalOffset -240 and totalScrollRange 240.
        if (Math.abs(fragment.verticalOffset) == fragment.totalScrollRange) {
            fragment.`_$_findCachedViewById`(ViewIds.billboard_overlay_view)?.setBackgroundColor(fragment.endBackgroundColor)
        }
        val textColorInt = fragment.endTitleColor
        fragment.locationSnippet?.apply {
            setFirstActionColor(textColorInt)
            setLeftActionColor(textColorInt)
            setTitleColor(textColorInt)
            setUnderlineColor(textColorInt)
        }
        // The status bar style is applied last, after expandedStatusBar has been set above.
        fragment.setStatusBarStyle(fragment.expandedStatusBar)
    }
}
