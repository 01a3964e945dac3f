/*
 * Binds a credit limit card: it loads the card image, sets the title and subtitle, and once the
 * image has loaded places the name and card-since details over it. Load completion adds a one-shot
 * pre-draw listener whose ImageReadyRunnable calls bindCardDetails and then notifies the optional
 * interaction. Waiting for the pre-draw pass means the image view's height has been measured
 * before it is used to position the detail block.
 */
package edition.creditlimit.ui

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.form.models.EditionCreditLimitData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import edition.deeplink.IdRes
import app.ui.utils.ViewUtils2

class CreditLimitViewHolder(val view: View, val interaction: CreditLimitInteraction? = null) : RecyclerView.ViewHolder(view) {

    /**
     * Nullable because findViewById gives null when the layout lacks this view; every later use
     * checks for null.
     */
    val imageView: ImageView? = view.findViewById(IdRes.iv_card)
    val titleView = view.findViewById<ZTextView>(IdRes.tv_edition_credit_title)
    val subtitleView = view.findViewById<ZTextView>(IdRes.tv_edition_credit_subtitle)

    fun bind(data: EditionCreditLimitData) {
        ViewUtils2.loadImage(imageView, data.imageData, listener = object : ZImageLoader.ImageLoadingListener {
            override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
                imageView?.let { imageView ->
                    OneShotPreDrawListener.add(imageView, ImageReadyRunnable(imageView, this@CreditLimitViewHolder, data))
                }
            }

            override fun onLoadingFailed(view: View?) {

            }

            override fun onLoadingStarted(view: View?) {

            }

        })
        titleView?.let {
            ViewUtils2.setTextData(it, ZTextData.create(13, data.titleData))
        }
        subtitleView?.let {
            ViewUtils2.setTextData(it, ZTextData.create(24, data.subTitle))
        }
    }

    interface CreditLimitInteraction {
        fun onActionTriggered()
    }

    companion object {
        fun bindCardDetails(holder: CreditLimitViewHolder, view: View?, nameData: TextData?, cardSinceFormat: TextData?) {
            // The detail views are looked up in the image's parent, not in the holder's own view;
            // if any view or the image height is missing, binding stops without setting text.
            val parent = view?.parent as? ViewGroup ?: return
            val cardNameView = parent.findViewById<ZTextView>(IdRes.tv_card_name) ?: return
            val cardSinceView = parent.findViewById<ZTextView>(IdRes.tv_card_since) ?: return
            val cardLinearLayout = parent.findViewById<LinearLayout>(IdRes.ll_card_details) ?: return
            // The card details sit two thirds of the way down the card image
            val imageTop = holder.imageView?.height?.times(2)?.div(3) ?: return
            ViewUtils2.setTextData(cardNameView, ZTextData.create(13, nameData))
            ViewUtils2.setTextData(cardSinceView, ZTextData.create(13, cardSinceFormat))
            // y is in the parent's coordinates, so for a 301-pixel-high image the integer math
            // gives 602 / 3 = 200 pixels from the parent's top.
            cardLinearLayout.y = imageTop.toFloat()
        }
    }
}
