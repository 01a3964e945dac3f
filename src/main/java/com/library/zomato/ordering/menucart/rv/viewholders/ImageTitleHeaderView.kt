/*
 * Shows a square image with a title above it, bound from ImageTitleHeaderData. The layout is
 * inflated and the two child views are looked up once in init. After that, setData only writes
 * content into the cached views. A state list animator loaded from scale_animator is attached so
 * that the framework animates the view when its state changes.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.rv.anim.DataBindable
import app.ui.utils.ViewUtils
import app.view.ids.AnimatorIds
import app.view.ids.ColorRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.rv.data.ImageTitleHeaderData
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class ImageTitleHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    DataBindable<ImageTitleHeaderData> {

    private var imageView: ZRoundedImageView? = null
    private var titleView: ZTextView? = null

    init {
        View.inflate(context, LayoutIds.layout_image_title_header, this)
        imageView = findViewById(ViewIds.image)
        titleView = findViewById(ViewIds.title)
        // An aspect ratio of 1.0 keeps the image square, and setData passes the same ratio when it
        // loads the image.
        imageView?.aspectRatio = 1.0f
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            AnimatorIds.scale_animator
        )
    }

    override fun setData(data: ImageTitleHeaderData?) {
        // Null data leaves whatever was bound before still on screen.
        data ?: return
        imageView?.let { ViewUtils.setImageData(it, data.imageData, 1.0f) }
        titleView?.let {
            // The title text comes from the data, but the font and the black color are fixed here,
            // whatever the data says.
            ViewUtils.setTextData(it, ZTextData.Companion.create(
                font = 37,
                data = data.titleData,
                color = ColorRes.sushi_black
            ))
        }
    }

    companion object
}
