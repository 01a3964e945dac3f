/*
 * Reads the "tab_id" string extra from each received broadcast and hands it to the subclass's
 * onTabIdReceived, skipping intents where the extra is missing or empty.
 */
package com.application.zomato.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class TabNotificationBroadcastReceiver extends BroadcastReceiver {
    public abstract void onTabIdReceived(String tabId);

    @Override
    public void onReceive(Context context, Intent intent) {
        String tabId = intent.getStringExtra("tab_id");
        if(!TextUtils.isEmpty(tabId)) {
            onTabIdReceived(tabId);
        }
    }
}
