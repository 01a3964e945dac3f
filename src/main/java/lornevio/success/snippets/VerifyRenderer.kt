/*
 * Renders the secure-verify row: a title, an image, an action button, a separator and two
 * containers. The listener given to this renderer is stored in each VerifyViewHolder. On each
 * bind, a VerifyButtonClickListener is created from that holder and the current data, so taps
 * reach ButtonInteractionListener with the bound item's click action.
 */
package lornevio.success.snippets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.getColorFromData
import app.ui.util.setImageData
import app.ui.util.setLayoutConfig
import app.ui.util.setMargins
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.zomatoPay.success.zomatoPaySnippets.ZomatoPaySuccessVerifyData
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class VerifyRenderer(val listener: ButtonInteractionListener?) : TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>(ZomatoPaySuccessVerifyData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val r = LayoutInflater.from(parent.context).inflate(R.layout.layout_zomato_pay_secure_verify, parent, false)
        // The holder keeps the listener so that the click listener built in bindView can reach it
        // through the holder.
        return VerifyViewHolder(r, listener)
    }

    override fun bindView(
        item: UniversalRvData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        // The item must be the verify data class passed to the base constructor, or the cast
        // throws ClassCastException.
        val data = item as ZomatoPaySuccessVerifyData
        val holder = viewHolder as VerifyViewHolder?
        super.bindView(data, holder)
        holder?.run {
            setTextData(title,data.titleData)
            setImageData(image,data.imageData)

            actionButton?.bindData(data.buttonData)

            // A new click listener is set on every bind and captures the current data, so a
            // recycled button dispatches the action of the most recently bound item.
            actionButton?.setOnClickListener(
                VerifyButtonClickListener(
                    this,
                    data
                )
            )

            separator?.run {
                // getColorFromData may return null; in that case the separator's existing color is
                // left unchanged.
                val colorInt = getColorFromData(context, data.separatorColor )
                if(colorInt!=null){
                    separator.setSeparatorColor(colorInt)
                }
            }


            // The outer container receives only the top margin, while the inner container receives
            // the full layout config.
            val lcd = data.layoutConfigData
            if (outerContainer != null) {
                setMargins(outerContainer, top = lcd.marginTop)
            }
            if (container != null) {
                setLayoutConfig(container, data.layoutConfigData)
            }
        }
    }

    /**
     * The listener may be null, and a tap then does nothing.
     */
    class VerifyViewHolder(val view: View, val listener: ButtonInteractionListener?) : RecyclerView.ViewHolder(view) {
        val title: ZTextView? = view.findViewById(R.id.titleTextView)
        val image: ImageView? = view.findViewById(R.id.imageView)
        val actionButton: ZButton? = view.findViewById(R.id.viewTransactionZButton)
        val outerContainer: View? = view.findViewById(R.id.outerContainer)
        val container: View? = view.findViewById(R.id.container)
        val separator: NitroZSeparator? = view.findViewById(R.id.topSeparator)
    }

    /**
     * Receives the click action of the verify button; VerifyButtonClickListener calls it only when
     * the button data carries a click action.
     */
    interface ButtonInteractionListener {
        fun handleButtonClickInteraction(actionData: ActionItemData)
    }

}
