/*
 * Hosts the seated-flow booking screen by binding a list layout to a SeatedFlowViewModel, which
 * gets a callback wrapping this activity. Through that callback's activity field, other code can
 * reach the static helpers here to open the booking summary or to finish the flow with an optional
 * toast. createBinding and createViewModel fill the binding and viewModel fields that initViews
 * joins, so initViews depends on both having run. The toolbar carries a chat-support text action.
 */
package com.zomato.android.book.nitro.seatedflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.book.nitro.summary.view.NitroBookingSummaryActivity;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.booking.LayoutIds;
import lib.base.book.module.StringIds;
import app.booking.ui.ListContentBinding;
import app.book.seated.TableChatClickListener;
import app.book.seated.SeatedFlowViewModel;
import app.resources3.ResourceUtils;

public class SeatedFlowActivity extends ViewModelActivity {

  public SeatedFlowViewModel viewModel;
  public ListContentBinding binding;

  /**
   * The order id goes in as an int under "order_id" and the flag under "is_medio"; startSummary,
   * by contrast, takes its order id as a String.
   */
  public static Intent createIntent(Activity activity, int orderId, boolean isMedio) {
    Intent intent = new Intent(activity, SeatedFlowActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("order_id", orderId);
    bundle.putBoolean("is_medio", isMedio);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  public ViewDataBinding createBinding() {
    binding = (ListContentBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_seated_flow);
    return binding;
  }

  @Override
  public ViewModel createViewModel(Bundle bundle) {
    // Null when there is no launch intent; the view model then receives null extras.
    Bundle arguments = null;
    if (getIntent() != null) {
      arguments = getIntent().getExtras();
    }

    // The callback holds a reference to this activity, so the view model must not keep it past
    // onDestroy.
    viewModel = new SeatedFlowViewModel(arguments, new ViewModelCallbackImpl(this));

    return viewModel;
  }

  @Override
  public void initViews() {
    binding.setViewModel(viewModel);
  }

  /**
   * The view model's way back to this activity: its listeners and presenter read the activity from
   * it to open the summary or finish the flow.
   */
  public static class ViewModelCallbackImpl implements SeatedFlowViewModel.ViewModelCallback {
    public final SeatedFlowActivity activity;

    public ViewModelCallbackImpl(SeatedFlowActivity activity) {
      this.activity = activity;
    }
  }

  /**
   * Opens NitroBookingSummaryActivity with both values as String extras under "order_id" and
   * "booking_source". This activity is not finished here, so it stays beneath the summary.
   */
  public static void startSummary(
      SeatedFlowActivity activity, String orderId, String bookingSource) {
    Intent intent = new Intent(activity, NitroBookingSummaryActivity.class);
    intent.putExtra("order_id", orderId);
    intent.putExtra("booking_source", bookingSource);
    activity.startActivity(intent);
  }

  /**
   * The toast is made while the activity is still live, before finish. When showMessage is false
   * the message is never read, so it may be null.
   */
  public static void finishWithMessage(
      SeatedFlowActivity activity, boolean showMessage, String message) {
    if (showMessage) {
      Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
    activity.finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    updateToolbarTextAction(
        "",
        ResourceUtils.getString(StringIds.book_chat_support),
        new TableChatClickListener(this),
        true,
        0,
        null);
  }
}
