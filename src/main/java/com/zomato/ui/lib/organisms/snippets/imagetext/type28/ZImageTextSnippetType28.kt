/*
 * Renders the type 28 snippet in a FrameLayout. The item passed to setData is stored in
 * snippetData, and the click handler set up at construction reads that field. So clicks report
 * whichever item was bound most recently, or null before the first bind. Each bind sets the root
 * background colour and shows or hides the icon, title and description views depending on whether
 * their data is present.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ResourceIds
import app.ColorRes
import app.AnimatorResources
import app.LayoutIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZImageData
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType28 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemClickListener: ItemClickListener? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType28> {

    /**
     * This is the only state the view keeps. A click before the first non-null setData passes null
     * to the listener.
     */
    private var snippetData: ImageTextSnippetDataType28? = null


    init {
        inflate(context,LayoutIds.layout_image_text_snippet_type_28,this)
        // The lambda reads snippetData when the click happens, not when it is set up, so a
        // recycled view reports its current item.
        setOnClickListener {
            itemClickListener?.onType28ItemClicked(snippetData)
        }

        stateListAnimator = AnimatorInflater.loadStateListAnimator(getContext(),AnimatorResources.scale_animator)
    }

    /**
     * A null item changes nothing: views and snippetData keep their values from the previous bind.
     */
    override fun setData(itemData: ImageTextSnippetDataType28?) {
        if (itemData != null) {
            snippetData = itemData

            // This branch never sets the background image's visibility. A view hidden by the else
            // branch for an earlier item stays in that state here.
            if(snippetData?.imageData!=null){
                findViewById<ZRoundedImageView>(ResourceIds.backgroundImage).apply {

                    // the trailing number is the mask of defaulted arguments
                    r0.K3(
                        this,
                        ZImageData.fromImageData(snippetData?.imageData,
                            circularBackgroundColor = ColorRes.color_transparent),
                        null, 2)
                }

            }else{
                // This branch hides the background image; the other branch makes it
                // visible again when a recycled view is bound to an item with an image.
                findViewById<ZRoundedImageView>(ResourceIds.backgroundImage).visibility =
                    View.GONE
            }

            // When r0.W0 returns null, for example because bgColor is missing, the root layout
            // falls back to the sushi_red_050 colour.
            val backgroundColor = r0.W0(context,snippetData?.bgColor)
            findViewById<ConstraintLayout>(ResourceIds.rootLayout).setBackgroundColor(
                backgroundColor ?: ContextCompat.getColor(context,ColorRes.sushi_red_050)
            )

            // The JSON key "left_image", mapped to rightImageData, is what fills iconImage.
            if(snippetData?.rightImageData==null){
                findViewById<ZRoundedImageView>(ResourceIds.iconImage).visibility =
                    View.GONE
            }else{
                findViewById<ZRoundedImageView>(ResourceIds.iconImage).apply {
                    this.visibility = View.VISIBLE
                    r0.K3(
                        this,
                        ZImageData.fromImageData(snippetData?.rightImageData,
                            circularBackgroundColor = ColorRes.color_transparent),
                        null, 2)
                }
            }

            // The title uses text size 24 and takes its colour from the theme's textColorPrimary
            // attribute.
            if(snippetData?.titleData==null){
                findViewById<ZTextView>(ResourceIds.titleView).visibility = View.GONE
            }else{
                findViewById<ZTextView>(ResourceIds.titleView).apply {
                    this.visibility = View.VISIBLE
                    r0.l4(this, ZTextData.create(
                        textSize = 24,
                        textData = snippetData?.titleData,
                        colorAttr = android.R.attr.textColorPrimary
                    ), 0, 2)
                }
            }

            // The subtitle goes into the description view at text size 22, with the fixed colour
            // sushi_red_400.
            if(snippetData?.subtitleData==null){
                findViewById<ZTextView>(ResourceIds.description).visibility = View.GONE
            }else{
                findViewById<ZTextView>(ResourceIds.description).apply {
                    this.visibility = View.VISIBLE
                    r0.l4(this, ZTextData.create(
                        textSize = 22,
                        textData = snippetData?.subtitleData,
                        colorResId = ColorRes.sushi_red_400
                    ), 0, 2)
                }
            }
        }
    }

    /**
     * Receives snippetData as it is at click time. That value is null if no item has been bound.
     */
    interface ItemClickListener {

        fun onType28ItemClicked(type1Data: ImageTextSnippetDataType28?)
    }
}
