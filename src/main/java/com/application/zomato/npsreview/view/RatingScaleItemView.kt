/*
 * Shows one rating question as a vertical layout whose row of buttons is built only after the
 * first layout pass, once the container's width is known. setData creates the view model, binds it
 * and schedules the button build; setInteraction then hands the interaction to that model. Calling
 * setInteraction before setData has no effect because the model is still null.
 */
package com.application.zomato.npsreview.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding3.RatingButtonItemBinding
import app.ui.binding3.RatingScaleItemViewBinding
import app.ratingscale.ui.RatingScaleInteraction
import app.ratingscale.ui.RatingScaleItemViewModel
import com.application.zomato.R
import com.zomato.library.garsario.reviews.api.model.RatingPageItemData
import com.zomato.ui.android.utils.ViewUtils

class RatingScaleItemView(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    /**
     * Stays null until setData runs; only this class can replace it.
     */
    var itemData: RatingScaleItemViewModel? = null
        private set
    /**
     * Inflated with attach set to true, so the layout becomes a child of this LinearLayout right
     * away.
     */
    private val binding: RatingScaleItemViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rating_scale_item_view, this, true)

    fun setData(ratingPageItemData: RatingPageItemData) {
        itemData = RatingScaleItemViewModel(ratingPageItemData)
        binding.setViewModel(itemData)
        // Button heights depend on the container's width, which is zero before layout, so the work
        // waits for a global layout pass.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first callback, so each setData call builds
                // its buttons only once.
                this@RatingScaleItemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With a null model or no buttons, nothing is added, and the division below never
                // sees zero.
                val buttonSize = itemData?.buttons?.size?.takeIf { it > 0 } ?: return
                val container = this@RatingScaleItemView.binding.container
                // Spacing added around the buttons, in pixels
                val spacing = ViewUtils.dpToPx(3F).toInt()
                // Example: a 600px container, 6px spacing and 5 buttons give (600 + 12) / 5 = 122
                // with integer division, so each button's height is 122 - 12 = 110.
                val minButtonSize = (container.width + spacing + spacing) / buttonSize
                itemData?.buttons?.forEach {
                    val buttonBinding = DataBindingUtil.inflate<RatingButtonItemBinding>(
                        LayoutInflater.from(context),
                        R.layout.rating_button_item,
                        this@RatingScaleItemView,
                        false
                    )
                    buttonBinding.item = it
                    // A zero width with weight 1 splits the container's width equally among the
                    // buttons.
                    container.addView(buttonBinding.root, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                        weight = 1F
                    })
                    // The computed height goes on the button layout's inner container, not on its
                    // root view.
                    buttonBinding.container.run {
                        layoutParams = this.layoutParams.apply {
                            height = minButtonSize - spacing - spacing
                        }
                    }
                }
            }
        })
    }

    fun setInteraction(interaction: RatingScaleInteraction) {
        itemData?.interaction = interaction
    }

}
