/*
 * Shows a square card with a title and a subtitle, coloured from tag data, in one of two sizes.
 * init inflates the layout, looks up both text views and applies Size.SMALL. setData fills or
 * hides the card. setType restyles the text, resizes the card into a circle and reports the new
 * size to listener.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.zomato.ui.lib.R
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.TextImageTagData
import d.k.d.j.e.k.r0

class CalorieInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * This property is initialised to null before init runs, so the setType call made during
     * construction never notifies a listener.
     */
    var listener: SizeChangeListener? = null

    enum class Size {
        SMALL, MEDIUM
    }

    internal var titleTextView: ZTextView? = null
    internal var subtitleTextView: ZTextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.calorie_info_card_layout, this, true)
        titleTextView = findViewById(R.id.imageTagTitle)
        subtitleTextView = findViewById(R.id.imageTagSubtitle)
        foregroundGravity = Gravity.CENTER
        cardElevation = r0.e1(context, R.dimen.sushi_spacing_pico)
            .toFloat()
        setType(Size.SMALL)
    }

    fun setData(data: TextImageTagData?) {
        when {
            // A null item hides the card, and any non-null item makes it visible again.
            data == null -> visibility = View.GONE
            else -> {
                visibility = View.VISIBLE
                val titleText = data.title?.text
                val subtitleText = data.subtitle?.text
                // When both texts are null, the views keep whatever they showed before.
                if (titleText != null || subtitleText != null) {
                    titleTextView?.text = titleText
                    subtitleTextView?.text = subtitleText
                }
                val tagColor: Int? =
                    r0.W0(context, data.tagColorData)
                setCardBackgroundColor(
                    when (tagColor) {
                        null -> r0.X1(context)
                        else -> tagColor
                    }
                )
            }
        }
    }

    fun setType(size: Size) {
        titleTextView?.setTextViewType(
            when (size) {
                Size.SMALL -> 34
                Size.MEDIUM -> 35
            }
        )
        subtitleTextView?.setTextViewType(21)
        subtitleTextView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                when (size) {
                    Size.SMALL -> R.dimen.sushi_textsize_050
                    Size.MEDIUM -> R.dimen.sushi_textsize_100
                }
            )
        )
        val sizeInDp = when (size) {
            Size.SMALL -> 40
            Size.MEDIUM -> 46
        }
        // System density converts dp to pixels; for example, 40 dp at density 2.0 gives 80 px for
        // both width and height.
        val displayMetrics = Resources.getSystem().displayMetrics
        val scale = displayMetrics.density
        val dimension = (sizeInDp * scale).toInt()
        val layoutParams = layoutParams
        // If the layout params are null, as they can be before the view joins a parent, the size,
        // the radius and the listener are all left untouched.
        layoutParams?.let {
            it.height = dimension
            it.width = dimension
            this.layoutParams = it
            // A radius of half the side turns the square card into a circle, so an 80 px side
            // gives a radius of 40.
            radius = ((Math.max(dimension, dimension)) / 2).toFloat()
            listener?.onSizeChanged(h = dimension, w = dimension)
        }
    }

    interface SizeChangeListener {
        fun onSizeChanged(h: Int, w: Int)
    }
}
