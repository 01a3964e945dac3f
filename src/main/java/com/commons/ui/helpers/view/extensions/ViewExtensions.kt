package com.commons.ui.helpers.view.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.util.setTextData
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.bridge.TrackingListener
import d.k.d.j.e.k.r0

/** Gives the views inside the group the alpha; the excepted view, where given, keeps its own. */
fun ViewGroup.applyAlpha(alpha: Float, except: View?) = r0.s3(this, alpha, except)

/** Pixels of a length in dp. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

/** Loads the image data's url into the view (the loader fades it in). */
fun ImageView.loadWithFade(data: ImageData?) = ViewUtils2.loadImage(this, data)

/** Shows the server text data in the view. */
fun TextView.setData(data: TextData?) = setTextData(data)
