/*
 * Item decoration that adds no spacing and only fades list rows. Each time the RecyclerView asks
 * for offsets, it looks up the row's data in the UniversalAdapter and sets the view's alpha from
 * its inactive flag.
 */
package app.galvotro.schedule

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.rv.data.InactiveRvData
import app.resources5.ViewUtils2

class InactiveItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition
        // Zero on every side, so this decoration never changes spacing.
        rect.set(0, 0, 0, 0)

        val lr: Int = parent.getChildAdapterPosition(view)
        val rvData = ViewUtils2.getItemOrNull((parent.adapter as? UniversalAdapter)?.items, lr)

        // Inactive items are drawn faded
        view.alpha = if (rvData is InactiveRvData && rvData.isInactive) {
            0.3f
        } else {
            1f
        }
    }
}
