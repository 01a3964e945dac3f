/*
 * Holds the call-restaurant button of a list row, found once when the row view is created so
 * binding code can reuse it.
 */
package app.order.summary.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.lib.atom.ZButton;

import app.view.ids.ViewIds;

public class CallRestaurantViewHolder extends RecyclerView.ViewHolder {
    public ZButton callButton;

    public CallRestaurantViewHolder(View itemView) {
        super(itemView);
        this.callButton = (ZButton) itemView.findViewById(ViewIds.text_button_call_restaurant);
    }
}
