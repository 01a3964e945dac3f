/*
 * Supplies a background color for each adapter position to ColorItemDecoration, taken from the
 * fragment adapter's items.
 */
package app.fullscreenvideo.ui

import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import app.kit.views.text.extensions.utils.ViewUtils2
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration

class BackgroundColorProvider(
    private val container: Container,
    private val fragment: FullScreenVideoPlayer0Fragment
) : ColorItemDecoration.ColorProvider {

    override fun getColor(idx: Int): Int? {
        // Yields null when idx is out of range or the item is not BackgroundColorable. A null
        // bgColor or a missing container context also gives null, so that position gets no color.
        val data = ViewUtils2.getSafely(fragment.adapter.items, idx) as? BackgroundColorable
        return data?.bgColor?.let {
            container.context?.let { context -> ViewUtils2.getColorFromData(context, it) }
        }
    }

}
