/*
 * Runs a collapsible announcement banner inside an order status header, switching between an
 * expanded layout (left image plus long title) and a contracted one (short title). bindData fills
 * the card's colors, texts and touch listeners, then calls showExpanded or showContracted. Each
 * show method sets its text at once and posts the rest to its title view. That posted work records
 * the target height, copies it into currentHeight, flips isExpanded, swaps the two layouts and
 * animates the card's height. applyCollapseProgress scales and fades the card from currentHeight,
 * while applyLayoutFraction shrinks the card's inset and corner radius and rebuilds its bordered
 * background from the stored order status colors.
 */
package app.crystal.snippets

import android.animation.ValueAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.animation.ContractedHeightListener
import app.ui.animation.ExpandedHeightListener
import app.ui.ext.ViewUtils2
import com.library.zomato.ordering.crystalrevolution.data.AnnouncementData
import com.library.zomato.ordering.crystalrevolution.data.OrderStatusData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class AnnouncementViewHolder(val itemView: View?) {
    /**
     * bindData reads this before the posted show work updates it, so it holds the layout chosen by
     * earlier binds; refreshAnnouncement reads it to pick the opposite layout.
     */
    var isExpanded: Boolean = true

    /**
     * Caps both subtitle views at two lines with a trailing ellipsis; every lookup is
     * null-checked, so a null itemView or a layout without these ids is left untouched.
     */
    init {
        isExpanded = true

        val view = itemView
        if (view != null) {
            val long_title: ZTextView? = view.findViewById(app.view.ids.ViewIds.subtitle_2)
            if (long_title != null) {
                long_title.setMaxLines(2)
            }
        }

        val view2 = itemView
        if (view2 != null) {
            val short_title: ZTextView? = view2.findViewById(app.view.ids.ViewIds.subtitle_3)
            if (short_title != null) {
                short_title.setMaxLines(2)
            }
        }

        val view3 = itemView
        if (view3 != null) {
            val long_title: ZTextView? = view3.findViewById(app.view.ids.ViewIds.subtitle_2)
            if (long_title != null) {
                long_title.setEllipsize(TextUtils.TruncateAt.END)
            }
        }

        val view4 = itemView
        if (view4 != null) {
            val short_title: ZTextView? = view4.findViewById(app.view.ids.ViewIds.subtitle_3)
            if (short_title != null) {
                short_title.setEllipsize(TextUtils.TruncateAt.END)
            }
        }
    }

    var pendingHeight = 0
    /**
     * Set by bind and read only by applyLayoutFraction for its fill and border colors; while it is
     * null, the teal fallbacks are used.
     */
    var orderStatusData: OrderStatusData? = null

    /** Binds the crystal header: keeps the order status beside it and shows the announcement card (visible). */
    fun bind(announcementData: AnnouncementData?, orderStatusData: OrderStatusData?) {
        this.orderStatusData = orderStatusData
        bindData(announcementData, View.VISIBLE)
    }

    /**
     * Shrinks the card's inset and corner radius linearly as layoutFraction goes from 0 to 1; if
     * the base spacing resolved to 16px, a fraction of 0.25 gives 16 × 0.75 = 12px of left, right
     * and bottom padding on the card's parent, with the top always 0.
     */
    fun applyLayoutFraction(layoutFraction: Float) {
        val resources = app.resources3.ResourceUtils.getDimension2(app.view.ids.DimenRes.sushi_spacing_base)
        val useSnippetMargin = resources * (1f - layoutFraction)
        val useSnippetMarginStart = app.resources3.ResourceUtils.getDimension2(app.view.ids.DimenRes.sushi_spacing_page_side) * (1f - layoutFraction)

        (itemView?.findViewById<CardView>(app.view.ids.ViewIds.card_view)?.parent as? LinearLayout)?.setPadding(useSnippetMargin.toInt(), 0, useSnippetMargin.toInt(), useSnippetMargin.toInt())

        // The card radius is only updated while it is above 1px, so near a fraction of 1 the card
        // keeps its last radius, while the inner background below still receives the small value.
        if(useSnippetMarginStart > 1f)
            itemView?.findViewById<CardView>(app.view.ids.ViewIds.card_view)?.setRadius(useSnippetMarginStart)

        val ctx = itemView?.context
        if (itemView != null && ctx != null) {
            // A color from the order status wins; when getColorFromData returns null, whether the
            // field is missing or cannot be converted, the teal resources are used instead.
            val _backgroundColor = ViewUtils2.getColorFromData(ctx, orderStatusData?.bgColor) ?: (ContextCompat.getColor(ctx, app.view.ids.ColorRes.sushi_teal_050))
            val _borderColor = ViewUtils2.getColorFromData(ctx, orderStatusData?.borderColor) ?: (ContextCompat.getColor(ctx, app.view.ids.ColorRes.sushi_teal_200))

            // The inner layout's background takes the same shrinking radius as the card, so their
            // corners agree while that radius stays above 1px, and its stroke width comes from the
            // dimen_point_five resource.
            val gradientDrawable = ViewUtils.createBorderedDrawable(
                _backgroundColor,
                useSnippetMarginStart,
                _borderColor,
                ctx.resources.getDimensionPixelOffset(app.view.ids.DimenRes.dimen_point_five)
            )
            itemView.findViewById<ConstraintLayout>(app.view.ids.ViewIds.inner_layout).background = gradientDrawable
        }
    }

    /**
     * Set once the delayed contraction has been posted, so later binds redraw the current layout
     * instead of re-expanding and scheduling another one.
     */
    var hasScheduledHide = false

    /**
     * Collapses the card by scaling its height and fading its titles and image, both by 1 −
     * collapseProgress; with currentHeight 200 and progress 0.25, the card becomes 150px tall and
     * the three views get alpha 0.75, and at progress 1 the height is 0.
     */
    fun applyCollapseProgress(collapseProgress: Float) {
        // A zero currentHeight means no show method has finished measuring yet or bindData found
        // nothing to show, so the card is hidden and nothing else changes.
        val holderHeight = if (currentHeight != 0) currentHeight else null


        if (holderHeight != null) {
            val itemView = this.itemView
            if (itemView != null) {
                val announcement_card = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                if (announcement_card != null) {
                    announcement_card.visibility = View.VISIBLE
                }
            }
        } else {
            val itemView = this.itemView
            if (itemView != null) {
                val announcement_card = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                if (announcement_card != null) {
                    announcement_card.visibility = View.GONE
                }
            }
            return
        }


        itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
            ?.let { it3 ->
                ViewUtils2.setViewHeight(it3, ((1 - collapseProgress) * holderHeight).toInt())

            }
        itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title)
            ?.let { it ->
                val intermediatePercentage2 = 1 - collapseProgress
                it.alpha = intermediatePercentage2
            }



        itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title)
            ?.let { it ->
                val intermediatePercentage3 = 1 - collapseProgress
                it.alpha = intermediatePercentage3
            }



        itemView?.findViewById<ZRoundedImageView>(app.view.ids.ViewIds.announcement_image)
            ?.let { it ->
                val intermediatePercentage1 = 1 - collapseProgress
                it.alpha = intermediatePercentage1
            }

    }

    /**
     * Target height from the most recent measured show; bindData resets it to 0 when there is
     * nothing to show.
     */
    var currentHeight = 0

    /**
     * Shows the card only when the data is non-null and its short title text is not blank, and
     * every other case falls through to the hidden branch at the end. The state sets the card's
     * visibility and is passed to the show methods as previousState, so any value other than
     * VISIBLE leaves heights, isExpanded and both layouts unchanged.
     */
    fun bindData(announcementData: AnnouncementData?, state: Int) {
        var handled = false
        if (announcementData != null) {
            val shortTitleText = announcementData.shortTitle?.text
            if (!shortTitleText.isNullOrBlank()) {
                val itemView = this.itemView
                if (itemView != null) {
                    val announcement_card = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                    if (announcement_card != null) {
                        announcement_card.visibility = state
                    }
                }
                // Without a bgColor the existing backgrounds stay; with one, the root and the card
                // both get it, or the blue resource when conversion returns null.
                val backgroundColorData = announcementData.bgColor
                if (backgroundColorData != null) {
                    val itemView = this.itemView
                    if (itemView != null) {
                        val card_root = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.card_root)
                        if (card_root != null) {
                            val _backgroundColor = (ViewUtils2.getColorFromData(itemView.getContext(),
                                backgroundColorData) ?: (ContextCompat.getColor(itemView.getContext(), app.view.ids.ColorRes.sushi_blue_500)
                                    ))
                            card_root.setBackgroundColor(_backgroundColor)
                        }
                    }
                    val itemView2 = this.itemView
                    if (itemView2 != null) {
                        val announcement_card = itemView2.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                        if (announcement_card != null) {
                            val _backgroundColor = (ViewUtils2.getColorFromData(itemView2.getContext(),
                                backgroundColorData) ?: (ContextCompat.getColor(itemView2.getContext(), app.view.ids.ColorRes.sushi_blue_500)
                                    ))
                            announcement_card.setBackgroundColor(_backgroundColor)
                        }
                    }
                }
                // isExpanded still reflects earlier binds here, because the show calls below
                // change it only inside posted runnables; the card gets argument 0 while expanded
                // and 1 otherwise.
                if (isExpanded == true) {
                    val itemView = this.itemView
                    if (itemView != null) {
                        val announcement_card = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                        if (announcement_card != null) {
                            announcement_card.post(AnnouncementCardRunnable(0, this))
                        }
                    }
                } else {
                    val itemView = this.itemView
                    if (itemView != null) {
                        val announcement_card = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                        if (announcement_card != null) {
                            announcement_card.post(AnnouncementCardRunnable(1, this))
                        }
                    }
                }
                // Only an announcement with a title can switch between the expanded and contracted layouts
                val titleText = announcementData.title?.text
                // Unlike the short title, this check tests only length, so a title made only of
                // spaces still counts as present.
                if ((titleText != null) && (titleText.length != 0)) {
                    // Only the first titled bind shows the expanded layout and schedules an
                    // animated contraction 2500 ms later through a Handler on the current thread's
                    // Looper; later binds redraw whichever layout isExpanded names, without
                    // animation.
                    if (!hasScheduledHide) {

                        showExpanded(announcementData, false, state)

                        Handler().postDelayed(ShowAnnouncementRunnable(this, announcementData), 2500)
                        hasScheduledHide = true
                    } else if (isExpanded == true) {
                        showExpanded(announcementData, false, state)
                    } else {
                        showContracted(announcementData, false, state)
                    }

                    val itemView4 = this.itemView
                    if (itemView4 != null) {
                        val announcement_card = itemView4.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                        if (announcement_card != null) {
                            // Listeners are replaced on every bind so that each one carries the
                            // latest announcementData.
                            announcement_card.setOnTouchListener(AnnouncementTouchListener(this, announcementData))
                        }
                    }

                    val itemView5 = this.itemView
                    if (itemView5 != null) {
                        val announcement_long_title = itemView5.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title)
                        if (announcement_long_title != null) {
                            announcement_long_title.setOnTouchListener(AnnouncementTouchListenerTwo(this, announcementData))
                        }
                    }

                    val itemView6 = this.itemView
                    if (itemView6 != null) {
                        val announcement_short_title = itemView6.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title)
                        if (announcement_short_title != null) {
                            announcement_short_title.setOnTouchListener(AnnouncementTouchListenerThree(this, announcementData))
                        }
                    }
                    handled = true
                } else {
                    // Without a title only the contracted layout is shown, and the three views get
                    // the shared ConsumingTouchListener instances instead of data-bound listeners.
                    showContracted(announcementData, false, state)

                    val itemView7 = this.itemView
                    if (itemView7 != null) {
                        val announcement_card = itemView7.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                        if (announcement_card != null) {
                            announcement_card.setOnTouchListener(ConsumingTouchListener.consumeTouchZero)
                        }
                    }

                    val itemView8 = this.itemView
                    if (itemView8 != null) {
                        val announcement_long_title = itemView8.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title)
                        if (announcement_long_title != null) {
                            announcement_long_title.setOnTouchListener(ConsumingTouchListener.consumeTouchOne)
                        }
                    }

                    val itemView9 = this.itemView
                    if (itemView9 != null) {
                        val announcement_short_title = itemView9.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title)
                        if (announcement_short_title != null) {
                            announcement_short_title.setOnTouchListener(ConsumingTouchListener.consumeTouchTwo)
                        }
                    }
                    handled = true
                }
            }
        }


        // Reached for null data or a blank short title; zeroing currentHeight makes
        // applyCollapseProgress keep the card hidden.
        if (!handled) {
            val itemView = this.itemView
            if (itemView != null) {
                val announcement_card = itemView.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                if (announcement_card != null) {
                    announcement_card.visibility = View.GONE
                }
            }
            currentHeight = 0
        }
    }

    /**
     * Sets the short title text at once, then posts the measuring and layout swap to the short
     * title view, so that work runs later from its message queue rather than inside this call.
     */
    fun showContracted(announcementData: AnnouncementData?, shouldAnimate: Boolean, previousState: Int) {
        if (announcementData != null) {
            announcementData.shortTitle?.let { shortTitleText ->
                ViewUtils2.setTextData(
                    itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title),
                    ZTextData.Companion.create(22, shortTitleText, defaultTextColor = app.view.ids.ColorRes.sushi_white)
                )
            }
        }

        itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title)?.post(object : Runnable {
            override fun run() {
                var macro_padding_pixel = 0
                var dimensionPixelOffset = 0
                // Only a VISIBLE previous state triggers the measurement and swap; any other state
                // leaves isExpanded, currentHeight and both layouts as they were.
                if (previousState == View.VISIBLE) {
                    macro_padding_pixel = (itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title)?.getContext()?.resources?.getDimension(app.view.ids.DimenRes.sushi_spacing_macro)?.toInt()) ?: 0
                    if (itemView != null && itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title) != null) {
                        dimensionPixelOffset = ViewUtils2.multiplyDivideOffset(
                            itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title),
                            itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title).getContext(),
                            itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_short_title).getContext().getResources().getDimensionPixelOffset(app.view.ids.DimenRes.size_64)
                        )
                    }

                    // Contracted height is the macro spacing, truncated to whole pixels, plus
                    // whatever multiplyDivideOffset returns for the size_64 offset.
                    contractedHeight = macro_padding_pixel + dimensionPixelOffset
                    isExpanded = false


                    itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.contracted_layout)?.visibility = View.VISIBLE

                    itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.visibility = View.GONE



                    if (shouldAnimate == true) {
                        // The contracted layout slides up from one expanded-layout height below
                        // into place, while the expanded layout slides up by that height and out,
                        // both over 300 ms. The height is read after visibility became GONE but
                        // still holds the last laid-out value, since no layout pass has run in
                        // between.
                        val translateAnimation = TranslateAnimation(
                            0F, 0F, (itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.height ?: 0).toFloat(), 0F)

                        translateAnimation.duration = 300

                        itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.contracted_layout)?.startAnimation(translateAnimation)



                        val translateAnimationTwo = TranslateAnimation(
                            0F, 0F, 0F, -(itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.height ?: 0).toFloat())

                        translateAnimationTwo.duration = 300

                        itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.startAnimation(translateAnimationTwo)



                    }

                    // currentHeight takes the target before the animation starts, so
                    // applyCollapseProgress scales from the final height, not an intermediate one.
                    currentHeight = contractedHeight

                    val announcementCard: View? = itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                    if (announcementCard != null) {
                        // Animates from the card's present height to the target over 200 ms with
                        // deceleration, handing each value to ContractedHeightListener.
                        val valueAnimator = ValueAnimator.ofInt(announcementCard.height, contractedHeight)
                        valueAnimator.interpolator = DecelerateInterpolator()
                        valueAnimator.addUpdateListener(ContractedHeightListener(announcementCard))
                        valueAnimator.interpolator = DecelerateInterpolator()
                        valueAnimator.duration = 200
                        valueAnimator.start()
                    }
                }
            }
        })
    }

    /**
     * Heights measured by the last contracted and expanded runs; currentHeight copies whichever of
     * the two was set most recently.
     */
    var contractedHeight = 0
    var expandedHeight = 0

    /**
     * Shows the left image and long title at once, hiding the image view when leftImage is null,
     * then posts the measuring and swap to the long title view in the same way showContracted does
     * for the short title.
     */
    fun showExpanded(announcementData: AnnouncementData?, shouldAnimate: Boolean, previousState: Int) {
        val imageData = announcementData?.leftImage

        itemView?.findViewById<ZRoundedImageView>(app.view.ids.ViewIds.announcement_image)?.visibility = View.VISIBLE

        itemView?.findViewById<ZRoundedImageView>(app.view.ids.ViewIds.announcement_image)?.let { ViewUtils2.loadImage(it, imageData) }

        // Hides the image when the announcement has no left image, so no empty view
        // is left showing.
        if (imageData == null) {
            itemView?.findViewById<ZRoundedImageView>(app.view.ids.ViewIds.announcement_image)?.visibility = View.GONE
        }


        if (announcementData != null) {
            announcementData.title?.let { titleData ->
                val titleData1 = ZTextData.Companion.create(22, titleData, defaultTextColor = app.view.ids.ColorRes.sushi_white)

                ViewUtils2.setTextData(itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title), titleData1)

            }

        }

        itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title)?.post(object : Runnable {
            override fun run() {
                var macro_padding_pixel = 0
                var dimensionPixelOffset = 0
                if (previousState == View.VISIBLE) {
                    macro_padding_pixel = (itemView?.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title)?.context?.resources?.getDimension(app.view.ids.DimenRes.sushi_spacing_macro)?.toInt()) ?: 0
                    if (itemView != null && itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title) != null) {
                        dimensionPixelOffset = ViewUtils2.multiplyDivideOffset(
                            itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title),
                            itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title).getContext(),
                            itemView.findViewById<ZTextView>(app.view.ids.ViewIds.announcement_long_title).getContext().getResources().getDimensionPixelOffset(app.view.ids.DimenRes.size_100)
                        )
                    }

                    // Expanded height is the macro spacing plus whatever multiplyDivideOffset
                    // returns for the size_100 offset.
                    expandedHeight = macro_padding_pixel + dimensionPixelOffset

                    isExpanded = true


                    itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.visibility = View.VISIBLE

                    itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.contracted_layout)?.visibility = View.GONE


                    if (shouldAnimate == true) {

                        // Mirrors the contracted slide: the contracted layout moves down by the
                        // expanded layout's height and out, while the expanded layout drops in
                        // from that height above, both over 300 ms.
                        val translateAnimation = TranslateAnimation(
                            0F, 0F, 0F, (itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.height ?: 0).toFloat())

                        translateAnimation.duration = 300

                        itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.contracted_layout)?.startAnimation(translateAnimation)


                        val translateAnimationTwo = TranslateAnimation(
                            0F, 0F, -(itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.height ?: 0).toFloat(), 0F)

                        translateAnimationTwo.duration = 300

                        itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.expanded_layout)?.startAnimation(translateAnimationTwo)



                    }

                    currentHeight = expandedHeight

                    val announcementCard: View? = itemView?.findViewById<LinearLayout>(app.view.ids.ViewIds.announcement_card)
                    if (announcementCard != null) {
                        // The start height is taken before the card is forced VISIBLE, so growth
                        // is measured from its current size even if it was GONE.
                        val startHeight = announcementCard.height
                        announcementCard.visibility = View.VISIBLE
                        val valueAnimator = ValueAnimator.ofInt(startHeight, expandedHeight)
                        valueAnimator.addUpdateListener(ExpandedHeightListener(announcementCard))
                        valueAnimator.interpolator = DecelerateInterpolator()
                        valueAnimator.duration = 200
                        valueAnimator.start()
                    }
                }
            }
        })
    }

    /**
     * True for any progress other than exactly 0 or 1, so values outside the 0 to 1 range also
     * count as animating.
     */
    val isAnimating: Boolean
        get() {
            if (progress != 0.0f && progress != 1f) {
                return true
            } else {
                return false
            }
        }

    var progress: kotlin.Float = 0f

    companion object {
        @JvmStatic
        fun showContractedAnimated(announcementViewHolder: AnnouncementViewHolder, announcementData: AnnouncementData?, shouldAnimate: Boolean, previousState: Int) {
            announcementViewHolder.showContracted(announcementData, shouldAnimate, previousState)
        }

        @JvmStatic
        fun refreshAnnouncement(announcementViewHolder: AnnouncementViewHolder, announcementData: AnnouncementData?) {
            if (announcementViewHolder.isExpanded == true) {
                announcementViewHolder.showContracted(announcementData, true, View.VISIBLE)
            } else {
                announcementViewHolder.showExpanded(announcementData, true, View.VISIBLE)
            }
        }
    }
}
