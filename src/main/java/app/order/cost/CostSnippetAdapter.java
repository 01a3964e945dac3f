/*
 * Fills each list row with an order item's display cost and item name, reusing rows through a
 * ViewHolder kept in the view's tag.
 */
package app.order.cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.library.zomato.ordering.data.OrderItem;

import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;

import java.util.ArrayList;

public class CostSnippetAdapter extends ArrayAdapter<OrderItem> {

    public Context context;

    public CostSnippetAdapter(Context context, ArrayList<OrderItem> items) {
        super(context, LayoutIds.zpayments_cost_snippet, items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored as the tag only when no recycled view is given;
        // otherwise the stored holder is read back, so each row looks up its views once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.cancellation_cost_snippet, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderItem item = getItem(position);

        // A null item returns the row without setting its texts.
        if (item != null) {
            holder.cost.setText(item.getDisplay_cost());
            holder.costText.setText(item.getItem_name());
        }
        return convertView;
    }

    public class ViewHolder {
        public View itemView;
        public TextView cost, costText;

        public ViewHolder(View view) {
            this.itemView = view;
            cost = (TextView) view.findViewById(ViewIds.cost);
            costText = (TextView) view.findViewById(ViewIds.cost_text);
            // Top padding is set once, when the row is first created, and stays with the view
            // through recycling.
            view.setPadding(0, ResourceUtils.getDimensionPixelSize(DimenRes.padding_small), 0, 0);
        }
    }
}
