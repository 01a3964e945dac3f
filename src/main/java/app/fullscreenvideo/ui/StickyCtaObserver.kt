/*
 * Fills in and shows the sticky call-to-action bar of a full-screen video fragment each time new
 * sticky CTA data is observed. It reads the fragment's sticky view holder, shows the container,
 * sets title and subtitle text and visibility, and styles the button from its button data. It then
 * installs a click listener that opens the button's deeplink.
 */
package app.fullscreenvideo.ui

import android.view.View
import androidx.lifecycle.Observer
import app.R
import app.resources3.ResourceUtils
import app.view.utils.ViewUtils2 as ViewUtils
import com.library.zomato.ordering.fullScreenVideoType1.view.FullScreenVideoPlayer0Fragment
import com.zomato.ui.lib.data.video.timeDependant.ZStickyCtaData

class StickyCtaObserver<T> (private val fragment: FullScreenVideoPlayer0Fragment) :
                  Observer<T> {
    override fun onChanged(t: T) {
        val data = t as ZStickyCtaData?
        val vh = fragment.stickyHelper
        // A missing binding or a null value leaves the bar exactly as it was, and no path here
        // hides the container again.
        if (vh.binding == null || data == null) return
        val buttonData = data.button
        vh.binding.stickyContainer.setVisibility(View.VISIBLE)
        // The title is hidden when its text is null, empty or blank.
        vh.binding.ctaTitle.setVisibility(
            if (data.title?.text.isNullOrBlank()) View.GONE else View.VISIBLE
        )
        // Subtitle visibility follows the subtitle's own text, so a subtitle alone is still
        // shown.
        vh.binding.ctaSubtitle.setVisibility(
            if (data.subtitle?.text.isNullOrBlank()) View.GONE else View.VISIBLE
        )
        ViewUtils.setTextData(vh.binding.ctaTitle, data.title)
        ViewUtils.setTextData(vh.binding.ctaSubtitle, data.subtitle)
        val ctaButton = vh.binding.ctaButton
        ctaButton.setText(
            ViewUtils.getButtonText(
                ctaButton.context,
                false,
                buttonData?.suffixIcon?.code.orEmpty(),
                buttonData?.text.orEmpty(),
                ViewUtils.getDimensionPixelSize(ctaButton.context, app.ui.R.dimen.sushi_textsize_300),
                -1,
                false,
                null
            )
        )
        ctaButton.setButtonType(ViewUtils.getButtonType(buttonData?.type))
        ctaButton.setButtonDimension(0)
        // White is used when the button has no context or no colour comes back from the colour
        // data.
        ctaButton.setTextColor(
            ctaButton.context?.let { ViewUtils.getColorFromData(it, buttonData?.color) }
                ?: ResourceUtils.getColor(R.color.sushi_color_white)
        )
        ctaButton.setButtonColorData(buttonData?.bgColor)
        // Each update installs a new listener in place of the old one, so clicks always use the
        // latest button data.
        ctaButton.setOnClickListener(
            StickyCtaClickListener(
                ctaButton,
                buttonData
            )
        )
    }
}
