/*
 * Renders one ZLTicketCardDataType1 as a clickable card. init inflates the layout and sets the
 * click listener once. setData copies the text fields into views and starts a background task that
 * turns qrCodeData into a bitmap for ticket_mini_qr. The last bound data lives in ticketData, and
 * qrTask tracks only the newest task.
 */
package com.application.zomato.galvotro.v2.galvotroSnippets

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding2.R
import app.databinding2.QrCodeBitmapTask
import app.databinding2.QrCodeBitmapTask.QrCodeBitmapCallback
import app.resources3.ResourceProviderImpl
import app.rv.anim.DataBindable
import app.view.utils.ViewUtils2
import kotlinx.android.synthetic.main.layout_ticket_card_type_one.view.*

class ZLTicketCardType1 @JvmOverloads constructor(
    context: Context,
    clickListener: OnTicketClickListener? = null
): FrameLayout(context), DataBindable<ZLTicketCardDataType1> {

    // Starts as an all-null instance, so a click before setData hands an empty object to the
    // listener.
    var ticketData = ZLTicketCardDataType1()
    private val qrCallback: QrCodeBitmapCallback = object : QrCodeBitmapCallback {
        override fun onBitmapReady(bitmap: Bitmap) {
            ticket_mini_qr.setImageBitmap(bitmap)
        }
    }

    // The task started by the last setData; a new setData cancels it so a stale bitmap cannot land.
    private var qrTask: QrCodeBitmapTask? = null

    init {
        inflate(context, R.layout.layout_ticket_card_type_one, this)
        // Press feedback comes from the scale animator resource, not from code.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        setOnClickListener {
            // Reads ticketData when the click happens, not when the listener is set, and does
            // nothing if no listener was passed.
            clickListener?.onTicketClick(ticketData)
        }
        leftContainer?.let {
            val leftCardColor = ContextCompat.getColor(context, R.color.sushi_grey_100)
            it.leftContainer.context.let { myContext ->
                ViewUtils2.setRoundedBackground(it, leftCardColor, myContext.resources.getDimension(R.dimen.corner_radius_base), 0, 0)
            }
        }
    }
    interface OnTicketClickListener {
        fun onTicketClick(data: ZLTicketCardDataType1)
    }

    override fun setData(data: ZLTicketCardDataType1?) {
        // A null argument is ignored, which leaves the previous ticket and its views in place.
        data?.let {
            ticketData = it
            ViewUtils2.setTextData(tv_title, ticketData.ticketTitle)
            ViewUtils2.setTextData(tv_subtitle1, ticketData.ticketSubtitle1)
            ViewUtils2.setTextData(tv_subtitle2, ticketData.ticketSubtitle2)
            ViewUtils2.setTextData(tv_subtitle3, ticketData.ticketSubtitle3)
            ViewUtils2.setTextData(tv_subtitle4, ticketData.ticketSubtitle4)
            ViewUtils2.setTextData(tv_subtitle5, ticketData.ticketSubtitle5)
            val imageSize: Int = ResourceProviderImpl().getQuantity(R.dimen.qr_mini)
            // With false, a task that is already running is not interrupted; it is only marked
            // cancelled.
            qrTask?.cancel(false)
            // Any bitmap from an earlier ticket is cleared; with no QR payload no task starts.
            ticket_mini_qr.setImageDrawable(null)
            ticketData.qrCodeData?.let {
                // THREAD_POOL_EXECUTOR lets several cards encode in parallel instead of queueing
                // on AsyncTask's default serial executor.
                qrTask = QrCodeBitmapTask(imageSize,it, qrCallback).apply { executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) }
            }
        }

    }
}
