/*
 * Plain holder that only wraps a view, with no binding logic.
 */
package app.feature.horizontaloverlay

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
