/*
 * Connects three LiveData streams to a fragment's screen: overlay data drives the overlay view,
 * messages show as short toasts, and item lists refill the adapter. Every observer is tied to
 * viewLifecycleOwner, so it stops receiving values when the fragment's view is destroyed.
 */
package form.view

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.overlay.OverlayUtils

class FormObserverBinder {
    fun bindObservers(
        fragment: Fragment,
        overlayLiveData: LiveData<CyraVioData?>,
        messageLiveData: LiveData<String?>,
        overlay: CyraVio<CyraVioData>,
        itemsLiveData: LiveData<List<UniversalRvData>>,
        adapter: UniversalAdapter
    ) {
        // When the fragment is not added nothing is observed at all, and a later call is needed to
        // bind. Each callback checks again because delivery can come after detachment.
        if (fragment.isAdded) {
            overlayLiveData.observe(fragment.viewLifecycleOwner) { data ->
                if (fragment.isAdded) {
                    OverlayUtils.updateOverlay(overlay, data)
                }
            }
            messageLiveData.observe(fragment.viewLifecycleOwner) { message ->
                if (fragment.isAdded && message != null) {
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show()
                }
            }
            itemsLiveData.observe(fragment.viewLifecycleOwner) { items ->
                if (fragment.isAdded) {
                    // Clearing before setting makes each emission replace the shown list rather
                    // than add to it.
                    adapter.clearItems()
                    adapter.setItems(items)
                }
            }
        }
    }
}
