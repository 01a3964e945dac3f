/*
 * Shows one ticket as a list fed by the ticket-page view model, with a footer of up to two
 * buttons. onViewCreated reads the ticket id, registers observers on the view model's LiveData,
 * starts loading with initFullTicket and attaches the adapter. Taps from type-3 cards and from
 * footer buttons all go to onActionClicked, which chooses by action type: open a deeplink, open a
 * map, show the cancel sheet, or draw the list into a framed image and share it. hasLoaded is
 * shared by the items observer and onDestroyView, so the ticket background is revealed once per
 * created view.
 */
package com.application.zomato.zomaland.v2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.galvotro.v2.BottomSheetZLTicketCancel
import app.galvotro.schedule.analytics.ScheduleAnalytics
import com.application.zomato.zomaland.v2.data.TicketCancelActionData
import com.application.zomato.zomaland.v2.data.ZLFullTicketFooter
import galvotro.snippets.TicketCardType2Snippet
import galvotro.snippets.TicketCardType3Snippet
import galvotro.snippets.TicketFooterSnippet
import galvotro.snippets.TicketInfoHeaderDelegate
import app.galvotro.ticket.viewmodel.TicketPageViewModel as ZLTicketVM
import app.galvotro.schedule.TicketPageViewModelFactory
import app.galvotro.schedule.ValueCallback
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.library.zomato.ordering.home.data.ShareActionData
import app.permissions.PermissionHelper
import app.utils.ActivityUtils
import app.resources3.ResourceUtils
import analytics.ZAnalyticEvent
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.MapActionData
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.HashMap

class ZLTicketPageFragment : BaseFragment(), TicketCardType3Snippet.TicketCardType3ActionListener, TicketFooterSnippet.TicketFooterActionListener {

    /**
     * Read once when the fragment is constructed; in sharing it is both the frame's stroke width
     * and the offset of the list inside the frame.
     */
    private val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
    /**
     * Built on first access in onViewCreated; the type-3 card snippet gets this fragment as its
     * listener, so its button taps come back to onTicketButtonClicked.
     */
    val adapter by lazy { UniversalAdapter(listOf(TicketCardType2Snippet(), TicketCardType3Snippet(this), TicketInfoHeaderDelegate(),  SeparatorRvItem())) }
    /**
     * Set from the arguments in onViewCreated and put into the shared image's file name; a null id
     * is appended by StringBuilder as the text "null".
     */
    var ticketId:String? = null
    /**
     * Guards the one-time showTicketBackground call in the items observer, and is reset in
     * onDestroyView.
     */
    var hasLoaded:Boolean = false
    var sideSpacing:Float? = null

    override fun onActionClicked(data: ActionItemData) {
        // Does nothing when the fragment is detached (no activity) or the item has no action;
        // action types not listed below fall into the empty else branch.
        activity?.let { activity ->
            data.actionData?.let { actionData ->
                when (actionData) {
                    is DeeplinkActionData -> {
                        ActivityUtils.openDeeplink(activity, actionData.url, null)
                    }
                    is MapActionData -> {
                        // A missing latitude or longitude falls back to 0.0.
                        ActivityUtils.openMap(actionData.latitude ?: 0.0, actionData.longitude ?: 0.0, activity, "d")
                    }
                    is TicketCancelActionData -> {
                        val cancel = BottomSheetZLTicketCancel()
                        val args = Bundle()
                        // The whole action object goes to the bottom sheet as a Serializable under
                        // "cancellation_data".
                        args.putSerializable("cancellation_data", actionData)
                        cancel.arguments = args
                        // Without a fragment manager the sheet is not shown.
                        fragmentManager?.let{ cancel.show(it, "BottomSheetTicketCancellation")}
                    }
                    is ShareActionData ->{
                       // Nothing is shared unless the action has text.
                       actionData.text?.let { text ->
                           val message = StringBuilder(text)
                           // The URL is appended after one space only when it is non-empty, e.g.
                           // text "My ticket" and url "u" give "My ticket u".
                           actionData.url?.let { url ->
                               url.ifEmpty { null }
                                   ?.let {
                                       message.append(" ")
                                       message.append(url)
                                   }
                           }
                           // Renders the ticket list into a bitmap and frames it with a white border
                           val recycler = activity.findViewById<RecyclerView>(R.id.rv_ticket)
                           // The bitmap takes the list's current on-screen size, so the list must
                           // already be laid out with a non-zero width and height, since
                           // createBitmap rejects zero sizes.
                           val bitmap = Bitmap.createBitmap(recycler.width, recycler.height, Bitmap.Config.ARGB_8888)
                           val canvas = Canvas(bitmap)
                           // The background goes down first so that transparent parts of rows are
                           // not left transparent; without a background the canvas is filled with
                           // the color resource instead.
                           recycler.background?.let { background ->
                               background.draw(canvas)
                           } ?: context?.let { context ->
                               canvas.drawColor(ContextCompat.getColor(context, R.color.sushi_red_100))
                           }
                           recycler.draw(canvas)
                           val desiredWidth = pageSideSpacing.toInt()
                           // The frame is larger by the border on every side, e.g. a spacing of 16
                           // and a 1080x1920 list give 1112x1952.
                           val bitmapFrame = Bitmap.createBitmap(bitmap.width + desiredWidth * 2, bitmap.height + desiredWidth * 2, Bitmap.Config.ARGB_8888)
                           val canvasFrame = Canvas(bitmapFrame)
                           val paint = Paint()
                           paint.color = Color.WHITE
                           paint.style = Paint.Style.STROKE
                           paint.strokeWidth = desiredWidth.toFloat()
                           paint.isAntiAlias = true
                           // A stroke is centred on the rectangle's edge, so insetting by half the
                           // width puts the whole stroke in the outer band; with width 16 the rect
                           // edge is at 8 and the stroke covers 0 to 16.
                           val rect = Rect(
                               desiredWidth/ 2,
                               desiredWidth/ 2,
                               canvasFrame.width - desiredWidth/ 2,
                               canvasFrame.height - desiredWidth/ 2
                           )
                           canvasFrame.drawRect(rect, paint)
                           // Drawn at an offset of the full border width, so the list sits just
                           // inside the white band.
                           canvasFrame.drawBitmap(bitmap, desiredWidth.toFloat(), desiredWidth.toFloat(), null)
                           // The unframed bitmap is freed once it has been copied into the frame
                           // and must not be used after this.
                           bitmap.recycle()
                            val shareMessage = message.toString()
                           // Sharing goes ahead only when the permission helper returns true;
                           // otherwise this tap shares nothing.
                           if (PermissionHelper.requestStorageWithRationale(activity)) {
                               // A seconds timestamp plus the ticket id gives each share its own
                               // file name.
                               val timeStamp = (System.currentTimeMillis() / 1000).toString()
                               val imageName = StringBuilder("/sdcard/ticket_").append(ticketId).append(timeStamp).append(".png").toString()
                               val shareIntent: Intent = Intent(Intent.ACTION_SEND)
                               shareIntent.setType("image/*")
                               val bytes = ByteArrayOutputStream()
                               // PNG is lossless, so the quality value has no effect; the bytes
                               // are encoded in memory before the file is written.
                               bitmapFrame.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                               val f = File(imageName);
                               try {
                                   f.createNewFile()
                                   FileOutputStream(f).write(bytes.toByteArray())
                               } catch (e: IOException) {
                                   // A write failure is only printed; the shared image comes from
                                   // the MediaStore insert below, not from this file.
                                   e.printStackTrace()
                               }
                               // insertImage stores the framed bitmap in the media store and
                               // returns its content URI as a string, and that URI is what gets
                               // attached as the stream.
                               val shareImage = Uri.parse(MediaStore.Images.Media.insertImage(context?.contentResolver, bitmapFrame, imageName, null))
                               val i: Intent = Intent(Intent.ACTION_SEND)
                               i.setType("image/png")
                               i.putExtra(Intent.EXTRA_TEXT, shareMessage)
                               i.putExtra(Intent.EXTRA_STREAM, shareImage)
                               // The chooser carries both the message text and the image.
                               activity.startActivity(Intent.createChooser(i, "Share Galvotro Ticket"))
                           }
                       }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Card button taps use the same dispatch as footer buttons.
     */
    override fun onTicketButtonClicked(item: ZLTicketCardDataType3) {
        item?.buttonData?.clickAction?.let { onActionClicked(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_ticket_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets a recreated view reveal the ticket background again on its first item list.
        hasLoaded = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The id sits inside a nested "starter" bundle, not directly in the arguments.
        ticketId = arguments?.getBundle("starter")?.getString("ticket_id")
        // The view model is scoped to this fragment, so it outlives view recreation.
        val viewModel = ViewModelProvider(
            this,
            TicketPageViewModelFactory(this)
        )
            .get(ZLTicketVM::class.java)

        // Each emitted color is applied to the ticket background view.
        viewModel.initLiveAndRepo.observe(viewLifecycleOwner, Observer {
            it?.let { color ->
                this.view?.findViewById<ZTicketBackground>(R.id.ticket_background)?.setBackgroundColor(color)
            }
        })
        // The title reaches the toolbar only if the host activity implements ValueCallback.
        viewModel.pageTitle.observe(viewLifecycleOwner, Observer {
            it?.let { title ->
                (activity as? ValueCallback)?.onValue(title.text)
            }
        })
        // The first non-null item list of each view also makes the ticket background visible.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            it?.let { items ->
                if (hasLoaded.not()) {
                    showTicketBackground()
                    hasLoaded = true
                }
                adapter.setItems(items)
            }
        })
        viewModel.footer.observe(viewLifecycleOwner, Observer {
            it?.let { footer -> bindFooter(footer) }
        })
        viewModel.showInfoHeader.observe(viewLifecycleOwner, Observer {
            // Only true shows the top space; false or null leaves it as it is.
            if (it == true) {
                this.view?.findViewById<Space>(R.id.space_top)?.visibility = View.VISIBLE
            }
        })
        viewModel.analyticsData.observe(viewLifecycleOwner, Observer {
            it?.let { map -> trackConfirmation(map) }
        })

        // Starts loading now that every observer is in place.
        viewModel.initFullTicket()

        view.findViewById<RecyclerView>(R.id.rv_ticket)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ZLTicketPageFragment.adapter
        }
        // The list does not take part in nested scrolling with a parent.
        view.findViewById<RecyclerView>(R.id.rv_ticket).isNestedScrollingEnabled = false
    }

    /**
     * Either button having data makes the footer visible, and this method never hides it again; a
     * missing button hides that button and the spacer between them.
     */
    fun bindFooter(footer: ZLFullTicketFooter) {
        // Throws if there is no view, so it must only be called while the view exists, as the
        // footer observer ensures.
        val footerLayout = requireView().findViewById<View>(R.id.footer_layout)
        val buttonOne = footerLayout.findViewById<ZButton>(R.id.ticket_btn_one)
        val buttonTwo = footerLayout.findViewById<ZButton>(R.id.ticket_btn_two)
        val spaceBetween = footerLayout.findViewById<Space>(R.id.space_between)

        val buttonOneData = footer.buttonOne
        if (buttonOneData != null) {
            footerLayout.visibility = View.VISIBLE
            buttonOne?.setButtonData(buttonOneData)
            buttonOne?.setButtonColorData(buttonOneData.color)
            buttonOne?.visibility = View.VISIBLE
            // A footer tap runs the button's click action through onActionClicked.
            buttonOne?.setOnClickListener { buttonOneData.clickAction?.let { onActionClicked(it) } }
        } else {
            spaceBetween?.visibility = View.GONE
            buttonOne?.visibility = View.GONE
        }

        val buttonTwoData = footer.buttonTwo
        if (buttonTwoData != null) {
            footerLayout.visibility = View.VISIBLE
            buttonTwo?.setButtonData(buttonTwoData)
            buttonTwo?.setButtonColorData(buttonTwoData.color)
            buttonTwo?.visibility = View.VISIBLE
            buttonTwo?.setOnClickListener { buttonTwoData.clickAction?.let { onActionClicked(it) } }
        } else {
            spaceBetween?.visibility = View.GONE
            buttonTwo?.visibility = View.GONE
        }
    }

    fun showTicketBackground() {
        requireView().findViewById<ZTicketBackground>(R.id.ticket_background).visibility = View.VISIBLE
    }

    /**
     * Sends a purchase event named ticket_confirmation together with the map from the view model.
     */
    fun trackConfirmation(map: Map<String, Any?>) {
        val purchaseEvent = ZAnalyticEvent.builder()
            .setEventName("ticket_confirmation")
            .setAppsFlyerEnabled(true)
            .build()
        ScheduleAnalytics.trackPurchase(purchaseEvent, map)
    }

}
