package common.ui.utils

import android.view.View
import android.widget.ImageView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import d.k.d.j.e.k.r0
import app.view.utils.ViewUtils2 as SnippetViews

/* Image and layout-config helpers of the res card switcher holders (app.cytelix.switcher). */

/** Loads the image's url into this view; with [defaultAspectRatio], shown at that ratio when the data gives none. */
fun ImageView?.loadImage(imageData: ImageData?, defaultAspectRatio: Float? = null) {
    if (defaultAspectRatio == null) SnippetViews.loadImage(this, imageData) else r0.J3(this, imageData, defaultAspectRatio)
}

/** Applies the config's margins and paddings (dimension resources) to this view. */
fun View?.setLayoutConfig(config: LayoutConfigData?) = SnippetViews.setLayoutConfig(this, config)
