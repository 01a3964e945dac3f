/*
 * Card that inflates the shimmer card layout, binds ShimmerCardData into its overlay view and
 * turns an overlay click into a retry callback. setInteraction keeps the listener only if it is a
 * RetryListener, so with any other listener clicks do nothing. The card applies a scale state-list
 * animator to itself.
 */
package com.zomato.ui.android.shimmer

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.AnimatorResources
import app.LayoutIds
import app.ResourceIds
import app.action.listener.BaseActionListener
import app.action.listener.RetryListener
import app.rv.anim.DataBindable
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class ZShimmerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ShimmerCardData> {

    /**
     * Inflated during construction with this card as parent; null if the layout lacks the cyraVio
     * id.
     */
    val overlay: CyraVio<CyraVioData>? = inflate(
        context, LayoutIds.layout_shimmer_card, this
    ).findViewById(ResourceIds.cyraVio)

    internal var interaction: RetryListener? = null

    init {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            AnimatorResources.scale_animator
        )
    }

    fun setInteraction(shimmerInteraction: BaseActionListener) {
        // A listener that is not a RetryListener sets interaction to null, dropping any earlier
        // one.
        interaction = shimmerInteraction as? RetryListener
    }

    override fun setData(data: ShimmerCardData?) {
        data?.data?.apply {
            // Forces size type 3 on the passed object itself, even if the caller set another
            // value.
            sizeType = 3
        }

        overlay?.apply {
            setItem(data?.data)
            // A new listener is set on each bind; it reads interaction at click time, so a
            // listener set after setData still applies.
            setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
                override fun onOverlayClick(data: CyraVioData?) {
                    interaction?.onRetryClicked()
                }
            })
        }
    }
}
