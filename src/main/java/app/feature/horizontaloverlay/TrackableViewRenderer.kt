/*
 * Base renderer that adds tracking and press feedback to binding. bindView takes a TrackingSource
 * from getTrackingDataProvider or from the data itself, records its impression once, and wraps the
 * item view's clicks so each tap also goes to the app's tracking listener. It also copies a
 * content description from ContentDescribable data and sets or clears a scale state-list animator
 * for ScaleAnimatable data.
 */
package app.feature.horizontaloverlay

import android.animation.AnimatorInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import app.AnimatorResources
import app.action.listener.ClickActionProvider
import app.ads.model.ContentDescribable
import d.b.b.a.cache.CacheStore
import app.rv.anim.ScaleAnimatable
import app.tracking.TrackingSource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * To use tracking in custom applications, add implementation tracking listener to cachescommunicator
 */
abstract class TrackableViewRenderer<DATA : UniversalRvData, VH : RecyclerView.ViewHolder>(c: Class<out DATA>) :
    AdapterDelegate<DATA, VH>(c), ScaleAnimatable {

    /**
     * getClickView can name a child to wrap in place of the item view; a null TrackingSource
     * leaves touch handling unchanged.
     */
    private fun trackClick(view: View?, trackingSource: TrackingSource?) {
        trackingSource?.let { source ->
            var view = view
            getClickView(view)?.let {
                view = it
            }
            view?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    var eventHandled = false
                    // Returning true on ACTION_UP skips the view's own click handling, so
                    // callOnClick fires the click once, after tracking; other events return false
                    // and pass through.
                    if (event.action == MotionEvent.ACTION_UP) {
                        eventHandled = true
                        if (v.hasOnClickListeners()) {
                            if(!source.disableClickTracking()) {
                                (CacheStore.appCommunicator?.trackingListener)?.let { tl ->
                                    r0.b5(
                                        tl,
                                        source.trackingDataList,
                                        source.cleverTapTrackingDataList
                                    )
                                }
                            }
                            v.callOnClick()
                        }
                    }
                    return eventHandled
                }
            })
        }
    }

    private fun trackImpression(trackingSource: TrackingSource?) {
        trackingSource?.let {
            // isTracked on the source makes the impression fire once per source, however often the
            // row is rebound.
            if (!it.isTracked && !it.disableImpressionTracking()) {
                it.isTracked = true
                (CacheStore.appCommunicator?.trackingListener).let { tl ->
                    tl?.onTrackingStart(it.trackingDataList)
                }
            }
        }
    }

    open fun getClickView(v: View?) : View? = null

    override fun shouldAddScaleAnimation(): Boolean = true

    open fun shouldOverrideStateListProtocol(): Boolean {
        return false
    }

    open fun getTrackingDataProvider(data: DATA) : TrackingSource? = null

    override fun bindView(@NonNull data: DATA, holder: VH?) {
        // override if different source
        var trackingSource : TrackingSource?  = getTrackingDataProvider(data)
        // When no provider is overridden, data that is itself a TrackingSource is used.
        if(trackingSource == null){
            trackingSource = (data as? TrackingSource)
        }
        if(trackingSource != null){
            trackImpression(trackingSource)
            trackClick(holder?.itemView, trackingSource)
        }

        (data as? ContentDescribable)?.let { describable ->
            (holder?.itemView)?.contentDescription = describable.contentDescription
        }

        if (data is ScaleAnimatable && data.shouldAddScaleAnimation()) {
            val view = holder?.itemView
            val clickAction = (data as? ClickActionProvider)?.clickAction

            val animRes = AnimatorResources.scale_animator

            if (view != null) {
                // Set to null when there is no click action, so a reused view does not keep the
                // press animation from an earlier item.
                view.stateListAnimator = if (clickAction != null) {
                    AnimatorInflater.loadStateListAnimator(view.context, animRes)
                } else {
                    null
                }
            }
        }
    }

    @CallSuper
    override fun rebindView(@NonNull data: DATA, holder: VH?, payloads: List<Any?>) {
        super.rebindView(data, holder, payloads)
    }

}
