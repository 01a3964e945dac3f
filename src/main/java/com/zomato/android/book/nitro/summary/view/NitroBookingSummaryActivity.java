/*
 * Shows a booking's summary and handles its actions: calling the restaurant, opening a snippet's
 * deep link, offering modify and cancel options, and cancelling. Two view models work together.
 * BookingSummaryViewModel is built in createViewModel with the extras and a SummaryCallbacks whose
 * call action tracks the call before dialing. BookingViewModel is fetched in onCreate from a
 * ViewModelProvider and runs cancellations. A cancel comes back through onActivityResult with
 * request code 44; its extras become a CancelBookingRequest, which is observed and then sent. A
 * result for permission request 6 either retries the restaurant call from the summary data or asks
 * for the permission again.
 */
package com.zomato.android.book.nitro.summary.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zomato.android.book.models.BookingDetails;
import com.zomato.android.book.models.CancelBookingRequest;
import com.zomato.android.book.viewmodels.BookingViewModel;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.ui.lib.data.action.DeeplinkActionData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13;
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.booking.LayoutIds;
import lib.base.book.module.StringIds;
import app.booking.ui.AbstractHeaderBinding;
import app.booking.viewmodel.BookingViewModelFactory;
import booking.modify.adapter.ActionItem;
import booking.modify.adapter.BookingActionAdapter;
import booking.cancel.dialog.CancelBookingObserver;
import booking.cancel.dialog.CancelDialogHolder;
import booking.cancel.dialog.ChatClickListener;
import app.booking.summary.BookingSummaryViewModel;
import app.resources3.ResourceUtils;
import app.network.util.NetworkUtils;
import app.utils.ActivityUtils;
import app.permissions.PermissionHelper.PermissionInfo;
import lib.base.ui.android.call.dialer.CallHelper;
import app.ui.dialog.PermissionDialogs;
import lib.tracking.core.events.Tracker;
import lib.tracking.core.events.model.TrackingEvent;

import java.util.ArrayList;

public class NitroBookingSummaryActivity extends ViewModelActivity {

  public AbstractHeaderBinding binding;
  public BookingSummaryViewModel viewModel;
  public BookingViewModel bookingViewModel;

  @Override
  public ViewDataBinding createBinding() {
    binding = (AbstractHeaderBinding) DataBindingUtil.setContentView(this, LayoutIds.nitro_booking_summary);
    return binding;
  }

  @Override
  public ViewModel createViewModel(Bundle bundle) {
    viewModel =
        new BookingSummaryViewModel(
            getIntent().getExtras(),
            new SummaryCallbacks(this) {
              @Override
              public void onCallRestaurant(String phoneNumber, int callType) {
                // Tracking happens only when the summary has booking details, but the call is
                // placed either way. The tracked value is the call type as text, e.g. callType 2
                // gives "2".
                BookingDetails details = NitroBookingSummaryActivity.this.viewModel.getBookingDetails();
                if (details != null) {
                  TrackingEvent.Builder builder = TrackingEvent.builder();
                  builder.eventName = "Call_TableReservation";
                  builder.action = "Call_Restaurant";
                  builder.label = details.getOrderId();
                  builder.value = String.valueOf(callType);
                  builder.provider = details.getBookingProviderName();
                  builder.page = "booking_detail_page";
                  builder.flow = "callScreenTrFlow";
                  Tracker.send(builder.build(), "");
                }
                new CallHelper(NitroBookingSummaryActivity.this, phoneNumber, callType).call(null);
              }
            });

    // Observed with this activity as lifecycle owner, so each new snippet value reaches
    // bindImageTextSnippet only while the activity is active.
    viewModel.imageSnippetLiveData.observe(this, this::bindImageTextSnippet);

    return viewModel;
  }

  @Override
  public void initViews() {
    binding.setViewModel(viewModel);
  }

  /**
   * Each call builds a new SnippetBinder over the same container, makes it visible and sets a new
   * click listener, which replaces the one from any earlier snippet.
   */
  public final void bindImageTextSnippet(ImageTextSnippetDataType13 snippetData) {
    View textSnippetType13 = binding.snippetContainer;
    ZImageTextSnippetType13.SnippetBinder snippetBinder =
        new ZImageTextSnippetType13.SnippetBinder(textSnippetType13);
    snippetBinder.setData(snippetData);
    textSnippetType13.setVisibility(View.VISIBLE);
    textSnippetType13.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            // A click does nothing unless the action and its data are present. Only a deep-link
            // action with a non-null URL opens anything; other action types are ignored.
            ActionItemData actionItem = snippetData.getClickAction();
            if (!isActionValid(NitroBookingSummaryActivity.this, actionItem)) {
              return;
            }

            if (actionItem.getActionData() instanceof DeeplinkActionData) {
              String url = ((DeeplinkActionData) actionItem.getActionData()).getUrl();
              if (url != null) {
                ActivityUtils.openDeeplink(NitroBookingSummaryActivity.this, url, null);
              }
            }
          }
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only request code 44 with a result intent starts a cancel; the result code is not read.
    if (requestCode == 44 && intent != null) {
      // Each missing extra falls back to a default: an empty string for order id, reason id and
      // reason text, and true for medio support.
      String orderId = "";
      if (intent.hasExtra("order_id")) {
        orderId = intent.getStringExtra("order_id");
      }

      boolean isMedioSupport = true;
      if (intent.hasExtra("is_medio_support")) {
        isMedioSupport = intent.getBooleanExtra("is_medio_support", true);
      }

      String reasonId = "";
      if (intent.hasExtra("reason_id")) {
        reasonId = intent.getStringExtra("reason_id");
      }

      String reasonText = "";
      if (intent.hasExtra("reason_text")) {
        reasonText = intent.getStringExtra("reason_text");
      }

      RestaurantCompact restaurant = null;
      if (viewModel != null) {
        restaurant = viewModel.getRestaurant();
      }

      // The restaurant id is sent as text, e.g. 1234 gives "1234". It is "" when the summary view
      // model or its restaurant is missing.
      String resId = "";
      if (restaurant != null) {
        resId = String.valueOf(restaurant.getId());
      }

      CancelBookingRequest request = new CancelBookingRequest();
      request.setOrderId(orderId);
      request.setReasonIds(reasonId);
      request.setReasonText(reasonText);
      request.setMedioSupport(isMedioSupport);
      request.setResId(resId);
      // The previous observer is replaced on every result, and a value from an earlier cancel is
      // not delivered to the new one.
      observeFresh(
          bookingViewModel.getCancelBookingLiveData(), this, new CancelBookingObserver(this, request));
      // The observer is in place before the request, so this cancel's result can reach it.
      bookingViewModel.cancelBooking(request);
    }
  }

  /**
   * Registers observer so that it only sees values set after this call. First, every observer this
   * owner has on liveData is removed, not only earlier wrappers. Then the held value is recorded,
   * and the wrapper skips both any delivery made during observe and any later delivery of that
   * same object.
   */
  private static <T> void observeFresh(
      LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
    liveData.removeObservers(owner);
    final T stale = liveData.getValue();
    // A null result (a failed request) is new unless it is delivered while registering.
    final boolean[] registering = {true};
    liveData.observe(owner, value -> {
      // The comparison is by reference. A newly set result object passes even if it equals the old
      // one, while the old object itself is dropped if it is delivered later, once the owner
      // becomes active.
      if (!registering[0] && (value == null || value != stale)) {
        observer.onChanged(value);
      }
    });
    // Cleared only after observe returns, so the guard covers just a delivery made inside that
    // call.
    registering[0] = false;
  }

  public static boolean isActionValid(
      NitroBookingSummaryActivity activity, ActionItemData actionItemData) {
    // Needs both the action and its action data to be non-null; the activity argument plays no
    // part.
    return actionItemData != null && actionItemData.getActionData() != null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateToolbarTextAction(
        "",
        ResourceUtils.getString(StringIds.book_chat_support),
        new ChatClickListener(this),
        true,
        0,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onBackPressed();
          }
        });
    // Scoped to this activity, so it exists before onActivityResult can use it, and the same
    // instance survives configuration changes.
    ViewModelProvider.Factory factory = new BookingViewModelFactory();
    androidx.lifecycle.ViewModel model =
        new ViewModelProvider(this, factory).get(BookingViewModel.class);

    bookingViewModel = (BookingViewModel) model;
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 6 is handled. On a grant, the call uses the phone and call type read from
    // the summary data at that moment.
    if (requestCode == 6) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        String phoneNumber = viewModel.bookingSummaryData.getRestaurantPhone();
        int callType = viewModel.bookingSummaryData.getCallType();
        new CallHelper(this, phoneNumber, callType).call(null);
      } else if (permissions.length > 0) {
        PermissionDialogs.requestPermission(
            new PermissionInfo(permissions[0], NitroBookingSummaryActivity.this),
            NitroBookingSummaryActivity.this,
            requestCode,
            true,
            null);
      }
    }
  }

  /**
   * Chooses the message by connectivity: the no-internet text when no network is available,
   * otherwise the generic try-again text.
   */
  public static void showErrorToast(NitroBookingSummaryActivity context) {
    if (!NetworkUtils.isNetworkAvailableIn(context)) {
      Toast.makeText(
              context,
              ResourceUtils.getString(StringIds.emptycases_no_internet),
              Toast.LENGTH_SHORT)
          .show();
    } else {
      Toast.makeText(
              context,
              ResourceUtils.getString(StringIds.error_try_again),
              Toast.LENGTH_SHORT)
          .show();
    }
  }

  public static void showCancelOptionsDialog(
      NitroBookingSummaryActivity context, boolean showModify, boolean showCancel) {

    // Modify is listed before cancel, each only when its flag is set; with both flags false the
    // dialog opens with no rows.
    ArrayList<ActionItem> items = new ArrayList<>(2);
    if (showModify) items.add(new ActionItem(ResourceUtils.getString(StringIds.modify_booking), 0));
    if (showCancel) items.add(new ActionItem(ResourceUtils.getString(StringIds.cancel_booking), 1));

    BookingActionAdapter adapter = new BookingActionAdapter(context, 0, items);
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setAdapter(adapter, null);
    AlertDialog dialog = builder.create();

    dialog.show();
    // The adapter's listener is set only after the dialog exists, because CancelDialogHolder takes
    // the dialog. setAdapter got a null click listener, so row handling has to come from the
    // adapter's listener.
    adapter.listener = new CancelDialogHolder(context, dialog);
  }

  /**
   * The summary view model's callbacks as the summary's click listeners reach them: the activity
   * itself, and opening a booking's deep link. The activity supplies the call action.
   */
  public abstract static class SummaryCallbacks
      implements BookingSummaryViewModel.BookingSummaryCallbacks {

    public final NitroBookingSummaryActivity activity;

    public SummaryCallbacks(NitroBookingSummaryActivity activity) {
      this.activity = activity;
    }

    /** Opens the booking's public deep link; resId is the booked restaurant's id. */
    public void openDeeplink(String deeplink, int resId) {
      ActivityUtils.openDeeplink(activity, deeplink, null);
    }
  }
}
