/*
 * Click handler that opens a table-reservation chat through ChatLauncher from the
 * SeatedFlowActivity it was built with; it ignores the clicked view.
 */
package app.book.seated;

import android.view.View;

import com.zomato.android.book.nitro.seatedflow.SeatedFlowActivity;
import com.zomato.ui.android.chat.ChatType;

import app.chat2.ChatLauncher;

public class TableChatClickListener implements View.OnClickListener {

    public final SeatedFlowActivity activity;

    public TableChatClickListener(SeatedFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        ChatLauncher.startChat(activity, ChatType.TABLE_RESERVATION);
    }
}
