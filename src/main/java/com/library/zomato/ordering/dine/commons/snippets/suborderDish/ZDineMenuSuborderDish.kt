/*
 * Renders a sub-order dish row as a vertical LinearLayout inflated from its own layout. setData
 * stores the data and fills the image, texts, tag, button, capsule, background and padding. It
 * then rebuilds the vertical info rows beneath. The stored data is shared: the button listener
 * reads it when clicked, and setupVerticalInfoItems reads its subtitle2 to indent every info row,
 * so the data must be assigned before the rows are built.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderDish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.util.getColorFromData
import app.core.ui.utils.view.extensions.getOrNullAt
import com.zomato.ui.lib.utils.getTextBounds
import app.core.ui.utils.view.extensions.isNullOrEmptyList
import app.core.ui.utils.view.extensions.loadImage
import app.core.ui.utils.view.extensions.setCornerRadiiBackground
import app.core.ui.utils.view.extensions.setImageData
import app.core.ui.utils.view.extensions.setRoundedBorderBackground
import app.ui.util.setTextData
import app.resources3.ResourceUtils
import app.rv.anim.DataBindable
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.molecules.ZCapsule

class ZDineMenuSuborderDish @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZDineMenuSuborderDishData> {

    /**
     * Null until the first non-null setData; a click before then reports a null action and null
     * data.
     */
    private var data: ZDineMenuSuborderDishData? = null

    interface Interaction {
        fun onActionClick(action: ActionItemData?, data: ZDineMenuSuborderDishData?)
    }

    init {
        inflate(context, LayoutIds.layout_dine_menu_suborder_dish, this)

        orientation = VERTICAL

        // The listener reads data at click time, so it reports the most recently bound item rather
        // than the one present at construction; with a null interaction, clicks do nothing.
        findViewById<ZButton>(ViewIds.button).setOnClickListener {
            interaction?.onActionClick(data?.button?.clickAction, data)
        }
    }

    private fun setupVerticalInfoItems(verticalInfoItemsData: List<ZDineMenuSuborderDishData.ZDineMenuSuborderDishVerticalInfoItem?>?) {
        // Hides the container when the list is null or empty, and clears old rows either way, so a
        // rebind does not stack rows from the previous data.
        findViewById<LinearLayout>(ViewIds.verticalInfoContainer).visibility =
                if (isNullOrEmptyList(verticalInfoItemsData)) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(ViewIds.verticalInfoContainer).removeAllViews()

        // Measure pre title text width for setting left padding
        // of vertical info items
        val preTitleTextSizeInSp = ZTextView.getTextSizeRes(data?.subtitle2?.type ?: 22)
        // The subtitle2 style type, defaulting to 22 when absent, picks a text size resource,
        // which is converted to pixels for measuring.
        val preTitleTextSizeInPx = context.resources.getDimensionPixelOffset(preTitleTextSizeInSp).toFloat()
        // A null subtitle2 text is measured as an empty string, so it adds no width.
        val preTitleTextWidth = getTextBounds(data?.subtitle2?.text?.toString() ?: "", preTitleTextSizeInPx).width()

        // Null entries are skipped. Each other entry inflates a new row with attachToRoot false,
        // so it can be configured before being appended at the end.
        verticalInfoItemsData?.forEach {
            if (it != null) {

                val verticalInfoItemUI = LayoutInflater.from(context).inflate(
                        LayoutIds.layout_dine_menu_suborder_dish_customization_info_item,
                        findViewById<LinearLayout>(ViewIds.verticalInfoContainer),
                        false
                ) as LinearLayout

                val leftImage = verticalInfoItemUI.findViewById<ZRoundedImageView>(ViewIds.image)
                val leftImageContainer = verticalInfoItemUI.findViewById<FrameLayout>(ViewIds.imageContainer)
                val leftContainer = verticalInfoItemUI.findViewById<View>(ViewIds.leftContainer)
                val preTitleText = verticalInfoItemUI.findViewById<ZTextView>(ViewIds.preTitle)
                val titleText = verticalInfoItemUI.findViewById<ZTextView>(ViewIds.title)
                val tag = verticalInfoItemUI.findViewById<ZTag>(ViewIds.tagView)

                val leftBackgroundColor = it.bgColorData?.getColor(context)
                // Without a resolved bgColorData color, the left container keeps the background
                // from its layout.
                if (leftBackgroundColor != null) {
                    // The eight radii are four x/y pairs: the first and last two pairs take
                    // backgroundLeftRadius, and the middle two take backgroundRightRadius.
                    setCornerRadiiBackground(
                            leftContainer,
                            leftBackgroundColor,
                            floatArrayOf(
                                    backgroundLeftRadius, backgroundLeftRadius,
                                    backgroundRightRadius, backgroundRightRadius,
                                    backgroundRightRadius, backgroundRightRadius,
                                    backgroundLeftRadius, backgroundLeftRadius
                            )
                    )
                }

                leftImage?.run { setImageData(it.imageData) }
                // The container copies the image's visibility after binding, so it follows
                // whatever visibility setImageData left on the image.
                leftImageContainer.visibility = leftImage.visibility

                // Uses the first border color of the image data; when getColorFromData yields
                // null, for example with no border or no colors, defaultColor is used.
                val borderColor = getColorFromData(
                        findViewById<ImageView>(ViewIds.image).context,
                        it.imageData?.border?.colors?.let { colors -> getOrNullAt(colors, 0) }
                ) ?: defaultColor

                // A fractional width from data is truncated by toInt, so 1.8 becomes 1; without a
                // width, defaultBorderWidth applies.
                val borderWidth = it.imageData?.border?.width?.toInt() ?: defaultBorderWidth

                setRoundedBorderBackground(leftImageContainer, borderColor, radius, borderColor, borderWidth)

                titleText.setTextData(it.titleData, 4)
                preTitleText.setTextData(it.preTitleData)

                tag.setZTagDataWithVisibility(it.tag)

                val bgColorViewContainerData = it.bgColorViewContainerData
                // The local copy allows a smart cast; when it is null the row keeps its inflated
                // background.
                if (bgColorViewContainerData != null) {
                    verticalInfoItemUI.setBackgroundColor(
                            bgColorViewContainerData.getColor(verticalInfoItemUI.context)
                    )
                }

                // Left padding adds the measured subtitle2 width to the extra spacing, so every
                // row is indented by that text's width. For example, 16 px of spacing plus a 30 px
                // width gives 46 px.
                verticalInfoItemUI.setPadding(
                        resources.getDimensionPixelOffset(DimenRes.sushi_spacing_extra)
                                .plus(preTitleTextWidth),
                        resources.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                        resources.getDimensionPixelOffset(DimenRes.sushi_spacing_macro),
                        resources.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
                )

                findViewById<LinearLayout>(ViewIds.verticalInfoContainer).addView(verticalInfoItemUI)
            }
        }
    }

    override fun setData(data: ZDineMenuSuborderDishData?) {
        // A null argument is ignored, leaving the views and the stored data as they were.
        if (data != null) {
            this.data = data
            val backcolor = data.bgColor?.getColor(context)

            // Falls back to white whenever bgColor is absent or resolves to null, so an earlier
            // item's color is always overwritten.
            if (backcolor != null) {
                setBackgroundColor(backcolor)
            } else {
                setBackgroundColor(context.resources.getColor(ColorRes.sushi_white))
            }

            // Views looked up with ?.run are skipped if the layout lacks them; each field is
            // passed on even when null.
            findViewById<ImageView>(ViewIds.image)?.run { loadImage(data.image) }
            findViewById<ZTextView>(ViewIds.title)?.run { setTextData(data.title) }
            findViewById<ZTextView>(ViewIds.subtitle)?.run { setTextData(data.subtitle) }
            findViewById<ZTextView>(ViewIds.subtitle2)?.run { setTextData(data.subtitle2) }
            findViewById<ZTextView>(ViewIds.subtitle3)?.run { setTextData(data.subtitle3) }
            findViewById<ZTextView>(ViewIds.subtitle4)?.run { setTextData(data.subtitle4) }
            findViewById<ZTextView>(ViewIds.subtitle5)?.run { setTextData(data.subtitle5) }
            findViewById<ZTag>(ViewIds.tag)?.setZTagDataWithVisibility(data.tagData)
            findViewById<ZButton>(ViewIds.button).updateVisibility(data.button)

            val capsule = data.capsule
            // A null capsule hides the capsule view; a non-null one is bound without changing its
            // visibility here.
            if (capsule != null) {
                findViewById<ZCapsule>(ViewIds.capsule)?.setData(capsule)
            } else {
                findViewById<ZCapsule>(ViewIds.capsule)?.visibility = View.GONE
            }

            // paddingTop and paddingBottom are used as dimension resource ids. setPadding returns
            // Unit, so the elvis branch runs only when layoutConfigData is null, and then femto
            // spacing is used on every side.
            data.layoutConfigData?.run {
                setPadding(
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(paddingTop),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(paddingBottom)
                )
            } ?: run {
                setPadding(
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto),
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
                )
            }

            // Runs last, after this.data is set, because the info rows measure the new subtitle2.
            setupVerticalInfoItems(data.verticalInfoItems)
        }

    }

    /**
     * These properties initialize after the init block, so only code that runs after construction,
     * such as setData, reads them.
     */
    val defaultColor = resources.getColor(ColorRes.sushi_grey_300)
    val defaultBorderWidth = resources.getDimensionPixelOffset(DimenRes.sushi_spacing_nano)
    val radius = resources.getDimensionPixelOffset(DimenRes.size_34).toFloat()
    val backgroundLeftRadius = resources.getDimensionPixelOffset(DimenRes.sushi_corner_radius_huge).toFloat()
    val backgroundRightRadius = resources.getDimensionPixelOffset(DimenRes.sushi_corner_radius_large).toFloat()

}
