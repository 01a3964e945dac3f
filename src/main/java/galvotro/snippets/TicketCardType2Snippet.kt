/*
 * Renders a ticket card with a title, five subtitles and an optional QR code image.
 * createViewHolder only inflates the layout. bindView fills the texts, cancels any QR task left by
 * the holder's previous bind, and then starts a new task on the AsyncTask thread pool. Each holder
 * owns one callback that writes the finished bitmap into its own QR view, so a task and the view
 * it updates stay tied to one holder.
 */
package galvotro.snippets

import android.graphics.Bitmap
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceProviderImpl
import app.resources3.ResourceUtils
import app.ui.util.setTextData
import com.application.zomato.R
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType2
import com.zomato.ui.lib.atom.ZTextView
import galvotro.qrcode.QrCodeBitmapTask

class TicketCardType2Snippet : TrackableViewRenderer<ZLTicketCardDataType2, TicketCardType2Snippet.TicketCardType2ViewHolder>(ZLTicketCardDataType2::class.java) {

    class TicketCardType2ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val title: ZTextView? = itemView.findViewById(R.id.title)
        val subtitle1: ZTextView? = itemView.findViewById(R.id.subtitle1)
        val subtitle2: ZTextView? = itemView.findViewById(R.id.subtitle2)
        val subtitle3: ZTextView? = itemView.findViewById(R.id.subtitle3)
        val subtitle4: ZTextView? = itemView.findViewById(R.id.subtitle4)
        val subtitle5: ZTextView? = itemView.findViewById(R.id.subtitle5)
        val qrImage: AppCompatImageView? = itemView.findViewById(R.id.qr_full)
        // The task started by the last bind; a rebind cancels it so a stale bitmap cannot land.
        var qrTask: QrCodeBitmapTask? = null
        /**
         * Created once per holder and reused by every task it starts; a null bitmap clears the
         * image.
         */
        val qrCallback = object : QrCodeBitmapTask.QrCodeBitmapCallback {
            override fun onBitmapCreated(bitmap: Bitmap?) {
                qrImage?.setImageBitmap(bitmap)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): TicketCardType2ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_ticket_card_type_two, parent, false)
        return TicketCardType2ViewHolder(view)
    }

    override fun bindView(data: ZLTicketCardDataType2, holder: TicketCardType2ViewHolder?) {
        super.bindView(data, holder)
        holder?.let { vh ->
            vh.title?.let {
                it.setTextData(data.title)
            }
            vh.subtitle1?.let {
                it.setTextData(data.subtitle1)
            }
            vh.subtitle2.setTextData(data.subtitle2)
            vh.subtitle3.setTextData(data.subtitle3)
            vh.subtitle4.setTextData(data.subtitle4)
            vh.subtitle5.setTextData(data.subtitle5)
            // Cancelling happens before the empty check, so moving to an item without a code also
            // stops the old task. Passing false lets a task that is already running finish without
            // interrupting its thread.
            vh.qrTask?.cancel(false)
            // A null or "" code hides the image with GONE; any other string goes to the task.
            if (data.qrCode.isNullOrEmpty()) {
                vh.qrImage?.visibility = View.GONE
            } else {
                vh.qrImage?.visibility = View.VISIBLE
                ResourceProviderImpl()
                // The size is the qr_large dimension in pixels and the color comes from a color
                // resource. The task is stored so the next bind can cancel it.
                vh.qrTask = QrCodeBitmapTask(ResourceUtils.offsetPixel(R.dimen.qr_large), data.qrCode, vh.qrCallback, ResourceUtils.getColorById(R.color.sushi_red_100)).apply { executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) }
            }
        }
    }

}
