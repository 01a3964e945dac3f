/*
 * Shows a SimpleRestaurantCardType1 in a ConstraintLayout. Construction inflates the type-1 card
 * layout into this view, builds a ZResCardBaseHelper over it and attaches a state-list scale
 * animator. Data binding and click listeners both go through that helper, so setInteraction and
 * setData only forward to it.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.AnimatorResources
import app.LayoutIds
import app.action.listener.BaseActionListener
import app.rv.anim.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

class ZRestaurantCardType1 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr), DataBindable<SimpleRestaurantCardType1> {
    val helper: ZResCardBaseHelper
    init {
        inflate(context, LayoutIds.layout_res_card_type_1, this)
        // The helper is built only after inflate has added the layout's children to this view.
        helper = ZResCardBaseHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
    }

    fun setInteraction(restaurantInteraction: BaseActionListener) {
        helper.setInteraction(restaurantInteraction)
    }

    /**
     * The view keeps no copy of the data; all binding is left to the helper.
     */
    override fun setData(data: SimpleRestaurantCardType1?) {
        // The second argument is left at the helper's default.
        helper.setData(data, secondaryClickAction = data?.secondaryClickAction)
    }
}
