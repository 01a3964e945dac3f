/*
 * Renders DummyViewData items as a bare, empty View, so each such item takes a list slot with no
 * content and no binding of its own here.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.DummyViewData

class DummyViewDelegate : TrackableViewRenderer<DummyViewData, RecyclerView.ViewHolder>(
    c = DummyViewData::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DummyViewHolder(View(parent.context))
    }

    /**
     * A plain holder with no fields, so there is nothing to bind.
     */
    class DummyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
