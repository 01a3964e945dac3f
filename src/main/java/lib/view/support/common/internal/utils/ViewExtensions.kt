package lib.view.support.common.internal.utils

import android.widget.TextView
import app.view.utils.ViewUtils2
import com.zomato.ui.lib.data.text.ZTextData

/** Shows the text data in the view (hidden when it has no text). */
fun TextView.setData(data: ZTextData?) = ViewUtils2.setTextData(this, data)
