/*
 * Renders a text snippet with an optional Lottie animation and a right-side image.
 * createViewHolder inflates the snippet layout into TextLottieViewHolder. bindView calls the base
 * bindView, then fills the three text views, shows or hides the animation, sets the image and
 * applies the layout config to the container.
 */
package lornevio.success.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setImageData
import app.ui.util.setLayoutConfig
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.TextLottieSnippetDataType1
import com.zomato.ui.lib.animation.ZLottieAnimationView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The renderer is typed on the concrete snippet data class, so bindView receives that type
 * directly and needs no cast of the item.
 */
class TextLottieSnippetRenderer : TrackableViewRenderer<TextLottieSnippetDataType1, RecyclerView.ViewHolder>(TextLottieSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_text_lottie_snippet_type_1, parent, false)
        return TextLottieViewHolder(view)
    }

    override fun bindView(
        item: TextLottieSnippetDataType1,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        val data = item
        // A null viewHolder gives a null holder, and then nothing below runs.
        val holder = viewHolder as TextLottieViewHolder?
        super.bindView(data, holder)
        holder?.run {

            setTextData(preTitle,data.preTitle)
            setTextData(title,data.title)
            setTextData(subtitle,data.subtitle)

            // The animation is shown only when animate is non-null and non-zero. For example,
            // animate = 1 makes it VISIBLE and starts playback, while 0 or null sets it GONE. A
            // missing view skips this whole block.
            purchaseAnimation?.run {
                val animation = data.animate
                if (animation != null) {
                    if (animation != 0) {
                        visibility = View.VISIBLE
                        // playAnimation() is called only on the visible branch, never for a hidden view.
                        purchaseAnimation.playAnimation()
                    } else {
                        visibility = View.GONE
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // The image data is applied only when the layout contains the right image view.
            rightImage?.run {
                setImageData(this,data.rightImageData)
            }

            setLayoutConfig(container, data.layoutConfigData)
        }

    }

    /**
     * Each field is nullable because findViewById returns null when the id is absent from the
     * inflated layout, and bindView skips any view that is missing.
     */
    class TextLottieViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val preTitle: ZTextView? = view.findViewById(R.id.preTitle)
        val title: ZTextView? = view.findViewById(R.id.title)
        val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
        val container: View? = view.findViewById(R.id.container)
        val rightImage: ImageView? = view.findViewById(R.id.rightImage)
        val purchaseAnimation: ZLottieAnimationView? = view.findViewById(R.id.purchaseAnimation)
    }

}
