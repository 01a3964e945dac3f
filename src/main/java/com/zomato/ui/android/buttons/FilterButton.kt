/*
 * Shows the filters icon glyph as a text-based button whose text colour shows whether a filter is
 * active: red when applied, grey otherwise. Every constructor chains to the three-argument one,
 * which sets the glyph, size, background, equal padding on all sides and a press animator. It then
 * runs the filterApplied setter once so the starting grey colour is painted. Any click listener
 * given to it is adapted into a DelayedClickView before the base view sees it.
 */
package com.zomato.ui.android.buttons

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.resources3.ResourceUtils
import app.resources2.AnimatorResources
import app.resources2.ColorRes
import app.resources2.DimenRes
import app.resources2.DrawableRes
import app.resources2.StringRes
import ui.click.DelayedClickView
import com.zomato.ui.android.iconFonts.IconFont

class FilterButton : IconFont {
    /**
     * The setter only recolours the text. Callers flip this flag after changing filters, and the
     * icon updates at once.
     */
    var filterApplied = false
        set(filterApplied) {
            field = filterApplied
            if (filterApplied) {
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_500))
            } else {
                setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_800))
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        text = ResourceUtils.getString(StringRes.icon_filters)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ResourceUtils.getDimensionPixelOffset(DimenRes.iconfont_size_big).toFloat()
        )
        // The self-assignment is needed: a property initialiser never calls the custom setter.
        // This line pushes the default false through it, so the icon starts grey instead of
        // keeping the text colour the theme gave it.
        filterApplied = filterApplied
        setBackgroundResource(DrawableRes.rounded_grey_drawable)
        val smallPadding =
            ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_10)
        setPadding(smallPadding, smallPadding, smallPadding, smallPadding)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            AnimatorResources.scale_animator
        )
    }

    /**
     * Every listener, even null, is wrapped. The base view therefore always gets a non-null
     * listener and becomes clickable, and a null listener turns taps into silent no-ops inside the
     * wrapper.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(DelayedClickView(ClickListenerWrapper(onClickListener)))
    }

    /**
     * Adapts a plain OnClickListener to the callback type DelayedClickView expects. The safe call
     * lets the wrapped listener be null.
     */
    class ClickListenerWrapper(private val onClickListener: View.OnClickListener?) :
        DelayedClickView.OnDelayedClickListener {
        override fun onClick(view: View?) {
            onClickListener?.onClick(view)
        }
    }
}
