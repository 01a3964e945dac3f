/*
 * Reloads the search screen's initial data when the overlay is clicked; the clicked overlay's data
 * is not used.
 */
package app.map

import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class SearchOverlayListener<P : CyraVioData>(private val fragment: SearchV14Fragment) : CyraVio.OverlayClickListener<CyraVioData> {

    override fun onOverlayClick(data: CyraVioData) {
        SearchV14Fragment.getSearchViewModel(fragment).getInitialData()
    }
}
