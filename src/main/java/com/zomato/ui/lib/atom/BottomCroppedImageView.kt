/*
 * Builds an image matrix so the drawable covers the padded content area and stays anchored to its
 * bottom edge, cropping from the top. The matrix is recomputed whenever the frame is set.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

class BottomCroppedImageView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZRoundedImageView(ctx, attrs, defStyleAttr, defStyleRes) {
    init {
        // Only the MATRIX scale type draws through the custom image matrix.
        scaleType = ImageView.ScaleType.MATRIX
    }

    // Scales the image to fill the view and keeps its bottom part visible
    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        // A missing drawable has no intrinsic size, so no matrix is computed.
        if (drawable == null) {
            return super.setFrame(l, t, r, b)
        }
        val matrix = getImageMatrix()
        val width = measuredWidth - paddingStart - paddingEnd
        val height = measuredHeight - paddingTop - paddingBottom
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        var mScaleFactor: Float
        var intrinsicSide: Float
        // Cross-multiplying compares the aspect ratios without division. When the drawable is
        // relatively wider, scale by height; otherwise scale by width.
        if (drawableWidth * height > drawableHeight * width) {
            mScaleFactor = height.toFloat()
            intrinsicSide = drawableHeight.toFloat()
        } else {
            mScaleFactor = width.toFloat()
            intrinsicSide = drawableWidth.toFloat()
        }
        // For a 200x100 view and a 400x400 drawable, the width branch gives a scale of 0.5. That
        // yields 200 source rows, so the source rect (0,200)-(400,400), the bottom half, fills the
        // view.
        val intrinsicAppliedScale = height / (mScaleFactor / intrinsicSide)
        val srcRectF =
            RectF(0f, drawableHeight.toFloat() - intrinsicAppliedScale, width / (mScaleFactor / intrinsicSide), drawableHeight.toFloat())
        val dstRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        matrix.setRectToRect(srcRectF, dstRectF, Matrix.ScaleToFit.FILL)
        setImageMatrix(matrix)
        return super.setFrame(l, t, r, b)
    }
}
