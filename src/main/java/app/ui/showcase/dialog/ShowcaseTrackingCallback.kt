/*
 * Receives tracking data for shown and dismissed showcase parts; a null imageData is passed on
 * unchanged.
 */
package app.ui.showcase.dialog

import com.zomato.ui.lib.organisms.BaseTrackingData

interface ShowcaseTrackingCallback {
    fun onShowTracked(trackingData: BaseTrackingData?)
    fun onDismissTracked(trackingData: BaseTrackingData?)
}
