/*
 * Binds a QR code row: setItem stores the section and starts a background QrCodeBitmapTask that
 * draws the payload at the qr_meal_size dimension. The task reports through a callback made for
 * that bind, which hands the bitmap to onBitmapReady, where it is stored and binding is notified.
 */
package com.application.zomato.infinity.confirmation.viewmodels

import android.graphics.Bitmap
import android.os.AsyncTask
import app.databinding2.QrCodeBitmapTask
import app.infinity.confirmation.models.QRCodeSection
import app.resources3.ResourceUtils
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityQRVM : AdapterItemViewModel<Any>(), QrCodeBitmapTask.QrCodeBitmapCallback {
    companion object {
        class ItemData(val model: QRCodeSection
        ): UniversalRvData
    }

    @JvmField var itemData: ItemData? = null

    /**
     * Null until the first task finishes, and it keeps the previous bind's bitmap until the new
     * one arrives.
     */
    @JvmField var qrBitmap: Bitmap? = null

    /**
     * Written on each bind, so an older callback finds a different reference here.
     */
    private var currentQrCallback: QrCodeBitmapTask.QrCodeBitmapCallback? = null

    override fun onBitmapReady(bitmap: Bitmap?) {
        qrBitmap = bitmap
        // binding id of the QR bitmap property
        notifyPropertyChanged(503)
    }

    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            notifyChange()
            // A null payload becomes an empty string, and the task still runs.
            val qrPayload = it.model.qrPayloadData.orEmpty()

            val qrMealBitmapSize: Int =
                ResourceUtils.getDimensionPixelOffset(R.dimen.qr_meal_size)
            // A new task starts on every bind; a result from an older bind is ignored if it
            // arrives after a newer one.
            val callback = object : QrCodeBitmapTask.QrCodeBitmapCallback {
                override fun onBitmapReady(bitmap: Bitmap?) {
                    if (currentQrCallback === this) this@InfinityQRVM.onBitmapReady(bitmap)
                }
            }
            currentQrCallback = callback
            QrCodeBitmapTask(qrMealBitmapSize, qrPayload, callback).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
}
