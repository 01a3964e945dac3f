/*
 * Shows a divider row in a RecyclerView. create inflates payments_divider into a holder, then bind
 * sets the divider frame's layout height from the data's DividerSize.
 */
package app.sectiondivider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.DividerSize

class DividerViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once, on first bind, then reused when the recycled holder is bound again.
     */
    private val divider: FrameLayout by lazy {
        itemView.findViewById<FrameLayout>(R.id.divider)
    }

    fun bind(sectionDivider: SectionDividerData) {
        // Writes into the layout params inflated with the row, so a FAT divider gets height
        // DividerSize.FAT.size.
        when (sectionDivider.size) {
            DividerSize.THIN ->  divider.layoutParams.height = DividerSize.THIN.size
            DividerSize.REGULAR ->  divider.layoutParams.height = DividerSize.REGULAR.size
            DividerSize.FAT ->  divider.layoutParams.height = DividerSize.FAT.size
        }

    }

    companion object{
        /**
         * attachToRoot is false so the RecyclerView attaches the row itself.
         */
        fun create(group: ViewGroup): RecyclerView.ViewHolder {
            return DividerViewHolder(LayoutInflater.from(group.context)
                .inflate(R.layout.payments_divider, group, false))
        }
    }
}
