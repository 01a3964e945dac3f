/*
 * Holds the views of one notification cell, looked up once from its layout, plus the adapter
 * callbacks. The cell's click and follow listeners cast those callbacks to reach the adapter and
 * activity. NotificationAdapter fills these views on each bind, and FadeOutAnimatorListener
 * animates unreadDot.
 */
package app.user.notifications.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    public ZCircularImageView avatar;
    public NitroZSeparator separator;
    public ZTextView titleText;
    public ZTextView timestampText;
    /**
     * May be null; both cell listeners check it before use.
     */
    public NotificationAdapter.AdapterCallbacks callbacks;
    public ZIconFontTextView unreadDot;
    public ZUKToggleButton followButton;

    public NotificationViewHolder(View itemView, NotificationAdapter.AdapterCallbacks callbacks) {
        super(itemView);
        avatar = (ZCircularImageView) itemView.findViewById(R.id.image);
        separator = (NitroZSeparator) itemView.findViewById(R.id.top_separator);
        titleText = (ZTextView) itemView.findViewById(R.id.notifications_text);
        timestampText = (ZTextView) itemView.findViewById(R.id.timestamp);
        // Stored as given; the adapter passes its own callbacks wrapper.
        this.callbacks = callbacks;
        ViewUtils.getScreenWidth();
        unreadDot = (ZIconFontTextView) itemView.findViewById(R.id.notification_dot);
        followButton = (ZUKToggleButton) itemView.findViewById(R.id.follow_button);
    }
}
