package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row with no bound views.
 */
class EditionBlankViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
