package com.library.zomato.ordering.common;

import android.app.Activity;
import android.content.Context;

/**
 * What the ordering SDK asks of its host app: the voice call timeout, whether the last order has
 * ended (completed or failed), a scratch card that was not shown, and opening a url.
 */
public interface OrderSdkInterface {

  /** Milliseconds after which a voice call push is too old to ring. */
  long getVoipCallTimeout();

  boolean isOrderCompletedOrFailed();

  void onScratchCardNotShown(Activity activity, String subtitle);

  void openUrl(Context context, String url);
}
