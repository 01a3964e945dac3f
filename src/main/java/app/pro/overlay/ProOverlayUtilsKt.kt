/*
 * Builds CyraVioData overlays: a no-data overlay, a loading overlay, and an overlay whose ncvType
 * follows network availability and whose refresh click runs a given action.
 */
package app.pro.overlay

import app.network.util.NetworkUtils
import com.zomato.ui.android.overlay.CyraVioData

fun getNoDataOverlayData(): CyraVioData {
    val data = CyraVioData()
    data.overlayType = 0
    return data
}

fun getNcvOverlayData(refreshAction: () -> Unit) = CyraVioData().apply {
    overlayType = 1
    sizeType = 1
    // Chosen once when the data is built; later network changes do not update it.
    ncvType = if (NetworkUtils.isNetworkAvailable()) {
        1
    } else {
        0
    }
    ncvRefreshClickListener = ClickActionListener(refreshAction)
}

fun getLoadingOverlay() = CyraVioData().apply {
    overlayType = 2
    progressBarType = 1
    sizeType = 1
}
