/*
 * Binds a text item (a title plus an optional subtitle) to a RecyclerView row and reports taps on
 * either text view to an optional listener. setData stores the item for the click handlers, then
 * either hides both views or rebuilds the title. For the title it uses text data if the item has
 * it, or builds it from plain fields. It then styles the title with icon placeholders or regular
 * text data, applies padding and layout params, and does the same for the subtitle. Finally it
 * applies the line limit and the root background. Every bind resets the state it touches, because
 * holders are recycled between items.
 */
package app.ui.holders

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.rv.anim.DataBindable
import app.snippet.misc.SpannableTextFormatter
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import common.utils.dimenValue
import common.utils.getIconText
import app.ui.util.setTextData

/**
 * The listener is a mutable property, so it can be set or swapped after construction.
 */
class TextItemViewHolder(
    view: View,var clickListener:TextItemClickListener?=null
) : RecyclerView.ViewHolder(view), DataBindable<Any?> {
    val root = view.findViewById<LinearLayout>(ResourceIds.root)
    val title = view.findViewById<ZTextView>(ResourceIds.title)
    val subtitle = view.findViewById<ZTextView>(ResourceIds.subtitle)
    /**
     * Holds the last bound item, and clicks report this value; it stays null until the first
     * non-null bind.
     */
    var data :ZTextViewItemRendererData?=null

    /**
     * Handlers are attached once and read clickListener and data only when a tap happens, so later
     * changes to either take effect without rebinding.
     */
    init {
        title.apply { setOnClickListener { clickListener?.onTextItemClick(this, data) } }
        subtitle.apply { setOnClickListener { clickListener?.onTextItemClick(this, data) } }
    }


    override fun setData(any: Any?) {
        (any as ZTextViewItemRendererData?)?.apply {
            data = this
            // In the GONE case both views are hidden, but data has already been updated, so clicks
            // would still report this item.
            val visibilityCode = visiblity
            if (visibilityCode == View.GONE) {
                title.visibility = View.GONE
                subtitle.visibility = View.GONE
            } else if (textViewItemData.text?.text.isNullOrBlank().not() ||
                textViewItemData.textData?.text.isNullOrBlank().not()){
                // This branch runs only when the plain text or the text data has non-blank text;
                // otherwise the final else hides both views.
                title.visibility = View.VISIBLE
                // The title is reset first so a previous maxLines limit does not stay on a
                // recycled title; the text data and maxLines below may set a new one.
                title.setMaxLines(Integer.MAX_VALUE)
                title.ellipsize = null

                // Text data takes precedence; otherwise equivalent data is built from the plain
                // text, color and drawable codes, with each code turned into icon text by
                // getIconText.
                val title1 = textViewItemData.textData ?: textViewItemData.run {
                    ZTextData.create(textType = 13, data = text,
                        textColorResId = textColorAttr, staticColor = staticColor,
                        iconStartText = getIconText(drawableLeft?.code),
                        iconEndText = getIconText(drawableRight?.code))
                }

                // Icons are rendered by formatting placeholders rather than through setTextData,
                // so this branch sets the type and color by hand.
                if (!title1.getIconStartIcon().isNullOrEmpty()||!title1.getIconEnd().isNullOrEmpty()){
                    val spannedString =  title1.text.toString()
                    // Only one icon color is used: the start icon's color if a start icon exists,
                    // else the end icon's, so both icons share it.
                    val iconColor = if(!title1.getIconStartIcon().isNullOrEmpty())
                        title1.getIconStartColor(title.context)
                    else title1.getIconEndColor(title.context)
                    val iconEnd = title1.getIconEnd()
                    val iconStart = title1.getIconStartIcon()
                    // icons are written as "$" placeholders around the text
                    val builder = StringBuilder()
                    // Each placeholder is filled from this list in order. With both icons the
                    // builder is "$  text  $" and icons holds [start, end]; with only an end icon
                    // it is "text  $" and icons holds [end].
                    val icons = ArrayList<String>()
                    if (!iconStart.isNullOrEmpty()) {
                        builder.append("\$").append(" ").append(" ")
                        icons.add(iconStart)
                    }
                    builder.append(spannedString)
                    if (!iconEnd.isNullOrEmpty()) {
                        builder.append(" ").append(" ").append("\$")
                        icons.add(iconEnd)
                    }
                    title.setText(SpannableTextFormatter.formatPlaceholders(title.context, builder,
                        icons.toTypedArray(), null, null, false,
                        dimenValue(title.context, Dimen.sushi_textsize_300).toFloat(), iconColor))
                    // The type falls back to the same value used when the data is built from plain
                    // fields.
                    title.setTextViewType(title1.type ?: 13)
                    title.setTextColor(title1.getTextColor(title.context))
                } else {
                    title.setTextData(textViewData = title1)
                    // fall back to the resolved color when the text data has no color
                    val textColor = title1.getTextColor(title.context, Integer.MIN_VALUE)
                    if (textColor == Integer.MIN_VALUE &&
                        textViewItemData.resolvedColor != Integer.MIN_VALUE) {
                        title.setTextColor(textViewItemData.resolvedColor)
                    }
                }

                title.apply {
                    compoundDrawablePadding = dimenValue(context, Dimen.sushi_spacing_micro)

                    // Padding and margins come from the item's layout config, converted by
                    // dimenValue on every bind so recycled values are overwritten.
                    textViewItemData.run {
                        setPaddingRelative(
                            dimenValue(context, layoutConfigData.paddingStart),
                            dimenValue(context, layoutConfigData.paddingTop),
                            dimenValue(context, layoutConfigData.paddingEnd),
                            dimenValue(context, layoutConfigData.paddingBottom)
                        )

                        // These params belong to the title's parent layout: their gravity places
                        // the view inside that parent, while the view's own gravity set below
                        // aligns the text within it.
                        layoutParams = LinearLayout.LayoutParams(
                            widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                            heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomMargin = dimenValue(context, layoutConfigData.marginBottom)
                            topMargin = dimenValue(context, layoutConfigData.marginTop)
                            marginStart = dimenValue(context, layoutConfigData.marginStart)
                            marginEnd = dimenValue(context, layoutConfigData.marginEnd)

                            gravity = layoutConfigData.layoutGravity
                        }
                        gravity = textViewItemData.layoutConfigData.gravity
                    }
                }

                // The elvis branch runs only when the subtitle data is null, because apply returns
                // its non-null receiver; in that case the subtitle is hidden.
                subtitleTextViewItemData?.apply subtitleData@{
                    subtitle.visibility = View.VISIBLE
                    (textData ?:
                            this.let {
                                // This is built the same way as the title's data, so a subtitle
                                // with only plain fields renders like a title with only plain
                                // fields.
                                ZTextData.create(textType = 13,
                                    data = it.text, textColorResId = it.textColorAttr,
                                    staticColor = it.staticColor,
                                    iconStartText = getIconText(it.drawableLeft?.code),
                                    iconEndText = getIconText(it.drawableRight?.code))

                    }).apply {
                        subtitle.setTextData(textViewData = this)
                        val textColor = this.getTextColor(subtitle.context, Integer.MIN_VALUE)
                        // Integer.MIN_VALUE is the default passed to getTextColor, so a match
                        // means the data gave no color and the resolved color, if set, is used
                        // instead.
                        if ((textColor == Integer.MIN_VALUE) && this@subtitleData.resolvedColor != Integer.MIN_VALUE)
                            subtitle.setTextColor(this@subtitleData.resolvedColor)

                        subtitle.apply {
                            compoundDrawablePadding =
                                dimenValue(context, Dimen.sushi_spacing_micro)

                            this@subtitleData.run {
                                setPaddingRelative(
                                    dimenValue(context, layoutConfigData.paddingStart),
                                    dimenValue(context, layoutConfigData.paddingTop),
                                    dimenValue(context, layoutConfigData.paddingEnd),
                                    dimenValue(context, layoutConfigData.paddingBottom))

                                layoutParams = LinearLayout.LayoutParams(
                                    widthType ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                                    heightType ?: ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    bottomMargin = dimenValue(context, layoutConfigData.marginBottom)
                                    topMargin = dimenValue(context, layoutConfigData.marginTop)
                                    marginStart = dimenValue(context, layoutConfigData.marginStart)
                                    marginEnd = dimenValue(context, layoutConfigData.marginEnd)

                                    gravity = layoutConfigData.layoutGravity
                                }
                                gravity = layoutConfigData.gravity
                            }
                        }
                    }
                } ?: kotlin.run {
                    this@TextItemViewHolder.subtitle.visibility = View.GONE
                }

                // Integer.MIN_VALUE means "no limit"; the title was reset above, so a previous
                // maxLines limit does not stay on a recycled title.
                maxLines?.run {
                    if (this != Integer.MIN_VALUE ){
                        title.setMaxLines(this)
                        // Ellipsizing is applied only when a real limit is set, matching the reset
                        // done before styling the title.
                        title.ellipsize = TextUtils.TruncateAt.END
                    }
                }

                // A null background color clears the root background, so a color from a previous
                // item does not stay on a recycled row.
                bgColorManual?.run {
                    root.setBackgroundColor(getColor(this@TextItemViewHolder.title.context))
                } ?: kotlin.run { root.background = null }
            } else {
                // The title is hidden here; the branch above sets it back to VISIBLE.
                title.visibility = View.GONE
                subtitle.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the tapped view (title or subtitle) and the last bound item, which may be null if
     * nothing has been bound yet.
     */
    interface TextItemClickListener{
        fun onTextItemClick(textView: View,data:ZTextViewItemRendererData?)
    }
}
