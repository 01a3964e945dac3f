/*
 * Binds a title row for a RecyclerView: it looks up the title, subtitle and change button views
 * once and, when a listener is given, makes a tap anywhere on the row call it.
 */
package app.menu.item.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.view.ids.ViewIds;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

@Deprecated
public class LegacyTitleViewHolder extends RecyclerView.ViewHolder {
    public NitroTextView titleView;
    public NitroTextView subtitleView;
    public ZTextButton changeButton;
    public View rootView;

    public LegacyTitleViewHolder(View itemView, final LegacyTitleViewHolder.LegacyClickListener listener) {
        super(itemView);


        rootView = itemView;
        titleView = (NitroTextView) itemView.findViewById(ViewIds.title);
        subtitleView = (NitroTextView) itemView.findViewById(ViewIds.subtitle);
        changeButton = (ZTextButton) itemView.findViewById(ViewIds.change);

        // With a null listener no click listener is set, so row taps do nothing; the change button
        // gets no handler here in either case.
        if(listener != null){
            rootView.setOnClickListener(view -> listener.onClick());
        }

    }

    public interface LegacyClickListener{
        void onClick();
    }
}
