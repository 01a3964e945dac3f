/*
 * Pages caption images in a ViewPager, creating one CaptionImageView per position and removing it
 * on destroy. A click on any page reports the clicked position and the photos of all items to
 * listener.
 */
package restaurant.editorial.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.android.nitro.CaptionImageView
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class PhotosPagerAdapter(@JvmField var items: List<CaptionImageView.CaptionImageData>?) : PagerAdapter() {
    var listener: CaptionImageView.PhotosLoadedListener? = null
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        // Null items give zero pages.
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = CaptionImageView(container.context)
        // When items is null, the page is an empty CaptionImageView with no click handler.
        items?.let {
            view.setData(it[position])
            view.setOnCaptionImageClickListener { _ ->
                val ls = items!!.size
                // Built when the click happens, so it reflects the items at that moment rather
                // than when the page was created.
                val photoList = ArrayList<ZPhotoDetails>(ls)
                items?.forEach { item ->
                    photoList.add(item.photo)
                }
                listener?.onPhotosLoaded(position, photoList)
            }
        }
        container.addView(view)
        return view
    }

}
