/*
 * Holds a chef's name and description for a bound row, plus a feedback flag. Read-more taps are
 * forwarded to whichever ReadMoreListener is set.
 */
package app.restaurant.header

import android.view.View
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.kt.ChefDetailsViewData
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel

class ChefDetailsVM : AdapterItemViewModel<Any?>() {
    /**
     * Reads readMoreListener at tap time, so a listener assigned after construction still gets the
     * click. With no listener set, the tap does nothing.
     */
    var readMoreClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            readMoreListener?.onReadMoreClicked()
        }
    }

    init {
        ResourceUtils.getString(R.string.read_more_all_small)
    }

    /**
     * Both lateinit strings throw if they are read before setItem assigns them.
     */
    lateinit var chefDescription: String
    lateinit var chefName: String
    var readMoreListener: ReadMoreListener? = null
    var showFeedback = true

    /**
     * Any item that is not ChefDetailsViewData throws ClassCastException. notifyChange runs only
     * after all fields are set.
     */
    override fun setItem(value: Any?) {
        val item = value as ChefDetailsViewData
        chefName = item.chefDetail.getChefName()
        chefDescription = item.chefDetail.getChefDescription()
        item.isExpanded
        showFeedback = item.shouldShowFeedback
        notifyChange()
    }
}
