/*
 * Builds an image tile in code: a full-size image, a bottom gradient drawn over it and a white
 * title pinned to the bottom edge, all stacked inside a FrameLayout. setData binds the image and
 * title from ImageTextSnippetDataType1 and keeps the object, and the click listener reads that
 * kept object to report clicks to the interaction. The gradient's visibility follows whether the
 * title has text.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0
import shared.ui.commons.view.lifecycle.ViewLifecycle
import shared.ui.design.kit.R
import shared.ui.design.kit.organisms.snippets.imagetext.listeners.ImageTextSnippetInteraction
import app.rv.anim.DataBindable
import app.rv.drag.DragListener

class ZImageTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr),
    ViewLifecycle,
    DataBindable<ImageTextSnippetDataType1?>,
    DragListener {

    val imageView: AppCompatImageView
    val titleView: ZTextView
    /**
     * Created by its property initializer, which runs before the init block below, so it already
     * exists when init adds it as a child.
     */
    val gradientView = View(context)

    private var data: ImageTextSnippetDataType1? = null
    /**
     * Has no backing field: both accessors pass this view to calls on r0, so nothing is stored in
     * this class.
     */
    var cornerRadius: Float
        get() = r0.b1(this)
        set(value) = r0.y3(this, value)

    override fun onDragStart() {

    }

    override fun onDragEnd() {

    }

    init {
        val verticalSpacing = r0.e1(context, R.dimen.sushi_spacing_pico)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // Reads data at click time, so a click before the first non-null setData reports null, and
        // with no interaction set a click does nothing.
        setOnClickListener {
            interaction?.onImageTextType1Click(data)
        }

        imageView = AppCompatImageView(context)
        val imageViewLayoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.layoutParams = imageViewLayoutParams
        // The radius is applied to this container, not to the image view
        cornerRadius = r0.e1(imageView.context, R.dimen.sushi_spacing_micro).toFloat()

        // Children are drawn in the order they are added, so the gradient lies over the image and
        // the title over both.
        addView(imageView)

        gradientView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gradientView.background = ContextCompat.getDrawable(gradientView.context,R.drawable.gradient_bottom_rounded)
        addView(gradientView)

        titleView = ZTextView(context)
        val lp = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Pins the title to the bottom edge, over the lower part of the gradient; the padding
        // below leaves no gap above the text.
        lp.gravity = Gravity.BOTTOM
        titleView.apply {
            setTextViewType(24)
            setTextColor(ContextCompat.getColor(titleView.context, R.color.sushi_white))
            var padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
            setPadding(padding, 0, padding, padding)
        }

        addView(titleView,lp)
    }

    override fun setData(data: ImageTextSnippetDataType1?) {
        // A null item is ignored, leaving the previous image, title and stored data in place.
        if(data == null) {
            return
        }
        r0.J3(imageView, data.imageData, 1.0f, null, false, 12)
        // Height switches from the WRAP_CONTENT set in init to MATCH_PARENT, so after the first
        // bind the image fills the whole tile; assigning the params back makes the view pick up
        // the new size.
        with(imageView.layoutParams) {
            height = LayoutParams.MATCH_PARENT
            width = LayoutParams.MATCH_PARENT
            imageView.layoutParams = this
        }
        imageView.requestLayout()

        // The gradient is hidden for an empty title and shown again for data with a title.
        if(data.titleData?.text.isNullOrEmpty()){
            gradientView.visibility = GONE
        } else {
            gradientView.visibility = VISIBLE
        }

        r0.l4(titleView,
            ZTextData.create(24, data.titleData,
            textColorId = R.color.sushi_white),
            0, 2
        )
        // Stored only after the views are bound, for the click listener set up in init.
        this.data = data
    }
}
