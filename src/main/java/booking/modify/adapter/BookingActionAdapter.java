/*
 * Shows the booking actions as a list of ZListItem rows and turns a tap on a row into that row's
 * action. Each tap goes to the CancelDialogHolder set as the listener. Action 0 closes the action
 * dialog and asks for confirmation before modifying. Action 1 closes the dialog and, when the
 * presenter has an order id and cancellation reasons, posts an analytics event and may open
 * PopupActivity with the reasons. Taps do nothing while no listener is set, and other action codes
 * are ignored.
 */
package booking.modify.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ResourceUtils;
import app.ui.dialog.PermissionDialog;

import booking.R;
import booking.cancel.dialog.CancelDialogHolder;
import booking.cancel.dialog.ModifyDialogListener;
import booking.summary.presenter.BookingStatusPresenter;

import com.zomato.android.book.activities.PopupActivity;
import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.CancelReasons;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.util.List;

public class BookingActionAdapter extends ArrayAdapter<ActionItem> {
    /**
     * The same list passed to ArrayAdapter; rows read their titles and actions from it by
     * position.
     */
    public List<ActionItem> items;
    /**
     * Set after construction; onClick casts it to CancelDialogHolder, so that is the only
     * ActionListener type a tap can work with.
     */
    public ActionListener listener;

    /**
     * Has no methods; it only marks which object may be set as the adapter's listener.
     */
    public interface ActionListener {
    }

    public BookingActionAdapter(Context context, int resource, List<ActionItem> list) {
        super(context, resource, list);
        this.items = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Rows are created here as ZListItem, so a recycled view from this adapter passes the cast
        // below.
        if (view == null) {
            view = new ZListItem(parent.getContext());
        }
        // Side padding is applied again on every bind, whether the view is new or recycled.
        view.setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding), 0, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding), 0);
        ZListItem zListItem = (ZListItem) view;
        zListItem.setTitleText(this.items.get(position).title);
        zListItem.setShowRightArrow(false);
        // A new click listener is set on each bind, so the captured position always matches the
        // row's current item after recycling.
        zListItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                if (BookingActionAdapter.this.listener != null) {
                    int action = BookingActionAdapter.this.items.get(position).action;
                    CancelDialogHolder cancelDialogHolder = (CancelDialogHolder) BookingActionAdapter.this.listener;
                    boolean isMedioSupport = false;
                    CancelReasons cancelReasons = null;
                    // action 0 asks to modify the booking, action 1 opens the cancellation popup
                    if (action == 0) {
                        // The action dialog closes even when the restaurant or booking details are
                        // missing, and then nothing else follows.
                        cancelDialogHolder.dialog.dismiss();
                        RestaurantCompact restaurant = cancelDialogHolder.activity.viewModel.getRestaurant();
                        BookingDetails bookingDetails = cancelDialogHolder.activity.viewModel.getBookingDetails();
                        if (!(restaurant == null || bookingDetails == null)) {
                            PermissionDialog.Builder builder = new PermissionDialog.Builder(cancelDialogHolder.activity);
                            builder.setTitle(R.string.modify_booking);
                            builder.setMessage(R.string.modify_confirmation);
                            builder.setPositiveButton(R.string.yes);
                            builder.setNegativeButton(R.string.no);
                            // ModifyDialogListener handles yes and no in this dialog, using the
                            // restaurant and booking read here.
                            builder.clickListener = new ModifyDialogListener(cancelDialogHolder, restaurant, bookingDetails);
                            builder.show();
                            AnalyticsEvent.EventBuilder newBuilder = AnalyticsEvent.newBuilder();
                            newBuilder.category = "tableRes";
                            newBuilder.variable1 = "bookATableModifyClicked";
                            newBuilder.variable2 = bookingDetails.getOrderId();
                            newBuilder.variable3 = String.valueOf(restaurant.getId());
                            newBuilder.variable4 = bookingDetails.getBookingProviderName();
                            newBuilder.variable5 = "booking_detail_page";
                            newBuilder.variable6 = "modifyBooking";
                            JumboFacade.postEvent(newBuilder.build(), "");
                        }
                    } else if (action == 1) {
                        cancelDialogHolder.dialog.dismiss();
                        BookingStatusPresenter bookingStatusPresenter = cancelDialogHolder.activity.viewModel.bookingSummaryData;
                        // The medio flag comes from the presenter's restaurant; with no presenter
                        // it stays false.
                        if (bookingStatusPresenter != null && bookingStatusPresenter.restaurant.isMedioSupport()) {
                            isMedioSupport = true;
                        }
                        BookingStatusPresenter bookingStatusPresenter2 = cancelDialogHolder.activity.viewModel.bookingSummaryData;
                        // For example, no presenter or a null order id gives "", which the check
                        // below treats as no order.
                        String orderId = (bookingStatusPresenter2 == null || bookingStatusPresenter2.orderId == null) ? "" : bookingStatusPresenter2.orderId;
                        BookingStatusPresenter bookingStatusPresenter3 = cancelDialogHolder.activity.viewModel.bookingSummaryData;
                        if (!(bookingStatusPresenter3 == null || bookingStatusPresenter3.bookingDetails == null)) {
                            cancelReasons = bookingStatusPresenter3.bookingDetails.getCancellationReasons();
                        }
                        // Both an order id and cancellation reasons are needed; otherwise the tap
                        // only closes the dialog, with no event or popup.
                        if (!TextUtils.isEmpty(orderId) && cancelReasons != null) {
                            RestaurantCompact restaurant2 = cancelDialogHolder.activity.viewModel.getRestaurant();
                            AnalyticsEvent.EventBuilder newBuilder2 = AnalyticsEvent.newBuilder();
                            newBuilder2.category = "tableRes";
                            newBuilder2.variable1 = "modifyBooking";
                            newBuilder2.variable2 = orderId;
                            newBuilder2.variable3 = restaurant2 != null ? String.valueOf(restaurant2.getId()) : "";
                            newBuilder2.variable4 = isMedioSupport ? "MEDIO" : "MEZZO";
                            // The event is posted before the popup check, so it is recorded even
                            // when shouldShowPopup() returns false.
                            JumboFacade.postEvent(newBuilder2.build(), "");
                            FragmentActivity fragmentActivity = cancelDialogHolder.activity;
                            if (cancelReasons.shouldShowPopup()) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id", orderId);
                                    // PopupActivity receives these four values as extras: the
                                    // order id, flow 0, the medio flag and the Serializable
                                    // reasons.
                                    bundle.putInt("flow", 0);
                                    bundle.putBoolean("is_medio_support", isMedioSupport);
                                    bundle.putSerializable("cancel_reasons", cancelReasons);
                                    Intent intent = new Intent(fragmentActivity, PopupActivity.class);
                                    intent.putExtras(bundle);
                                    // PopupActivity returns its result to the summary activity
                                    // under request code 44.
                                    fragmentActivity.startActivityForResult(intent, 44);
                                } catch (IllegalStateException e) {
                                    ZCrashLogger.logExceptionAsync(e);
                                }
                            }
                        }
                    }
                }
            }
        });
        return view;
    }
}
