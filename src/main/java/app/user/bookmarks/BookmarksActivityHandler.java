/*
 * Navigator bound to a bookmarks activity. It opens click actions against that activity, tracks a
 * button's click and then opens its action, and writes a title into a ZTextView.
 */
package app.user.bookmarks;

import android.view.View;

import b3.a0.y;

import com.application.zomato.user.bookmarks.BookmarksButtonData;
import com.application.zomato.user.bookmarks.NitroBookmarksActivity;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.action.ActionItemData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

import app.bookmarks.ui.TrackingEventHandler;
import d.k.d.j.e.k.r0;

public class BookmarksActivityHandler implements BookmarksViewModel.BookmarksNavigator {

    /**
     * Public so that callers holding only the navigator, such as RightIconClickListener, can reach
     * the activity.
     */
    public final NitroBookmarksActivity activity;

    public BookmarksActivityHandler(NitroBookmarksActivity activity) {
        this.activity = activity;
    }

    public void openAction(ActionItemData action) {
        y.l1(activity, action);
    }

    public void onButtonClick(BookmarksButtonData data, View v) {
        // A button without a click action is neither tracked nor opened.
        if (data.getClickAction() != null) {
            TrackingEventHandler.ClickTracker.trackClick(data);
            openAction(data.getClickAction());
        }
    }

    public final void bindTitle(ZTextView view, TextData textData) {
        r0.j4(view, ZTextData.Companion.create(25, textData, Integer.MIN_VALUE), 8);
    }
}
