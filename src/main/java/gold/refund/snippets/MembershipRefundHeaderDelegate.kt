/*
 * Builds holders for MemberRefundHeaderData rows by creating a MembershipRefundHeaderView in code,
 * with no interaction callback.
 */
package gold.refund.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.red.screens.cancelmembership.snippets.MemberRefundHeaderData
import com.application.zomato.red.screens.cancelmembership.snippets.MembershipRefundHeaderView

class MembershipRefundHeaderDelegate : ViewWidthDelegate<MemberRefundHeaderData>(
    MemberRefundHeaderData::class.java,
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = MembershipRefundHeaderView(context)
        // Matches the parent's width and wraps the content height, so the header spans the full
        // row.
        widget.layoutParams = ViewGroup.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The same widget is passed as both holder arguments.
        return DelegatingViewHolder(widget, widget)
    }
}
