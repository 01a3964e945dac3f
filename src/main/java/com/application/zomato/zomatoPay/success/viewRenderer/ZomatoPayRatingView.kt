package com.application.zomato.zomatoPay.success.viewRenderer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.rv.anim.DataBindable
import app.ui.util.setTextData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar

/**
 * The rating row of the pay-success page: a title above five stars. A tap on a star of an editable
 * row stores that rating in the bound data and asks the listener; the stars move only when the
 * listener accepts it (with no listener every tap is taken), and a refused tap leaves the data's
 * rating as it was.
 */
class ZomatoPayRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val ratingListener: RatingListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZomatoPayRatingData> {

    private val titleView = ZTextView(context)
    private val ratingBar = ZStarRatingBar(context)
    private var data: ZomatoPayRatingData? = null

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ratingBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        ratingBar.setOnRatingChangeListener { position -> onStarTapped(position) }
    }

    private fun onStarTapped(position: Int): Boolean {
        val current = data ?: return false
        val previous = current.rating
        current.rating = position
        val accepted = ratingListener?.onRatingSelected(current) ?: true
        if (!accepted) {
            current.rating = previous
        }
        return accepted
    }

    override fun setData(data: ZomatoPayRatingData?) {
        this.data = data
        setTextData(titleView, data?.title)
        ratingBar.rating = data?.rating ?: 0
        ratingBar.isClickable = data?.isEditable == true
    }

    /**
     * Told of each star the user taps; returns whether the stars should show the new rating.
     */
    interface RatingListener {
        fun onRatingSelected(data: ZomatoPayRatingData?): Boolean
    }
}
