package core.ui.kit.lib.widgets.snippets.gallery.carousel

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19

/** A tap on a type-19 page reports the page's item holder to the carousel's listener. */
class CarouselItemClickListener(
    private val adapter: CarouselGalleryView.CarouselPagerAdapter,
    private val itemData: ImageTextSnippetDataType19?,
    private val item: TypedItemHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onCarouselGalleryItemClicked(item)
    }
}
