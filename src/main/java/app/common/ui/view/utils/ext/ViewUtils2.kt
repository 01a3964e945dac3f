package app.common.ui.view.utils.ext

import android.widget.TextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0

/** Helpers of the dine and crystal snippets: their spacing and text. */
object ViewUtils2 {

    @JvmStatic
    fun getTopSpacing(holder: SpacingConfigurationHolder): Int = r0.T1(holder)

    @JvmStatic
    fun getBottomSpacing(holder: SpacingConfigurationHolder): Int = r0.M0(holder)

    @JvmStatic
    fun getLeftSpacing(holder: SpacingConfigurationHolder): Int = r0.q1(holder)

    @JvmStatic
    fun getRightSpacing(holder: SpacingConfigurationHolder): Int = r0.F1(holder)

    /** Shows the text data on the view (hidden without data). */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)
}
