/*
 * A checkbox holder that renders its text as parsed markup when the text data is flagged as
 * markdown, and as plain text data otherwise.
 */
package edition.creditlimit.ui

import android.text.method.LinkMovementMethod
import android.view.View
import app.ui.holders2.CheckBoxViewHolder
import app.ui.spannable.MarkupParser
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import app.ui.utils.ViewUtils2

class MarkdownTextPresenter(view: View, interaction: CheckBoxViewHolder.CheckBoxInteraction) : CheckBoxViewHolder(view, interaction) {

    override fun bindText(textView: ZTextView, textData: TextData?) {
        val text: String? = textData?.text
        // Markdown needs both the flag equal to 1 and non-null text; any other flag value or null
        // text takes the plain branch.
        if (textData?.isMarkdown == 1 && text != null) {
            val spannableString: CharSequence = MarkupParser.parseMarkupWithContext(text, true, itemView.context)
            // Only colour and font are kept; the parsed markdown supplies the text
            ViewUtils2.setTextData(textView, ZTextData.create(13, TextData(null, textData.color, textData.font), spannable = spannableString))
            // Link movement lets links in the parsed text respond to taps; the plain branch resets
            // it to null so a view that earlier showed markdown stops handling links.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.isClickable
        } else {
            ViewUtils2.setTextData(textView, ZTextData.create(13, textData))
            textView.movementMethod = null
        }
    }
}
