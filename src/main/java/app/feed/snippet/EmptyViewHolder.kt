/*
 * Holds a row view that has no fields, binding or click handling.
 */
package app.feed.snippet

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
