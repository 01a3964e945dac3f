/*
 * Hosts a booking-rating screen: a data-binding layout bound to a RateBookingViewModel, which
 * receives the launch extras and this activity as its host view. The base ViewModelActivity drives
 * createBinding, createViewModel and initViews. initViews reads both fields those earlier calls
 * set, so it depends on them having run first. The toolbar gets a chat-support text action, and
 * the view model is told when the activity is destroyed.
 */
package com.zomato.android.book.nitro.ratebooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.booking.LayoutIds;
import lib.base.book.module.StringIds;
import app.booking.ui.ContentBinding;
import app.book.rating.RateBookingViewModel;
import app.book.rating.TableChatClickListener;
import app.resources3.ResourceUtils;

public class RateBookingActivity extends ViewModelActivity
    implements RateBookingViewModel.HostView {

  public RateBookingViewModel viewModel;
  public ContentBinding binding;

  /**
   * Stores the three values under "order_id", "is_medio" and "user_visited"; createViewModel later
   * passes the whole extras bundle to the view model.
   */
  public static Intent createIntent(
      Activity activity, int orderId, boolean isMedio, boolean userVisited) {
    Intent intent = new Intent(activity, RateBookingActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("order_id", orderId);
    bundle.putBoolean("is_medio", isMedio);
    bundle.putBoolean("user_visited", userVisited);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  public ViewDataBinding createBinding() {
    binding = (ContentBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_rate_booking);
    return binding;
  }

  @Override
  public ViewModel createViewModel(Bundle bundle) {
    // Stays null when there is no launch intent, and the view model is then built with null
    // extras.
    Bundle arguments = null;
    if (getIntent() != null) {
      arguments = getIntent().getExtras();
    }
    viewModel = new RateBookingViewModel(arguments, this);

    return viewModel;
  }

  @Override
  public void initViews() {
    binding.setViewModel(viewModel);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy, so the view model hears of teardown only once the base has
    // finished its own.
    viewModel.onDestroy();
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
