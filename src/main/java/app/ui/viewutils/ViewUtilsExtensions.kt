package app.ui.viewutils

import android.view.View
import android.widget.ImageView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZImageData
import app.view.utils.ViewUtils2 as SnippetViews
import com.zomato.ui.lib.utils.ViewUtils as ImageViews

/*
 * View helpers of the restaurant page's renderers (tab headers, upload progress rows).
 */

/** Applies the server's margins and paddings to the view. */
fun applyLayoutConfig(view: View?, config: LayoutConfigData?) = SnippetViews.setLayoutConfig(view, config)

/** Loads and shows the server image, or hides the view without one. */
fun ImageView?.setImageData(data: ZImageData?) = ImageViews.setImageData(this, data)

/** The gravity of a server alignment ("left", "center", "right"). */
fun String.toGravity(): Int = ImageViews.getGravityFromAlignment(this)
