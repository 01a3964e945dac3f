/*
 * Renders MultiColorTextData as one full-width ZTextView in a RecyclerView. createViewHolder
 * builds the text view in code, without inflating a layout. bindView joins the data's characters
 * into a single Spannable, wrapping a character in a ForegroundColorSpan when the colour lookup
 * returns a value. It then applies the letter spacing and passes the text to the view.
 */
package app.zomato.multicolortext

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.application.zomato.lorneVio.views.MultiColorTextData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class MultiColorTextRenderer : TrackableViewRenderer<MultiColorTextData, RecyclerView.ViewHolder>(MultiColorTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(val textView: ZTextView) : RecyclerView.ViewHolder(textView) {
        constructor (parent: ViewGroup) : this(ZTextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    override fun bindView(data: MultiColorTextData, holder: RecyclerView.ViewHolder?) {
        // The cast is unchecked, so a holder of another type throws ClassCastException; a null
        // holder passes through, and every later step then does nothing.
        val viewHolder = holder as ViewHolder?
        super.bindView(data, viewHolder)
        val textValueBuilder = SpannableStringBuilder()
        // Without a context no characters are appended and the builder stays empty. With a
        // context, each span covers exactly one character's text, and SPAN_EXCLUSIVE_EXCLUSIVE
        // stops later appends from extending it.
        viewHolder?.textView?.context?.let { it ->
            data.characters.forEach { character ->
                // resolves the character's colour; characters without one are appended unstyled
                r0.W0(it, character.color)?.let { colorInt ->
                    textValueBuilder.append(
                        character.text, ForegroundColorSpan(colorInt),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } ?: run {
                    textValueBuilder.append(character.text)
                }
            }
        }
        // Letter spacing is applied even when the context is missing, because this line sits
        // outside the context check.
        viewHolder?.textView?.letterSpacing = data.letterSpacing
        viewHolder?.textView?.let {
            // sets the text data on the view, the last parameter left at its default
            r0.l4(it, ZTextData.create(38, spannable = textValueBuilder), 0, 2)
        }
    }
}
