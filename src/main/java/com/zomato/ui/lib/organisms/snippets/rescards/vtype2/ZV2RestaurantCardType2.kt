/*
 * A card view that inflates a fixed layout and, on each setData call, stores the item and fills a
 * sized top image, a title, an optional rating row and subtitles from it. A tap on the card goes
 * to the optional Interaction with whatever item was bound last. The private setters each look up
 * their own child views by id. Most of these lookups tolerate a missing view, but the top image
 * must exist in the layout because its lookup is dereferenced directly.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.app.ui.core.R
import app.rv.anim.DataBindable
import app.cytelix.data.VerticalSubtitlesProvider
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.snippets.RatingSnippetItem
import d.k.d.j.e.k.r0

class ZV2RestaurantCardType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2RestaurantCardDataType2> {

    /**
     * One builder is kept for the card's lifetime and passed to the vertical-subtitle formatting
     * on every bind, then set as that view's text.
     */
    private val subtitleBuilder = SpannableStringBuilder()

    /**
     * Last bound item, read at click time, so a tap before any bind reports null.
     */
    private var data: V2RestaurantCardDataType2? = null

    init {
        inflate(context, R.layout.v2_res_snippet_layout, this)
        // interaction is read inside the listener rather than captured, so it can be assigned
        // after construction.
        setOnClickListener {
            interaction?.onCardClick(data)
        }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    private fun setRatingSnippet(data: V2RestaurantCardDataType2?) {

        val ratingSnippets = data?.ratingSnippets

        // A null item or null ratingSnippets hides the row with GONE, so it takes no space.
        if(ratingSnippets != null) {
            findViewById<RatingSnippetItem>(R.id.ratingSnippet)?.visibility = View.VISIBLE
            findViewById<RatingSnippetItem>(R.id.ratingSnippet)?.bindRatingData(ratingSnippets)
        }else{
            findViewById<RatingSnippetItem>(R.id.ratingSnippet)?.visibility = View.GONE
        }
    }

    private fun setSubtitles(data: V2RestaurantCardDataType2?) {
        // Vertical subtitles are used only when the item also implements
        // VerticalSubtitlesProvider; otherwise this is null and the view is hidden.
        val subtitlesProvider = data as? VerticalSubtitlesProvider

        findViewById<ZTextView>(R.id.subtitle)?.let {
            r0.l4(it, ZTextData.create(23, data?.subtitle, textColor = R.color.sushi_white), 0, 2)
        }
        // An empty list counts as missing: takeIf yields null and the run branch hides the view.
        subtitlesProvider?.verticalSubtitles?.takeIf { it.isNotEmpty() }
            ?.let { verticalSubtitles ->
                findViewById<ZTextView>(R.id.verticalSubtitles)?.let {
                    it.context?.let { context ->
                        findViewById<ZTextView>(R.id.verticalSubtitles)?.visibility = View.VISIBLE
                        r0.w4(subtitleBuilder, context, verticalSubtitles, null, null, null, 56)
                        findViewById<ZTextView>(R.id.verticalSubtitles)?.text = subtitleBuilder
                    }
                }
            }
            ?: kotlin.run {
                findViewById<ZTextView>(R.id.verticalSubtitles)?.visibility = View.GONE
            }
    }


    private fun setTitle(data: V2RestaurantCardDataType2?) {
        r0.l4(findViewById<ZTextView>(R.id.title), ZTextData.create(38, data?.title, textColor = R.color.sushi_white), 0, 2)
    }

    private fun setUpTopImage(data: V2RestaurantCardDataType2?) {

        // Fixed height, width scaled by the image's aspect ratio
        val aspectRatio = data?.image?.aspectRatio ?: 1f
        // Width is height times aspectRatio, e.g. 36 px and 2.5 give 90 px; a missing image or
        // ratio gives a square.
        val height = r0.e1(findViewById<ZRoundedImageView>(R.id.topImage).context, R.dimen.dimen_18)
        val width = (height*aspectRatio).toInt()

        // New params replace the XML ones, so any margins or weight set there are dropped.
        findViewById<ZRoundedImageView>(R.id.topImage).layoutParams = LinearLayout.LayoutParams(width, height)
        findViewById<ZRoundedImageView>(R.id.topImage)?.let { r0.N3(it, data?.image, null, 2) }
    }

    /**
     * The item is stored first so clicks always report the current item; a null item gives a
     * square image and hides the rating and vertical subtitles.
     */
    override fun setData(data: V2RestaurantCardDataType2?) {
        this.data = data

        setUpTopImage(data)
        setTitle(data)
        setRatingSnippet(data)
        setSubtitles(data)
    }


    /**
     * Receives the last bound item, or null if setData was never called or was given null.
     */
    interface Interaction {
        fun onCardClick(resCardData: V2RestaurantCardDataType2?)
    }
}
