package app.ui.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import app.view.utils.ViewUtils2 as SnippetViews

/*
 * The view helpers of app.view.utils.ViewUtils2 as extensions (and plain functions) that the
 * snippet renderers and holders call.
 */

/** Shows the text data in this view; see app.view.utils.ViewUtils2.setTextData. */
fun TextView?.setTextData(textViewData: ZTextData?, emptyVisibility: Int = View.GONE) =
    SnippetViews.setTextData(this, textViewData, emptyVisibility)

/** Shows the server text in this view, as body text (type 22) unless the text names its font. */
@JvmName("setServerTextData")
fun TextView?.setTextData(textData: TextData?) =
    SnippetViews.setTextData(this, textData?.let { ZTextData.build(22, it) })

@JvmName("setZTextDataOf")
fun setTextData(view: TextView?, textViewData: ZTextData?) = view.setTextData(textViewData)

@JvmName("setTextDataOf")
fun setTextData(view: TextView?, textData: TextData?) = view.setTextData(textData)

/** Colour of a server colour, or null when it is null or names no colour. */
fun Context.getColorFromData(colorData: ColorData?): Int? = SnippetViews.getColorFromData(this, colorData)

@JvmName("getColorFromDataOf")
fun getColorFromData(context: Context, colorData: ColorData?): Int? = SnippetViews.getColorFromData(context, colorData)

/** Pixel size of a dimension resource; 0 or null (no resource) gives 0. */
fun Context.getDimensionPixelSize(dimenRes: Int?): Int = SnippetViews.getDimensionPixelSize(this, dimenRes)

/** Width of one item when as many items as the resource says share [viewWidth] (the screen when 0). */
fun View.setLayoutParams(itemsPerScreenRes: Int, viewWidth: Int = 0) =
    SnippetViews.setLayoutParams(this, itemsPerScreenRes, viewWidth)

/** Loads and shows the image, or hides the view without image data. */
fun ImageView?.setImageData(imageData: ImageData?) = SnippetViews.setImageData(this, imageData)

@JvmName("setImageDataOf")
fun setImageData(view: ImageView?, imageData: ImageData?) = SnippetViews.setImageData(view, imageData)

/** Loads the image's url into this view. */
fun ImageView?.loadImage(imageData: ImageData?) = SnippetViews.loadImage(this, imageData)

/** Applies the config's margins and paddings (dimension resources) to the view. */
fun setLayoutConfig(view: View?, config: LayoutConfigData?) = SnippetViews.setLayoutConfig(view, config)

/**
 * Sets the view's margins from dimension resources; a side that is not given (0) gets no margin.
 * See app.view.utils.ViewUtils2.setMargins.
 */
fun setMargins(view: View?, start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0) =
    SnippetViews.setMargins(view, start, top, end, bottom)

/** Clips the view to a rectangle with rounded corners of the given radius in pixels. */
fun setCornerRadius(view: View?, radius: Int) {
    view ?: return
    app.ui.view.ViewUtils2.setRoundedCorners(view, radius.toFloat())
}
