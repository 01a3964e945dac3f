package app.view.utils

import android.view.View
import android.widget.TextView
import com.zomato.ui.lib.data.text.ZTextData

/** Shows the text data in this view; see [ViewUtils2.setTextData]. */
fun TextView?.setTextData(textViewData: ZTextData?, emptyVisibility: Int = View.GONE) =
    ViewUtils2.setTextData(this, textViewData, emptyVisibility)
