/*
 * Holds a row with a title, subtitle, right title, button and icon font, each found by id in the
 * constructor. Any click routed to onClick asks the RetryListener to retry, whatever view was
 * tapped.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class SubtitleActionViewHolder extends RecyclerView.ViewHolder {
    public ZTextView title, subtitle, rightTitle;
    public ZButton button;
    public ZIconFontTextView iconFont;
    public RetryListener listener;

    public interface RetryListener{
        void onRetry();
    }

    public SubtitleActionViewHolder(View itemView, RetryListener listener) {
        super(itemView);
        title = (ZTextView) itemView.findViewById(ViewIds.title);
        subtitle = (ZTextView) itemView.findViewById(ViewIds.subtitle);
        rightTitle = (ZTextView) itemView.findViewById(ViewIds.right_title);
        button = (ZButton) itemView.findViewById(ViewIds.button);
        iconFont = (ZIconFontTextView) itemView.findViewById(ViewIds.iconfont);
        this.listener = listener;
    }

    /**
     * The listener is stored unchecked in the constructor, so it must be non-null before clicks
     * arrive.
     */
    public void onClick(View view) {
        listener.onRetry();
    }
}
