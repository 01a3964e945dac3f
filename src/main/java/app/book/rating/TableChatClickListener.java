/*
 * Opens a table-reservation chat from the given activity on click, holding the activity directly
 * rather than reaching it through the view model.
 */
package app.book.rating;

import android.view.View;

import com.zomato.android.book.nitro.ratebooking.RateBookingActivity;
import com.zomato.ui.android.chat.ChatType;

import app.chat2.ChatLauncher;

public class TableChatClickListener implements View.OnClickListener {

    public final RateBookingActivity activity;

    public TableChatClickListener(RateBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChatLauncher.startChat(activity, ChatType.TABLE_RESERVATION);
    }
}
