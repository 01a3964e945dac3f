/*
 * Binds one ImageTextSnippetDataType38 item into a ConstraintLayout row with an image, title,
 * subtitles, description, ratings, a corner tag, a left icon, tags and a stepper, and passes
 * stepper events to an optional ImageTextInteraction. setData stores the item in snippetData
 * before anything else, and the stepper listener reads that field only when an event fires, so
 * callbacks always report the item bound last. Every optional element is shown or hidden on each
 * bind, so a recycled view carries nothing over from an earlier item. Inactive items are dimmed
 * and their stepper is reset, while other items get the listener installed again.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.zimageloader.ZImageLoader
import design.kit.view.utils.ext.common.applyAlpha
import design.kit.view.utils.ext.common.getColorData
import design.kit.view.utils.ext.common.getDimen
import design.kit.view.utils.ext.common.load
import design.kit.view.utils.ext.common.setBackgroundBezierDrawableData
import app.ui.util.setTextData
import com.zomato.ui.lib.utils.setZTextData
import design.kit.view.utils.ext.common.track
import design.system.ui.lib.R
import app.snippet.imagetext.ImageTextType38ClickHandler
import app.snippet.support.TagsLayoutHelper
import app.rv.anim.DataBindable
import d.b.b.a.cache.CacheStore
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_38.view.*

class ZImageTextSnippetType38 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextInteraction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType38> {

    // The stepper callbacks read this field rather than capturing an item, so one listener serves
    // every rebind; a null bind sets it to null but leaves the views as they were.
    var snippetData: ImageTextSnippetDataType38? = null

    //region Init
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_38, this)
        // Press-state scale animation loaded from the scale_animator resource.
        stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Wires the stepper once at construction; setData calls this again for any item not marked
        // inactive.
        setupStepper()
    }

    fun setupStepper() {
        dish_stepper.deactivate()
        dish_stepper.setStepperInterface(object : ZStepper.StepperListener {
            override fun onMaxCountReached() {
                // A null interaction turns every callback here into a no-op.
                interaction?.onType38ItemIncrementFailed(snippetData)
            }

            override fun onAddClicked() {
                interaction?.onType38ItemClicked(snippetData)
                // Tracking runs on add even when interaction is null, using the tracking lists of
                // whichever item is bound at that moment.
                CacheStore.appCommunicator?.trackingListener?.track(
                    snippetData?.trackingDataList,
                    snippetData?.cleverTapTrackingDataList
                )
            }

            override fun onRemoveClicked() {
                interaction?.onType38ItemDecremented(snippetData)
            }
        })
    }
    //endregion

    //region DataBinding
    override fun setData(item: ImageTextSnippetDataType38?) {
        snippetData = item

        // snippetData is already updated at this point, so after a null bind the stepper callbacks
        // receive null.
        item ?: return

        // The left icon's right margin depends on whether there is an image: sushi_spacing_between
        // with one and 0 without, so the icon sits flush. The cast requires the icon's parent to
        // be a FrameLayout.
        val vegImageContainer =
                veg_non_veg_icon.layoutParams as FrameLayout.LayoutParams

        if (item.imageData != null) {
            image_view.load(item.imageData)
            image_view.visibility = View.VISIBLE
            vegImageContainer.rightMargin =
                    context.getDimen(R.dimen.sushi_spacing_between)
        } else {
            image_view.visibility = View.GONE
            vegImageContainer.rightMargin = 0
        }

        // Assigning the params back is what applies the margin change.
        veg_non_veg_icon.layoutParams = vegImageContainer

        dish_title.setZTextData(ZTextData.create(24, item.titleData))
        subtitle2.setTextData(item.subtitle2Data)

        // Hidden by default, so subtitle1 shows only when subtitleData has non-blank text; with no
        // subtitle2 text it gets plain black text at medium size.
        subtitle1.visibility = View.GONE
        item.subtitleData?.text?.takeIf { it.isNotBlank() }?.let {
            if (TextUtils.isEmpty(item.subtitle2Data?.text)) {
                subtitle1.setTextData(
                    TextData(
                        item.subtitleData?.text,
                        ColorData(type = "black", tint = "100"),
                        TextSizeData("medium", "200")
                    )
                )
            } else {
                // With a second subtitle present, the first one is shown struck through
                val spannableString = SpannableString(item.subtitleData?.text)
                // The span runs from 0 to it.length, and it is the same text, so the whole string
                // is struck through; for "250" that covers all three characters.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                subtitle1.setTextColor(ContextCompat.getColor(subtitle1.context, R.color.sushi_grey_500))
                subtitle1.setTextViewType(21)
                subtitle1.text = spannableString
            }
            subtitle1.visibility = View.VISIBLE
        }

        subtitle3.setTextData(item.subtitle3Data)

        // Only an explicit false takes the plain-text path; true or null uses truncated text, and
        // a tap on the tail goes to ImageTextType38ClickHandler rather than the view expanding
        // itself.
        if (snippetData?.shouldExpandDescription == false) {
            dish_desc?.setTextData(item.subtitle4Data)
        } else {
            dish_desc.showFullTextOnClick = false
            dish_desc?.tailClickListener = ImageTextType38ClickHandler(this)
            dish_desc?.setTruncatedText(item.subtitle4Data?.text ?: "")
        }
        // Decided after either branch: null or empty description text hides the view.
        dish_desc.visibility = if (TextUtils.isEmpty(item.subtitle4Data?.text)) View.GONE else View.VISIBLE

        // The average rating shows only when ratingData is a RatingData with a non-null value.
        dish_rating_average.visibility = View.GONE
        (item.ratingData?.ratingData as? RatingData)?.takeIf { it.value != null }?.let { ratingData ->
            dish_rating_average.setRatingData(ratingData)
            dish_rating_average.visibility = View.VISIBLE
        }

        // Hidden first so that an item without a previous rating leaves it hidden on a recycled view.
        prevRatingLayout.visibility = View.GONE
        item.previousRatingdata?.let {
            val previousRating = it.ratingData as? RatingData
            if (previousRating?.value != null) {
                val dishPreviousRatingWithCross = previous_rating_tag
                // Receives the outer wrapper, not the cast RatingData; the cast only decides
                // whether the layout is shown.
                dishPreviousRatingWithCross.setRatingSnippetItem(it)
                prevRatingLayout.visibility = View.VISIBLE
            }
        }

        dish_customisation.setTextData(item.subtitle5Data)

        if (item.leftImage != null) {
            // The icon is shown whenever leftImage is non-null, even if its url is null.
            ZImageLoader.loadUrlWithProgress(veg_non_veg_icon as ImageView, null, item.leftImage?.url)
            veg_non_veg_icon.visibility = View.VISIBLE
        } else {
            veg_non_veg_icon.visibility = View.GONE
        }

        // Null or empty tag text hides the tag. Resetting translationX to 0 keeps a recycled view
        // from keeping the left shift that the visible branch applies, which is sushi_spacing_mini
        // pixels.
        if (snippetData?.topLeftTagData?.tagText?.text.isNullOrEmpty()) {
            image_tag.translationX = 0f
            image_tag?.visibility = View.GONE
        } else {
            image_tag.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
            image_tag?.visibility = View.VISIBLE
            image_tag_text?.text = item.topLeftTagData?.tagText?.text ?: ""
            // Only the middle four cornerRadius entries use this radius and the outer pairs are
            // zero. When the tag color can't be resolved, the color falls back to sushi_black.
            val radius = context.getDimen(R.dimen.sushi_spacing_micro).toFloat()

            image_tag_text.setBackgroundBezierDrawableData(
                colorData = context.getColorData(item.topLeftTagData?.tagColorData)
                    ?: context.resources.getColor(R.color.sushi_black),
                cornerRadius = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f),
                strokeColor = 0,
                strokeWidth = 0
            )
        }
        // true dims the root to 0.3 alpha, resets the stepper and clears its click listener; false
        // and null both restore full alpha and call setupStepper again.
        item.isInActive?.let {
            if (it) {
                applyAlpha(root_view as? ViewGroup, 0.3f, null)
                dish_stepper.reset()
                dish_stepper.setOnClickListener(null)
            } else {
                applyAlpha(root_view as? ViewGroup, 1f, null)
                setupStepper()
            }
        } ?: kotlin.run {
            applyAlpha(root_view as? ViewGroup, 1f, null)
            setupStepper()
        }

        // Resource 0 clears the background of the stepper's add button, if the stepper has that
        // child.
        val stepper = dish_stepper.findViewById<View>(R.id.button_add)
        stepper?.setBackgroundResource(0)

        // A null or empty tag list hides the container; otherwise the tags are laid out with the
        // healthy_meal_tag layout.
        item.tags?.let {
            if (it.isNotEmpty()) {
                textTagsContainer.visibility = View.VISIBLE
                TagsLayoutHelper.addTags(
                    view = textTagsContainer,
                    tags = snippetData?.tags ?: throw NullPointerException(),
                    gravity = 2,
                    tagLayout = R.layout.healthy_meal_tag
                )
            } else {
                textTagsContainer.visibility = View.GONE
            }
        } ?: run {
            textTagsContainer.visibility = View.GONE
        }
    }

    //endregion

    interface ImageTextInteraction {
        /**
         * Called when the stepper's add is pressed, just before tracking.
         */
        fun onType38ItemClicked(item: ImageTextSnippetDataType38?)

        /**
         * Called when the stepper reports its maximum count.
         */
        fun onType38ItemIncrementFailed(item: ImageTextSnippetDataType38?)

        /**
         * Called when the stepper's remove is pressed.
         */
        fun onType38ItemDecremented(item: ImageTextSnippetDataType38?)

        fun onMenuItemDescriptionExpanded(item: ImageTextSnippetDataType38?)
    }
}
