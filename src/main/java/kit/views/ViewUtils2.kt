package kit.views

import android.content.Context
import android.widget.TextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** Helpers of the app's binding adapters (ViewBindings). */
object ViewUtils2 {

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Shows the text data on the view; without data the view gets visibilityIfNull. */
    @JvmStatic
    fun setZTextData(view: TextView?, data: ZTextData?, visibilityIfNull: Int) = r0.l4(view, data, visibilityIfNull)
}
