/*
 * Draws a row of five star icons for picking a rating by tapping. The init block reads colors, a
 * size preset, a starting rating and clickability from XML attributes, builds the five icon views,
 * adds them, then styles them through updateStars. Assigning rating, from code or from a star tap,
 * reruns updateStars, which fills the stars up to the rating and outlines the rest. An optional
 * OnRatingChangeListener is asked before each tap changes the rating and can block the change.
 */
package com.zomato.ui.lib.organisms.snippets.ratingBar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.atom.ZIconFontTextView
import app.R
import d.k.d.j.e.k.r0

class ZStarRatingBar @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

    /**
     * The setter runs updateStars on every assignment, including when the value is unchanged.
     */
    var rating = 0
        set(value) {
            field = value
            updateStars()
        }
    private var filledColor = ContextCompat.getColor(context, R.color.sushi_yellow_500)
    private var emptyColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
    /**
     * Holds the stars in left-to-right order, so the star for rating position p sits at index p -
     * 1.
     */
    private val starViews = ArrayList<ZIconFontTextView>(5)

    private var ratingChangeListener: OnRatingChangeListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZStarRatingBar,
            defStyleAttr,
            defStyleRes
        )
        filledColor = typedArray.getInt(R.styleable.ZStarRatingBar_filledColor, filledColor)
        emptyColor = typedArray.getInt(R.styleable.ZStarRatingBar_emptyColor, emptyColor)
        // A missing attribute gives 0, which picks the small preset below; any value other than 0,
        // 1 or 2 keeps the defaults read from the resources.
        var starSize = typedArray.getInt(R.styleable.ZStarRatingBar_starSize, 0)
        // Assigning rating here already calls updateStars, but starViews is still empty, so
        // getOrNull finds nothing and no view changes; the styling is applied at the end of init.
        rating = typedArray.getColor(R.styleable.ZStarRatingBar_rating, 0)
        isClickable = typedArray.getBoolean(R.styleable.ZStarRatingBar_android_clickable, true)
        typedArray.recycle()

        var fontSize = resources.getDimensionPixelSize(R.dimen.size_32)
        var marginBetweenStars = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        var padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

        when (starSize) {
            0 -> {
                // Small
                fontSize = resources.getDimensionPixelSize(R.dimen.iconfont_size_small)
                marginBetweenStars = resources.getDimensionPixelSize(R.dimen.dimen_10)
                padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            }
            1 -> {
                fontSize = resources.getDimensionPixelOffset(R.dimen.iconfont_size_sixdp)
                marginBetweenStars = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }
            2 -> {
                fontSize = resources.getDimensionPixelOffset(R.dimen.iconfont_size_fourdp)
                marginBetweenStars = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            }
        }

        for (position in 1..5) {
            val textView = ZIconFontTextView(context, attrs)
            textView.layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        0,
                        marginBetweenStars,
                        0
                    )
                }
            textView.setPadding(padding, padding, padding, padding)
            textView.text = textView.resources.getString(R.string.icon_font_star_empty)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
            textView.setTextColor(emptyColor)
            // position is captured per star, so tapping the third star tries to set rating to 3.
            textView.setOnClickListener {
                // With no listener the safe call yields null, which is not false, so the tap
                // always applies; a listener only blocks the change by returning false.
                if (ratingChangeListener?.shouldChangeRating(position) != false) {
                    rating = position
                }
            }
            // Copies the bar's flag onto the new star, since the earlier assignment ran while
            // starViews was still empty and so reached no star.
            textView.isClickable = isClickable
            starViews.add(textView)
        }

        for (view in starViews) {
            addView(view)
        }

        updateStars()
    }

    /**
     * Restyles all five stars from the current rating: positions above it get the empty glyph in
     * emptyColor, the others the filled glyph in white on filledColor. For example, rating 3 fills
     * stars 1 to 3 and leaves 4 and 5 empty; 0 or less leaves all empty, and above 5 fills all.
     */
    fun updateStars() {
        for (i in 1..5) {
            if (i > rating) {
                starViews.getOrNull(i - 1)?.apply {
                    text = resources.getString(R.string.icon_font_star_empty)
                    setTextColor(emptyColor)
                    r0.e4(
                        view = this,
                        backgroundColor = ContextCompat.getColor(context, R.color.sushi_white),
                        radius = context.resources.getDimension(R.dimen.v15_corner_radius),
                        strokeColor = emptyColor,
                        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    )
                }
            }
            if (i <= rating) {
                starViews.getOrNull(i - 1)?.apply {
                    text = resources.getString(R.string.icon_font_star_fill)
                    setTextColor(ContextCompat.getColor(context, R.color.sushi_white))
                    r0.e4(
                        view = this,
                        backgroundColor = filledColor,
                        radius = context.resources.getDimension(R.dimen.v15_corner_radius),
                        strokeColor = filledColor,
                        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    )
                }
            }
        }
    }

    /**
     * Passes the flag on to every star, since the taps are handled by the stars and not by the bar
     * itself.
     */
    override fun setClickable(clickable: Boolean) {
        for (view in starViews) {
            view.isClickable = clickable
        }
        super.setClickable(clickable)
    }

    /**
     * Recolors the filled stars at once; emptyColor has no matching setter and stays as set during
     * init.
     */
    fun setFilledColor(filledColor: Int) {
        this.filledColor = filledColor
        updateStars()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.ratingChangeListener = listener
    }

    /**
     * Wraps the lambda in RatingChangeListenerAdapter and replaces any listener set before.
     */
    fun setOnRatingChangeListener(listener: (position: Int) -> Boolean) {
        setOnRatingChangeListener(RatingChangeListenerAdapter(listener = listener))
    }

    /**
     * Returning true lets a tap on the given position become the new rating; returning false keeps
     * the current one.
     */
    fun interface OnRatingChangeListener {
        fun shouldChangeRating(position: Int): Boolean
    }

    class RatingChangeListenerAdapter(private val listener: (position: Int) -> Boolean) : OnRatingChangeListener {
        override fun shouldChangeRating(position: Int): Boolean = listener(position)
    }

    companion object
}
