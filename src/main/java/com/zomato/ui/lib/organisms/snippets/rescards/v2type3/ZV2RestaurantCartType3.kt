/*
 * Builds a ConstraintLayout restaurant card: it inflates its layout, sets a corner radius on the
 * image and limits the title to two lines. Binding, clicks and animation are delegated to a
 * ZResCardBaseHelper built over those views. setData forces the rating size, and when the data has
 * a right toggle button it styles the outer right action container with white colours and a small
 * stroke width. The data and its secondary click action then go to the helper. The two animation
 * accessors return the helper's view switcher handler.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

import com.zomato.ui.lib.R
import app.action.listener.BaseActionListener
import app.rv.anim.DataBindable
import app.ui.holders2.AnimationPauser
import app.ui.snippets.ActionCallbacks
import app.ui.toast.SizeNames
import d.k.d.j.e.k.r0

class ZV2RestaurantCartType3 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2RestaurantCardDataType3> {

    val cardHelper: ZResCardBaseHelper

    init {
        inflate(context, R.layout.layout_v2_res_cart_type_3, this)
        val imageView = findViewById<ZRoundedImageView>(R.id.image)
        // Unlike the type 1 card, the image uses the corner radius dimension, and no outline is
        // applied to a view switcher.
        r0.V(imageView, r0.e1(context, R.dimen.sushi_corner_radius))

        // The helper looks up the inflated views, so it is created after inflation
        cardHelper = ZResCardBaseHelper(this)

        this.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The title is capped at two lines once at construction, before any data is bound.
        findViewById<ZTextView>(R.id.title).apply {
            this.maxLines = 2
        }
    }

    val animationPauserListener: AnimationPauser get() = cardHelper.viewSwitcherVH.switchAnimHandler

    fun getHelper(): ZResCardBaseHelper = cardHelper

    val windowAwareVHImpl: ActionCallbacks
        get() = cardHelper.viewSwitcherVH.switchAnimHandler

    var interaction: BaseActionListener? = null
        set(restaurantInteraction) {
            field = restaurantInteraction
            cardHelper.setInteraction(restaurantInteraction)
        }

    override fun setData(data: V2RestaurantCardDataType3?) {
        data?.ratingSize = SizeNames.size400

        // There is no else branch, so once the styling is applied it stays on this view for later
        // binds whose data has no toggle.
        if (data?.rightToggleButton != null) {
            // The lookup is nullable so that a layout without this container skips the styling
            // instead of failing.
            val outerRightAction: LinearLayout? = findViewById(R.id.outer_right_action)
            outerRightAction?.let { it ->
                r0.x3(
                    it,
                    resources.getColor(R.color.sushi_white),
                    resources.getColor(R.color.sushi_white),
                    resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
                )
            }
        }

        // The helper runs after the container styling, so any styling the helper applies to that
        // container comes last.
        cardHelper.setData(data, secondaryClickAction = data?.secondaryClickAction)
    }
}
