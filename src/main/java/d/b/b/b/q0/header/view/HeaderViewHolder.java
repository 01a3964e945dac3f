/*
 * Holds the title, subtitle, action and separator views of a header row and fills them from a
 * HeaderRvData. The views are looked up once in the constructor. bind then sets texts and toggles
 * visibility each time the row is reused, so a view hidden for one item is shown again for the
 * next.
 */
package d.b.b.b.q0.header.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;

import app.resources2.ResourceIds;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;
    public TextView actionView;
    public final View separatorView;

    /**
     * In this case no click listener is attached to the action view.
     */
    public HeaderViewHolder(View itemView) {
        this(itemView, null);
    }

    public HeaderViewHolder(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        titleView = itemView.findViewById(ResourceIds.section_title);
        subtitleView = itemView.findViewById(ResourceIds.section_subtitle);
        actionView = itemView.findViewById(ResourceIds.header_action);
        separatorView = itemView.findViewById(ResourceIds.section_subtitle_separator);

        if (clickListener != null) {
            actionView.setOnClickListener(clickListener);
        }
    }

    public void bind(HeaderRvData data) {

        // Null data leaves every view showing what it held before, including the contents of a
        // previously bound item.
        if (data != null) {
            titleView.setText(data.title);
            if (TextUtils.isEmpty(data.subtitle)) {
                subtitleView.setVisibility(View.GONE);
            } else {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(data.subtitle);
            }

            if (TextUtils.isEmpty(data.actionText)) {
                actionView.setVisibility(View.GONE);
            } else {
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(data.actionText);
            }

            // The color and separator are set for every non-null item, even when the action view
            // is hidden.
            actionView.setTextColor(data.defaultColor);
            separatorView.setVisibility(data.visible ? View.VISIBLE : View.GONE);
        }
    }
}
