/*
 * Renders a V2ImageTextSnippetDataType13 as a full-width card with a title, an image, an optional
 * gradient background and a right-hand button. init inflates the layout and attaches a state-list
 * animator. setData stores the latest non-null data in snippetData and binds each view from it. A
 * button click passes snippetData to the optional ItemClickListener given at construction, so the
 * listener sees whatever data was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type13

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

import app.R
import app.rv.anim.DataBindable
import d.k.d.j.e.k.r0

class ZV2ImageTextSnippetType13 @JvmOverloads constructor(
        ctx: Context,
        set: AttributeSet? = null,
        i: Int = 0,
        val interaction: ItemClickListener? = null
    ) : FrameLayout(ctx, set, i), DataBindable<V2ImageTextSnippetDataType13> {

    /**
     * Kept so the click listener reads the data current at click time. Only setData assigns it,
     * and only with non-null data.
     */
    var snippetData: V2ImageTextSnippetDataType13? = null

        init {
            inflate(context, R.layout.layout_v2_image_text_snippet_type_13, this)

            // Loaded from scale_animator and driven by this view's drawable state.
            stateListAnimator =
                AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

            // The offset is read but not used.
            context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)

            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        override fun setData(data: V2ImageTextSnippetDataType13?) {
            // Null data is ignored entirely, so the previous binding and snippetData stay in
            // place.
            data?.let {
                snippetData = data

                val snippetData = snippetData ?: return

                r0.l4(
                    findViewById<ZTextView>(R.id.title),
                    ZTextData.create(22, snippetData.titleData),
                    0,
                    2
                )

                // If there is no gradient, or it yields no drawable, the root background is set to
                // null, so a view rebound with new data doesn't keep the previous snippet's
                // gradient.
                snippetData.gradientColorData?.getLinearGradientColorDrawable(context)?.run {
                    findViewById<ConstraintLayout>(R.id.pro_snippet_root_view)
                        .setBackground(this)
                } ?: run {
                    findViewById<ConstraintLayout>(R.id.pro_snippet_root_view)
                        .setBackground(null)
                }

                r0.L3(
                    findViewById<ZRoundedImageView>(R.id.image),
                    snippetData.imageData,
                    1f
                )

                (findViewById<ZButton?>(R.id.rightAction))?.bindDataStatic(data.rightButton)
                // The listener is replaced on each bind. The this@ qualifier reads the property,
                // because the local val snippetData shadows it.
                findViewById<ZButton?>(R.id.rightAction)?.setOnClickListener {
                    interaction?.onV2Type13ItemClicked(this@ZV2ImageTextSnippetType13.snippetData)
                }
            }
        }

        /**
         * In this class the argument is always the last non-null data passed to setData, since the
         * listener is attached only after snippetData is assigned.
         */
        interface ItemClickListener {
            fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?)
        }

        companion object

    }
