/*
 * Does the background step that OrderSDK.openMenuCart starts on the thread pool executor when
 * OrderUtils.isLoggedOut() is true, and then opens the menu cart. onStart shows a progress dialog.
 * On success, onResult stores the returned string as the CleverTap identifier and calls
 * OrderSDK.launchMenuCart with the saved arguments. On failure, a retry dialog appears, and its
 * RetryDialogListener reads this task's fields to call openMenuCart again.
 */
package com.library.zomato.ordering.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;
import app.tasks.ResultTask;
import app.ui.dialog.PermissionDialog;
import app.view.ids.StringRes;

import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties;

final class MenuOpenTask extends ResultTask{

    /**
     * These fields are package-private so RetryDialogListener can repeat the same openMenuCart
     * call from these five values.
     */
    final int restaurantId;
    final Context context;
    private ProgressDialog progressDialog;
    final Bundle bundle;
    final ImageProperties imageProperties;
    final String menuSource;

    public MenuOpenTask(Context context, int restaurantId, final Bundle bundle, final ImageProperties imageProperties, final String menuSource) {
        this.context = context;
        this.restaurantId = restaurantId;
        this.bundle = bundle;
        this.imageProperties = imageProperties;
        this.menuSource = menuSource;
    }

    @Override
    public void onFailure() {
        // Assumes onStart ran first, because progressDialog is only created there.
        progressDialog.dismiss();
        String message;
        // The no-internet text is shown when the network is down, and the generic wait text
        // otherwise.
        if(!NetworkUtils.isNetworkAvailableIn(context)){
            message = context.getResources().getString(
                    StringRes.no_internet_message);

        }
        else{
            message = context.getResources().getString(
                    StringRes.please_wait_generic);
        }
        PermissionDialog.Builder builder = new PermissionDialog.Builder(context);
        builder.message = message;
        builder.setPositiveButton(StringRes.retry_generic);
        builder.setNegativeButton(StringRes.cancel);
        builder.clickListener = new RetryDialogListener(this);
        builder.show();
    }

    @Override
    public void onResult(String string) {
        SharedPrefs.putString("CLEVERTAP_IDENTIFIER",string);
        progressDialog.dismiss();
        OrderSDK.launchMenuCart(restaurantId, context, bundle, imageProperties, menuSource);
    }

    @Override
    public void onStart() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(
                StringRes.please_wait_generic));
        progressDialog.show();
    }

}
