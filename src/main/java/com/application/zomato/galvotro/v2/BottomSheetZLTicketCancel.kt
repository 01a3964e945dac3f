/*
 * Shows a bottom sheet listing a ticket's cancellation details, with a footer of action buttons,
 * and starts the cancel call on request. When the view is created it wires the close button and
 * list, fetches the view model, and observes its overlay state and item list. It then posts a
 * loading overlay, the built rows and an overlay reset. Footer clicks come back through
 * onActionClicked, which either dismisses the sheet or asks the view model to cancel and watches
 * the returned status. The view model stays null until onViewCreated runs.
 */
package com.application.zomato.galvotro.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.client.main.core.R
import app.galvotro.schedule.CancelClickListener
import app.galvotro.schedule.CancelItemsObserver
import app.galvotro.schedule.TicketCancelOverlayObserver
import app.galvotro.schedule.TicketCancelStatusObserver
import app.galvotro.schedule.TicketCancelViewModelFactory
import galvotro.snippets.TicketCardType4Snippet
import galvotro.snippets.TicketCardType5Delegate
import galvotro.snippets.TicketFooterSnippet
import app.galvotro.schedule.viewmodel.TicketCancelViewModel
import app.cart.rvitems.SeparatorRvItem
import com.application.zomato.zomaland.v2.data.ZLFullTicketFooter
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType4
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType5
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardFooterData
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.android.synthetic.main.bottom_sheet_galvotro_ticket_cancel.*

class BottomSheetZLTicketCancel : BaseBottomSheetProviderFragment(), TicketFooterSnippet.TicketFooterActionListener {

    // Null until onViewCreated fetches it, so onActionClicked reads it through safe calls.
    var viewModel: TicketCancelViewModel? = null
    // Built with the fragment, before any view exists. The footer delegate gets this fragment as
    // its listener, so its button clicks arrive in onActionClicked.
    var adapter = UniversalAdapter(
        listOf(
            TicketCardType4Snippet(),
            TicketCardType5Delegate(),
            SeparatorRvItem(),
            TicketFooterSnippet(this)
        )
    )

    // Does nothing once the fragment has lost its activity. Both checks run, and an action type
    // matching neither string is ignored.
    override fun onActionClicked(item: ActionItemData) {
        activity?.let {
            if (item.actionType == "dismiss") {
                dismiss()
            }
            if (item.actionType == "cancel") {
                // The hasObservers check attaches the status observer only once. If each call
                // returns the same object, repeated cancel taps do not stack observers.
                val cancelStatus = viewModel?.onCancelTicketClicked()
                if (!cancelStatus?.hasObservers()!!) {
                    // Observes with this fragment as lifecycle owner, so updates stop when the
                    // fragment is destroyed.
                    cancelStatus.observe(this, TicketCancelStatusObserver(this))
                }
            }
        }
    }
    override fun getTheme(): Int
        = R.style.RoundedBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching to the container, leaving attachment to the dialog host.
        return inflater.inflate(R.layout.bottom_sheet_galvotro_ticket_cancel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // closeButton and recyclerViewCancel are synthetic lookups into the inflated layout, so
        // this must run after onCreateView.
        closeButton.setOnClickListener(CancelClickListener(this))

        recyclerViewCancel.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@BottomSheetZLTicketCancel.adapter
        }

        // The provider is scoped to this fragment, so the view model outlives configuration
        // changes for as long as the fragment does. Both observers are bound to the fragment's
        // lifecycle.
        viewModel = ViewModelProvider(this, TicketCancelViewModelFactory(this)).get(TicketCancelViewModel::class.java).apply {
            overlayState.observe(this@BottomSheetZLTicketCancel, TicketCancelOverlayObserver(this@BottomSheetZLTicketCancel))
            cancelItems.observe(this@BottomSheetZLTicketCancel, CancelItemsObserver(this@BottomSheetZLTicketCancel))
        }
        viewModel?.let { viewModel ->
            // show the loading overlay while the items are built
            viewModel.cancelSheet.apply {
                overlayType = 2
                progressBarType = 1
                sizeType = 1
            }.also { viewModel.overlayState.postValue(it) }

            // postValue hands values to the main thread later, so observers may see them after
            // this method returns. If several posts land before dispatch, only the latest value of
            // a LiveData is delivered. When cancelActionData is null, an empty list is posted.
            viewModel.cancelItems.postValue(viewModel.cancelActionData?.let { cancelActionData ->
                mutableListOf<UniversalRvData>().apply {
                    // The ticket card is added only when ticketDetail is present. Its title,
                    // subtitle, right title and right subtitle each become a ZTextData coloured
                    // with textColorPrimary.
                    cancelActionData.ticketDetail?.also { ticketDetail ->
                        add(
                            ZLTicketCardDataType4(
                                ZTextData.create(
                                    23,
                                    ticketDetail.title,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    21,
                                    ticketDetail.subtitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    23,
                                    ticketDetail.rightTitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    23,
                                    ticketDetail.rightSubtitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                )
                            )
                        )
                    }
                    // The refund card takes five texts plus a background colour, which is null
                    // when bgColor is missing. A separator follows only when a refund card is
                    // added.
                    cancelActionData.refundDetail?.also { refundDetail ->
                        add(
                            ZLTicketCardDataType5(
                                ZTextData.create(
                                    23,
                                    refundDetail.title,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    23,
                                    refundDetail.subtitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    23,
                                    refundDetail.rightTitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    23,
                                    refundDetail.rightSubtitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                ZTextData.create(
                                    23,
                                    refundDetail.bottomSubtitle,
                                    null, null, null, null, null,
                                    android.R.attr.textColorPrimary
                                ),
                                refundDetail.bgColor?.color
                            )
                        )
                        add(
                            SeparatorItemData(R.color.sushi_grey_300)
                        )
                    }

                    // Added whenever cancelActionData exists, even without ticket or refund
                    // details, in which case the list holds only the footer. The left and right
                    // buttons pass through ZLFullTicketFooter and reach ZLTicketCardFooterData as
                    // buttonOne and buttonTwo.
                    add(
                        ZLFullTicketFooter(cancelActionData.buttonLeft, cancelActionData.buttonRight).let { footer ->
                            ZLTicketCardFooterData(footer.buttonOne, footer.buttonTwo)
                        }
                    )
                }
            } ?: emptyList())
            viewModel.cancelSheet.apply {
                // Setting overlayType back to 0 and posting again clears the loading overlay after
                // the rows have been posted.
                overlayType = 0
            }.also {
                viewModel.overlayState.postValue(it)
            }
        }
    }

    companion object {}

    // When loading, the list is dimmed to 20% opacity and the progress bar is shown. Otherwise the
    // list returns to full opacity and the bar becomes GONE. Only the progress bar uses a safe
    // call, so this needs the fragment's view to exist.
    fun setLoading(loading: Boolean) {
        if (loading) {
            recyclerViewCancel.alpha = .2f
            pb_cancel_ticket?.visibility = View.VISIBLE
        } else {
            recyclerViewCancel.alpha = 1f
            pb_cancel_ticket?.visibility = View.GONE
        }

    }
}
