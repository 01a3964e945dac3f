/*
 * Delegate that binds NotificationPrefsCategoryData rows, with view type 1 unless another is
 * passed. Each row is a new NotificationPrefVH that is given the SelectionHandler, so toggle
 * changes reach that handler. The row fills the parent's width and wraps its height, and it is
 * wrapped in a DelegatingViewHolder that receives the same view for both arguments.
 */
package app.notification.prefs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.notification.NotificationPrefVH
import com.application.zomato.notification.data.NotificationPrefsCategoryData

class NotificationPrefCategoryAdapter(
    val interaction: SelectionHandler?,
    viewType: Int = 1
) : ViewWidthDelegate<NotificationPrefsCategoryData>(NotificationPrefsCategoryData::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val prefsVH = NotificationPrefVH(parent.context, null, 0, interaction)
        prefsVH.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DelegatingViewHolder(prefsVH, prefsVH)
    }
}
