/*
 * View model that keeps the current overlay item for a data-bound row.
 */
package cyravio

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay.NitroOverlayRvData

class CyraVioViewHolder : AdapterItemViewModel<Any>(){

    var overlayData: NitroOverlayRvData? = null

    /**
     * A null item keeps the previous overlayData; a non-overlay item throws on the cast.
     */
    override fun setItem(item: Any?) {
        (item as NitroOverlayRvData?)?.let {
            overlayData = it
            notifyChange()
        }
    }
}
