/*
 * Runs once the card image is ready to draw: it places the name and card-since details over the
 * image, then notifies the holder's interaction, if any.
 */
package edition.creditlimit.ui

import android.view.View
import android.widget.ImageView
import com.zomato.library.edition.form.models.EditionCreditLimitData

class ImageReadyRunnable(val imageView: ImageView, val holder: CreditLimitViewHolder, val data: EditionCreditLimitData) : Runnable {

    override fun run() {
        CreditLimitViewHolder.bindCardDetails(holder, imageView.parent as? View, data.nameData, data.cardSinceData)
        holder.interaction?.onActionTriggered()
    }
}
