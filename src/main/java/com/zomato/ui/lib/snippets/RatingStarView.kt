/*
 * Draws a row of five star rating items, an optional title next to them and an optional subtitle
 * with a separator, all inflated from one layout. Construction reads a size preset or custom
 * sizes, plus colours, from XML attributes, then sizes and colours the five items.
 * setDimensionConfig can later switch presets, re-size the items and apply the text sizes.
 * setRatingData merges colours and size from the data, then calls setRating(RatingData). That
 * method fills the stars and shows or hides the text views, so colours and sizes are applied
 * before the stars are redrawn.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.utils.ViewUtils
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZSeparator
import com.zomato.ui.lib.atom.ZTextView
import app.ui.toast.SizeNames
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.text.ZTextData

/**
 * The constructor parameters are kept as properties because the sizeCustom branch of
 * setDimensionConfigControllers reads attrs and defStyleAttr again after construction.
 */
class RatingStarView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The rating loops run over 1 until maxStars, so i takes the values 1 to 5, one for each of
     * the five items collected in init.
     */
    private val maxStars = 6
    
    /**
     * Passed to each item's filledColor; init replaces this with the theme's red and then with the
     * ratedBlockFilledColor attribute.
     */
    private var filledColor = Color.RED
    /**
     * Passed to each item's defaultColor, not to a field named emptyColor.
     */
    private var emptyColor = Color.BLACK
    /**
     * It is non-null after every path that assigns it, so the !! in setRatingData holds when the
     * data has no tagSize.
     */
    private var dimensionConfig: String? = SizeNames.size100

    private var starColor = Color.WHITE
    /**
     * Only setDimensionConfig copies this to the items, so it has no effect on them until that
     * method runs.
     */
    private var starUnfilledColor = Color.WHITE

    /**
     * Because inflate is called with this as root and attached, the returned view is this
     * RatingStarView itself.
     */
    private var ratingView: View? = null
    private var ratingText: ZTextView? = null
    private var subtitleText: ZTextView? = null
    private var subtitleContainer: ConstraintLayout? = null
    private var separator : ZSeparator?=null


    /**
     * These sizes are in pixels and are overwritten in init, either from the XML attributes or
     * from a size preset.
     */
    private var betweenSpacing: Float = 0.toFloat()
    private var ratedBlockSize: Float = 0.toFloat()
    private var titleTextSize: Int = 0
    private var subtitleTextSize: Int = 0

    /**
     * Its order matches star positions: index 0 is the first star, and setRating writes to index i
     * - 1.
     */
    private var ratingItems: ArrayList<RatingItemV2>? = null

    init {
        val inflater = LayoutInflater.from(context)
        ratingView = inflater.inflate(R.layout.rating_star_view, this)

        ratingText = ratingView?.findViewById(R.id.ratingText)
        subtitleText = ratingView?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = ratingView?.findViewById(R.id.subtitleContainer)
        filledColor = ContextCompat.getColor(context, R.color.sushi_red_400)

        separator = ratingView?.findViewById<ZSeparator>(R.id.separator)

        betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_micro).toFloat()
        ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_small).toFloat()
        titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_small)
        subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_small)

        // With no ratedBlockDimenConfig attribute, the view falls back to the sizeCustom preset
        // and reads its sizes from the RatingStarView custom attributes. Otherwise the named
        // preset sets block size, text sizes and, for some presets, spacing.
        context.theme?.obtainStyledAttributes(attrs, R.styleable.RatingStarView, defStyleAttr, defStyleRes)?.let {
            val tmpConfig = it.getString(R.styleable.RatingStarView_ratedBlockDimenConfig)
            dimensionConfig = tmpConfig
            if (tmpConfig == null) {
                dimensionConfig = SizeNames.sizeCustom
                ratedBlockSize = it.getDimension(R.styleable.RatingStarView_customRatedBlockSize, ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_small).toFloat())
                titleTextSize = it.getDimension(R.styleable.RatingStarView_customTitleSize, ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_small).toFloat()).toInt()
                subtitleTextSize = it.getDimension(R.styleable.RatingStarView_customSubtitleSize, ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_small).toFloat()).toInt()
            } else {
                setDimensionConfigControllers(tmpConfig)
            }

            filledColor = it.getColor(R.styleable.RatingStarView_ratedBlockFilledColor, ContextCompat.getColor(context, R.color.sushi_red_400))
            starColor = it.getColor(R.styleable.RatingStarView_starColor, Color.WHITE)
            starUnfilledColor = it.getColor(R.styleable.RatingStarView_starUnfilledColor, Color.WHITE)
            emptyColor = it.getColor(R.styleable.RatingStarView_ratedBlockEmptytColor, ContextCompat.getColor(context, R.color.sushi_grey_400))
            // This runs after the preset was applied, so at construction the
            // ratedBlockbetweenSpacing attribute, or the micro spacing default, replaces any
            // spacing the preset chose.
            betweenSpacing = it.getDimension(R.styleable.RatingStarView_ratedBlockbetweenSpacing, ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_micro).toFloat())
            // The TypedArray must be recycled after the last read, so every getter call sits above
            // this line.
            it.recycle()
        }

        // The 5 is only the initial capacity. The list is filled with the five items whose ids run
        // from one to five.
        ratingItems = ArrayList(5)
        ratingView?.apply {
            with(ratingItems) {
                this?.add(findViewById(R.id.one))
                this?.add(findViewById(R.id.two))
                this?.add(findViewById(R.id.three))
                this?.add(findViewById(R.id.four))
                this?.add(findViewById(R.id.five))
            }
        }

        ratingItems?.forEach {
            val params = it.layoutParams
            // Each item gets the block size plus nano spacing on both sides. For example, a 20px
            // block with 2px nano spacing gives 22×22.
            params.width = ratedBlockSize.toInt() + ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_nano)
            params.height = ratedBlockSize.toInt() + ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_nano)


            (params as? MarginLayoutParams)?.marginEnd = betweenSpacing.toInt()
            // The params are set on the view again so that the changed size and margin are picked
            // up.
            it.layoutParams = params
            it.filledColor = filledColor
            it.defaultColor = emptyColor
            it.starColor = starColor
        }
        // Only the title size is applied here, and items get no starUnfilledColor. Both are
        // applied only when setDimensionConfig runs.
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
    }

    /**
     * Maps a size name to block size, text sizes and, for the numbered presets, spacing. It only
     * sets fields, and callers must push them to the views.
     */
    private fun setDimensionConfigControllers(config: String) {
        dimensionConfig = config
        when (config){
            // The small, medium and large presets leave betweenSpacing unchanged.
            SizeNames.sizeSmall -> {
                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_small).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_small)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_small)
            }
            SizeNames.sizeMedium -> {
                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_medium).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_medium)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_medium)
            }
            SizeNames.sizeLarge -> {
                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_large).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_large)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_large)
            }
            SizeNames.size100 -> {
                betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_micro).toFloat()

                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_100).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_100)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_100)
            }
            SizeNames.size200 -> {
                betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_micro).toFloat()

                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_200).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_200)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_200)
            }
            SizeNames.size300 -> {
                betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_micro).toFloat()

                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_300).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_300)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_300)
            }
            // Presets 400 to 700 each have their own block size but share the 400 text size.
            // Spacing is mini for 400 to 600 and macro for 700.
            SizeNames.size400 -> {
                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_400).toFloat()
                betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_mini).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
                subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
            }
             SizeNames.size500 -> {
                 ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_500).toFloat()
                 betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_mini).toFloat()
                 titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
                 subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
            }
             SizeNames.size600 -> {
                 ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_600).toFloat()
                 betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_mini).toFloat()
                 titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
                 subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
            }
             SizeNames.size700 -> {
                 ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_700).toFloat()
                 betweenSpacing = ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_macro).toFloat()
                 titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
                 subtitleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_400)
            }
            SizeNames.sizeCustom -> {
                // This reads a different styleable, ZMenuRating, with defStyleRes 0. Its single
                // customTextSize sets both title and subtitle, and the defaults are the 200 preset
                // sizes.
                context.theme?.obtainStyledAttributes(attrs, R.styleable.ZMenuRating, defStyleAttr, 0)?.let {
                    ratedBlockSize = it.getDimension(R.styleable.ZMenuRating_customStarSize, ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_200).toFloat())
                    titleTextSize = it.getDimension(R.styleable.ZMenuRating_customTextSize, ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_200).toFloat()).toInt()
                    subtitleTextSize = it.getDimension(R.styleable.ZMenuRating_customTextSize, ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_200).toFloat()).toInt()
                    it.recycle()
                }
            }
            else -> {
                // An unknown name falls back to the large block and title sizes, keeping the
                // current subtitle size and spacing.
                ratedBlockSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_size_large).toFloat()
                titleTextSize = ViewUtils.getDimensionPixelSize(context, R.dimen.star_rating_text_size_large)
            }
        }
    }

    /**
     * Writes the width and height into each item's existing params object. It does not reassign
     * the params to the view or change the margin or colours.
     */
    fun setCustomStarDimension(starDimension: Int) {
        ratingItems?.forEach {
            val params = it.layoutParams
            params.width = starDimension
            params.height = starDimension
        }
    }

    /**
     * Applies a preset and then pushes size, margin, all four colours and both text sizes to the
     * views. Call it again after changing any colour field if the items must show the change.
     */
    fun setDimensionConfig(config: String) {
        setDimensionConfigControllers(config)
        ratingItems?.forEach {
            it?.let {
                val params = it.layoutParams
                params.width = ratedBlockSize.toInt() + ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_nano)
                params.height = ratedBlockSize.toInt() + ViewUtils.getDimensionPixelSize(context, R.dimen.sushi_spacing_nano)
                (params as? MarginLayoutParams)?.marginEnd = betweenSpacing.toInt()
                it.layoutParams = params
                it.filledColor = filledColor
                it.starColor = starColor
                it.defaultColor = emptyColor
                it.starUnfilledColor = starUnfilledColor
            }
        }
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        subtitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
    }

    /**
     * Fills each star from a plain number. For 3.4, stars 1 to 3 get 1.0, star 4 gets the fraction
     * of about 0.4, and star 5 gets 0.0.
     */
    fun setRating(rating: Double) {
        for(i in 1 until maxStars) {
            if (i <= rating) {
                ViewUtils.getItemAt(ratingItems, i - 1)?.let {
                    it.rating = 1.0
                    it.invalidate()
                }
            }
            else if(i > rating && (i-1) < rating && rating <= i) {
                ViewUtils.getItemAt(ratingItems, i - 1)?.let {
                    it.rating = rating - rating.toInt()
                    it.invalidate()
                }
            }
            else if(i > rating) {
                ViewUtils.getItemAt(ratingItems, i - 1)?.let {
                    it.rating = 0.0
                    it.invalidate()
                }
            }
        }
    }
    /**
     * A null argument changes nothing. Each colour in the data replaces the current one only when
     * getColorFromData returns non-null.
     */
    fun setRatingData(data: RatingData?) {
        if(data == null) return

        filledColor = ViewUtils.getColorFromData(context, data.tagColorData) ?: filledColor

        starColor = ViewUtils.getColorFromData(context, data.starColor) ?: starColor
        emptyColor = ViewUtils.getColorFromData(context, data.defaultColor) ?: emptyColor
        starUnfilledColor= ViewUtils.getColorFromData(context, data.starUnfilledColor) ?: starUnfilledColor
        // When tagSize is null, the current dimensionConfig is used, so the preset is re-applied
        // and the colours reach the items.
        val sizeString=data.tagSize.let { it } ?:dimensionConfig
        setDimensionConfig(sizeString!!)

        setRating(data)
    }

    /**
     * Applies the same star filling as setRating(Double) to data.value, treating null as 0.0 so
     * all stars are empty. It then shows or hides the title and the subtitle.
     */
    fun setRating(data: RatingData) {
        val rating = data.value ?: 0.0
        for(i in 1 until maxStars)
            if (i <= rating) {
                ViewUtils.getItemAt(ratingItems, i - 1)?.let {
                    it.rating = 1.0
                    it.invalidate()
                }
            }
            else if(i > rating && (i-1) < rating && rating <= i) {
                ViewUtils.getItemAt(ratingItems, i - 1)?.let {
                    it.rating = rating - rating.toInt()
                    it.invalidate()
                }
            }
            else if(i > rating) {
                ViewUtils.getItemAt(ratingItems, i - 1)?.let {
                    it.rating = 0.0
                    it.invalidate()
                }
            }

        // A null tagText, null text or empty text hides the title. Otherwise the title is shown
        // and given the theme's primary text colour.
        if(data.tagText?.text?.isNotEmpty() != true) {
            ratingText?.visibility = View.GONE
        } else {
            ratingText?.visibility = View.VISIBLE
            ratingText?.let { ZTextView ->
                ViewUtils.setTextData(
                    ZTextView, ZTextData.create(
                        23, data.tagText,
                        textColorAttr = android.R.attr.textColorPrimary))
            }
        }

        // The subtitle and its container are shown only when the subtitle text is non-empty, and
        // the subtitle always gets the grey 400 colour.
        if(data.subtitle == null || data.subtitle?.text?.isNotEmpty() != true) {
            subtitleContainer?.visibility = View.GONE
            subtitleText?.visibility = View.GONE
        } else {
            subtitleContainer?.visibility = View.VISIBLE
            subtitleText?.visibility = View.VISIBLE
            subtitleText?.let { ZTextView ->
                ViewUtils.setTextData(ZTextView, ZTextData.create(
                    23, data.subtitle,
                    textColor = R.color.sushi_grey_400)) }

            // A null shouldUnderline counts as false and hides the separator. The separator is
            // updated only while a subtitle is shown, so otherwise it keeps its previous
            // visibility.
            if(data.shouldUnderline == true)
                separator?.visibility = View.VISIBLE
            else
                separator?.visibility = View.GONE

        }

    }

}
