/*
 * An Android view that inflates the type 32 snippet layout into itself and hands all binding and
 * click handling to a ZResCardBaseHelper built over the inflated views. Callers register a
 * listener through setInteraction and push data through setData, and getHelper exposes that same
 * helper for direct use.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.listener.RestaurantClickListener
import app.rv.anim.DataBindable
import app.AnimatorResources
import app.LayoutIds
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

class ZImageTextSnippetType32 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType32> {

    private val resCardHelper: ZResCardBaseHelper

    init {
        inflate(context, LayoutIds.layout_image_text_snippet_type_32, this)
        // The helper binds to the inflated views, so it is created after inflation
        resCardHelper = ZResCardBaseHelper(this)
        // Attaches a state list animator so the view animates as its drawable state changes, for
        // example when pressed.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
    }

    fun getHelper(): ZResCardBaseHelper {
        return resCardHelper
    }

    fun setInteraction(clickListener: RestaurantClickListener?) {
        resCardHelper.setInteraction(clickListener)
    }


    override fun setData(data: ImageTextSnippetDataType32?) {
        // A null data skips binding entirely, so the view keeps whatever it last showed. Example:
        // a bgColor of type "red" survives takeUnless, so useFallBackBgColor is false.
        data?.let {
            // Use the fallback background when no colour is given or the given one is white
            resCardHelper.setData(data, useFallBackBgColor = data.bgColor == null || data.bgColor?.takeUnless { it.type == "white" } == null,
                secondaryClickAction = data.secondaryClickAction)
        }
    }

}
