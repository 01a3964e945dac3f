/*
 * Binds RiderTipSnippetData into the rider tip layout: an optional title and subtitle, an optional
 * bottom button and up to four tip toggles. Every part is shown or hidden again on each bind, so a
 * recycled holder never keeps views from an earlier item. The bottom button takes one of two
 * layouts by its type id, and type 1 builds its own spannable text with an icon. Click listeners
 * are given the item view, this renderer and the item.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.view.ids.ViewIds
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.ui.util.getColorFromData
import app.ui.util.getDimensionPixelSize
import app.ui.util.setTextData
import app.ui.util.typeId
import com.library.zomato.ordering.crystalrevolution.data.snippets.ridertip.RiderTipSnippetData
import com.zomato.ui.android.buttons.NewTipToggle
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import app.snippet.misc.SpannableTextFormatter

/**
 * The interaction is a public property, and bindView hands this renderer to every click listener
 * it creates.
 */
class RiderTipRenderer(
    val interaction: RiderTipInteraction
) : TrackableViewRenderer<RiderTipSnippetData, RecyclerView.ViewHolder>(RiderTipSnippetData::class.java) {

    // The tip button's text as last built for a type 1 button; null for other types.
    private var modifiedCharsequence: CharSequence? = null

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SimpleViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.layout_crystal_rider_tip_snippet, parent, false))

    override fun bindView(item: RiderTipSnippetData, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder as SimpleViewHolder?)

        holder?.itemView?.apply itemView@{
            // A missing title hides the view rather than leaving the previous item's text in
            // place.
            item.title?.apply {
                findViewById<ZTextView>(ViewIds.tip_title)?.visibility = View.VISIBLE
                findViewById<ZTextView>(ViewIds.tip_title)?.setTextData(ZTextData.create(
                    23,
                    this,
                    colorAttr = android.R.attr.textColorPrimary))
            } ?: run {
                findViewById<ZTextView>(ViewIds.tip_title)?.visibility = View.GONE
            }

            item.subtitle?.apply {
                findViewById<ZTextView>(ViewIds.subtitle)?.visibility = View.VISIBLE
                findViewById<ZTextView>(ViewIds.subtitle)?.setTextData(ZTextData.create(
                    12,
                    this,
                    colorResId = ColorRes.sushi_grey_700))
            } ?: run {
                findViewById<ZTextView>(ViewIds.subtitle)?.visibility = View.GONE
            }

            item.bottomButton?.apply {
                // Type id 1 gives a full-width button with formatted icon text; any other type id
                // takes the wrap-content branch.
                if (type.typeId == 1) {
                    // Full-width button whose text shows the icon through a "$" placeholder
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    findViewById<ZButton>(ViewIds.give_rider_tip_button)?.layoutParams = layoutParams

                    // The icon goes before the text only when prefixIcon is set. Otherwise the
                    // suffix icon's code is used and placed after the text, and with neither icon
                    // the code is empty. Example: prefixIcon set and text "Add tip" give "$ Add
                    // tip"; only suffixIcon gives "Add tip $".
                    val orderPrefix = prefixIcon != null
                    val iconCode = if (prefixIcon != null) prefixIcon?.code.orEmpty() else suffixIcon?.code.orEmpty()
                    val prefix = "\$"
                    val separator = " "
                    val suffix = text.orEmpty()

                    // If the button is not in the layout, the stored text becomes null. The built
                    // text is sized from a text size dimension and coloured from bgColor, falling
                    // back to the red colour resource when bgColor resolves to null.
                    modifiedCharsequence = findViewById<ZButton>(ViewIds.give_rider_tip_button)?.let {
                        SpannableTextFormatter.formatPlaceholders(
                            it.context,
                            StringBuilder().apply {
                                if (orderPrefix) {
                                    append(prefix)
                                    append(separator)
                                    append(suffix)
                                } else {
                                    append(suffix)
                                    append(separator)
                                    append(prefix)
                                }
                            },
                            arrayOf(iconCode),
                            null,
                            null,
                            false,
                            defaultSize = findViewById<ZButton>(ViewIds.give_rider_tip_button)!!.context.getDimensionPixelSize(DimenRes.sushi_textsize_300).toFloat(),
                            defaultColor = context.getColorFromData(bgColor) ?: run {
                                ContextCompat.getColor(context, ColorRes.sushi_red_400)
                            }
                        )
                    }
                    // The formatted text is assigned after bindData, so it is the text left on the
                    // button.
                    findViewById<ZButton>(ViewIds.give_rider_tip_button)?.bindData(item.bottomButton, shouldSetText = false)
                    findViewById<ZButton>(ViewIds.give_rider_tip_button)?.text = modifiedCharsequence
                } else {
                    // Clears the stored text so it only ever holds text from a type 1 bind.
                    modifiedCharsequence = null

                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    findViewById<ZButton>(ViewIds.give_rider_tip_button)?.layoutParams = layoutParams
                    // bindData runs here with its default text handling, unlike the type 1 branch.
                    findViewById<ZButton>(ViewIds.give_rider_tip_button)?.bindData(item.bottomButton)
                }
                findViewById<ZButton>(ViewIds.give_rider_tip_button)?.visibility = View.VISIBLE
                // A new listener replaces any earlier one on each bind.
                findViewById<ZButton>(ViewIds.give_rider_tip_button)?.setOnClickListener(RiderTipClickListener(this@itemView, this@RiderTipRenderer, item))
            } ?: run {
                findViewById<ZButton>(ViewIds.give_rider_tip_button)?.visibility = View.GONE
            }

            // The tip container is visible only when tipButtons holds at least one entry; null
            // counts as empty.
            if ((item.tipButtons?.size ?: 0) > 0) {
                findViewById<RelativeLayout>(ViewIds.tip_layout).visibility = View.VISIBLE
            } else {
                findViewById<RelativeLayout>(ViewIds.tip_layout).visibility = View.GONE
            }

            var index = 0
            val tipViewsList = arrayListOf(
                findViewById<NewTipToggle>(ViewIds.tip1),
                findViewById<NewTipToggle>(ViewIds.tip2),
                findViewById<NewTipToggle>(ViewIds.tip3),
                findViewById<NewTipToggle>(ViewIds.tip4)
            )
            // The four toggles are filled by position: the toggle at index i shows tipButtons[i],
            // or is hidden if there is none. Example: 2 buttons show tip1 and tip2 and hide tip3
            // and tip4; entries past the fourth are never shown.
            tipViewsList.forEach {
                val tipItem = item.tipButtons?.getOrNull(index)
                if (tipItem != null) {
                    it.visibility = View.VISIBLE
                    it.setTip(tipItem.text)
                    // Tip text colour is always the same red resource, whatever the tip data
                    // holds.
                    it.setTipTextColor(ContextCompat.getColor(context, ColorRes.sushi_red_500))
                    // Each toggle's listener gets its tip, the toggle itself, the item view, this
                    // renderer and the item.
                    it.setOnClickListener(TipToggleClickListener(tipItem, it, this@itemView, this@RiderTipRenderer, item))
                } else {
                    it.visibility = View.GONE
                }
                index += 1
            }
        }
    }
}
