package design.kit.view.utils.ext.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/** Gives the views inside the group the alpha; the excepted view, where given, keeps its own. */
fun applyAlpha(group: ViewGroup?, alpha: Float, except: View?) {
    group ?: return
    r0.s3(group, alpha, except)
}

/** Colour of a server colour, or null when it is null or names no colour. */
fun Context.getColorData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

/** Pixel size of a dimension resource. */
fun Context.getDimen(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** Loads the image data's url into the view. */
fun ImageView.load(data: ImageData?) = ViewUtils2.loadImage(this, data)

/** A background of the colour with the eight corner radii (x/y pairs) and a border. */
fun View.setBackgroundBezierDrawableData(colorData: Int, cornerRadius: FloatArray, strokeColor: Int, strokeWidth: Int) =
    r0.b4(this, colorData, cornerRadius, strokeColor, strokeWidth)

/** Reports a tap's tracking data and its CleverTap tracking data to the listener. */
fun TrackingListener.track(trackingDataList: List<TrackingData>?, cleverTapTrackingDataList: List<TrackingData>?) =
    r0.b5(this, trackingDataList, cleverTapTrackingDataList)
