/*
 * Binds order items into cost rows that can also show a struck-through original cost, a coloured
 * subtitle with an optional tag, and a separator under the last row. Rows are recycled through a
 * ViewHolder stored in each view's tag. On each bind the actual cost, the subtitle container and
 * the separator are set to VISIBLE or GONE, so a reused row does not keep those parts from its
 * earlier item.
 */
package app.order.cost;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.library.zomato.ordering.data.OrderItem;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTag;

import app.resources3.ResourceUtils;
import app.ui.color.SpannableTextUtils;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;

import java.util.ArrayList;

public class SubtitledCostAdapter extends ArrayAdapter<OrderItem> {

    /**
     * Copy of the constructor's list, used only to find the last position; the list given to the
     * super constructor is a separate one.
     */
    public ArrayList<OrderItem> items;
    public Context context;
    /**
     * Holds the holder of the most recently bound row; getView reassigns it on every call.
     */
    public ViewHolder holder;

    public SubtitledCostAdapter(Context context, ArrayList<OrderItem> items) {
        super(context, LayoutIds.zpayments_cost_snippet, items);
        this.context = context;
        this.items = new ArrayList<>(items.size());
        this.items.addAll(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.zpayments_cost_snippet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderItem item = getItem(position);

        if (item != null) {
            holder.cost.setText(item.getDisplay_cost());
            holder.costText.setText(item.getItem_name());

            // Only a non-empty actual cost is shown, with STRIKE_THRU_TEXT_FLAG ORed into the
            // existing paint flags so the other flags are kept.
            if (!TextUtils.isEmpty(item.getActualDisplayCost())) {
                holder.actualCost.setVisibility(View.VISIBLE);
                holder.actualCost.setText(item.getActualDisplayCost());
                holder.actualCost.setPaintFlags(holder.actualCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.actualCost.setVisibility(View.GONE);
            }

            // The subtitle needs both a subtitle object and non-empty text; its colour string goes
            // through SpannableTextUtils.parseColorOrZero.
            if (item.subtitle != null && !TextUtils.isEmpty(item.subtitle.getText())) {
                holder.subtitleContainer.setVisibility(View.VISIBLE);
                holder.subtitle.setText(item.subtitle.getText());
                holder.subtitle.setTextColor(SpannableTextUtils.parseColorOrZero(item.subtitle.getColor()));

                // The tag is checked only when a subtitle is shown; with no subtitle, the tag's
                // visibility is left as it was and only the container is hidden.
                if (item.subtitleTag != null && !TextUtils.isEmpty(item.subtitleTag.getText())) {
                    holder.tag.setVisibility(View.VISIBLE);
                    holder.tag.setText(item.subtitleTag.getText());
                    holder.tag.setTagColor(SpannableTextUtils.parseColorOrZero(item.subtitleTag.getColor()));
                } else {
                    holder.tag.setVisibility(View.GONE);
                }
            } else {
                holder.subtitleContainer.setVisibility(View.GONE);
            }

            // The separator appears only on the row whose position equals the captured list size
            // minus one; with 3 items, only position 2 shows it. That size is fixed at
            // construction, so items added to the adapter later do not move the separator.
            if (position == items.size() - 1) {
                holder.separator.setVisibility(View.VISIBLE);
            } else {
                holder.separator.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        public View itemView;
        public TextView cost, costText, actualCost;
        public ZTag tag;
        public View subtitleContainer;
        public NitroZSeparator separator;
        public TextView subtitle;

        public ViewHolder(View view) {
            this.itemView = view;
            cost = (TextView) view.findViewById(ViewIds.cost);
            costText = (TextView) view.findViewById(ViewIds.cost_text);
            actualCost = (TextView) view.findViewById(ViewIds.actual_cost);
            subtitleContainer = view.findViewById(ViewIds.subtitle_container);
            separator = view.findViewById(ViewIds.seperator);
            subtitle = view.findViewById(ViewIds.subtitle);
            tag = view.findViewById(ViewIds.tag);
            view.setPadding(0, ResourceUtils.getDimensionPixelSize(DimenRes.padding_small), 0, 0);
        }

    }

}
