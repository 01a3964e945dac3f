/*
 * Shows the type 10 card by inflating its layout and handing binding and clicks to a
 * ZResCardBaseHelper, binding only subtitle3 itself.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import d.k.d.j.e.k.r0
import shared.ui.design.kit.R
import app.action.listener.RestaurantClickListener
import app.rv.anim.DataBindable

class ZImageTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType10?> {

    val helper: ZResCardBaseHelper
    init {
        // Inflation comes first, so the layout's children exist before the helper receives this
        // view.
        inflate(context, R.layout.layout_image_text_snippet_type_10, this)
        helper = ZResCardBaseHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    fun setInteraction(interaction: RestaurantClickListener?) {
        helper.setInteraction(interaction)
    }

    override fun setData(data: ImageTextSnippetDataType10?) {
        // A null item is ignored and the previous binding stays.
        data ?: return
        // A colour of type "white" counts as none: white or missing gives true for the helper's
        // second argument, while a type such as "red" gives false.
        val backgroundColor = data.bgColor?.takeIf { it.type != "white" }
        helper.setData(data, backgroundColor == null, secondaryClickAction = data.secondaryClickAction)

        // Looked up as nullable, so a layout without this id simply skips subtitle3.
        val subtitle3 :ZTextView? = findViewById(R.id.subtitle3)
        if (subtitle3 != null) {
            r0.k4(subtitle3, data.subtitle3, null, null, 6)
        }
    }
}
