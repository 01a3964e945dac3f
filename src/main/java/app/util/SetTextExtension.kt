package app.util

import android.widget.TextView
import com.zomato.ui.lib.data.text.ZTextData
import app.view.utils.ViewUtils2 as SnippetViews

/** Shows the text data in this view (text, type and colour); the view hides without text. */
fun TextView.setText(data: ZTextData?) = SnippetViews.setTextData(this, data)
