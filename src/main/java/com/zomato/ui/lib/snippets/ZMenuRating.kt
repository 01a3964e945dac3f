/*
 * Draws a row of five star views, then a rating label and an optional subtitle with a separator,
 * all inflated from one layout in the constructor. Sizing comes either from a named size preset or
 * from custom XML dimensions. It is first stored in the size, spacing and color fields and then
 * pushed onto the star views and text views. Callers change the preset with setDimensionConfig,
 * which recomputes those fields and reapplies them, and fill the stars with setRating or
 * setRatingData. Fill is computed per star from the numeric value, so a fractional rating gives
 * one partly filled star.
 */
package com.zomato.ui.lib.snippets

import androidx.core.content.ContextCompat
import com.zomato.ui.lib.atom.ZSeparator
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.RatingData
import sushi.design.kit.res.R
import app.ui.toast.SizeNames
import app.view.utils.ViewUtils2.getColorFromData
import sushi.shared.ui.view.utils.ext.getDimension
import app.extensions.getSafely
import app.view.utils.ViewUtils2.setTextData
import d.k.d.j.e.k.r0

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Extends LinearLayout and inflates its layout into itself, so the stars and texts are children of
 * this view. The JvmOverloads constructor lets XML inflation pass attrs and style values, which
 * are kept so custom sizes can be read again later.
 */
class ZMenuRating @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Exclusive upper bound of the fill loops, which run for stars 1 to 5 and read items at
     * indices 0 to 4.
     */
    private val maxStars = 6
    private var rootView: View?
    private var filledColor: Int = Color.RED
    private var defaultColor: Int = Color.BLACK
    private var ratingText: ZTextView?
    private var subtitleText: ZTextView?
    private var subtitleContainer: ConstraintLayout?
    private var separator: ZSeparator?
    private var dimensionConfig: String? = SizeNames.sizeSmall
    /**
     * Star size and spacing are pixel floats that are truncated to Int when written into layout
     * params; text sizes are already whole pixels.
     */
    private var betweenSpacing: Float = 0f
    private var starSize: Float = 0f
    private var textSize: Int = 0
    private var subtitleTextSize: Int = 0
    /**
     * Holds the five star views in display order, so index 0 is the leftmost star and star i uses
     * index i - 1.
     */
    private var ratingItems: ArrayList<RatingItem>? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.menu_rating, this)

        ratingText = rootView?.findViewById(R.id.ratingText)

        subtitleText = rootView?.findViewById(R.id.ratingSubtitle)

        subtitleContainer = rootView?.findViewById(R.id.subtitleContainer)

        // Starting values used if the styled attributes cannot be read; the block below overwrites
        // them when the theme returns attributes.
        filledColor = ContextCompat.getColor(context, R.color.sushi_red_400)

        separator = rootView?.findViewById(R.id.separator)

        betweenSpacing = context.getDimension(R.dimen.sushi_spacing_nano).toFloat()

        starSize = context.getDimension(R.dimen.star_rating_size_small).toFloat()

        textSize = context.getDimension(R.dimen.star_rating_text_size_small)

        subtitleTextSize = context.getDimension(R.dimen.star_rating_text_size_small)

        // Reads the ZMenuRating attributes from XML and the given style values. Order matters
        // here: spacing is read last, so during construction it replaces any spacing a preset
        // chose.
        context.theme
            ?.obtainStyledAttributes(
                attrs,
                R.styleable.ZMenuRating,
                defStyleAttr,
                defStyleRes
            )
            ?.apply {
                val dimenConfig = getString(R.styleable.ZMenuRating_dimenConfig)
                // Without a preset name the view is in custom mode, and each custom dimension
                // falls back to the small preset's resource when absent.
                if (dimenConfig == null) {
                    dimensionConfig = SizeNames.sizeCustom
                    starSize =
                        getDimension(
                            R.styleable.ZMenuRating_customStarSize,
                            context.getDimension(R.dimen.star_rating_size_small).toFloat()
                        )
                    textSize =
                        getDimension(
                            R.styleable.ZMenuRating_customTextSize,
                            context.getDimension(R.dimen.star_rating_text_size_small).toFloat()
                        ).toInt()
                    subtitleTextSize =
                        getDimension(
                            R.styleable.ZMenuRating_customSubtitleTextSize,
                            context.getDimension(R.dimen.star_rating_text_size_small).toFloat()
                        ).toInt()

                } else {
                    // A named preset sets star size, text sizes and, for some presets, spacing,
                    // through the same routine that setDimensionConfig uses.
                    setDimensionConfigControllers(dimenConfig)
                }
                // Sizing never touches the colors. The filled color falls back to the same red
                // used above and the empty color falls back to grey.
                filledColor =
                    getColor(
                        R.styleable.ZMenuRating_starFilledColor,
                        ContextCompat.getColor(context, R.color.sushi_red_400)
                    )
                defaultColor =
                    getColor(
                        R.styleable.ZMenuRating_starDefaultColor,
                        ContextCompat.getColor(context, R.color.sushi_grey_400)
                    )
                betweenSpacing =
                    getDimension(
                        R.styleable.ZMenuRating_betweenSpacing,
                        context.getDimension(R.dimen.sushi_spacing_nano).toFloat()
                    )
            }

        // Capacity 5 matches the five star ids added next.
        ratingItems = ArrayList<RatingItem>(5)

        rootView?.apply {
            ratingItems?.add(findViewById(R.id.one))
            ratingItems?.add(findViewById(R.id.two))
            ratingItems?.add(findViewById(R.id.three))
            ratingItems?.add(findViewById(R.id.four))
            ratingItems?.add(findViewById(R.id.five))
        }

        // Applies the computed size and spacing to each star and gives it both colors. Assigning
        // layoutParams back to the view makes it request a layout with the changed values.
        ratingItems
            ?.forEach {
                it.layoutParams.apply {
                    width = starSize.toInt()
                    height = starSize.toInt()
                    (this as? ViewGroup.MarginLayoutParams)?.marginEnd = betweenSpacing.toInt()
                    it.layoutParams = this
                }
                it.filledColor = filledColor
                it.defaultColor = defaultColor
            }

        // COMPLEX_UNIT_PX applies the value as given, since it already came from a resolved pixel
        // dimension and must not be scaled again.
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }


    /**
     * Edits each star's existing layout params in place and leaves starSize unchanged, so a later
     * setDimensionConfig call restores the preset size.
     */
    fun setCustomStarDimension(size: Int) {
        ratingItems?.forEach {
            it.layoutParams.apply {
                this.width = size
                this.height = size
            }
        }
    }

    /**
     * Maps a preset name to star size, label size and subtitle size, and for presets 100 to 700
     * also to the spacing between stars. It only updates fields, so callers must apply them to the
     * views afterwards.
     */
    private fun setDimensionConfigControllers(config: String) {
        dimensionConfig = config
        when (dimensionConfig) {
            SizeNames.sizeSmall -> {
                starSize = context.getDimension(R.dimen.star_rating_size_small).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_small)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_small)
            }
            SizeNames.sizeMedium -> {
                starSize = context.getDimension(R.dimen.star_rating_size_medium).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_medium)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_medium)
            }
            SizeNames.sizeLarge -> {
                starSize = context.getDimension(R.dimen.star_rating_size_large).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_large)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_large)
            }
            // Numbered presets also set spacing, while the small, medium and large presets keep
            // whatever spacing is already stored.
            SizeNames.size100 -> {
                betweenSpacing = context.getDimension(R.dimen.sushi_spacing_nano).toFloat()
                starSize = context.getDimension(R.dimen.star_rating_size_100).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_100)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_100)
            }
            SizeNames.size200 -> {
                betweenSpacing = context.getDimension(R.dimen.spacing_between_3dp).toFloat()
                starSize = context.getDimension(R.dimen.star_rating_size_200).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_200)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_200)
            }
            SizeNames.size300 -> {
                betweenSpacing = context.getDimension(R.dimen.sushi_spacing_micro).toFloat()
                starSize = context.getDimension(R.dimen.star_rating_size_300).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_300)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_300)
            }
            SizeNames.size400 -> {
                starSize = context.getDimension(R.dimen.star_rating_size_400).toFloat()
                betweenSpacing = context.getDimension(R.dimen.sushi_spacing_mini).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_400)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_400)
            }
            // Presets 500, 600 and 700 change star size and spacing but reuse the 400 text sizes.
            SizeNames.size500 -> {
                starSize = context.getDimension(R.dimen.star_rating_size_500).toFloat()
                betweenSpacing = context.getDimension(R.dimen.sushi_spacing_mini).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_400)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_400)
            }
            SizeNames.size600 -> {
                starSize = context.getDimension(R.dimen.star_rating_size_600).toFloat()
                betweenSpacing = context.getDimension(R.dimen.sushi_spacing_mini).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_400)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_400)
            }
            SizeNames.size700 -> {
                starSize = context.getDimension(R.dimen.star_rating_size_700).toFloat()
                betweenSpacing = context.getDimension(R.dimen.sushi_spacing_macro).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_400)
                subtitleTextSize =
                    context.getDimension(R.dimen.star_rating_text_size_400)
            }
            // Reads the XML attributes again for the custom preset. Here absent values fall back
            // to the 200 preset's resources, not the small ones the constructor uses.
            SizeNames.sizeCustom -> {
                context.theme?.obtainStyledAttributes(attrs, R.styleable.ZMenuRating, defStyleAttr, 0)
                    ?.apply {
                        starSize = getDimension(
                            R.styleable.ZMenuRating_customStarSize,
                            context.getDimension(R.dimen.star_rating_size_200).toFloat()
                        )
                        textSize = getDimension(
                            R.styleable.ZMenuRating_customTextSize,
                            context.getDimension(R.dimen.star_rating_text_size_200).toFloat()
                        ).toInt()
                        subtitleTextSize = getDimension(
                            R.styleable.ZMenuRating_customTextSize,
                            context.getDimension(R.dimen.star_rating_text_size_200).toFloat()
                        ).toInt()
                    }
            }
            else -> {
                // Any unrecognised name gets the large star and label sizes, while subtitle size
                // and spacing keep their previous values.
                starSize = context.getDimension(R.dimen.star_rating_size_large).toFloat()
                textSize = context.getDimension(R.dimen.star_rating_text_size_large)
            }
        }
    }

    /**
     * Public entry for changing size. It updates the fields, then pushes size, spacing and the
     * current filled color onto every star and both text sizes onto the labels. The empty-star
     * color is not reapplied here.
     */
    fun setDimensionConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)

        ratingItems
            ?.forEach {
                if (it != null) {
                    it.layoutParams.apply {
                        width = starSize.toInt()
                        height = starSize.toInt()
                        (this as? ViewGroup.MarginLayoutParams)?.marginEnd = betweenSpacing.toInt()
                        it.layoutParams = this
                    }
                    // A filledColor changed after construction reaches the stars here, which
                    // setRatingData depends on.
                    it.filledColor = filledColor
                }
            }

        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        subtitleText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
    }

    // Each star is filled fully, partially (by the fractional part) or not at all.
    fun setRating(value: Double) {
        // Each star i from 1 to 5 takes one of three fill ratios. For 3.4, stars 1 to 3 meet i <=
        // value and fill fully, star 4 meets the middle case and gets about 0.4, and star 5 gets
        // 0. For exactly 3.0, star 4 fails i - 1 < value and falls to the empty case.
        for (i in 1 until maxStars) {
            when {
                i <= value -> {
                    ratingItems.getSafely(i - 1)?.apply {
                        this.fillRatio = 1.0
                        this.invalidate()
                    }
                }
                // Only the star whose range (i - 1, i] holds the value can match here, and the
                // fractional part of the value becomes its ratio.
                i > value && i - 1 < value && value <= i -> {
                    ratingItems.getSafely(i - 1)?.apply {
                        this.fillRatio = value - value.toInt()
                        this.invalidate()
                    }
                }
                // Values of 0 or less leave every star empty, and values of 5 or more fill all
                // five.
                i > value -> {
                    ratingItems.getSafely(i - 1)?.apply {
                        this.fillRatio = 0.0
                        this.invalidate()
                    }
                }
            }
        }
    }

    /**
     * A null argument changes nothing. Otherwise the color is resolved first, because
     * setDimensionConfig is what copies filledColor onto the stars; resolving it afterwards would
     * leave the stars with the old color.
     */
    fun setRatingData(ratingData: RatingData?) {
        ratingData?.apply {
            filledColor =
                getColorFromData(context, tagColorData) ?: ContextCompat.getColor(context, R.color.sushi_red_400)
            // Without a tag size the current preset is applied again, so the new color still
            // reaches the stars.
            setDimensionConfig(ratingData.tagSize ?: dimensionConfig!!)
            setRating(ratingData)
        }
    }

    /**
     * Uses the same fill rules as setRating(Double), with a null value treated as 0.0 so that all
     * stars are empty. It then updates the label and subtitle.
     */
    fun setRating(rating: RatingData) {
        val value = rating.value ?: 0.0
        for (i in 1 until maxStars) {
            when {
                i <= value -> {
                    ratingItems.getSafely(i - 1)?.apply {
                        this.fillRatio = 1.0
                        this.invalidate()
                    }
                }
                i > value && i - 1 < value && value <= i -> {
                    ratingItems.getSafely(i - 1)?.apply {
                        this.fillRatio = value - value.toInt()
                        this.invalidate()
                    }
                }
                i > value -> {
                    ratingItems.getSafely(i - 1)?.apply {
                        this.fillRatio = 0.0
                        this.invalidate()
                    }
                }
            }
        }

        // An empty or missing label text hides the label with INVISIBLE, so it keeps its space and
        // the row width does not change.
        if (rating.tagText?.text.orEmpty().isNotEmpty()) {
            ratingText?.apply {
                visibility = View.VISIBLE
                r0.k4(this, rating.tagText)
            }
        } else {
            ratingText?.visibility = View.INVISIBLE
        }
        // The subtitle block is shown only with non-empty subtitle text. The separator is shown
        // only when shouldUnderline is true, and a null flag counts as false.
        if (rating.subtitle?.text.orEmpty().isNotEmpty()) {
            subtitleContainer?.visibility = View.VISIBLE
            subtitleText?.apply {
                visibility = View.VISIBLE
                r0.k4(this, rating.subtitle)
            }
            if (rating.shouldUnderline == true) {
                separator?.apply {
                    visibility = View.VISIBLE
                }
            } else {
                separator?.apply {
                    visibility = View.GONE
                }
            }
        } else {
            // With no subtitle, the container and text are removed from layout with GONE, and the
            // separator's visibility is not changed on this path.
            subtitleContainer?.visibility = View.GONE
            subtitleText?.visibility = View.GONE
        }
    }

}
