/*
 * Builds a deal card by inflating a fixed layout and filling it from ZDealCardDataType1: an image,
 * a title, a description, a ticked subtitle list, an optional highlighted subtitle, a primary
 * button, a secondary button and a colored footer. The init block wires the clicks once. Both
 * click handlers read dealData only when tapped, so each setData call simply replaces dealData and
 * later clicks report the newest card's data. Nothing is shown until setData runs, and a null
 * argument keeps whatever was bound before.
 */
package com.zomato.ui.lib.organisms.snippets.deals.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Outline
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.StringRes
import app.rv.anim.DataBindable
import app.ui.util.getColorFromData
import app.utils.safeGet
import app.ui.util.setCornerBackground
import app.ui.util.setImageData
import app.core.ui.utils.view.extensions.setImageData
import app.ui.util.setRCViewBg
import app.ui.util.setTextData

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData

import kotlinx.android.synthetic.main.layout_deal_card_type_1.view.*

class ZDealCardType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    actionListener: DealActionListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDealCardDataType1> {

    // Starts as an empty instance, so a tap before any setData still passes that instance's
    // fields, most likely nulls, to the listener.
    private var dealData: ZDealCardDataType1 = ZDealCardDataType1()

    // Read once here and shared by the button clip outline and the footer's top corners.
    // microCornerRadius on the next line is used only for the subtitle1 clip.
    private val cornerRadius = resources.getDimensionPixelSize(Dimen.corner_radius_base).toFloat()
    private val microCornerRadius = resources.getDimensionPixelSize(Dimen.corner_radius_micro).toFloat()

    init {
        inflate(context, LayoutIds.layout_deal_card_type_1, this)
        orientation = VERTICAL

        setBackgroundColor(resources.getColor(ColorRes.z_color_background))

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        image.aspectRatio = 0.925f

        setRCViewBg(
            resources.getColor(ColorRes.z_color_background),
            cornerRadius,
            resources.getColor(ColorRes.sushi_grey_200),
            resources.getDimensionPixelOffset(Dimen.border_stroke_width)
        )

        // Clips subtitle1Container to a rounded rectangle sized from the view's current width and
        // height. clipToOutline is switched on inside getOutline, so clipping starts the first
        // time the system asks for the outline.
        subtitle1Container.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view?.let {
                    outline?.setRoundRect(0, 0, view.width, view.height, microCornerRadius)
                    view.clipToOutline = true
                }
            }
        }

        buttonContainer.apply {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    view?.let {
                        outline?.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                        view.clipToOutline = true
                    }
                }
            }

            // Gives the primary button the scale animator for pressed-state feedback.
            setStateListAnimator(
                AnimatorInflater.loadStateListAnimator(context,
                    AnimatorResources.scale_animator
                )
            )

            // The primary button reports the primary button's clickAction, and button2 below
            // reports button2's, each paired with the same networkDealData.
            setOnClickListener {
                actionListener?.onDealActionClick(
                    dealData.networkDealData,
                    dealData.button?.clickAction
                )
            }
        }

        button2.setOnClickListener {
            actionListener?.onDealActionClick(
                dealData.networkDealData,
                dealData.button2?.clickAction
            )
        }
    }

    // Gives "" when the label has no text or shouldStrike is 0. Any other shouldStrike value
    // strikes through the whole text, so a label "200" with shouldStrike 1 becomes a struck-out
    // "200".
    fun buildStrikethroughText(noPriceText: CompositeTextLabelItem?): CharSequence {
        return if (noPriceText?.text == null || noPriceText.shouldStrike == 0)
            ""
        else {
            SpannableStringBuilder()
                .append(noPriceText.text, StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun setData(data: ZDealCardDataType1?) {
        data ?: return
        dealData = data

        image.setImageData(dealData.image)

        title.setTextData(dealData.title)
        description.setTextData(dealData.description)

        // A null or empty list becomes null here, so reduce, which throws on an empty list, never
        // runs on one. Each non-null entry gets the prefix from the template and null entries map
        // to "". Entries are joined with newlines and empty ones are skipped after the first, so
        // ["A", null, "B"] gives two lines, for A and B.
        var validSubtitles = dealData.verticalSubtitles?.takeIf { it.isNotEmpty() }
        val subtitlesString = validSubtitles?.map { line ->
            if (line != null) "$ $line" else ""
        }?.reduce { acc, next ->
            if (next.isEmpty())
                acc
            else
                "$acc\n$next"
        } ?: ""

        val singleTickIcon = resources.getString(StringRes.icon_font_single_tick)
        // One tick icon is added per entry of verticalSubtitles, counting null entries as well as
        // shown ones.
        val verticalSubtitlesIcons = mutableListOf<String>().apply {
            for (i in 0 until (dealData.verticalSubtitles?.size ?: 0))
                add(singleTickIcon)
        }.toTypedArray()

        verticalSubtitles.setIconText(subtitlesString, verticalSubtitlesIcons, null, null)

        // The subtitle is shown only when its text is non-empty. Its background is changed only
        // when a color resolves; otherwise the background from an earlier bind stays.
        if (dealData.subtitle1?.text?.isNotEmpty() == true) {
            dealData.bgColorSubtitle1?.getColor(context)?.let {
                subtitle1Container.setBackgroundColor(it.toInt())
            }

            subtitle1.setTextData(dealData.subtitle1)
            subtitle1Container.visibility = View.VISIBLE
        } else {
            subtitle1Container.visibility = View.GONE
        }

        buttonContainer.visibility = if (dealData.button == null)
            View.GONE
        else
            View.VISIBLE

        // Picks one of two button layouts. With no leftCompositeText, only the centered button
        // text is shown; this branch also runs when button itself is null, with null text.
        // Otherwise the three left labels and the right text are shown.
        if (dealData.button?.leftCompositeText == null) {
            leftTextViewsContainer.visibility = View.GONE
            rightTextView.visibility = View.GONE

            centerTextView.visibility = View.VISIBLE
            centerTextView.setTextData(
                    ZTextData.create(
                        36,
                        text = dealData.button?.text,
                        textColor2 = ColorRes.sushi_white
                    )
            )
        } else {
            leftTextViewsContainer.visibility = View.VISIBLE
            rightTextView.visibility = View.VISIBLE

            centerTextView.visibility = View.GONE

            dealData.button?.leftCompositeText?.let { data ->
                data.labels?.let { labels ->

                    val firstString = labels.safeGet(0)
                    // Labels at positions 0, 1 and 2 fill the three left rows. Each row gets
                    // strikethrough rich text only when buildStrikethroughText allows it.
                    val secondString = labels.safeGet(1)
                    val thirdString = labels.safeGet(2)

                    left1TextView.setTextData(
                        ZTextData.create(
                            25, textData = firstString,
                            textColor2 = ColorRes.sushi_white, richText = buildStrikethroughText(firstString)
                        )
                    )

                    left2TextView.setTextData(
                        ZTextData.create(
                            22, textData = secondString,
                            textColor2 = ColorRes.sushi_white, richText = buildStrikethroughText(secondString)
                        )
                    )

                    left3TextView.setTextData(
                        ZTextData.create(
                            21, textData = thirdString,
                            textColor2 = ColorRes.sushi_white, richText = buildStrikethroughText(thirdString)
                        )
                    )
                }
            }

            // A trailing space is appended to rightText so it is set apart from the suffix icon. A
            // null rightText becomes "".
            rightTextView.setTextData(
                    ZTextData.create(
                        35,
                        text = dealData.button?.rightText?.plus(" ") ?: "",
                        suffixIcon = dealData.button?.suffixIcon?.code ?: "",
                        textColor2 = ColorRes.sushi_white
                    )
            )

        }

        // button2 handles its own visibility and contents from the bound data.
        button2.bindData(dealData.button2)

        // The footer is shown only when there is at least one label. Labels are joined with " | ",
        // so labels A, B and C read "A | B | C".
        if (dealData.footerCompositeText?.labels?.isNotEmpty() == true) {
            footer.visibility = View.VISIBLE

            val footerText = SpannableStringBuilder()

            // The first label is appended in its resolved color, or as plain text when
            // getColorFromData gives no color.
            dealData.footerCompositeText?.labels?.first().let { firstLabel ->
                val colorWrapper = getColorFromData(context, firstLabel?.color)
                colorWrapper?.toInt()?.let {
                    footerText.append(
                        firstLabel?.text,
                        ForegroundColorSpan(it),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } ?: footerText.append(firstLabel?.text)
            }

            // reduce is used only for its side effects: acc is returned unchanged while each later
            // label is appended after a separator. With a single label the lambda never runs and
            // only the first label shows.
            dealData.footerCompositeText?.labels?.reduce { acc, next ->
                footerText.append(" | ")
                val colorWrapper = getColorFromData(context, next.color)
                colorWrapper?.toInt()?.let {
                    footerText.append(
                        next.text,
                        ForegroundColorSpan(it),
                        0)
                } ?: footerText.append(next.text)
                acc
            }
            footer.setTextData(
                ZTextData.create(12, richText = footerText)
            )

            // Only the top corners of the footer background are rounded
            dealData.bgColorFooter?.getColor(context)?.let {
                // The background is replaced only when bgColorFooter resolves to a color, with a
                // transparent border of the standard stroke width.
                footer.setCornerBackground(it.toInt(),
                    floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                        0f, 0f, 0f, 0f),
                    resources.getColor(ColorRes.color_transparent),
                    resources.getDimensionPixelOffset(Dimen.border_stroke_width))
            }
        } else {
            footer.visibility = View.GONE
        }
    }

    // Receives the card's network data and the tapped button's action; either can be null.
    interface DealActionListener {
        fun onDealActionClick(networkData: DealsCardNetworkData?, actionItem: ActionItemData?)
    }

    companion object
}
