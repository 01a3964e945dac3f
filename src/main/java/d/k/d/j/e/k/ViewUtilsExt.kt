package d.k.d.j.e.k

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callback3.Callback
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener

// The extension forms of r0's helpers, as the callers that use them on a receiver name them.

/** The string, or "" when it is null (r0.O2). */
fun String?.O2(): String = r0.O2(this)

/** Sends the tracking lists through this listener (r0.b5). */
fun TrackingListener.b5(
    trackingDataList: List<TrackingData>?,
    cleverTapTrackingDataList: List<TrackingData>? = null,
    payload: Map<String, Any>? = null
) = r0.b5(this, trackingDataList, cleverTapTrackingDataList, payload)

/** A rounded background of the colour (r0.c4). */
fun View.c4(color: Int, cornerRadius: Number) = r0.c4(this, color, cornerRadius)

/** Binds the text data to this view (r0.l4). */
fun TextView?.l4(data: ZTextData?, visibilityIfNull: Int = View.GONE) = r0.l4(this, data, visibilityIfNull)

/** Sets the alpha of the children except the given one (r0.s3). */
fun ViewGroup.s3(alpha: Float, except: View?) = r0.s3(this, alpha, except)

/** Reports a failed request to this callback (r0.T2). */
fun Callback<*>.T2(throwable: Throwable? = null) = r0.T2(this, throwable)
