/*
 * Shows a list of typed items as a horizontally paged carousel with a dot indicator, a bottom
 * scrim and timed auto-scrolling. setData sizes the view from the display width, installs a fresh
 * CarouselPagerAdapter over the item list and schedules a CarouselScrollTask on a Timer, which is
 * cancelled again when the view is detached. A page change listener reports tracking for an item
 * the first time its page is selected while its flag is still false. The adapter builds each page
 * either by inflating the type 19 layout and binding its fields or by creating a
 * ZImageTextSnippetType16, and routes clicks to the interaction listener held by the view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ZImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import core.shared.common.utils.view.ext.getDimensionPixelOffset
import core.shared.common.utils.view.ext.getDisplayWidth
import app.ui.util.resolveColor
import app.utils.safeGet
import core.shared.common.utils.view.ext.setImage
import app.ui.util.setTextData
import core.ui.kit.lib.R
import d.b.b.a.cache.CacheStore
import app.rv.anim.DataBindable
import app.tracking.TrackingSource
import core.ui.kit.lib.widgets.snippets.gallery.carousel.CarouselAutoScrollTarget
import core.ui.kit.lib.widgets.snippets.gallery.carousel.CarouselItemClickListener
import core.ui.kit.lib.widgets.snippets.gallery.carousel.CarouselScrollTask
import core.ui.kit.lib.widgets.snippets.gallery.carousel.CarouselTouchListener
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippet.support.ToggleButtonStyler
import app.action.listener.ToggleInteractionListener
import java.util.Timer
import kotlinx.android.synthetic.main.layout_image_text_snippet_type_19.view.*

class CarouselGalleryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZCarouselGalleryRvData> {
    // Assigned in init from the inflated layout, where padding clipping is turned off and a page
    // margin is set.
    var viewPager: ViewPager
    // Reset to 0 in onDetachedFromWindow; nothing else in this class reads or writes it.
    var currentPosition: Int = 0
    lateinit var pagerIndicator : OverflowPagerIndicator
    lateinit var bottomScrim : View

    // Set the first time onPageScrolled sees a settled zero offset and never cleared, so the
    // first-page tracking it triggers happens once per view instance.
    var initialScrollDone = false

    // Read when setData builds the adapter, so it must be set before setData for the pages to
    // report clicks and toggles.
    var interaction: CarouselInteraction? = null

    // Kept so the page change listener can find the item behind a selected page index.
    private var data: ZCarouselGalleryRvData? = null
    // Created anew in each setData call and cleared on detach.
    var autoScrollTimer: Timer? = null

    // Extends ToggleInteractionListener so the same listener can be handed to ToggleButtonStyler
    // for each page's right toggle button.
    interface CarouselInteraction : ToggleInteractionListener {
        fun onCarouselGalleryItemClicked(data: TypedItemHolder)
    }

    init {
        // The layout is attached to this view, so the findViewById calls that follow resolve its
        // children.
        inflate(context, R.layout.layout_carousel_gallery, this)
        pagerIndicator = findViewById(R.id.dotsIndicator)
        bottomScrim = findViewById(R.id.bottomScrim)
        viewPager = findViewById(R.id.viewPager)
        // With clipping off, ViewPager draws neighbouring pages into the padding area.
        viewPager.clipToPadding = false
        viewPager.pageMargin = viewPager.context.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Items whose data is not a TrackingSource end the callback without tracking.
                val data = data?.data?.safeGet(position)
                val trackingSource = data?.data as? TrackingSource ?: return
                // Only an explicit false starts tracking; setting the flag first stops the same
                // data object from being reported again when its page is selected later.
                if (trackingSource.isTracked == false) {
                    trackingSource.isTracked = true
                    CacheStore.appCommunicator?.trackingListener?.onTrackingStart(
                        trackingSource.trackingDataList
                    )
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // ViewPager does not call onPageSelected for the page shown first, so the first
                // scroll callback with zero offset stands in for it and tracks page 0.
                if (!initialScrollDone && positionOffset == 0f && positionOffsetPixels == 0) {
                    onPageSelected(0)
                    initialScrollDone = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) { /* do nothing */ }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further scroll tasks once the view leaves the window; dropping the reference lets
        // the next setData start a new timer.
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        currentPosition = 0
        autoScrollTimer = null
    }

    override fun setData(data: ZCarouselGalleryRvData?) {
        // Null data or an empty list returns without touching the view, so the earlier adapter,
        // timer and size stay as they were.
        if (data != null && data.data.isNullOrEmpty() == false) {
            // The ratio comes from the first item's type only. On a 1080 px wide display a type_16
            // list gives 1080 / 3.5 = 308 px of height, any other gives 1080 / 1.75 = 617 px.
            val carouselHeightRatio = when(data.data.first().type) {
                "type_16" -> 3.5f
                else -> 1.75f
            }
            val carouselHeight = context.getDisplayWidth() / carouselHeightRatio
            // The height is applied by replacing this view's layout params with a full-width,
            // fixed-height pair.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, carouselHeight.toInt())
            this.data = data
            // A new adapter per call; together with POSITION_NONE in the adapter this rebuilds
            // every page for the new list.
            viewPager.adapter = CarouselPagerAdapter(data.data, interaction)

            // A new Timer is created on every call; a timer from an earlier call is cancelled
            // first.
            autoScrollTimer?.cancel()
            autoScrollTimer = Timer()
            // The indicator shows and the scrim hides only for more than one item; a single item
            // hides the indicator and shows the scrim, also on a view that showed several before.
            if (data.data.size > 1) {
                pagerIndicator.attachViewPager(viewPager)
                pagerIndicator.visibility = View.VISIBLE
                bottomScrim.visibility = GONE
            } else {
                pagerIndicator.visibility = View.GONE
                bottomScrim.visibility = VISIBLE
            }

            with(data.data) {
                // Inside this block data still names the setData parameter, while this is the item
                // list handed to the auto-scroll target.
                viewPager.setOnTouchListener(CarouselTouchListener(data))
                // Handler() binds to the looper of the thread calling setData; the task, which
                // Timer runs on its own thread, is given it.
                val handler = Handler()
                val target = CarouselAutoScrollTarget(this@CarouselGalleryView, this)
                // First run after 500 ms, then every 3000 ms; the task is scheduled even when the
                // list holds a single item.
                autoScrollTimer?.schedule(CarouselScrollTask(data, handler, target), 500L, 3000L)
            }
        }
    }

    // Builds one page per item, keyed by the page's own view.
    class CarouselPagerAdapter(
        var items: List<TypedItemHolder>,
        val listener: CarouselInteraction?
    ) :
        PagerAdapter() {

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so identity of view and key
            // decides the match.
            return arg0 == arg1
        }

        override fun getCount(): Int = items.size

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as? View)
        }

        override fun getItemPosition(any: Any): Int {
            // Makes ViewPager treat every existing page as gone on a data change, so all pages are
            // recreated rather than kept.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Types other than type_19 and type_16 get an empty placeholder View.
            when (items[position].type) {
                "type_19" -> {
                    val item = items[position]
                    // If the data is not ImageTextSnippetDataType19 the layout is still inflated
                    // and added, but left unbound.
                    val itemData = item.data as? ImageTextSnippetDataType19
                    val linearView =
                        LayoutInflater
                            .from(container.context)
                            .inflate(R.layout.layout_image_text_snippet_type_19, container, false)
                    val titleData = itemData?.titleData
                    val subtitleData = itemData?.subtitleData
                    linearView.setOnClickListener(CarouselItemClickListener(this, itemData, item))

                    itemData?.let {
                        linearView.image.setImage(it.imageData)
                        // 1.75 matches the height ratio setData uses for lists that do not start
                        // with a type_16 item.
                        linearView.image.aspectRatio = 1.75f

                        // View.setForeground is only available from API 23, so older devices get
                        // no gradient.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Only title and first subtitle text decide the gradient; subtitle2
                            // and subtitle3 are not checked.
                            val hasTitle = titleData?.text.isNullOrEmpty() == false || subtitleData?.text.isNullOrEmpty() == false
                            linearView.image.foreground = if (hasTitle) {
                                linearView.image.context.getDrawable(R.drawable.gradient_bottom_rounded)
                            } else {
                                null
                            }
                        }

                        // The text block is hidden only when all four text fields are null; a
                        // non-null field with empty text still shows it.
                        if ((it.titleData == null) && (it.subtitleData == null) && (it.subtitle2Data == null) && (it.subtitle3Data == null)) {
                            linearView.linearLayout.visibility = View.GONE
                        } else {
                            linearView.linearLayout.visibility = View.VISIBLE

                            linearView.title.setTextData(
                                ZTextData.create(25, it.titleData, fontResourceId = R.color.sushi_black)
                            )

                            // The rating bar shows only when rating data is present and is bound
                            // with it.
                            it.ratingSnippetItemData?.let { ratingData ->
                                linearView.ratingBar.apply {
                                    visibility = View.VISIBLE
                                    bindRatingData(ratingData)
                                }
                            } ?: kotlin.run {
                                linearView.ratingBar.visibility = View.GONE
                            }

                            linearView.subtitle1.setTextData(
                                ZTextData.create(22, it.subtitleData, fontResourceId = R.color.sushi_grey_800)
                            )

                            linearView.subtitle2.setTextData(
                                ZTextData.create(12, it.subtitle2Data, fontResourceId = R.color.sushi_grey_300)
                            )

                            linearView.subtitle3.setTextData(
                                ZTextData.create(11, it.subtitle3Data, fontResourceId = R.color.sushi_grey_300)
                            )
                        }

                        // The tag needs non-empty tag text, not just a tag object.
                        val isTagVisible = (it.tagData != null) && it.tagData?.tagText?.text.isNullOrEmpty() == false
                        if (isTagVisible && it.tagData != null) {
                            linearView.image_tag.run {
                                // The tag is shifted left by the mini spacing while shown and set
                                // back to no offset when hidden.
                                translationX = -context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
                                visibility = View.VISIBLE
                            }
                            linearView.image_tag_text?.apply {
                                text = it.tagData?.tagText?.text ?: ""
                            }
                        } else {
                            linearView.image_tag.run {
                                translationX = 0f
                                visibility = View.GONE
                            }
                        }

                        var tagView = false
                        // A left image reuses the image_tag container and hides its text and
                        // triangle, so it replaces a text tag set just above.
                        if (it.leftImageData != null && !it.leftImageData?.url.isNullOrEmpty()) {
                            linearView.image_tag.visibility = View.VISIBLE
                            linearView.image_tag_text.visibility = View.GONE
                            linearView.tag_triangle_view.visibility = View.GONE
                            linearView.leftImage?.visibility = View.VISIBLE
                            // tagView becomes true only when the leftImage view exists in the
                            // inflated layout.
                            linearView.leftImage?.let { leftImageView ->
                                leftImageView.setImage(it.leftImageData)
                                tagView = true
                            }
                        }

                        // Without a left image the left image is hidden, and image_tag is hidden
                        // unless a text tag is shown above.
                        if (!tagView) {
                            if (!isTagVisible) linearView.image_tag.visibility = View.GONE
                            linearView.leftImage?.visibility = View.GONE
                        }

                        // The right image shows only for a non-empty URL.
                        if (!it.rightImageData?.url.isNullOrEmpty()) {
                            linearView.rightImage.visibility = View.VISIBLE
                            linearView.rightImage.setImage(it.rightImageData)
                        } else {
                            linearView.rightImage.visibility = View.GONE
                        }

                        // The bottom tag needs non-empty tag text to show.
                        if (it.bottomTagData != null && !it.bottomTagData?.tagText?.text.isNullOrEmpty()) {
                            linearView.bottomTag.visibility = View.VISIBLE
                            // Tag colour falls back to white and text colour to black when the
                            // data's colours do not resolve.
                            val currentTagWidgetColor = linearView.bottomTag.context.resolveColor(it.bottomTagData?.tagColorData)
                                ?: ContextCompat.getColor(linearView.bottomTag.context, R.color.sushi_white)
                            // Alpha is set to (255 * 0.65).toInt() = 165, making the tag
                            // background about 65% opaque.
                            val incomingTagWidgetColor =
                                ColorUtils.setAlphaComponent(currentTagWidgetColor, (255 * 0.65).toInt())
                            val tagTextColor =
                                linearView.bottomTag.context.resolveColor(it.bottomTagData?.tagText?.color)
                                    ?: ContextCompat.getColor(
                                        linearView.bottomTag.context,
                                        R.color.sushi_black
                                    )

                            linearView.bottomTag?.setZTagData(
                                ZTagData.fromTagData(it.bottomTagData)
                            )
                            linearView.bottomTag.setTagColor(incomingTagWidgetColor)
                            linearView.bottomTag?.setTextColor(tagTextColor) ?: kotlin.run {
                                linearView.bottomTag.visibility = View.GONE
                            }
                        } else {
                            linearView.bottomTag.visibility = View.GONE
                        }

                        // The toggle button is styled from the item data, with the adapter's
                        // listener receiving its interactions.
                        ToggleButtonStyler.bindToggleButtonDefaults(
                            linearView.rightAction,
                            it.rightToggleButton,
                            it,
                            listener
                        )
                    }

                    // Adding the view here and returning it is what lets destroyItem remove it by
                    // the same object later.
                    container.addView(linearView)
                    return linearView
                }
                "type_16" -> {
                    val item = items[position]
                    // The click handler forwards the whole item holder, not the type 16 data it
                    // receives.
                    val itemData = items[position].data as? ImageTextSnippetDataType16

                    itemData?.let {
                        val snippet = ZImageTextSnippetType16(
                            container.context,
                            interactionListener = object : ZImageTextSnippetType16.InteractionListener {
                                override fun onImageTextType16Click(data: ImageTextSnippetDataType16) {
                                    listener?.onCarouselGalleryItemClicked(item)
                                }
                            })

                        // Horizontal padding reuses the page side spacing that is also the
                        // ViewPager's page margin.
                        val editTextHorizontalPadding =
                            container.context.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        val editTextVerticalPadding =
                            container.context.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

                        snippet.setPadding(
                            editTextHorizontalPadding,
                            editTextVerticalPadding,
                            editTextHorizontalPadding,
                            editTextVerticalPadding
                        )
                        // Full width with wrapped height; the page height comes from the
                        // carousel's own fixed height.
                        snippet.layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        snippet.setData(it)

                        container.addView(snippet)
                        return snippet
                    }

                    // When the data is not ImageTextSnippetDataType16 an empty View is returned
                    // without being added to the container.
                    return View(container.context)
                }
                else -> return View(container.context)
            }
        }

    }

}
