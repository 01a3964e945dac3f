/*
 * Item holder that binds no child views and only wraps its root.
 */
package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EditionBlankViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)
