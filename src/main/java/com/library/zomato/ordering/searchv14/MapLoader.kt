/*
 * A frame that inflates the map loader layout into itself and ties a slide animation on the inner
 * loader view to its own visibility.
 */
package com.library.zomato.ordering.searchv14

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.core.module.resources.R

class MapLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val loaderView: View?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_map_loader, this)
        loaderView = findViewById(R.id.map_loader)
    }

    /**
     * Each call with VISIBLE reloads the animation and restarts it, even if the view was already
     * visible; INVISIBLE and GONE both stop it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            val slideAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.loader_slide)
            loaderView?.startAnimation(slideAnim)
        } else {
            loaderView?.clearAnimation()
        }
    }
}
