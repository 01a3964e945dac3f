package com.zomato.ui.lib.organisms.snippets.rescards

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZCircularImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import d.b.b.a.q.toggle.TogglePayload
import app.snippet.support.ToggleButtonStyler
import app.action.listener.BaseActionListener
import app.action.listener.RestaurantClickListener as RestaurantInteraction
import app.action.listener.ToggleInteractionListener
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import app.cytelix.switcher.BottomContainerSwitcherVH
import app.cytelix.switcher.ResCardBottomImageVH
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherVHGeneric
import app.ui.toast.RatingSizeProvider
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.applyDimming
import com.zomato.ui.lib.utils.bindVerticalSubtitles
import com.zomato.ui.lib.utils.toNonNullString as cleanText
import com.zomato.ui.lib.utils.clipToRoundedCorners
import app.view.utils.ViewUtils2.getButtonDimension as getButtonSizeType
import app.view.utils.ViewUtils2.getButtonType as getButtonStyleType
import com.zomato.ui.lib.utils.getButtonTextWithIcon
import app.ui.util.getColorFromData
import com.zomato.ui.lib.utils.ViewUtils.getDimensionPixelSize
import com.zomato.ui.lib.utils.getItemOrNull
import com.zomato.ui.lib.utils.getPlaceholderColor
import app.ui.utils.ViewUtils.getScreenWidth
import com.zomato.ui.lib.utils.getTextBounds
import com.zomato.ui.lib.utils.ViewUtils.parseColor as parseColorOr
import com.zomato.ui.lib.utils.setMarginByDimen
import app.view.utils.ViewUtils2.setRoundedBackground
import app.ui.util.setTextData
import com.zomato.ui.lib.utils.setTextOrHide
import com.zomato.zimageloader.ZImageLoader
import app.cytelix.data.*
import app.ui.holders2.ViewCommunicator

open class ZResCardBaseHelper(view: View) {

    companion object {
        /**
         * Picks how the image is fitted by whether backgroundColorHex is present. With no color,
         * the image is center-cropped over a transparent fill. With a color, it is center-inside
         * over that color, and transparent is passed to parseColorOr as the second argument. Both
         * branches set the scale type and the color, so a recycled view never keeps the previous
         * card's values.
         */
        fun bindBackground(imageView: ImageView?, imageData: ImageData?) {
            imageView?.let { iv ->
                if (imageData?.backgroundColorHex.isNullOrEmpty()) {
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    iv.setBackgroundColor(
                        androidx.core.content.ContextCompat.getColor(
                            iv.context,
                            R.color.color_transparent
                        )
                    )
                } else {
                    iv.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    iv.setBackgroundColor(
                        parseColorOr(
                            imageData?.backgroundColorHex,
                            androidx.core.content.ContextCompat.getColor(
                                iv.context,
                                R.color.color_transparent
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Created eagerly, so every view lookup in BaseViewHolder happens once, when this helper is
     * built. setData, setInteraction and the toggle methods all work through this one holder.
     */
    val viewHolder: BaseViewHolder = BaseViewHolder(view)

    /**
     * Lazy, so the switcher is first built on the first setData or reset call. The view must
     * already be inflated by then, because createViewSwitcher looks up a child id to choose the
     * implementation.
     */
    val viewSwitcherVH: ViewSwitcherVHGeneric<*, ZResCardBaseData> by lazy {
        createViewSwitcher(view)
    }

    /**
     * Binds every optional part of the card from cardData. Each step checks whether the data
     * implements the matching provider interface and whether the view exists, and hides the view
     * otherwise. useFallBackBgColor decides whether the image container gets its rounded, bordered
     * background. secondaryClickAction is handed to bindClick and reaches the listener as its
     * second argument.
     */
    fun setData(
        cardData: ZResCardBaseData?,
        useFallBackBgColor: Boolean = true,
        secondaryClickAction: ActionItemData? = null
    ) {
        with(viewHolder) {
            // The builder is a single instance reused on every bind. Clearing it first keeps the
            // vertical subtitle text and spans of the previous card from piling up in front of the
            // new ones.
            verticalSubtitleBuilder.clear()
            // Only an explicit true counts as inactive; null and false both bind the card as
            // active.
            val isInActive = cardData?.isInActive == true

            // Both branches set the filter and the dimming, because a recycled view may still
            // carry the grey look from an earlier inactive card.
            if (isInActive) {
                imageView?.apply {
                    // A saturation of 0 makes the color matrix turn the image greyscale.
                    colorFilter = ColorMatrix().apply { setSaturation(0f) }
                        .run { ColorMatrixColorFilter(this) }
                }

                // Inactive cards pass 0.7 to applyDimming together with the info title, image and
                // vertical subtitle views.
                applyDimming(view as? ViewGroup, 0.7f, null, infoTitleView, imageView, verticalSubtitleView)
            } else {
                imageView?.apply {
                    // A saturation of 1 gives an identity matrix, which restores the original
                    // image colors.
                    colorFilter = ColorMatrix().apply { setSaturation(1f) }
                        .run { ColorMatrixColorFilter(this) }
                }
                // Passes 1 for active cards, with the same views as the inactive branch.
                applyDimming(view as? ViewGroup, 1f, null, infoTitleView, imageView, verticalSubtitleView)
            }
            // Stored before any binding below, because bindTags reads currentData for the image
            // top tag text, and the click listener and toggle updates read it later. With null
            // data, the block below is skipped: the views keep their old content, and only
            // currentData and the switcher see the null.
            currentData = cardData
            cardData?.let {
                infoTitleView?.setTextData(
                    ZTextData.create(
                        textViewType = 21,
                        textData = it.infoTitle
                    )
                )
                titleView?.setTextData(
                    ZTextData.create(
                        textViewType = 25,
                        textData = it.title
                    )
                )
                // The subtitle is shown only when its text is non-empty, and it is tinted with
                // sushi_grey_700.
                subtitleView?.run {
                    it.subtitle?.takeIf { !it.text.isNullOrEmpty() }?.apply {
                        visibility = View.VISIBLE
                        this@run.setTextData(
                            ZTextData.create(
                                textViewType = 22,
                                textData = this,
                                colorData = R.color.sushi_grey_700
                            )
                        )
                        // The data's maxLines replaces the default of 2 set in BaseViewHolder's
                        // init, but only when it is non-null and non-zero. An earlier override on
                        // a reused view is not reset here.
                        this.maxLines.takeIf { it != null && it != 0 }?.let {
                            setMaxLines(it)
                        }
                    } ?: kotlin.run {
                        visibility = View.GONE
                    }
                }

                val featureImage = it.rightBottomFeatureImage
                // The feature icon is shown and loaded only when the data carries an image;
                // otherwise it is hidden, so a recycled view does not show a stale icon.
                if (featureImage != null) {
                    featureIconBottom?.visibility = View.VISIBLE
                    ZImageLoader.loadUrlWithDrawable(
                        featureIconBottom,
                        null,
                        featureImage.url,
                        0,
                        getPlaceholderColor(
                            featureImage.placeHolderColor,
                            featureIconBottom
                        )
                    )
                } else {
                    featureIconBottom?.visibility = View.GONE
                }

                run {
                    // Cards that do not implement Subtitle2Provider fall through to the branch
                    // that hides subtitle2View.
                    val subtitle2Data = cardData as? Subtitle2Provider
                    subtitle2Data?.subtitle2
                        ?.takeIf { !it.text.isNullOrEmpty() }
                        ?.apply {
                            subtitle2View?.visibility = View.VISIBLE
                            subtitle2View?.setTextData(
                                ZTextData.create(
                                    23,
                                    this
                                )
                            )

                            // As with the subtitle, a null or 0 maxLines leaves the line limit the
                            // view already has.
                            this.maxLines.takeIf { it != null && it != 0 }?.let {
                                subtitle2View?.maxLines = it
                            }
                        } ?: kotlin.run {
                        subtitle2View?.visibility = View.GONE
                    }
                }

                val horizontalData = cardData as? HorizontalSubtitlesProvider
                val horizontalSubtitles = horizontalData?.horizontalSubtitles
                // Hidden for a null or empty list. Otherwise the entries are joined on one line:
                // ["North Indian", "Chinese"] becomes "North Indian | Chinese".
                if (horizontalSubtitles.isNullOrEmpty()) {
                    horizontalSubtitlesView?.visibility = View.GONE
                } else {
                    horizontalSubtitlesView?.visibility = View.VISIBLE
                    horizontalSubtitlesView?.text = (cardData as HorizontalSubtitlesProvider).horizontalSubtitles
                        ?.joinToString(" | ") {
                            it?.text.cleanText()
                        }
                }

                val verticalData = cardData as? VerticalSubtitlesProvider
                // Needs a non-empty list and a view with a context. bindVerticalSubtitles fills
                // the shared builder, and the builder itself is then set as the text.
                verticalData?.verticalSubtitles?.takeIf { it.isNotEmpty() }?.let {
                    if (verticalSubtitleView != null && verticalSubtitleView?.context != null) {
                        verticalSubtitleView?.visibility = View.VISIBLE
                        verticalSubtitleView?.context?.let { c ->
                            bindVerticalSubtitles(
                                verticalSubtitleBuilder,
                                c,
                                it
                            )
                        }
                        verticalSubtitleView?.text = verticalSubtitleBuilder
                    } else {
                        verticalSubtitleView?.visibility = View.GONE
                    }

                } ?: kotlin.run {
                    verticalSubtitleView?.visibility = View.GONE
                }

                // The bottom subtitle is shown only when the data implements
                // BottomSubtitleProvider and the subtitle text is non-empty.
                run {
                    (cardData as? BottomSubtitleProvider)?.bottomSubtitle
                        ?.takeIf { !it.text.isNullOrEmpty() }
                        ?.apply {
                            bottomSubtitleView?.visibility = View.VISIBLE
                            bottomSubtitleView?.setTextData(
                                ZTextData.create(
                                    22,
                                    this
                                )
                            )
                        } ?: kotlin.run {
                        bottomSubtitleView?.visibility = View.GONE
                    }
                }

                // Runs before the image load below, so the scale type and background are in place
                // before the image arrives.
                bindBackground(imageView, cardData.imageData)

                ZImageLoader.loadUrlWithDrawable(
                    imageView,
                    null,
                    cardData.imageData?.url,
                    0,
                    getPlaceholderColor(
                        cardData.imageData?.placeHolderColor,
                        imageView
                    )
                )

                // When false, the image container's background is left as it was, including one
                // set by an earlier bind.
                if (useFallBackBgColor) {
                    imageContainer?.apply {
                        val bgColor =
                            androidx.core.content.ContextCompat.getColor(
                                context,
                                R.color.color_transparent
                            )
                        val cornerRadius = getDimensionPixelSize(
                            context,
                            R.dimen.corner_radius_base
                        )
                        val borderColor = androidx.core.content.ContextCompat.getColor(
                            context,
                            R.color.sushi_grey_200
                        )
                        val borderThickness = getDimensionPixelSize(
                            context,
                            R.dimen.sushi_spacing_pico
                        )

                        // Draws a transparent rounded rectangle with a sushi_grey_200 border,
                        // using the corner_radius_base radius and a sushi_spacing_pico thickness.
                        setRoundedBackground(this, bgColor, cornerRadius.toFloat(), borderColor, borderThickness)
                    }
                }

                // The rating row is shown only for a non-empty list. Null entries are dropped
                // before binding. ratingSize comes from RatingSizeProvider, or is null for other
                // cards.
                cardData.ratingSnippetItemData?.takeIf { it.isNotEmpty() }?.apply {
                    ratingSnippet?.run {
                        visibility = View.VISIBLE
                        bindRatingData(
                            this@apply.filterNotNull(),
                            (cardData as? RatingSizeProvider)?.ratingSize
                        )
                    }

                    (cardData as? V2RestaurantCardDataType3)?.apply {
                        // The list is known to be non-empty here, but its first entry may still be
                        // null, which falls to the else branch.
                        val ratingData = ratingSnippetItemData.getItemOrNull(0)

                        // Type 3 cards get a dimen_15 top margin when the first rating is of type
                        // "tag", and sushi_spacing_base otherwise.
                        if (ratingData?.ratingType == "tag") {
                            ratingSnippet.setMarginByDimen(top = R.dimen.dimen_15)
                        } else {
                            ratingSnippet.setMarginByDimen(top = R.dimen.sushi_spacing_base)
                        }
                    }
                } ?: kotlin.run {
                    ratingSnippet?.visibility = View.GONE
                }

                run {
                    (cardData as? RightInfoTitleProvider)?.rightInfoTitle?.apply {
                        rightInfoTitleView?.visibility = View.VISIBLE
                        rightInfoTitleView?.setTextOrHide(this)
                    } ?: kotlin.run {
                        rightInfoTitleView?.visibility = View.GONE
                    }
                }
                run {
                    val imageTopTagData = cardData as? ImageTopTagTextProvider

                    // The tag is used only when its tagText text is non-empty. Then the image tag
                    // label and the top right tag both show the same tag.
                    imageTopTagData?.imageTopTagText?.takeIf { !it.tagText?.text.isNullOrEmpty() }
                        ?.let { tag ->
                            imageTagView?.visibility = View.VISIBLE
                            imageTagTextView?.text = tag.tagText?.text ?: ""

                            topRightTag?.visibility = View.VISIBLE
                            // Alpha is 1 minus transparency: a transparency of 0.3 gives alpha
                            // 0.7, and a missing value gives 1.
                            topRightTag?.alpha = 1f - (tag.transparency?.toFloat() ?: 0f)

                            topRightTag?.setZTagData(
                                ZTagData.fromTagData(tag, R.color.sushi_black)
                            )
                        } ?: kotlin.run {
                        imageTagView?.visibility = View.GONE
                        topRightTag?.visibility = View.GONE
                    }
                }
                run {
                    val imageTopLeftTag = (cardData as? ImageTopLeftTagProvider)?.imageTopLeftTag

                    // The tag data is passed even when imageTopLeftTag is null, leaving visibility
                    // to setZTagDataWithVisibility.
                    topLeftTag?.setZTagDataWithVisibility(
                        ZTagData.fromTagData(imageTopLeftTag, R.color.sushi_black)
                    )

                    // Same alpha rule as the top right tag; with no tag the alpha resets to 1.
                    topLeftTag?.alpha = 1f - (imageTopLeftTag?.transparency?.toFloat() ?: 0f)
                }
                run {
                    val imageBottomRightTag = (cardData as? ImageBottomRightTagProvider)?.imageBottomRightTag

                    // Unlike the other tags, this one gets explicit white text on a sushi_grey_900
                    // tag color.
                    bottomRightTag?.setZTagDataWithVisibility(
                        ZTagData.fromTagData(
                            imageBottomRightTag,
                            textColorRes = R.color.sushi_white,
                            tagColorRes = R.color.sushi_grey_900
                        )
                    )

                    bottomRightTag?.alpha = 1f - (imageBottomRightTag?.transparency?.toFloat() ?: 0f)
                }

                // Card container styling: bgColor falls back to sushi_white and borderColor to
                // sushi_grey_300. The border is dimen_point_five thick, with the
                // sushi_corner_radius radius.
                container?.let {
                    it.context?.let { c ->
                        val backgroundColorInt = c.getColorFromData(cardData.bgColor)
                            ?: androidx.core.content.ContextCompat.getColor(
                                c,
                                R.color.sushi_white
                            )

                        val cornerRadiusSize = getDimensionPixelSize(
                            c,
                            R.dimen.sushi_corner_radius
                        )

                        val borderColorInt = c.getColorFromData(cardData.borderColor)
                            ?: androidx.core.content.ContextCompat.getColor(
                                c,
                                R.color.sushi_grey_300
                            )

                        val borderThicknessSize = getDimensionPixelSize(
                            c,
                            R.dimen.dimen_point_five
                        )

                        setRoundedBackground(
                            it,
                            backgroundColorInt,
                            cornerRadiusSize.toFloat(),
                            borderColorInt,
                            borderThicknessSize
                        )

                        // Tinted from SeparatorColorSource, falling back to sushi_grey_200. The
                        // SeparatorColorProvider block near the end may override this.
                        separator1?.run {
                            setBackgroundColor(
                                c.getColorFromData(
                                    (cardData as? SeparatorColorSource)?.separatorColor
                                )
                                    ?: androidx.core.content.ContextCompat.getColor(
                                        c,
                                        R.color.sushi_grey_200
                                    )
                            )
                        }
                    }
                }

                // Only an explicit true shows the ad tag; null hides it.
                adTag?.visibility = if (cardData.isAd == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Skipped when neither button view exists, and then separator2 is not touched
                // either.
                if (actionButton1 != null || actionButton2 != null) {
                    (cardData as? ActionButtonsProvider)?.actionButtons
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {

                            // The first button's bgColor, resolved against actionButton1's
                            // context, is used as the button color; sushi_red_400 is the fallback.
                            val prefixIconColor = actionButton1?.context
                                ?.getColorFromData(it[0].bgColor)

                            val bgColor =
                                prefixIconColor ?: androidx.core.content.ContextCompat.getColor(
                                    actionButton1?.context!!,
                                    R.color.sushi_red_400
                                )

                            // Binds the first button and attaches a listener. The listener gets
                            // the button data, the button view, this holder, the whole button list
                            // and the resolved color.
                            actionButton1?.run {
                                it.getItemOrNull(0)?.let { button ->
                                    bindButton(
                                        this,
                                        button,
                                        button.text,
                                        bgColor,
                                        button.type,
                                        button.size
                                    )

                                    setOnClickListener(
                                        ActionItem1ClickListener(
                                            button,
                                            this,
                                            this@with,
                                            it,
                                            bgColor
                                        )
                                    )
                                }
                            }

                            // With a single button, the second view is hidden. For example, a list
                            // of one binds actionButton1 and sets actionButton2 to GONE.
                            if (it.size > 1) {
                                val bgColor2 =
                                    actionButton1?.context
                                        ?.getColorFromData(it[1].bgColor)
                                        ?: androidx.core.content.ContextCompat.getColor(
                                            view.context,
                                            R.color.sushi_red_400
                                        )

                                actionButton2?.run {
                                    it.getItemOrNull(1)?.let { button ->
                                        bindButton(
                                            this,
                                            button,
                                            button.text,
                                            bgColor2,
                                            button.type,
                                            button.size
                                        )

                                        setOnClickListener(
                                            ActionItem2ClickListener(
                                                button,
                                                this,
                                                this@with,
                                                it,
                                                bgColor2
                                            )
                                        )
                                    }
                                }
                            } else {
                                actionButton2?.visibility = View.GONE
                            }

                            // Visible whenever there are buttons. Without buttons it becomes
                            // INVISIBLE, not GONE, so it still takes up its space.
                            separator2?.visibility = View.VISIBLE
                        }
                        ?: run {
                            actionButton1?.visibility = View.GONE
                            actionButton2?.visibility = View.GONE
                            separator2?.visibility = View.INVISIBLE
                        }
                }

                // Rebinding the click after currentData is set makes isClickable follow the new
                // card's clickAction.
                bindClick(secondaryClickAction)

                // The interaction is passed only if it also implements ToggleInteractionListener;
                // otherwise null is passed.
                ToggleButtonStyler.bindToggleButton(
                    rightActionButton,
                    cardData.rightToggleButton,
                    interaction as? ToggleInteractionListener,
                    cardData.rightToggleButton?.uniqueId ?: ""
                )

                // Runs after currentData is assigned, because the top tag width reserve reads the
                // image top tag from currentData.
                bindTags(cardData)

                (cardData as? TextStripProvider)?.run {
                    // Only cards that implement TextStripProvider touch the strip, so for other
                    // cards it keeps its previous visibility.
                    textStripLayout?.apply {
                        val stripData = textStripData
                        if (stripData != null) {
                            visibility = View.VISIBLE
                            textStripView?.apply {
                                setTextOrHide(stripData.title)
                                // maxCharLimit is converted with toInt and used as maxEms, the
                                // width limit of the strip text.
                                stripData.title?.maxCharLimit?.let { max -> maxEms = max.toInt() }
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }

                // Runs after the container block, so a color resolved from SeparatorColorProvider
                // overrides the separator1 tint set there. When the color does not resolve, the
                // earlier tint stays.
                with((cardData as? SeparatorColorProvider) ?: cardData) {
                    if (this is SeparatorColorProvider) {
                        separator1?.let {
                            it.context?.getColorFromData(this.separatorColor)
                                ?.let { bgColor ->
                                    separator1?.setBackgroundColor(bgColor)
                                }
                        }

                        separator2?.let {
                            it.context?.getColorFromData(this.separatorColor)
                                ?.let { bgColor ->
                                    separator2?.setBackgroundColor(bgColor)
                                }
                        }
                    }
                }
            }

            // Called on every setData, outside the null check, so the switcher also gets null
            // data.
            viewSwitcherVH.bindData(cardData)
        }
    }

    /**
     * The choice depends only on whether the inflated layout contains circular_views_switcher:
     * BottomContainerSwitcherVH when it does, ResCardBottomImageVH otherwise.
     */
    private fun createViewSwitcher(
        view: View,
    ): ViewSwitcherVHGeneric<*, ZResCardBaseData> {
        return if (view.findViewById<View?>(R.id.circular_views_switcher) != null) {
            BottomContainerSwitcherVH(view)
        } else {
            ResCardBottomImageVH(view)
        }
    }

    /**
     * Listeners that are not a RestaurantInteraction are stored as null, which makes the card
     * unclickable. The rebind uses a null outer action, so calling this after setData drops the
     * secondaryClickAction given there.
     */
    fun setInteraction(clickInteraction: BaseActionListener?) {
        with(viewHolder) {
            interaction = clickInteraction as? RestaurantInteraction
            bindClick(outerAction = null)
        }
    }

    /**
     * Changes only the bookmark icon, not currentData. A later setData with the old data therefore
     * shows the old state again.
     */
    fun setToggleState(isSelected: Boolean, toggleType: String) {
        ToggleButtonStyler.updateBookmarkIcon(
            viewHolder.rightActionButton,
            isSelected,
            toggleType
        )
    }

    /**
     * Writes the new state into the bound data first, so a rebind of the same data object keeps
     * it. Then it refreshes the icon using the stored toggleType.
     */
    fun updateToggle(data: TogglePayload) {
        with(viewHolder) {
            currentData?.rightToggleButton?.isSelected = data.state

            ToggleButtonStyler.updateBookmarkIcon(
                rightActionButton,
                data.state,
                (currentData?.rightToggleButton?.toggleType ?: "")
            )
        }
    }

    fun setSingleLines() = viewHolder.setSingleLines()

    /** Puts the bottom switcher back as when the card leaves the window: its rotation stops. */
    fun reset() = viewSwitcherVH.switchAnimHandler.onSecondaryAction()

    /**
     * Every text view is limited to one line except the vertical subtitle, which keeps two lines
     * for its stacked entries.
     */
    private fun BaseViewHolder.setSingleLines() {
        infoTitleView?.setSingleLine()
        titleView?.setSingleLine()
        subtitleView?.setSingleLine()
        subtitle2View?.setSingleLine()
        horizontalSubtitlesView?.setSingleLine()
        verticalSubtitleView?.maxLines = 2
        bottomSubtitleView?.setSingleLine()
        rightInfoTitleView?.setSingleLine()
        imageTagTextView?.setSingleLine()
    }

    /**
     * Every view is looked up with a nullable findViewById, so layouts without some ids still
     * bind. Each bind step in this file null-checks the view it uses.
     */
    open class BaseViewHolder(val view: View) {

        /**
         * Read when the card is clicked, not when the listener is attached, so swapping it takes
         * effect without rebinding.
         */
        var interaction: BaseActionListener? = null

        var currentData: ZResCardBaseData? = null

        val infoTitleView: ZTextView? = view.findViewById(R.id.info_title)

        val container: ConstraintLayout? = view.findViewById(R.id.container)

        val featureIconBottom: ZCircularImageView? = view.findViewById(R.id.featureIconBottom)

        val titleView: ZTextView? = view.findViewById(R.id.title)

        val subtitleView: ZTextView? = view.findViewById(R.id.subtitle)

        val subtitle2View: ZTextView? = view.findViewById(R.id.subtitle2)

        val horizontalSubtitlesView: ZTextView? = view.findViewById(R.id.horizontal_subtitles)

        val verticalSubtitleView: ZTextView? = view.findViewById(R.id.vertical_subtitle)

        val bottomSubtitleView: ZTextView? = view.findViewById(R.id.bottom_subtitle)

        val rightInfoTitleView: ZTextView? = view.findViewById(R.id.right_info_title)

        val imageView: ImageView? = view.findViewById(R.id.image)

        val imageContainer: FrameLayout? = view.findViewById(R.id.imageContainer)

        val imageTagTextView: ZTextView? = view.findViewById(R.id.image_tag_text)

        val imageTagView: View? = view.findViewById(R.id.image_tag)

        val actionButton1: ZButton? = view.findViewById(R.id.action_button_1)

        val actionButton2: ZButton? = view.findViewById(R.id.action_button_2)

        val adTag: ZTag? = view.findViewById(R.id.adTag)

        val rightActionButton: ZButton? = view.findViewById(R.id.rightAction)

        val ratingSnippet: RatingSnippetItem? = view.findViewById(R.id.ratingSnippet)

        val topRightTag: ZTag? = view.findViewById(R.id.top_right_tag)

        val topLeftTag: ZTag? = view.findViewById(R.id.top_left_tag)

        val bottomRightTag: ZTag? = view.findViewById(R.id.bottom_right_tag)

        val bottomTagsLayout: FlexboxLayout? = view.findViewById(R.id.bottom_tags_view)

        val topTagsLayout: FlexboxLayout? = view.findViewById(R.id.top_tags_view)

        val multiTagView: ZMultiTagView? = view.findViewById(R.id.multitag_view)

        val separator2: View? = view.findViewById(R.id.separator2)

        val separator1: View? = view.findViewById(R.id.separator1)

        val textStripLayout: View? = view.findViewById(R.id.textStripLayout)

        val textStripView: ZTextView? = view.findViewById(R.id.textStrip)

        /**
         * One builder per holder, cleared at the start of each setData before the vertical
         * subtitles are appended.
         */
        val verticalSubtitleBuilder = SpannableStringBuilder()

        init {
            // Default line limits. setData may raise the subtitle limit from the data's maxLines.
            titleView?.setMaxLines(1)
            subtitleView?.setMaxLines(2)
        }

        // Collects, in order, the tags that fit into at most maxLines rows of the screen width;
        // extraWidth is subtracted for every tag placed.
        fun getFittingTags(tags: List<TagData>, maxLines: Int, extraWidth: Int): List<TagData> {
            val result = ArrayList<TagData>()
            var index = 0
            // Each repeat is one row. index is shared across rows, so a row starts at the first
            // tag that did not fit in the row before it.
            repeat(maxLines) {
                // Without a container context, the width is 0, the loop below never runs and no
                // tags are returned.
                val screenWidth = container?.context?.let { getScreenWidth(it) } ?: 0
                val pageSideSpacing = container?.context?.let {
                    getDimensionPixelSize(it, R.dimen.sushi_spacing_page_side)
                } ?: 0
                val macroSpacing = container?.context?.let {
                    getDimensionPixelSize(it, R.dimen.sushi_spacing_macro)
                } ?: 0
                // Usable row width. With a screen width of 1080, a page side spacing of 48 and a
                // macro spacing of 24, this gives 1080 − 144 − 24 = 912.
                var remainingWidth = screenWidth - 3 * pageSideSpacing - macroSpacing
                while (remainingWidth > 0 && index < tags.size) {
                    // A tag without text is measured as an empty string, so it costs only its
                    // padding, margin and extraWidth.
                    val text = tags[index].tagText?.text ?: ""
                    val textSize = container?.context?.let {
                        getDimensionPixelSize(it, R.dimen.sushi_textsize_100).toFloat()
                    } ?: 0f
                    val textWidth = getTextBounds(
                        text,
                        textSize,
                        androidx.core.content.res.ResourcesCompat.getFont(view.context, R.font.okra_medium)
                    ).width()
                    val microSpacing = container?.context?.let {
                        getDimensionPixelSize(it, R.dimen.sushi_spacing_micro)
                    } ?: 0
                    // The tag's own width is its text width plus micro padding on both sides. With
                    // a micro spacing of 12 and text 150 wide, this is 174.
                    val tagWidth = 2 * microSpacing + textWidth
                    val tagMargin = container?.context?.let {
                        getDimensionPixelSize(it, R.dimen.sushi_spacing_macro)
                    } ?: 0
                    // Each tag also uses the macro margin and extraWidth. With the numbers above,
                    // 174 + 24 + 0 = 198 leaves 912 − 198 = 714.
                    remainingWidth -= tagWidth + tagMargin + extraWidth
                    // A tag that would leave zero or less width is not added, and it is retried on
                    // the next row. A tag wider than a whole row stops every remaining row, so no
                    // later tag is returned.
                    if (remainingWidth <= 0) {
                        break
                    }
                    result.add(tags[index])
                    index++
                }
            }
            return result
        }

        fun createTagView(
            tag: TagData,
            tagsLayout: FlexboxLayout,
            inflater: LayoutInflater,
            horizontalPadding: Int,
            verticalPadding: Int,
            useSolidBackground: Boolean
        ): View {
            // The tag view is built in code as a ZTextView. The inflater is not used for it.
            val tagView = ZTextView(tagsLayout.context, null)
            tagView.maxLines = 1
            tagView.setTextViewType(21)
            tagView.setTextColor(
                androidx.core.content.ContextCompat.getColor(tagsLayout.context, R.color.sushi_white)
            )
            // Long tag text is cut in the middle, keeping both ends visible on the single line.
            tagView.ellipsize = TextUtils.TruncateAt.MIDDLE
            tagView.setTextOrHide(tag.tagText)
            // horizontalPadding and verticalPadding are dimension resource ids, resolved to pixels
            // here.
            tagView.setPadding(
                getDimensionPixelSize(tagsLayout.context, horizontalPadding),
                getDimensionPixelSize(tagsLayout.context, verticalPadding),
                getDimensionPixelSize(tagsLayout.context, horizontalPadding),
                getDimensionPixelSize(tagsLayout.context, verticalPadding)
            )
            // Solid tags get a plain color fill clipped to nano-radius corners. Other tags get a
            // rounded background whose fill and border share the tag color, with a border width of
            // 0. Both fall back to sushi_red_400.
            if (useSolidBackground) {
                tagView.setBackgroundColor(
                    tagsLayout.context.getColorFromData(tag.tagColorData)
                        ?: androidx.core.content.ContextCompat.getColor(tagsLayout.context, R.color.sushi_red_400)
                )
                clipToRoundedCorners(tagView, getDimensionPixelSize(tagsLayout.context, R.dimen.sushi_spacing_nano))
            } else {
                val tagColor = tagsLayout.context.getColorFromData(tag.tagColorData)
                    ?: androidx.core.content.ContextCompat.getColor(tagsLayout.context, R.color.sushi_red_400)
                val cornerRadius = getDimensionPixelSize(tagsLayout.context, R.dimen.sushi_spacing_nano).toFloat()
                setRoundedBackground(
                    tagView,
                    tagColor,
                    cornerRadius,
                    tagsLayout.context.getColorFromData(tag.tagColorData)
                        ?: androidx.core.content.ContextCompat.getColor(tagsLayout.context, R.color.sushi_red_400),
                    0
                )
            }
            return tagView
        }

        fun bindButton(
            button: ZButton,
            buttonData: ButtonData,
            text: String?,
            color: Int,
            type: String?,
            size: String?
        ) {
            // The size string maps to a dimension code. The same code later sets the button
            // dimension and chooses the text size below.
            val dimensionType = getButtonSizeType(size)
            val hasPrefixIcon = buttonData.prefixIcon != null
            // The prefix icon wins when present. Otherwise the suffix icon is used, and if neither
            // has a code, the icon_font_left_triangle_small string is used.
            val iconCode = (if (hasPrefixIcon) buttonData.prefixIcon?.code else buttonData.suffixIcon?.code)
                ?: button.resources.getString(R.string.icon_font_left_triangle_small)
            // With null text, the button keeps its previous label, but its color, type, dimension
            // and visibility are still updated.
            if (text != null) {
                val context = button.context
                // Each of the three known codes pairs a text size with a compound drawable
                // padding. Any other code uses sushi_textsize_300 and leaves the padding
                // unchanged.
                val textSize = when (dimensionType) {
                    0 -> {
                        button.compoundDrawablePadding =
                            button.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                        button.resources.getDimension(R.dimen.sushi_textsize_500)
                    }
                    1 -> {
                        button.compoundDrawablePadding =
                            button.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
                        button.resources.getDimension(R.dimen.sushi_textsize_300)
                    }
                    2 -> {
                        button.compoundDrawablePadding =
                            button.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                        button.resources.getDimension(R.dimen.sushi_textsize_200)
                    }
                    else -> button.resources.getDimension(R.dimen.sushi_textsize_300)
                }
                // The icon and text are combined into one label, with the icon placed before or
                // after the text according to hasPrefixIcon.
                button.text = context.getButtonTextWithIcon(hasPrefixIcon, iconCode, text, textSize, color, true)
            }
            button.setButtonColor(color)
            button.visibility = View.VISIBLE
            button.setButtonType(getButtonStyleType(type))
            button.setButtonDimension(dimensionType)
        }

        fun bindTags(data: ZResCardBaseData?) {
            (data as? BottomTagsProvider)?.bottomTags
                ?.takeIf { it.isNotEmpty() && bottomTagsLayout != null }
                ?.let { bottomTags ->
                    bottomTagsLayout?.visibility = View.VISIBLE
                    // Tags are rebuilt from scratch on every bind, so a reused card never keeps
                    // tags from an earlier bind.
                    bottomTagsLayout?.removeAllViews()
                    val inflater = LayoutInflater.from(bottomTagsLayout?.context)
                    // Bottom tags may take up to three rows and reserve no extra width.
                    getFittingTags(bottomTags, 3, 0).forEachIndexed { index, tag ->
                        // The first bottom tag of a type 3 card gets a solid background
                        val tagView = createTagView(
                            tag,
                            bottomTagsLayout!!,
                            inflater,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_micro,
                            data is V2RestaurantCardDataType3 && index == 0
                        )
                        // The margins and flexShrink are set after addView, because the layout
                        // params only exist once the view is added. flexShrink 0 keeps a tag from
                        // being squeezed below the width that getFittingTags measured.
                        bottomTagsLayout.addView(tagView)
                        (tagView.layoutParams as? FlexboxLayout.LayoutParams)?.marginEnd =
                            bottomTagsLayout?.context?.let {
                                getDimensionPixelSize(it, R.dimen.sushi_spacing_macro)
                            } ?: 0
                        (tagView.layoutParams as? FlexboxLayout.LayoutParams)?.topMargin =
                            bottomTagsLayout?.context?.let {
                                getDimensionPixelSize(it, R.dimen.sushi_spacing_macro)
                            } ?: 0
                        (tagView.layoutParams as? FlexboxLayout.LayoutParams)?.flexShrink = 0f
                    }
                } ?: kotlin.run {
                bottomTagsLayout?.visibility = View.GONE
            }

            (data as? TopTagsProvider)?.topTags
                ?.takeIf { it.isNotEmpty() && topTagsLayout != null }
                ?.let { topTags ->
                    topTagsLayout?.visibility = View.VISIBLE
                    // Cleared for the same reason as the bottom tags before new tag views are
                    // added.
                    topTagsLayout?.removeAllViews()
                    val inflater = LayoutInflater.from(topTagsLayout?.context)
                    // Each row also keeps room for the image top tag text
                    val imageTagText =
                        (currentData as? ImageTopTagTextProvider)?.imageTopTagText?.tagText?.text ?: ""
                    val textSize = container?.context?.let {
                        getDimensionPixelSize(it, R.dimen.sushi_tag_tiny_textsize).toFloat()
                    } ?: 0f
                    val textWidth = getTextBounds(imageTagText, textSize).width()
                    val nanoSpacing = container?.context?.let {
                        getDimensionPixelSize(it, R.dimen.sushi_spacing_nano)
                    } ?: 0
                    // Room reserved in each row for the image top tag: nano padding on both sides
                    // plus its text width. With a nano spacing of 6 and text 60 wide, this is 72,
                    // plus a margin of 6.
                    val imageTagWidth = nanoSpacing * 2 + textWidth
                    val imageTagMargin = container?.context?.let {
                        getDimensionPixelSize(it, R.dimen.sushi_spacing_nano)
                    } ?: 0
                    // Top tags get at most two rows, and each one is charged the image tag
                    // reserve. With the numbers above, each tag costs an extra 78.
                    for (tag in getFittingTags(topTags, 2, imageTagWidth + imageTagMargin)) {
                        val tagView = createTagView(
                            tag,
                            topTagsLayout!!,
                            inflater,
                            R.dimen.sushi_spacing_micro,
                            R.dimen.sushi_spacing_micro,
                            false
                        )
                        topTagsLayout.addView(tagView)
                        (tagView.layoutParams as? FlexboxLayout.LayoutParams)?.marginEnd =
                            topTagsLayout?.context?.let {
                                getDimensionPixelSize(it, R.dimen.sushi_spacing_macro)
                            } ?: 0
                        (tagView.layoutParams as? FlexboxLayout.LayoutParams)?.topMargin =
                            topTagsLayout?.context?.let {
                                getDimensionPixelSize(it, R.dimen.sushi_spacing_mini)
                            } ?: 0
                        (tagView.layoutParams as? FlexboxLayout.LayoutParams)?.flexShrink = 0f
                    }
                    topTagsLayout?.maxLine
                } ?: kotlin.run {
                topTagsLayout?.visibility = View.GONE
            }

            // Called even when data lacks MultiTagDataProvider; then null is passed, leaving
            // visibility to setMultiTagDataWithVisibility.
            multiTagView?.setMultiTagDataWithVisibility(
                (data as? MultiTagDataProvider)?.multiTagData
            )
        }

        fun bindClick(outerAction: ActionItemData?) {
            // The listener reads interaction and currentData when clicked, so it sees the latest
            // bind. outerAction, though, is captured when bindClick runs.
            view.setOnClickListener {
                val listener = interaction
                if (listener is RestaurantInteraction) {
                    listener.onRestaurantClick(currentData, outerAction)
                }
            }
            // Must follow setOnClickListener, which itself makes the view clickable. This line
            // decides the final state: clickable only with an interaction and a non-null
            // clickAction.
            view.isClickable = interaction != null && currentData?.clickAction != null
        }
    }
}
