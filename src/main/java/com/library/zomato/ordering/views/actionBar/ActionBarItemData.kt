/*
 * Holds one action bar entry parsed by Gson: each property is read from the snake_case JSON key
 * named in its @SerializedName. Every field is nullable, so a key missing from the JSON leaves
 * that value null.
 */
package com.library.zomato.ordering.views.actionBar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.NotificationBadgeData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

data class ActionBarItemData(@SerializedName("title") @Expose val title: TextData?,
                             @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
                             @SerializedName("icon") @Expose val icon: IconData?,
                             @SerializedName("notification_badge") @Expose val notificationBadge: NotificationBadgeData?) {
}
