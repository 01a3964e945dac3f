package app.ui.text

import android.widget.TextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

/** Text helpers of the delivery review rows. */
object ViewUtils2 {

    /** Shows the server text on the view in the view's own text type; a view without text is hidden. */
    @JvmStatic
    fun setTextData(view: TextView?, data: TextData?) = r0.l4(view, data?.let { ZTextData.create(data = it) })
}
