/*
 * A RecyclerView that registers a TouchInterceptListener on itself and scales fling velocity by an
 * adjustable multiplier.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners2.TouchInterceptListener

open class ZTouchInterceptRecyclerView @JvmOverloads constructor(
        val ctx: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0
) : RecyclerView(ctx, attrs, defStyleAttr) {
    var flingVelocityMultiplier = 0f

    init {
        // Registers the intercept listener once at construction.
        addOnItemTouchListener(TouchInterceptListener(this))
        // Starting at 1 leaves flings unchanged until a caller sets the multiplier.
        flingVelocityMultiplier = 1f
    }

    // only the vertical velocity is scaled
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // With a multiplier of 0.5, a velocityY of 3001 becomes 1500, because toInt truncates.
        return super.fling(
                velocityX,
                (velocityY.toFloat() * flingVelocityMultiplier).toInt())
    }
}
