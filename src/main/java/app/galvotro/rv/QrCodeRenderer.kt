package app.galvotro.rv

import android.os.AsyncTask
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.QrCodeViewHolder
import app.databinding2.R_Dimen
import app.databinding2.R_Id
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceProvider
import app.databinding2.QrCodeBitmapTask
import java.util.WeakHashMap
import com.application.zomato.galvotro.rvdata.QrCodeItemData
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

/**
 * Renders a QR code row; the bitmap is produced off the main thread and handed back through the
 * holder's listener.
 */
class QrCodeRenderer(val resourceManager: ResourceProvider) : TrackableViewRenderer<QrCodeItemData, RecyclerView.ViewHolder>(QrCodeItemData::class.java) {
  private val runningTasks = WeakHashMap<RecyclerView.ViewHolder, QrCodeBitmapTask>()
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = QrCodeViewHolder(parent, resourceManager)
  override fun bindView(data: QrCodeItemData, viewHolder: RecyclerView.ViewHolder?) {
    super.bindView(data, viewHolder)
    (viewHolder as QrCodeViewHolder?)?.run {
      // A new task starts on each bind and the holder's earlier one is cancelled, so a recycled
      // holder only gets the latest task's result. The thread pool executor lets tasks run in
      // parallel instead of queuing on the serial default.
      runningTasks.remove(this)?.cancel(false)
      runningTasks[this] = QrCodeBitmapTask(resourceManager.getDimension(R_Dimen.menu_grid_layout_height).toInt(), data.imageUrl, imageLoadListener).apply { executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) }
      itemView.findViewById<NitroTextView>(R_Id.qr_title).text = data.title
      itemView.findViewById<NitroTextView>(R_Id.qr_subtitle).text = data.subtitle
    }
  }
}
