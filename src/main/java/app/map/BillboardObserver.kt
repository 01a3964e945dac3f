/*
 * Shows or hides a search screen's billboard banner each time the observed value changes. The
 * value is cast to a billboard container. If it carries billboard info with a non-empty image URL,
 * the banner fades in: the image is sized from the screen width and loaded over a placeholder
 * colour, and the title and subtitle are set. Otherwise the banner is hidden. Both paths start a
 * delayed transition on the billboard container first, so the visibility change is animated. Views
 * are looked up again from the fragment's view on every update, so requireView must succeed
 * whenever an update arrives.
 */
package app.map

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.ui.utils.ViewUtils2
import app.ui.utils.getPlaceholderDrawable
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.viewmodels.SearchViewModel
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader

class BillboardObserver<T>(val fragment: SearchV14Fragment) : Observer<T> {
    override fun onChanged(o: T?) {
        // Any non-null value that is not a BillBoardProviderContainer makes this cast throw. A
        // null value, or a container without billboard info, falls through to the hide path.
        val billBoardInfo: SearchData.BillBoardInfo? = (o as SearchViewModel.BillBoardProviderContainer?)?.billboardInfo
        billBoardInfo?.takeIf { it.image?.url.isNullOrEmpty().not() }?.let { data ->
            val targetImageHeight = ViewUtils.getScreenWidth() / 1.5
            TransitionManager.beginDelayedTransition((fragment.requireView().findViewById<FrameLayout>(ViewIds.bill_board_container)),
                    Fade(Fade.IN))
            fragment.requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image).apply {
                layoutParams.height = targetImageHeight.toInt()
            }
            fragment.requireView().findViewById<LinearLayout>(ViewIds.billBoardLayout).apply {
                visibility = View.VISIBLE
            }
            fragment.requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image).apply {
                val imageBackgroundDrawable = getPlaceholderDrawable(
                        data.image?.placeHolderColor,
                        fragment.requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image))
                ZImageLoader.loadUrlWithDrawable(this,
                        null,
                        data.image?.url,
                        0,
                        imageBackgroundDrawable)
            }
            fragment.requireView().findViewById<ZTextView>(ViewIds.billBoardTitle).apply {
                ViewUtils2.setTextData(this, ZTextData.Companion.create(
                        26,
                        data.title,
                        textColorAttr = android.R.attr.textColorPrimary)
                )
            }
            fragment.requireView().findViewById<ZTextView>(ViewIds.billBoardSubTitle).apply {
                ViewUtils2.setTextData(this, ZTextData.Companion.create(
                        13,
                        data.subtitle,
                        textColorAttr = android.R.attr.textColorSecondary)
                )
            }
        } ?: TransitionManager.beginDelayedTransition((fragment.requireView().findViewById<FrameLayout>(ViewIds.bill_board_container)), null)
        .also {
            // This runs only on the hide path, after the transition manager has started its
            // default transition on the container.
            fragment.requireView().findViewById<LinearLayout>(ViewIds.billBoardLayout).apply {
                visibility = View.GONE
            }
        }
    }
}
