package com.library.zomato.ordering.common;

import android.app.Activity;

/**
 * The host app's hooks that the order tracking screens call: opening the app-rating prompt and
 * whether in-app updates may be offered.
 */
public interface OrderSdkCommunicator {

    void openAppRating(Activity activity);

    boolean isInAppUpdateEnabled();
}
