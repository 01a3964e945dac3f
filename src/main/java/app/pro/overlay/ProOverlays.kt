package app.pro.overlay

import android.view.View
import app.callbacks3.ClickListener
import app.network.util.NetworkUtils
import com.zomato.ui.android.overlay.CyraVioData

/** The overlay states of the membership plan page. */

/** A progress overlay over the page while it loads. */
fun buildLoadingOverlay(): CyraVioData = CyraVioData().apply {
    overlayType = 2
    progressBarType = 1
}

/** The error (no-content) overlay; its refresh button runs [retry]. ncvType is 1 online and 0 offline. */
fun buildNcvOverlay(retry: () -> Unit): CyraVioData = CyraVioData().apply {
    overlayType = 1
    ncvType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
    ncvRefreshClickListener = object : ClickListener {
        override fun onClick(v: View?) {
            retry()
        }
    }
}

/** An overlay that shows nothing over the loaded page. */
fun buildNoDataOverlay(): CyraVioData = CyraVioData().apply { overlayType = 0 }
