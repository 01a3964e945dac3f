package app.resources5

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnLayout
import app.callbacks.ContextCallback
import app.resources2.touch.FeedbackTouchListener
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** View helpers of the menu screens. */
object ViewUtils2 {

    /** The list's item at the index, or null when there is no list or the index is out of range. */
    @JvmStatic
    fun <T> getItemOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /** Gives the view the app's press feedback (its touch listener draws it half see-through while pressed). */
    @JvmStatic
    fun setupClickFeedback(view: View) {
        view.setOnTouchListener(FeedbackTouchListener(view))
    }

    /** Colour of a server colour, or null when it names no colour. */
    @JvmStatic
    fun getColorFromData(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** Shows the text data on the view, or hides the view when there is none. */
    @JvmStatic
    fun setTextData(view: TextView?, data: ZTextData?) = r0.l4(view, data)

    /** Runs the action once the view has been laid out (at once when it already has). */
    @JvmStatic
    fun runAfterLayout(view: View, action: () -> Unit) = view.doOnLayout { action() }

    /** Hands the action to the host, which opens login and runs it once the user has logged in. */
    @JvmStatic
    fun runWithLogin(host: ContextCallback, action: () -> Unit) = host.dispatch({ action() }, null)
}
