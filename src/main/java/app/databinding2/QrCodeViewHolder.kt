/*
 * RecyclerView holder that inflates the QR item layout and exposes a callback that writes a
 * delivered bitmap into its image view.
 */
package app.databinding2

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceProvider

class QrCodeViewHolder(
    viewGroup: ViewGroup,
    val resourceManager: ResourceProvider
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_qr_code_view, viewGroup, false)
) {
    /**
     * Looked up once when the holder is built, and reused for every bitmap later delivered through
     * imageLoadListener.
     */
    val qrImageView: ImageView =
        itemView.findViewById(R.id.qr_image)

    /**
     * Passed to a QrCodeBitmapTask, whose onBitmapReady replaces whatever image the view showed
     * before.
     */
    val imageLoadListener = object : QrCodeBitmapTask.QrCodeBitmapCallback {
        override fun onBitmapReady(bitmap: Bitmap) {
            qrImageView.setImageBitmap(bitmap)
        }
    }
}
