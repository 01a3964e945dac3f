/*
 * Builds a restaurant card view by inflating its layout, rounding the image, shaping the view
 * switcher with a top outline and adding a press animator. The work is then delegated to one
 * ZResCardBaseHelper that is built over the inflated views. setData adjusts the rating size on the
 * incoming data and then hands the data and its secondary click action to that helper. The
 * interaction setter forwards the listener to the helper. Both animation accessors read the
 * switchAnimHandler from the helper's viewSwitcherVH.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

import com.zomato.ui.lib.R
import app.action.listener.BaseActionListener
import app.rv.anim.DataBindable
import app.snippet.misc.TopShiftOutlineProvider
import app.ui.holders2.AnimationPauser
import app.ui.snippets.ActionCallbacks
import app.ui.toast.SizeNames
import d.k.d.j.e.k.r0

class ZV2RestaurantCartType1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<V2RestaurantCardDataType1> {

    /**
     * Assigned once in init and never replaced, so getHelper and the accessors below always reach
     * the same helper.
     */
    val cardHelper: ZResCardBaseHelper

    init {
        inflate(context, R.layout.layout_v2_res_cart_type_1, this)
        val imageView = findViewById<ZRoundedImageView>(R.id.image)
        r0.V(imageView, r0.e1(context, R.dimen.sushi_spacing_macro))

        val viewSwitcher = findViewById<ViewSwitcher>(R.id.view_switcher)
        with(context) {
            // The outline is built from the same macro spacing dimension that the image call above
            // uses.
            viewSwitcher.outlineProvider =
                TopShiftOutlineProvider(r0.e1(this, R.dimen.sushi_spacing_macro).toFloat())
        }
        // Setting an outline provider alone does not clip anything, so without this flag the
        // switcher's content would draw outside the outline.
        viewSwitcher.clipToOutline = true

        // The helper looks up the inflated views, so it is created after inflation
        cardHelper = ZResCardBaseHelper(this)

        // Replaces any state list animator set from XML attributes, so it runs on state changes
        // such as pressed.
        this.stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    /**
     * Returns the same lazily created handler as windowAwareVHImpl, typed as an
     * AnimationPauser.
     */
    val animationPauserListener: AnimationPauser get() = cardHelper.viewSwitcherVH.switchAnimHandler

    fun getHelper(): ZResCardBaseHelper = cardHelper

    val windowAwareVHImpl: ActionCallbacks
        get() = cardHelper.viewSwitcherVH.switchAnimHandler

    /**
     * Every assignment, including null, is forwarded to the helper, so clearing the listener here
     * also clears it in the helper.
     */
    var interaction: BaseActionListener? = null
        set(restaurantInteraction) {
            field = restaurantInteraction
            cardHelper.setInteraction(restaurantInteraction)
        }

    /**
     * The rating size is written onto the caller's data object itself; a null data skips this step
     * and null is still passed on to the helper.
     */
    override fun setData(data: V2RestaurantCardDataType1?) {
        data?.ratingSize = SizeNames.size400
        cardHelper.setData(data, secondaryClickAction = data?.secondaryClickAction)
    }
}
