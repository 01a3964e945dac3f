/*
 * Shows a SimpleRestaurantCardType3 as a card view. Construction inflates the card's layout into
 * this view, finds the icon view and wraps the view in a ZResCardBaseHelper. Later calls to
 * setInteraction and setData go through that helper, and only the icon text is written directly.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.type3

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.kit.lib.R
import app.action.listener.RestaurantClickListener
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

class ZRestaurantCardType3@JvmOverloads constructor(ctx: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<SimpleRestaurantCardType3> {

    val iconView: ZIconFontTextView?
    val helper: ZResCardBaseHelper

    init {
        // This attaches the layout's children to this view, so the findViewById call below can
        // find the icon.
        View.inflate(context, R.layout.layout_res_card_type_3, this)
        iconView = findViewById(R.id.icon)
        helper = ZResCardBaseHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    fun setInteraction(listener: RestaurantClickListener?) {
        // A null listener is ignored, so any listener the helper already holds stays in place.
        if (listener != null)
            helper.setInteraction(listener)
    }

    override fun setData(item: SimpleRestaurantCardType3?) {
        // The helper binds most fields and also gets the item's secondaryClickAction, which may be
        // null.
        helper.setData(item, secondaryClickAction =  item?.secondaryClickAction)
        iconView?.let {
            // A null item clears the icon text.
            iconView.text = item?.icon
        }
    }
}
