/*
 * Styles the filter pills in a search filter row, one pill per item. createViewHolder builds a
 * FilterPillViewHolder, and bindView casts the holder back to it and reconfigures its pillButton
 * according to the FilterInterface subtype. A FilterItem pill takes applied or default colors from
 * its colorConfig, with resource fallbacks, plus a left prefix icon and a right drawable. A
 * FilterButtonState pill shows either a filter icon or a count badge and gets a
 * ClearPillClickListener. Because holders are recycled across both kinds, each branch sets every
 * property it relies on.
 */
package com.library.zomato.ordering.searchv14.renderers

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.iconfont.IconFontDrawable
import app.resources3.ResourceUtils
import app.search.autosuggest.holders.ClearPillClickListener
import app.search.autosuggest.holders.FilterPillClickListener
import app.search.autosuggest.holders.FilterPillViewHolder
import app.ui.holders2.RoundTextDrawable
import app.ui.util.ViewUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.StringRes

class PillRenderer(
    private val pillListener: FilterPillViewHolder.FilterPillListener? = null
) : TrackableViewRenderer<PillRenderer.PillData, RecyclerView.ViewHolder>(PillRenderer.PillData::class.java) {

    /**
     * Wraps one FilterInterface; only FilterItem and FilterButtonState instances can be bound
     * without throwing.
     */
    data class PillData(val data: FilterObject.FilterInterface) : UniversalRvData

    override fun bindView(data: PillData, holder: RecyclerView.ViewHolder?) {
        (holder as FilterPillViewHolder?)?.apply {
            // The corner radius is set before the branch, so both pill kinds share it.
            pillButton.cornerRadius = ViewUtils.getDimensionPixelSize(itemView.context, DimenRes.sushi_spacing_micro)

            // Any other subtype reaches the else branch and throws during binding.
            when (val filterInterface = data.data) {

                is FilterObject.FilterItem -> {
                    pillButton.setPadding(spacing, spacing, spacing, spacing)
                    // Non-null text goes through getParsedText; a missing textData or text sets
                    // the label to null.
                    pillButton.text = filterInterface.textData?.text?.let { ViewUtils.getParsedText(it) }
                    pillButton.setButtonDimension(2)
                    // This is null when there is no prefix icon code, so the pill then has no left
                    // drawable. It is built once and reused by both the applied and default
                    // branches.
                    val leftIcon = filterInterface.textData?.prefixIcon?.code?.let { iconCode ->
                        IconFontDrawable.Builder(itemView.context).apply {
                            setIconCode(iconCode)
                            setTextSize(ResourceUtils.getDimensionPixelSize(DimenRes.sushi_textsize_200))
                        }.drawable
                    }
                    pillButton.setTextFontWeight(400)
                    pillButton.setButtonType(0)

                    // In both branches, each color comes from colorConfig and falls back to a
                    // resource when the config, the color or its resolution is null. For example,
                    // an applied item with no colorConfig gets a grey_100 background with black
                    // text and a black border.
                    if (filterInterface.isApplied) {
                        pillButton.setButtonColor(
                            ViewUtils.getColorFromData(
                                itemView.context,
                                filterInterface.colorConfig?.selectedBgColor
                            ) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_100)
                        )
                        pillButton.setTextColor(
                            ViewUtils.getColorFromData(
                                itemView.context,
                                filterInterface.colorConfig?.selectedTextColor
                            ) ?: ResourceUtils.getColorById(ColorRes.sushi_black)
                        )
                        pillButton.setStrokeWidthResource(DimenRes.half_dp)
                        pillButton.strokeColor =
                            ColorStateList.valueOf(
                                ViewUtils.getColorFromData(
                                    itemView.context,
                                    filterInterface.colorConfig?.selectedBorderColor
                                ) ?: ResourceUtils.getColorById(ColorRes.sushi_black)
                            )

                        pillButton.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_mini)
                        // The right drawable depends on bottomSheet: non-null gives the down
                        // triangle, and null gives a grey_900 cross icon at textsize_400.
                        pillButton.setCompoundDrawablesWithIntrinsicBounds(
                            leftIcon,
                            null,
                            if (filterInterface.bottomSheet != null) {
                                createDownTriangle(ColorRes.sushi_grey_050)
                            } else {
                                val crossColor = ResourceUtils.getColorById(ColorRes.sushi_grey_900)
                                IconFontDrawable.Builder(itemView.context).apply {
                                    setIconCode(ResourceUtils.getString(StringRes.icon_font_cross))
                                    setTextColor(crossColor)
                                    setTextSize(ResourceUtils.getDimensionPixelSize(DimenRes.sushi_textsize_400))
                                }.drawable
                            },
                            null
                        )
                    } else {
                        // Default-state fallbacks are a transparent background, grey_500 text and
                        // a grey_300 border.
                        val defColor = ColorRes.color_transparent

                        pillButton.setButtonColor(
                            ViewUtils.getColorFromData(
                                itemView.context,
                                filterInterface.colorConfig?.defaultBgColor
                            ) ?: ResourceUtils.getColorById(defColor)
                        )
                        pillButton.setTextColor(
                            ViewUtils.getColorFromData(
                                itemView.context,
                                filterInterface.colorConfig?.defaultTextColor
                            ) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_500)
                        )
                        pillButton.setStrokeWidthResource(DimenRes.half_dp)
                        pillButton.strokeColor =
                            ColorStateList.valueOf(
                                ViewUtils.getColorFromData(
                                    itemView.context,
                                    filterInterface.colorConfig?.defaultBorderColor
                                ) ?: ResourceUtils.getColorById(ColorRes.sushi_grey_300)
                            )

                        // A non-empty parentModelID gives the down triangle on the right. Null or
                        // an empty value gives no right drawable, which also clears one left over
                        // from an earlier bind.
                        val linkedItems = filterInterface.parentModelID
                        val rightIcon =
                            if (!linkedItems.isNullOrEmpty()) {
                                createDownTriangle(ColorRes.sushi_grey_050)
                            } else {
                                null
                            }
                        pillButton.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_mini)
                        pillButton.setCompoundDrawablesWithIntrinsicBounds(
                            leftIcon,
                            null,
                            rightIcon,
                            null
                        )
                    }

                    // A new listener is built on every bind with the current filterInterface, so a
                    // click acts on the item now shown rather than on an earlier one.
                    pillButton.setOnClickListener(FilterPillClickListener(this, filterInterface))
                }

                is FilterObject.FilterButtonState -> {
                    pillButton.setButtonType(0)
                    // orEmpty turns a missing text into an empty label.
                    pillButton.text = filterInterface.textData?.text.orEmpty()
                    pillButton.setButtonDimension(2)
                    pillButton.setButtonColor(
                        ViewUtils.getColorFromData(
                            itemView.context,
                            filterInterface.bgColor
                        ) ?: ResourceUtils.getColorById(ColorRes.color_transparent)
                    )
                    // Unlike the background and border, the text color is fixed and not read from
                    // data.
                    pillButton.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_500))

                    pillButton.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_mini)
                    pillButton.setTextFontWeight(400)
                    pillButton.setStrokeWidthResource(DimenRes.half_dp)
                    pillButton.strokeColor =
                        ColorStateList.valueOf(
                            ViewUtils.getColorFromData(
                                itemView.context,
                                filterInterface.borderColor
                            )
                                ?: ResourceUtils.getColorById(ColorRes.sushi_grey_300)
                        )

                    // Filter icon when the count is zero, otherwise a count badge
                    val icon =
                        if (filterInterface.count == 0) {
                            // A count of exactly zero shows the filter icon, tinted by the count
                            // tag's title color or grey_500.
                            val tintColor =
                                ViewUtils.getColorFromData(
                                    itemView.context,
                                    filterInterface.countTag?.title?.color
                                )
                                    ?: ResourceUtils.getColorById(ColorRes.sushi_grey_500)
                            IconFontDrawable.Builder(itemView.context).apply {
                                setIconCode(ResourceUtils.getString(StringRes.icon_font_filter))
                                setTextColor(tintColor)
                                setTextSize(ResourceUtils.getDimensionPixelSize(DimenRes.sushi_textsize_400))
                            }.drawable
                        } else {
                            // For any other count, the badge text falls back to white and its
                            // background to grey_900. A badge is only drawn when count is a Number
                            // above zero. For example, count 3 gives a badge reading "3", while a
                            // negative count leaves icon null and the pill shows no left drawable.
                            val badgeTextColor =
                                ViewUtils.getColorFromData(
                                    itemView.context,
                                    filterInterface.countTag?.title?.color
                                )
                                    ?: ResourceUtils.getColorById(
                                        ColorRes.sushi_white
                                    )
                            val badgeBackgroundColor =
                                ViewUtils.getColorFromData(
                                    itemView.context,
                                    filterInterface.countTag?.bgColorData
                                )
                                    ?: ResourceUtils.getColorById(
                                        ColorRes.sushi_grey_900
                                    )
                            (filterInterface.count as? Number)?.takeIf { it.toInt() > 0 }?.toInt()
                                ?.let { count ->
                                    RoundTextDrawable.Builder(itemView.context).apply {
                                        // The count is shown as its plain decimal string.
                                        setText(count.toString())
                                        setTextSize(DimenRes.sushi_textsize_100)
                                        setTextColor(badgeTextColor)
                                        setBackgroundColor(badgeBackgroundColor)
                                        setTextTypeface(typeface)
                                    }.drawable
                                }
                        }

                    // Only the left slot is filled, which also clears any right triangle or cross
                    // that a FilterItem bind left on this recycled button.
                    pillButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                    pillButton.setPadding(spacing, spacing, spacing, spacing)
                    // This click listener receives only the holder, not the filter item.
                    pillButton.setOnClickListener(ClearPillClickListener(this))
                }

                else -> {
                    // Any unhandled subtype fails loudly here instead of leaving a half-styled
                    // pill.
                    throw IllegalStateException("Invalid FilterInterface ${data.data}")
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The optional listener is passed straight to the holder, which may receive null.
        return FilterPillViewHolder(parent, pillListener)
    }
}
