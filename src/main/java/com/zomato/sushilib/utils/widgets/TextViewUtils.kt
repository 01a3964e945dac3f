package com.zomato.sushilib.utils.widgets

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import app.resources4.lib.Styleable
import app.icons.drawable.IconDrawable

object TextViewUtils {

    @JvmField
    val drawableLeftIndex = Styleable.SushiTextView_drawableLeft
    @JvmField
    val drawableRightIndex = Styleable.SushiTextView_drawableRight
    @JvmField
    val drawableStartIndex = Styleable.SushiTextView_drawableStart
    @JvmField
    val drawableEndIndex = Styleable.SushiTextView_drawableEnd
    @JvmField
    val drawablePaddingIndex = Styleable.SushiTextView_drawablePadding

    /** To apply the SushiTextView style drawables to a TextView. */
    fun TextView.applyDrawables(attrs: AttributeSet?, defStyle: Int = 0, drColor: Int, iconSize: Int, iconFontScale: Float = 1f) {
        val ta = context.obtainStyledAttributes(attrs, Styleable.SushiTextView, defStyle, 0)

        /** [iconChar] is a character of the icon-font and this function returns its generated Drawable. */
        fun stringToIconDrawable(iconChar: String): Drawable {
            return IconDrawable.Builder(context).icon
                .also { it.text = iconChar }
                .also { it.paint.color = drColor }
                .also { val size = (iconSize * iconFontScale).toInt(); it.intrinsicSize = size; it.setBounds(0, 0, size, size) }
        }

        fun getDrawableOrFont(resId: Int): Drawable? {
            var iconChar: Drawable? = null
            try {
                // Resource drawables get square bounds of iconSize pixels. setCompoundDrawables
                // uses these bounds and does not measure the drawable itself.
                iconChar = ta.getDrawable(resId)?.apply { setBounds(0, 0, iconSize, iconSize) }
            } catch (e: Resources.NotFoundException) {
                // A value that is not a drawable resource is read as an icon-font character
                // string. If there is no string either, the side stays empty.
                val iconCharRes = ta.getString(resId)
                iconChar = iconCharRes?.let(::stringToIconDrawable)
            }
            return iconChar
        }

        // Try setting the drawable. If it fails, try setting the string instead (which is an icon-font
        // character) to be converted to a Drawable, and set it instead.
        val drawableLeft: Drawable? = getDrawableOrFont(drawableLeftIndex)
        val drawableStart: Drawable? = getDrawableOrFont(drawableStartIndex)
        val drawableRight: Drawable? = getDrawableOrFont(drawableRightIndex)
        val drawableEnd: Drawable? = getDrawableOrFont(drawableEndIndex)

        // Left and right are applied first. Relative drawables, when either is present, replace
        // them, so start and end take priority.
        setCompoundDrawables(drawableLeft, null, drawableRight, null)
        if (drawableStart != null || drawableEnd != null) {
            setCompoundDrawablesRelative(drawableStart, null, drawableEnd, null)
        }
        compoundDrawablePadding = ta.getDimensionPixelSize(drawablePaddingIndex, 0)

        // With no explicit tint, the drawables follow the text colors, including state changes.
        val tint: ColorStateList = ta.getColorStateList(Styleable.SushiTextView_drawableTint) ?: textColors
        applyTint(this, tint)
        // The typed array is recycled only after every lookup, including the tint. It must not be
        // used after this line.
        ta.recycle()
    }

    /** To apply the assigned tint color for all the drawables currently attached to a TextView. */
    fun applyTint(view: TextView, tint: ColorStateList) {
        // From API 23, the tint is stored on the TextView and covers drawables set later. Below
        // 23, only the drawables attached right now are tinted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.compoundDrawableTintList = tint
        } else {
            view.compoundDrawables
                .filterNotNull()
                .forEach { it.setTintList(tint) }

            view.compoundDrawablesRelative
                .filterNotNull()
                .forEach { it.setTintList(tint) }
        }
    }
}
