/*
 * A ConstraintLayout that inflates its own layout and hands all binding to a nested binder, which
 * holds the child views, the last bound data and an optional listener. The binder fills the title,
 * subtitle button, tag and image, and switches colours, padding and the image foreground depending
 * on whether an image and a title are present. Clicks pass the data bound at click time to the
 * listener. Images whose URL contains one fixed host are fetched through the listener's bitmap
 * callback, and all other images are loaded directly. The listener must be set before setData for
 * that fetch path to be taken, because it is checked while binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ColorRes
import app.Dimen
import app.DrawableRes
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class ZImageTextSnippetType13 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType13> {

    private val binder: SnippetBinder

    init {
        // The layout has to be inflated before the binder is built, because the binder looks up
        // its child views by id in its constructor; in the other order every lookup would return
        // null.
        inflate(context, LayoutIds.layout_image_text_snippet_type_13, this)
        binder = SnippetBinder(this)
    }

    /**
     * The listener takes effect for clicks at once, but it only changes how host images load at
     * the next setData.
     */
    fun setInteraction(listener: SnippetInteractionListener?) {
        binder.listener = listener
    }

    override fun setData(data: ImageTextSnippetDataType13?) {
        // Null data returns early, so the view keeps its previous content and bound data.
        if (data == null) return
        binder.setData(data)
    }

    /**
     * Works on any view that holds these ids; every lookup is nullable, so a missing id only skips
     * that part of the binding.
     */
    class SnippetBinder(private val view: View) : DataBindable<ImageTextSnippetDataType13> {

        var listener: SnippetInteractionListener? = null
        /**
         * Read by the click listener and by the bitmap callback to tell whether the view still
         * shows the same data.
         */
        var snippetData: ImageTextSnippetDataType13? = null

        private val titleView: ZTextView? = view.findViewById(ResourceIds.title)
        private val imageView: ImageView? = view.findViewById(ResourceIds.image)
        private val tagView: ZTag? = view.findViewById(ResourceIds.tag)
        private val subtitleButton: ZButton? = view.findViewById(ResourceIds.subtitle)
        private val textContainer: ViewGroup? = view.findViewById(ResourceIds.text_container)

        /**
         * Does nothing when no data has been bound yet.
         */
        private val clickListener = View.OnClickListener {
            val d = snippetData
            if (d != null) {
                listener?.onSnippetClicked(d)
            }
        }

        init {
            view.setOnClickListener(clickListener)
        }

        /**
         * A null p still runs through: the title is bound with null text, the subtitle, tag and
         * image are hidden, and the view becomes non-clickable.
         */
        override fun setData(p: ImageTextSnippetDataType13?) {
            snippetData = p
            val hasImage = p?.image != null
            
            val bg = if (hasImage) ColorRes.sushi_white else Int.MIN_VALUE
            val textColor = if (hasImage) Int.MIN_VALUE else android.R.attr.textColorPrimary

            textContainer?.let {
                // With an image, the left, right and bottom padding use the page-side spacing and
                // the top uses a separate value; without an image all four are 0.
                val paddingSide = if (hasImage) r0.e1(it.context, Dimen.sushi_spacing_page_side) else 0
                val paddingTop = if (hasImage) r0.e1(it.context, Dimen.sushi_spacing_alone) else 0
                it.setPadding(paddingSide, paddingTop, paddingSide, paddingSide)
            }

            r0.l4(
                titleView,
                ZTextData.create(
                    typeFamily = 13,
                    data = p?.title,
                    textColor = textColor,
                    backgroundColor = bg,
                    maxLines = 8
                )
            )

            // With no subtitle the button is hidden.
            subtitleButton?.visibility = if (p?.subtitle != null) View.VISIBLE else View.GONE
            // The subtitle's own colour is tried first, and sushi_red_500 is used only when that
            // lookup yields null; with no button both are null and no colour is set.
            p?.subtitle?.let { sub ->
                val colorRes = subtitleButton?.context?.let { r0.W0(it, sub.color) }
                    ?: subtitleButton?.context?.let { ContextCompat.getColor(it, ColorRes.sushi_red_500) }
                
                colorRes?.let { subtitleButton?.setButtonColor(it) }
                subtitleButton?.apply {
                    setPrefixIcon(this, sub.prefixIcon?.code)
                    setSuffixIcon(this, sub.suffixIcon?.code)
                    text = sub.text
                }
            }

            if (p?.tag != null) {
                tagView?.visibility = View.VISIBLE
                tagView?.setTagData(p.tag)
            } else {
                tagView?.visibility = View.GONE
            }

            imageView?.let { iv ->
                if (hasImage) {
                    iv.visibility = View.VISIBLE
                    
                    // Images from this host are loaded as bitmaps through the listener when one is set
                    val imageUrl = p?.image?.url
                    // The host is matched as a substring anywhere in the URL.
                    val mediaUrl = if (imageUrl != null && imageUrl.contains("media-bucket.s3.example")) imageUrl else null
                    
                    // A matching URL with no listener falls through to direct loading.
                    if (mediaUrl != null && listener != null) {
                         // A non-null bitmap is set only if the view is still bound to the same
                         // data.
                         listener?.fetchBitmapOverNetwork(mediaUrl, object : BitmapCallback {
                             override fun onBitmapLoaded(bitmap: Bitmap?) {
                                 if (bitmap != null) {
                                     if (snippetData === p) iv.setImageBitmap(bitmap)
                                 } else {
                                     // On a null bitmap the image is loaded from the data bound
                                     // when the callback runs, not from p.
                                     r0.J3(iv, snippetData?.image)
                                 }
                             }
                         })
                    } else {
                        r0.J3(iv, p?.image)
                    }

                     // Foreground is only touched on API 23 and later; clearing it when there is
                     // no title stops a reused view from keeping an earlier gradient.
                     if (p?.title == null) {
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) iv.foreground = null
                     } else {
                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) iv.foreground = ContextCompat.getDrawable(iv.context, DrawableRes.gradient_bottom_rounded)
                     }

                } else {
                    iv.visibility = View.GONE
                }
            }

             // A view made non-clickable by an earlier bind is made clickable again here, and the
             // same listener is attached again.
             if (p?.clickAction != null) {
                if (!view.isClickable) {
                   view.isClickable = true
                   view.setOnClickListener(clickListener)
                }
            } else {
                view.isClickable = false
            }
        }
    }
    
    /**
     * The callback receives either a bitmap or null, and null makes the view load the bound image
     * data directly.
     */
    interface SnippetInteractionListener {
        fun onSnippetClicked(data: ImageTextSnippetDataType13)
        fun fetchBitmapOverNetwork(url: String, callback: BitmapCallback?)
    }

    interface BitmapCallback {
        fun onBitmapLoaded(bitmap: Bitmap?)
    }

    companion object
}
