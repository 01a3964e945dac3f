/*
 * The contract for a popup list. It builds the RecyclerView items, supplies the renderers that
 * draw them, gives a bottom margin and stores a callback for item actions.
 */
package app.menucart.popup

import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface GenericPopupPresenter {
    fun buildItems(): List<UniversalRvData>
    fun setActionCallback(callback: (() -> Unit)?)
    fun getBottomMargin(): Float
    fun getRenderers() : List<TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>
}
