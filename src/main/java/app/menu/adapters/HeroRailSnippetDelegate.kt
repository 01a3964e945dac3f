/*
 * Builds a horizontal rail of menu item cards inside one recycler row and keeps their stepper
 * counts current. bindView rebuilds every card from HeroRailRVData, maps each item into
 * ImageTextSnippetDataType38 and applies it to freshly inflated views, using fixed fallback colors
 * wherever menuItemColorConfig is absent. The holder's heroRailData drives the early-skip checks
 * and is what rebindView later searches. Each card is tagged with its item id so rebindView can
 * find it and animate its stepper from a MenuItemPayload. After a rebuild, every card gets the
 * widest measured width, one impression event is sent with the joined item ids, and a fresh scroll
 * listener is attached.
 */
package app.menu.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.Colors
import app.Dimen
import app.ResourceIds
import app.analytics2.AnalyticsEvents2
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.menucart.holders.DescriptionExpandListener
import app.menucart.holders.HeroRailViewHolder
import app.menucart.holders.HeroScrollListener
import app.menucart.holders.Type38StepperListener
import app.resources3.ResourceUtils
import app.ui.util.getColorFromData
import app.ui.util.loadImage
import app.ui.util.measureSize
import app.ui.util.setCornerRadius
import app.ui.util.setFixedSize
import app.ui.util.setGroupAlpha
import app.ui.util.setPaddingDimen
import app.ui.util.setTextData
import com.zomato.ui.lib.utils.setZTextData
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.ordering.menucart.rv.data.HeroRailRVData
import com.library.zomato.ordering.menucart.rv.data.MenuItemPayload
import com.library.zomato.ordering.menucart.rv.viewholders.HorizontalScrollViewWithScrollListener
import com.zomato.ui.android.imageViews.ZImageView
import design.common.ui.view.ext.utils.ViewUtils
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.atom.ZTruncatedTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ZImageTextSnippetType39
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.snippets.ZMenuRating
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

/**
 * The interaction is handed to each holder when it is created, so replacing this var only affects
 * holders created afterwards.
 */
class HeroRailSnippetDelegate(
    var interaction: ZImageTextSnippetType38.ImageTextInteraction
) : TrackableViewRenderer<HeroRailRVData, HeroRailViewHolder>(HeroRailRVData::class.java) {

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup) = LayoutInflater.from(parent.context)
        .inflate(LayoutIds.layout_menu_hero_rail_snippet, parent, false)
        .run { HeroRailViewHolder(this, interaction) }

    /**
     * Rebuilds all cards unless the same rail is already shown. A null holder makes the whole bind
     * a no-op apart from the super call.
     */
    override fun bindView(data: HeroRailRVData, holder: HeroRailViewHolder?) {
        super.bindView(data, holder)

        holder?.let {
            // Uses HeroRailRVData's equals, so an equal data object bound again rebuilds nothing.
            if(data == it.heroRailData) return

            // A second skip: both lists are non-empty, have the same size and start with the same
            // item id. For example, a bound [A,B,C] and a new [A,X,Y] match on size 3 and first id
            // A, so nothing is rebuilt and heroRailData keeps the old object. A null or empty list
            // on either side falls through to a full rebuild.
            if(data.heroRailItems?.size ?:0 > 0 && it.heroRailData?.heroRailItems?.size ?:0 > 0 && data.heroRailItems.size == it.heroRailData?.heroRailItems?.size
                && data.heroRailItems[0] != null && it.heroRailData?.heroRailItems?.get(0) != null && data.heroRailItems[0].id == it.heroRailData?.heroRailItems?.get(0)!!.id)
                return

            // Stored before the cards are built, so the skip checks and rebindView see this data,
            // and it is the same holder passed to the per-card listeners below.
            it.heroRailData = data
            // Old cards are removed so the rail is always rebuilt from scratch, never patched.
            it.itemView.findViewById<LinearLayout>(ViewIds.scroll_container).removeAllViews()
            // Collects item ids with no separator, so ids 12 and 34 become "1234". The same
            // builder is later shared with the scroll listener.
            val builder = StringBuilder()
            // Past the checks above, heroRailItems is asserted non-null, so a null list here
            // throws a NullPointerException.
            for ((index, item) in data.heroRailItems!!.withIndex()) {
                // Inflated without a parent, so the card gets LinearLayout default params when
                // addView attaches it below.
                val view = LayoutInflater.from(it.itemView.context).inflate(LayoutIds.layout_menu_hero_rail_snippet_item, null)
                (view.findViewById<ZRoundedImageView>(ViewIds.bg_image)).apply{
                    // The image width comes from the holder's itemWidth, so every card image
                    // starts with the same width.
                    layoutParams.width = it.itemWidth
                }
                view.findViewById<ZRoundedImageView>(ViewIds.bg_image).loadImage(ImageData(item.imageUrl, aspectRatio = 1.33f))
                view.findViewById<ZRoundedImageView>(ViewIds.bg_image).cornerRadius = ResourceUtils.getDimensionPixelOffset(Dimen.corner_radius_base).toFloat()

                // TextUtils.isEmpty treats both null and "" as empty, so the tag icon shows only
                // for a real URL.
                if (!TextUtils.isEmpty(item.tagImageUrl)) {
                    ZImageLoader.loadUrlWithProgress(view.findViewById<ZImageView>(ViewIds.veg_non_veg_icon), null, item.tagImageUrl)
                    (view.findViewById<View>(ViewIds.veg_non_veg_icon)).visibility = View.VISIBLE
                } else {
                    (view.findViewById<View>(ViewIds.veg_non_veg_icon)).visibility = View.GONE
                }
                view.findViewById<TextView>(ViewIds.dish_title).setMaxLines(2)
                view.findViewById<View>(ViewIds.text_layout_container).setPaddingDimen(dimen = DimenRes.sushi_spacing_femto)

                val menuItemColorConfig = item.menuItemColorConfig

                val titleData = TextData(
                    item.name,
                    menuItemColorConfig?.nameTextColor
                )

                // unitPrice and discountPrice each get a fixed color and size. When
                // priceColorConfig is missing, the grey 500 and black 100 fallbacks are used.
                val strikeOffPrice = TextData(
                    item.unitPrice,
                    menuItemColorConfig?.priceColorConfig?.strikeOffColor ?: ColorData("grey","500"),TextSizeData("regular","200")
                )
                val showPrice = TextData(
                    item.discountPrice,
                    menuItemColorConfig?.priceColorConfig?.textColor ?: ColorData("black","100"),TextSizeData("medium","200")
                )
                val textData = TextData(
                    item.discountTag?.text,
                    ColorData("blue","400"),
                    TextSizeData("medium","200")
                )
                val desc = TextData(
                    item.desc,
                    menuItemColorConfig?.descriptionTextColor ?: ColorData("grey","600"),
                    TextSizeData("regular","100")
                )
                // notApplicableOnGold takes priority over customizable. When neither is set, the
                // message is an empty TextData, and notAvailableMessage is left unassigned because
                // it is never read.
                val notAvailableMessage: String?
                val notAvailableMessageData: TextData
                if(item.notApplicableOnGold){
                    notAvailableMessage = ResourceUtils.getString(StringRes.order_not_on_pro)
                    notAvailableMessageData = TextData(notAvailableMessage, ColorData("grey","400"))
                }
                else if(item.customizable){
                    notAvailableMessage = ResourceUtils.getString(StringRes.menu_item_customizable)
                    notAvailableMessageData = TextData(notAvailableMessage, ColorData("orange", "300"))
                }
                else {
                    notAvailableMessageData = TextData("")
                }
                var ratingData: RatingSnippetItemData ? = null
                // A rating of 0.0 or less builds no rating data, so the star view below stays
                // hidden.
                if(item.rating > 0.0){
                    val ratingObject = RatingData().apply {
                        value = item.rating
                        tagText = TextData(item.ratingCount, menuItemColorConfig?.ratingColorConfig?.textColor)
                        shouldShowRatingText = true
                        tagColorData = ColorData("yellow", "500")
                    }
                    ratingData = RatingSnippetItemData("stars",ratingObject)
                }
                val tagData = TagData(item.discountTag)
                val bgColor = (menuItemColorConfig?.bgColor ?: ColorData("white","100"))
                val borderColor = (menuItemColorConfig?.borderColor ?: ColorData("grey","200"))

                var previousRatingData: RatingSnippetItemData? = null
                // The null check and the elvis comparison together require a non-null rating above
                // 0.0, so a missing or zero previous rating adds no tag.
                if(item.previousRatingData?.rating != null && (item.previousRatingData?.rating ?: 0.0) > 0.0)
                {
                    val ratingObject = RatingData().apply {
                        value = item.previousRatingData?.rating
                        tagText = item.previousRatingData?.ratingText
                        shouldShowRatingText = true
                    }
                    previousRatingData = RatingSnippetItemData("stars",ratingObject)
                }

                val textTags: List<TagData>? = item.textTags

                val type38Data = ImageTextSnippetDataType38(
                    null, titleData, strikeOffPrice, showPrice, textData, desc, notAvailableMessageData, null, tagData,
                    null, ratingData, null, null, previousRatingData, null,
                    bgColor, borderColor, item, textTags, true
                )

                val vegIconParams = (view.findViewById<ZImageView>(ViewIds.veg_non_veg_icon)).layoutParams as FrameLayout.LayoutParams
                (view.findViewById<View>(ViewIds.veg_non_veg_icon)).layoutParams = vegIconParams
                view.findViewById<ZTextView>(ViewIds.dish_title).setZTextData(ZTextData.create(24, type38Data.titleData))
                view.findViewById<ZTextView>(ViewIds.subtitle2).setTextData(type38Data.subtitle2Data)
                view.findViewById<ZTextView>(ViewIds.subtitle1).visibility = View.GONE

                // subtitle1 starts hidden and is shown only for non-blank subtitleData text. If
                // subtitle2Data is empty, that text is drawn plainly in black. Otherwise it is
                // struck through in grey, so "250" next to a non-empty subtitle2 appears crossed
                // out.
                type38Data.subtitleData?.text?.takeIf { it.isNotBlank() }?.let {
                    if(type38Data.subtitle2Data?.text.isNullOrEmpty())
                        view.findViewById<ZTextView>(ViewIds.subtitle1).setTextData(TextData(type38Data.subtitleData?.text, ColorData("black","100"),
                        TextSizeData("medium", "200")))
                    else {
                        val noteString = SpannableString(type38Data.subtitleData?.text)
                        // `it` is the same non-blank string, so the strikethrough span covers the
                        // whole text.
                        noteString.setSpan(StrikethroughSpan(), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        view.findViewById<ZTextView>(ViewIds.subtitle1).setTextColor(ContextCompat.getColor(view.findViewById<ZTextView>(
                            ViewIds.subtitle1
                        ).context, Colors.sushi_grey_500))
                        view.findViewById<ZTextView>(ViewIds.subtitle1).setTextViewType(21)
                        view.findViewById<ZTextView>(ViewIds.subtitle1).setText(noteString)
                    }
                    view.findViewById<ZTextView>(ViewIds.subtitle1).visibility = View.VISIBLE                }
                view.findViewById<ZTextView>(ViewIds.subtitle3).setTextData(type38Data.subtitle3Data)
                // In expandable mode, tapping the tail goes to DescriptionExpandListener instead
                // of expanding in place. The color is set separately because setTruncatedText
                // receives only a plain string.
                if (type38Data.shouldExpandDescription) {
                    (view.findViewById<ZTruncatedTextView>(ViewIds.dish_desc))?.apply {
                        showFullTextOnClick = false
                        tailClickListener = DescriptionExpandListener(it, type38Data)
                    }
                    (view.findViewById<ZTruncatedTextView>(ViewIds.dish_desc))?.apply {
                        setTruncatedText(type38Data.subtitle4Data?.text?:"")
                    }
                        // The description color falls back to grey 600. It is applied only when
                        // getColorFromData returns a color.
                        view.context.getColorFromData(menuItemColorConfig?.descriptionTextColor ?: ColorData("grey","600"))?.let {
                            color ->
                            (view.findViewById<ZTruncatedTextView>(ViewIds.dish_desc))?.setTextColor(color)
                        }

                }
                else {
                    (view.findViewById<ZTruncatedTextView>(ViewIds.dish_desc))?.setZTextData(ZTextData.create(23, type38Data.subtitle4Data))
                }

                (view.findViewById<ZTruncatedTextView>(ViewIds.dish_desc)).visibility = if(!TextUtils.isEmpty(
                        view.findViewById<ZTruncatedTextView>(ViewIds.dish_desc)?.text
                    )) View.VISIBLE else View.GONE

                (view.findViewById<View>(ViewIds.dish_rating_average)).visibility = View.GONE
                // The rating view was set GONE just above and is shown again only when a
                // RatingData with a non-null value exists.
                type38Data.ratingData?.let { data ->
                    (data.ratingData as? RatingData)?.let {
                        if (it.value!=null){
                            (view.findViewById<ZMenuRating>(ViewIds.dish_rating_average)).setRatingData(it)
                            (view.findViewById<View>(ViewIds.dish_rating_average)).visibility = View.VISIBLE
                        }
                    }
                }
                // The previous-rating layout is only ever made visible here. Because each card is
                // newly inflated on every rebuild, no visibility from an earlier bind carries
                // over.
                type38Data.previousRatingdata?.let {
                    ratingdata ->
                    (ratingdata.ratingData as? RatingData)?.let {
                        if(it.value!=null) {
                            (view.findViewById<RatingSnippetItem>(ViewIds.previous_rating_tag)).setRatingSnippetItem(ratingdata)
                            (view.findViewById<LinearLayout>(ViewIds.prevRatingLayout)).visibility = View.VISIBLE
                        }
                    }
                }
                view.findViewById<ZTextView>(ViewIds.dish_customisation).setTextData(type38Data.subtitle5Data)

                // The alpha is set on this child only, so each card shows its own state.
                if (type38Data.isInActive == true) {
                    (view as? ViewGroup).setGroupAlpha(0.3f, null)
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).reset()
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).setOnClickListener(null)
                } else {
                    (view as? ViewGroup).setGroupAlpha(1.0f, null)
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).deactivate()
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).setStepperInterface(Type38StepperListener(
                        it, type38Data
                    ))
                }

                (view.findViewById<ZStepper>(ViewIds.dish_stepper)).findViewById<View>(
                    ResourceIds.button_add)?.setBackgroundResource(0)
                // A null or empty tag list hides the container. Otherwise TagHelper adds the tag
                // views into it.
                val tags: List<TagData>? = type38Data.tags
                if(tags.isNullOrEmpty()){
                    (view.findViewById<FlexboxLayout>(ViewIds.textTagsContainer)).visibility = View.GONE
                }
                else {
                    (view.findViewById<FlexboxLayout>(ViewIds.textTagsContainer)).visibility = View.VISIBLE
                    ZImageTextSnippetType39.TagHelper.addTagViews((view.findViewById<FlexboxLayout>(ViewIds.textTagsContainer)), tags, 2)}

                // The card background uses the item's bg and border colors. If either color cannot
                // be resolved, it falls back to white and grey 200 from resources.
                ViewUtils.setRoundedRectBackground(
                    view.findViewById<View>(ViewIds.hero_rail_snippet_container),
                    view.context.getColorFromData(type38Data.bgColor)
                        ?: ResourceUtils.getColorById(ColorRes.sushi_white),
                    ResourceUtils.getDimension(DimenRes.corner_radius_base),
                    view.context.getColorFromData(type38Data.borderColor)
                        ?: ResourceUtils.getColorById(ColorRes.sushi_grey_200),
                    ResourceUtils.getDimensionPixelSize(DimenRes.sushi_stoke_width_small)
                )
               // Stepper colors are optional overrides. Each ZStepper property is assigned only
               // when its config color resolves to non-null, so a missing config leaves the
               // stepper's own defaults.
               val stepperColorConfig = menuItemColorConfig?.stepperColorConfig
                val stepperViewContext = it.itemView.context
                val activeStateData = stepperColorConfig?.activeStateColorConfig
                view.findViewById<ZStepper>(ViewIds.dish_stepper).apply {
                    stepperViewContext.getColorFromData(activeStateData?.bgColor)?.let {
                        enabledBgColor = it
                    }
                    stepperViewContext.getColorFromData(activeStateData?.textColor)?.let {
                        enabledTextColor = it
                    }
                    stepperViewContext.getColorFromData(activeStateData?.iconColor)?.let {
                        enabledNegativeButtonColor = it
                        enabledPositiveButtonColor = it
                    }
                    stepperViewContext.getColorFromData(activeStateData?.borderColor)?.let {
                        // In the active state the border color also becomes the text background.
                        // The inactive block below sets only the stroke.
                        enabledStrokeColor = it
                        enabledTextBgColor = it
                    }
                }

                val inactiveStateData = stepperColorConfig?.inactiveStateColorConfig
                view.findViewById<ZStepper>(ViewIds.dish_stepper).apply {
                    stepperViewContext.getColorFromData(inactiveStateData?.bgColor)?.let {
                        disabledBgColor = it
                    }
                    stepperViewContext.getColorFromData(inactiveStateData?.textColor)?.let {
                        disabledTextColor = it
                    }
                    stepperViewContext.getColorFromData(inactiveStateData?.iconColor)?.let {
                        disabledNegativeButtonColor = it
                        disabledPositiveButtonColor = it
                    }
                    stepperViewContext.getColorFromData(inactiveStateData?.borderColor)?.let {
                        disabledStrokeColor = it
                    }
                }
                (view.findViewById<ZStepper>(ViewIds.dish_stepper)).countType = item.stepperType
                // This runs after the active/inactive setup above, so for an inactive item with
                // stepperEnabled the stepper is still deactivated and given item.count after its
                // earlier reset. Otherwise reset clears it. maxCount is applied last in both
                // cases.
                if(item.stepperEnabled)
                {
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).deactivate()
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).updateCountAndAnimate(
                        item.count,
                        false
                    )
                } else{
                    (view.findViewById<ZStepper>(ViewIds.dish_stepper)).reset()
                }
                (view.findViewById<ZStepper>(ViewIds.dish_stepper)).maxCount = item.maxQuantity
                // rebindView locates this card by this tag through findViewWithTag, which compares
                // tags with equals. A payload id must therefore equal the item id as the same
                // type.
                view.tag = item.id
                it.itemView.findViewById<LinearLayout>(ViewIds.scroll_container).addView(view)
                // Ids are appended in rail order, matching the order of the cards added to the
                // container.
                builder.append(item.id)
                // Writes the index back into the item model, so each item object carries its
                // position after binding.
                item.positionInRail = index
                // cachedWidth is never reset here, so it only grows for this holder across binds.
                // With a starting cache of 0 and cards measuring 300, 340 and 320, it ends at 340.
                it.cachedWidth = maxOf(view.findViewById<View>(ViewIds.containerView).measureSize(
                    view.context, ResourceUtils.getDimensionPixelOffset(DimenRes.dimen_0)), it.cachedWidth)
            }
            // Give every rail item the largest measured size
            val childCount: Int = it.itemView.findViewById<LinearLayout>(ViewIds.scroll_container).childCount
            // A second pass is needed because the widest card is known only after every card has
            // been measured. Each container then gets the fixed width cachedWidth.
            for (i in 0 until childCount) {
                it.itemView.findViewById<LinearLayout>(ViewIds.scroll_container).getChildAt(i).findViewById<View>(
                    ViewIds.containerView).setFixedSize(it.cachedWidth)
            }
            // Requests a layout pass so the fixed sizes set above take effect.
            it.itemView.findViewById<LinearLayout>(ViewIds.scroll_container).requestLayout()
            // Fires once per full rebuild. Skipped binds send no impression.
            AnalyticsEvents2.trackJumboMenuHeroItemImpression("O2MenuHeroItemImpression", builder.toString())
            val scrollView = it.itemView.findViewById<HorizontalScrollViewWithScrollListener>(ViewIds.hsv)
            // Mutable flags shared with HeroScrollListener. Because they are created fresh on each
            // rebuild, both start false for every newly bound rail.
            val scrolled = Ref.BooleanRef()
            scrolled.element = false
            val tracked = Ref.BooleanRef()
            tracked.element = false
            // Replaces any listener from an earlier bind, so only this rebuild's flags and id
            // string are used.
            scrollView.setOnScrollChangedListener(HeroScrollListener(scrolled, builder, scrollView, tracked))
        }
    }

    /**
     * Handles partial updates without rebuilding the cards. Only MenuItemPayload entries are acted
     * on, and any other payload is left to the super call.
     */
    override fun rebindView(data: HeroRailRVData, holder: HeroRailViewHolder?, payloads: List<Any?>) {
        super.rebindView(data, holder, payloads)
        payloads.forEach { payload ->
            if (payload is MenuItemPayload) {
                // Searches the holder's stored heroRailData rather than the data argument, so the
                // counts are updated on the items the cards were actually built from.
                for (item in holder?.heroRailData?.heroRailItems?.filter {
                    it.id.equals(payload.id)
                }.orEmpty()) {
                    // The model count is changed only when a card with that tag and a stepper
                    // exists, which keeps item.count in step with what the stepper shows.
                    if (holder?.itemView?.findViewWithTag<View>(payload.id)?.findViewById<ZStepper>(
                        ViewIds.dish_stepper) != null) {
                        item.count = payload.qty
                        (holder?.itemView?.findViewWithTag<View>(payload.id)?.findViewById<ZStepper>(
                            ViewIds.dish_stepper))?.updateCountAndAnimate(payload.qty,true)
                        // Stops after the first matching item. findViewWithTag would return the
                        // same first card for any later item with the same id anyway.
                        break
                    }
                }

            }
        }
    }
}
