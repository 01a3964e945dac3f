/*
 * Builds a list row in code: a title ZTextView sits above a padded container that setData fills
 * with one ZTextView per subtitle. setData keeps the bound data so the row's click listener can
 * hand it to the interaction, and it rebuilds the subtitle views on each call. Subtitles without
 * icons get plain styled text. Subtitles with a prefix or suffix icon are built as a placeholder
 * string that SpannableTextFormatter turns into text with icons, coloured from the subtitle or
 * icon data with sushi_black as fallback. A missing title or empty subtitle list sets that view to
 * GONE.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

import com.zomato.ui.lib.utils.ViewUtils
import app.ui.kit.core.R
import app.snippet.misc.SpannableTextFormatter
import app.rv.anim.DataBindable
import app.textsnippet.listener.TextSnippetType3Listener

class TextSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TextSnippetType3Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType3Data> {
    private val titleView = ZTextView(context)
    private val verticalContainer = LinearLayout(context)
    /**
     * The last non-null data bound; the click listener reads it and passes null if the row is
     * clicked before any binding.
     */
    private var data: TextSnippetType3Data? = null

    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        orientation = VERTICAL
        setOnClickListener { interaction?.onTextSnippetType3Click(data) }

        titleView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        titleView.setTextViewType(14)
        titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.sushi_black))
        addView(titleView)

        verticalContainer.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The container is inset by the base spacing on the top, left and right, with no bottom
        // padding.
        with(verticalContainer.context) {
            verticalContainer.setPadding(
                ViewUtils.getDimensionPixelSize(this, R.dimen.sushi_spacing_base),
                ViewUtils.getDimensionPixelSize(this, R.dimen.sushi_spacing_base),
                ViewUtils.getDimensionPixelSize(this, R.dimen.sushi_spacing_base),
                0,
            )
        }
        verticalContainer.orientation = VERTICAL
        addView(verticalContainer)
    }

    override fun setData(data: TextSnippetType3Data?) {
        // Null data is ignored entirely, so the previous title, subtitles and stored data stay as
        // they were.
        if (data == null) return
        this.data = data

        // Setting title data
        val titleTextData = data.titleData
        // The title is hidden when either the TextData or its text is null.
        if (titleTextData != null && titleTextData.text != null) {
            titleView.visibility = View.VISIBLE
            // Title uses size 14 and sushi_black
            ViewUtils.setTextData(
                view = titleView,
                textData = ZTextData.create(
                    data = data.titleData,
                    textSize = 14,
                    color = R.color.sushi_black,
                ),
            )
        } else {
            titleView.visibility = View.GONE
        }

        // Setting vertical subtitles
        val verticalTextDataData = data.verticalSubtitles?.takeIf { it.isNotEmpty() }
        // A null or empty list hides the container. Otherwise the old children are removed first,
        // so rebinding does not stack duplicate rows.
        if (verticalTextDataData != null) {
            verticalContainer.visibility = View.VISIBLE
            verticalContainer.removeAllViews()
            with(context) {
                for (verticalTextData in verticalTextDataData) {
                    val textView = ZTextView(context)
                    // Each subtitle gets macro spacing above it, which makes the gap between rows.
                    textView.setPadding(
                        0,
                        ViewUtils.getDimensionPixelSize(this, R.dimen.sushi_spacing_macro),
                        0,
                        0,
                    )
                    textView.gravity = Gravity.TOP
                    textView.compoundDrawablePadding = ViewUtils.getDimensionPixelSize(this, R.dimen.sushi_spacing_mini)
                    // Alloting default values incase certain properties are unavailable
                    if (verticalTextData.prefixIcon == null && verticalTextData.suffixIcon == null) {
                        ViewUtils.setTextData(
                            view = textView,
                            textData = ZTextData.create(
                                data = verticalTextData,
                                textSize = 14,
                                color = R.color.sushi_black,
                            ),
                        )
                    } else {
                        // Text colour comes from the subtitle's own color, else sushi_black. Icon
                        // colour prefers the prefix icon's color, then the suffix icon's, then the
                        // text colour, so one colour is used for both icons.
                        val horizontalTextViewColor = ViewUtils.getColorFromData(
                            textView.context,
                            verticalTextData.color,
                        ) ?: ContextCompat.getColor(context, R.color.sushi_black)
                        val iconColor = ViewUtils.getColorFromData(
                            textView.context,
                            verticalTextData.prefixIcon?.color ?: verticalTextData.suffixIcon?.color,
                        ) ?: horizontalTextViewColor
                        val text = verticalTextData.text
                        val suffixIconCode = verticalTextData.suffixIcon?.code
                        val prefixIconCode = verticalTextData.prefixIcon?.code
                        // Each "$" marks where an icon code from iconCodes is placed
                        val stringBuilder = StringBuilder()
                        val iconCodes = ArrayList<String>()
                        // With both codes present and text 'Open', the builder holds '$', two
                        // spaces, 'Open', two spaces and '$'. iconCodes lists prefix then suffix,
                        // which matches the placeholder order. An icon whose code is null or empty
                        // adds neither a placeholder nor a code.
                        if (!prefixIconCode.isNullOrEmpty()) {
                            stringBuilder.append("$").append(" ").append(" ")
                            iconCodes.add(prefixIconCode)
                        }
                        stringBuilder.append(text)
                        if (!suffixIconCode.isNullOrEmpty()) {
                            stringBuilder.append(" ").append(" ").append("$")
                            iconCodes.add(suffixIconCode)
                        }
                        // Icons are sized to the sushi_textsize_300 dimension and tinted with
                        // iconColor; the remaining arguments are passed as null or false.
                        textView.text = SpannableTextFormatter.formatPlaceholders(
                            textView.context,
                            stringBuilder,
                            iconCodes.toTypedArray(),
                            null,
                            null,
                            false,
                            ViewUtils.getDimensionPixelSize(textView.context, R.dimen.sushi_textsize_300).toFloat(),
                            iconColor,
                        )
                        // The type comes from the subtitle's font when one is present, else 14,
                        // the same size the plain branch uses.
                        textView.setTextViewType(
                            verticalTextData.font?.let { ViewUtils.getSpanTypeFromText(it) } ?: 14,
                        )
                        // The text colour is set apart from iconColor, so the text and the icons
                        // can differ.
                        textView.setTextColor(horizontalTextViewColor)
                    }
                    verticalContainer.addView(textView)
                }
            }
        } else {
            verticalContainer.visibility = View.GONE
        }
    }
}
