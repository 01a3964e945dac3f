/*
 * Callbacks for the start, end and updates of tracking over TrackingData lists, plus an enabled
 * check that may return null.
 */
package d.b.b.a.cache.bridge

import com.zomato.ui.lib.uitracking.TrackingData

interface TrackingListener {
    
    fun onTrackingStart(trackingData: List<TrackingData>?)
    
    fun onTrackingEnd(trackingData: List<TrackingData>?)
    
    fun onTrackingUpdate(
        trackedData: List<TrackingData>?,
        trackingData: List<TrackingData>?,
        stateMap: Map<String, Any>?
    )
    
    fun isEnabled(): Boolean?
    
}
