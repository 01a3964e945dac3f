package d.k.d.j.e.k

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback3.Callback
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener

/*
 * The helpers of r0 in the extension form that callers import them by (receiver first).
 */

/** The text, or "" for null (see r0.O2). */
fun String?.O2(): String = r0.O2(this)

/** Reports a failed request to the callback (see r0.T2). */
fun Callback<*>.T2(throwable: Throwable? = null) = r0.T2(this, throwable)

/** Reports a tap's tracking data to the listener (see r0.b5). */
fun TrackingListener.b5(
    trackingDataList: List<TrackingData>?,
    cleverTapTrackingDataList: List<TrackingData>? = null,
    payload: Map<String, Any>? = null
) = r0.b5(this, trackingDataList, cleverTapTrackingDataList, payload)

/** A background of the colour with rounded corners (see r0.c4). */
fun View.c4(color: Int, cornerRadius: Number) = r0.c4(this, color, cornerRadius)

/** Shows the text data in the view (see r0.l4). */
fun TextView?.l4(data: ZTextData?, visibilityIfNull: Int = View.GONE, defaultsMask: Int = 0) =
    r0.l4(this, data, visibilityIfNull, defaultsMask)

/** Gives the group's views the alpha, except the given one (see r0.s3). */
fun ViewGroup.s3(alpha: Float, except: View?) = r0.s3(this, alpha, except)

/** Runs the block with the host's context (ContextCallback.dispatch, no dialog first). */
fun app.callbacks.ContextCallback.g2(block: (android.content.Context) -> Unit) = dispatch({ block(it) }, null)
