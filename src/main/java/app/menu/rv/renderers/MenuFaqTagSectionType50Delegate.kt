package app.menu.rv.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menu.adapters.FaqTagSection
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The menu's FAQ tag section row (snippet type 50). The menu makes no such row in this project (its data is not in
 * the tree), so it is keyed on its own row type, which nothing makes, and renders nothing; the menu's loading / error
 * overlay row (UniversalOverlayData) is UniversalOverlayVR's.
 */
class MenuFaqTagSectionType50Delegate(listener: FaqTagSection.FaqTagListener?) :
    TrackableViewRenderer<MenuFaqTagSectionType50Delegate.Row, RecyclerView.ViewHolder>(MenuFaqTagSectionType50Delegate.Row::class.java) {

    class Row private constructor() : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SimpleViewHolder(View(parent.context))
}
