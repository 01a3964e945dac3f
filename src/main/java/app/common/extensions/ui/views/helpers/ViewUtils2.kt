/*
 * Gathers the restaurant header snippet's view helpers in one object. Each method only forwards
 * its arguments to another helper, so its result and its handling of null views or data are that
 * helper's.
 */
package app.common.extensions.ui.views.helpers

import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0
import app.common.base.utils.view.ext.ViewUtils2 as CardViews

/** Helpers of the restaurant header snippet: its spacing, text and image. */
object ViewUtils2 {

    /**
     * Each side has its own resolver. All four take the same holder and differ only in the helper
     * call they make.
     */
    @JvmStatic
    fun resolveTopSpacing(holder: SpacingConfigurationHolder): Int = r0.T1(holder)

    @JvmStatic
    fun resolveBottomSpacing(holder: SpacingConfigurationHolder): Int = r0.M0(holder)

    @JvmStatic
    fun resolveLeftSpacing(holder: SpacingConfigurationHolder): Int = r0.q1(holder)

    @JvmStatic
    fun resolveRightSpacing(holder: SpacingConfigurationHolder): Int = r0.F1(holder)

    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /**
     * Unlike the text, the image goes to the card helper imported as CardViews rather than to r0.
     */
    @JvmStatic
    fun setImageData(view: ImageView?, data: ZImageData?) = CardViews.setImageData(view, data)
}
