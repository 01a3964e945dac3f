/*
 * Feeds photo URLs into a ViewPager. Each page inflates an image view, loads its photo with a
 * placeholder and reports taps to the listener together with the whole photo list. The caller
 * fills items directly and must notify the pager after changing them.
 */
package infinity.booking.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.application.zomato.R
import com.zomato.zimageloader.ZImageLoader
import infinity.booking.model.PhotoModel

class BookingPagerAdapter(val interaction: OnPagerItemClickListener):PagerAdapter() {

    /**
     * The caller mutates this list, and getCount and instantiateItem read it live rather than from
     * a snapshot.
     */
    val items: MutableList<PhotoModel> = ArrayList()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as? View)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * If position lies beyond items, no view is added and a plain Any is returned as the page key.
     * isViewFromObject never matches that key to a view.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_pager, container, false)
        val img = view.findViewById<AppCompatImageView>(R.id.iv_pager_item)
        return items.getOrNull(position)?.let {
                ZImageLoader.loadUrlWithPlaceholder(img, null, it.photoURL, 2)
                // The listener keeps the position from when the page was created and passes the
                // live items list, not a copy.
                img.setOnClickListener {
                    interaction.onItemClick(position, items)
                }
                container.addView(view)
                view
        } ?: Any()
    }

    /**
     * A page is recognised only when its key is a FrameLayout, so the root of list_item_pager has
     * to be one.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == (`object` as? FrameLayout)


    interface OnPagerItemClickListener {
        fun onItemClick(position: Int, itemList: List<PhotoModel>)
    }
}
