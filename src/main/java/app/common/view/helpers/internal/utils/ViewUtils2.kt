package app.common.view.helpers.internal.utils

import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0

/** Helpers of the dine snippets: their spacing and text. */
object ViewUtils2 {

    @JvmStatic
    fun topSpacing(holder: SpacingConfigurationHolder): Int = r0.T1(holder)

    @JvmStatic
    fun bottomSpacing(holder: SpacingConfigurationHolder): Int = r0.M0(holder)

    @JvmStatic
    fun leftSpacing(holder: SpacingConfigurationHolder): Int = r0.q1(holder)

    @JvmStatic
    fun rightSpacing(holder: SpacingConfigurationHolder): Int = r0.F1(holder)

    /**
     * Shows the text data on the view; without data the view gets visibilityIfNull, or GONE when
     * the defaults mask has bit 2 set (the callers' default-argument form).
     */
    @JvmStatic
    @JvmOverloads
    fun setTextData(view: TextView?, data: ZTextData?, visibilityIfNull: Int = View.GONE, defaultsMask: Int = 0) =
        r0.l4(view, data, visibilityIfNull, defaultsMask)
}
