/*
 * Holds a row with a title and a left icon font found by id. onClick ignores the clicked view and
 * calls the listener's onIconAction, so the listener must be non-null whenever clicks can reach
 * it.
 */
package app.cart.gold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.ViewIds;

public class IconViewHolder extends RecyclerView.ViewHolder {
    public ZTextView title;
    public ZIconFontTextView leftIcon;
    public IconActionListener listener;
    public View rootView;

    public interface IconActionListener{
        void onIconAction();
    }

    public IconViewHolder(View itemView, IconActionListener listener) {
        super(itemView);
        rootView = itemView;
        title = (ZTextView) itemView.findViewById(ViewIds.title);
        leftIcon = (ZIconFontTextView) itemView.findViewById(ViewIds.left_iconfont);
        this.listener = listener;
    }

    public void onClick(View view) {
        listener.onIconAction();
    }
}
