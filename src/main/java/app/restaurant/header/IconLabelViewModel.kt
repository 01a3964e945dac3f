/*
 * Holds an icon-label item for binding and serves its models by index.
 */
package app.restaurant.header

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.models.data.v14.IconLabelModel
import com.application.zomato.newRestaurant.viewrenderers.IconLabelData

class IconLabelViewModel : AdapterItemViewModel<Any>() {
    var item: IconLabelData? = null

    fun getIconLabelModelAt(position: Int): IconLabelModel? {
        val size = item?.iconLabelListData?.iconLabelModel?.size

        // Returns null when the item, its list data or the list is null, or when position is at or
        // past the end; position must not be negative.
        return if (size != null && item?.iconLabelListData?.iconLabelModel?.size!! > position) {
            item?.iconLabelListData?.iconLabelModel?.get(position)
        } else null
    }

    override fun setItem(data: Any?) {
        item = data as IconLabelData?
        notifyChange()
    }

}
