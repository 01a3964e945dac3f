package design.common.core.view.extensions.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as Views

/** Helpers of the action snippets of the UI library. */
object ViewUtils2 {

    /** Pixel size of a dimension resource. */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** Loads the image into the view and shows it; a view without image data is hidden. */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ImageData?) = Views.setImageData(view, data)

    /** Shows the text data on the view (hidden without data). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /** Reports the tracking data of a tapped element to the app's tracking listener. */
    @JvmStatic
    fun trackEvents(listener: TrackingListener, trackingDataList: List<TrackingData>?) = r0.b5(listener, trackingDataList)
}
