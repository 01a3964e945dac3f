package core.ui.kit.lib.widgets.snippets.gallery.carousel

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

/** One auto-scroll step: the gallery moves to its next page, back to the first after the last. */
class CarouselAutoScrollTarget(
    private val view: CarouselGalleryView,
    private val pages: List<TypedItemHolder>
) : Runnable {
    override fun run() {
        if (pages.isEmpty()) return
        view.currentPosition = (view.viewPager.currentItem + 1) % pages.size
        view.viewPager.setCurrentItem(view.currentPosition, true)
    }
}
