/*
 * Binds a horizontal deeplink-button-list row by setting the title text on its data-binding layout
 * after the base holder has bound the item.
 */
package app.restaurant.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.adapter.BindingViewHolder
import app.ui.util.setTextFromData
import com.application.zomato.R
import app.ui.binding3.HorizontalDeeplinkButtonListLayoutBinding
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeepLinkListButtonListVM
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeeplinkButtonListData
import com.zomato.ui.lib.data.text.ZTextData

class DeeplinkButtonListViewHolder(view: View, binding: ViewDataBinding, vm: HorizontalDeepLinkListButtonListVM) : BindingViewHolder<Any?, HorizontalDeepLinkListButtonListVM>(view, binding, vm) {
    /**
     * The item is cast to a nullable HorizontalDeeplinkButtonListData, so a null item gives an
     * empty title, while a non-null item of another type throws ClassCastException. The binding is
     * likewise assumed to be HorizontalDeeplinkButtonListLayoutBinding.
     */
    override fun bindItem(item: Any?) {
        super.bindItem(item)
        (binding as HorizontalDeeplinkButtonListLayoutBinding).apply {
            titleText.setTextFromData(
                ZTextData.create(22, (item as HorizontalDeeplinkButtonListData?)?.title, colorResId = R.color.sushi_grey_400)
            )
        }
    }
}
