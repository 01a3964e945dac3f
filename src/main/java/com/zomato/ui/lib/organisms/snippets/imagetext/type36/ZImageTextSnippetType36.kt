/*
 * Shows a horizontally paged carousel of dish cards with a dot indicator below it. setData builds
 * a private PagerAdapter from the item's list. Each page inflates its own layout and binds the top
 * container through ZResCardBaseHelper, then fills the dish fields from the bottom container. A
 * tap on the page root calls onRestaurantClick and fires tracking, while the stepper's add button
 * calls onType36ItemClicked with the bottom container. The layout must be inflated before the view
 * lookups below, because Kotlin runs init blocks and property initializers in declaration order.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.commons.ui.helpers.view.extensions.applyAlpha
import app.ui.util.getDimensionPixelSize
import com.commons.ui.helpers.view.extensions.loadWithFade
import com.commons.ui.helpers.view.extensions.setData
import sushi.common.support.utils.view.ext.trackEvents
import com.zomato.ui.lib.R
import app.action.listener.RestaurantClickListener
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import d.b.b.a.cache.CacheStore
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import app.rv.anim.DataBindable
import com.zomato.ui.lib.snippets.ZMenuRating
import com.zomato.zimageloader.ZImageLoader

/**
 * The optional interaction is passed to every adapter that setData creates, so one listener
 * receives clicks from all pages.
 */
class ZImageTextSnippetType36 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ItemInteraction? = null
) :
    ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType36Item> {

    /**
     * This must stay above the indicator and viewPager properties, or their findViewById calls
     * would run before the child views exist.
     */
    init {
        inflate(context, R.layout.layout_image_text_snippet_type_36, this)
    }

    private val indicator = findViewById<OverflowPagerIndicator>(R.id.dotsIndicator)
    private val viewPager = findViewById<ViewPager>(R.id.viewPager)

    /**
     * A null item, null data or empty list returns early, leaving the previous adapter and
     * indicator state untouched.
     */
    override fun setData(item: ImageTextSnippetDataType36Item?) {
        item?.data?.takeIf { data -> data.isNotEmpty() }?.let { data ->
            viewPager.adapter = SnippetPagerAdapter(data, interaction, context)
            // The mini spacing dimension, already in pixels, is used as the gap between pages.
            viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            // The indicator is attached and shown only for two or more pages; a single page hides
            // it.
            if(data.size > 1) {
                indicator.attachToViewPager(viewPager)
                indicator.visibility = View.VISIBLE
            } else {
                indicator.visibility = View.GONE
            }
        }
    }

    /**
     * This extends RestaurantClickListener, so one implementation handles both the page-level
     * restaurant click and the stepper add click.
     */
    interface ItemInteraction : RestaurantClickListener {
        fun onType36ItemClicked(item : ImageTextSnippetDataType38?)
    }

    /**
     * Each page's key object is the inflated view itself, which is what destroyItem and
     * isViewFromObject rely on.
     */
    private class SnippetPagerAdapter(
        var data: List<ImageTextSnippetDataType36>,
        val interaction : ItemInteraction?,
        val context : Context
    ) : PagerAdapter() {

        /**
         * The key returned by instantiateItem is the page view, so removing it here undoes the
         * addView done there.
         */
        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as? View)
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * Builds and binds one page, adds it to the container as PagerAdapter requires, and
         * returns that view as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.layout_image_text_snippet_type_36_item, container, false)
            val topData = data[position].topContainer
            val bottomData = data[position].bottomContainer
            with(view) {

                val baseHelper =
                    ZResCardBaseHelper(findViewById<View>(R.id.snippet_card))
                baseHelper.setData(
                    topData
                )

                findViewById<View>(R.id.root).setOnClickListener {
                    interaction?.onRestaurantClick(topData,topData.clickAction)
                    // Tracking fires only when both appCommunicator and its trackingListener are
                    // non-null, and it sends this page's two tracking lists.
                    CacheStore.appCommunicator
                        ?.trackingListener
                        ?.let {
                            it.trackEvents(
                                data[position].trackingDataList,
                                data[position].cleverTapTrackingDataList
                            )
                        }
                }

                findViewById<ZRoundedImageView>(R.id.bg_image).loadWithFade(topData.imageData)
                val image: ImageView? = findViewById<ZRoundedImageView>(R.id.image_view)
                val vegNonVeg = findViewById<ImageView>(R.id.veg_non_veg_icon)
                // The cast requires the veg/non-veg icon's parent in the item layout to be a
                // FrameLayout.
                val layoutParams = vegNonVeg.layoutParams as FrameLayout.LayoutParams
                // With a dish image, the icon gets a right margin to separate it from the image;
                // without one, the image is hidden and the margin drops to 0.
                bottomData.imageData?.let {
                    image?.loadWithFade(it)
                    image?.visibility = View.VISIBLE
                    layoutParams.rightMargin = this@SnippetPagerAdapter.context.getDimensionPixelSize(R.dimen.sushi_spacing_between)
                } ?: run {
                    image?.visibility = View.GONE
                    layoutParams.rightMargin = 0
                }
                // The params are assigned back so the margin change takes effect.
                vegNonVeg.layoutParams = layoutParams

                findViewById<ZTextView>(R.id.dish_title).setData(bottomData.titleData)
                findViewById<ZTextView>(R.id.subtitle2).setData(bottomData.subtitle2Data)

                // Non-blank subtitle is shown struck through in grey
                findViewById<ZTextView>(R.id.subtitle1)?.apply {
                    // A null or blank subtitle leaves subtitle1 in its inflated state.
                    bottomData.subtitleData?.text?.takeIf {
                        it.isNotBlank()
                    }?.let {
                        val spannableString =
                            SpannableString(bottomData.subtitleData?.text)
                        // The strike covers the whole text; for example, a 4-character price spans
                        // 0 to 4.
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        this.setTextColor(ContextCompat.getColor(context, R.color.sushi_grey_500))
                        this.setTextViewType(21)
                        this.text = spannableString
                        this.visibility = View.VISIBLE
                    }
                }
                findViewById<ZTextView>(R.id.subtitle3).apply {
                    bottomData.subtitle3Data?.let {
                        setData(it)
                    }
                }
                // The rating block below writes its tag text into this view, not into dish_desc.
                val subtitle4 = findViewById<ZTextView>(R.id.subtitle4)
                // dish_desc is made visible only when subtitle4Data exists.
                findViewById<ZTextView>(R.id.dish_desc)?.apply {
                    bottomData.subtitle4Data?.let {
                        setData(it)
                        visibility = View.VISIBLE
                    }
                }
                // The rating starts hidden and appears only when ratingData exists. That data must
                // hold a RatingData with a non-null value.
                findViewById<ZMenuRating>(R.id.dish_rating_average).apply {
                   visibility = View.GONE
                   bottomData.ratingData?.let {
                       val rating = it.ratingData as RatingData
                       setRating(rating.value!!)
                       subtitle4.setData(rating.tagText)
                       visibility = View.VISIBLE
                   }
                }

                findViewById<ZTextView>(R.id.dish_customisation)
                    .setData(bottomData.subtitle5Data)

                // The leftImage URL drives the veg/non-veg icon, which is hidden when leftImage is
                // null.
                bottomData.leftImage?.let {
                    ZImageLoader.loadUrl(vegNonVeg, it.url)
                    vegNonVeg.visibility = View.VISIBLE
                } ?: run {
                    vegNonVeg.visibility = View.GONE
                }

                // ViewPager expects instantiateItem to add the page to the container itself. The
                // stepper setup below still works on the attached view.
                container.addView(this)

                val stepper = findViewById<ZStepper>(R.id.dish_stepper)
                // Clearing the add button's background resource leaves it with no background
                // drawable.
                stepper.findViewById<View>(R.id.button_add)?.setBackgroundResource(0)
                val rootView = findViewById<ViewGroup>(R.id.root_view)

                // A null isInActive counts as active, so only an explicit true fades the card and
                // disables the stepper.
                if (bottomData.isInActive == true) {
                    // Fade the item out and ignore stepper clicks
                    rootView.applyAlpha(0.3f, null)
                    stepper.reset()
                    stepper.setOnClickListener(null)
                } else {
                    stepper.deactivate()
                    stepper.setStepperInterface(object : ZStepper.StepperListener {
                        override fun onAddClicked() {
                            // The listener reads data at the captured position when clicked, so
                            // replacing the data list later changes which entry is reported.
                            interaction?.onType36ItemClicked(data[position].bottomContainer)
                        }

                        override fun onRemoveClicked() {}

                        override fun onMaxCountReached() {}
                    })
                }

            }
            return view
        }

        /**
         * Pages are keyed by their own view, so a page matches only the object instantiateItem
         * returned for it.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
    }
}
