/*
 * Contract for objects that can recycle a RecyclerView holder, which may be null.
 */
package app.ui.snippets

import androidx.recyclerview.widget.RecyclerView

interface RecyclableHolder {
    fun recycle(holder: RecyclerView.ViewHolder?)
}
