/*
 * Holds the views of a cart menu-item row: prices with and without discount, totals, a quantity
 * stepper and a bottom key/value pair. It also carries the MenuItemActionListener that quantity
 * changes are reported to. MenuItemStepperListener reads that listener field and calls onIncrement
 * or onDecrement with the row's order item.
 */
package app.cart.gold;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.OrderItem;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.molecules.ZStepper;

import app.view.ids.ViewIds;

public class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public MenuItemActionListener listener;
    public TextView title;
    public TextView description;
    public ImageView vegNonVegIcon;
    public TextView cost;
    public TextView costWithoutDiscount;
    public TextView totalCost;
    public TextView totalDiscountCost;
    public ZStepper stepper;
    public View separator;
    public NitroTextView quantity;
    public TextView bottomKey;
    public TextView bottomValue;

    public View rootView;


    /**
     * Leaves listener null. MenuItemStepperListener reads this field on every add or remove tap.
     */
    public MenuItemViewHolder(View rootView) {
        this(rootView, null);
    }

    public MenuItemViewHolder(View view, MenuItemActionListener listener) {
        super(view);
        this.listener = listener;
        this.rootView = view;


        title = (TextView) itemView.findViewById(ViewIds.tv_menu_item_title);
        description = (TextView) itemView.findViewById(ViewIds.tv_menu_item_description);
        cost = (TextView) itemView.findViewById(ViewIds.tv_menu_item_cost);
        costWithoutDiscount = (TextView) itemView.findViewById(ViewIds.tv_menu_item_cost_without_discount);
        totalCost = (TextView) itemView.findViewById(ViewIds.tv_menu_item_total_cost);
        totalDiscountCost = (TextView) itemView.findViewById(ViewIds.tv_menu_item_total_discount_cost);
        stepper = (ZStepper) itemView.findViewById(ViewIds.stepper_menu_item);
        separator = itemView.findViewById(ViewIds.menu_item_separator);
        vegNonVegIcon = (ImageView) itemView.findViewById(ViewIds.veg_non_veg_icon);
        quantity = (NitroTextView) itemView.findViewById(ViewIds.order_summary_item_quantity);
        // bottomKey and bottomValue are declared as TextView but cast to NitroTextView here. The
        // layout must therefore put NitroTextView views at these ids, or the cast throws
        // ClassCastException.
        bottomKey = (NitroTextView) itemView.findViewById(ViewIds.tv_menu_item_bottom_key);
        bottomValue = (NitroTextView) itemView.findViewById(ViewIds.tv_menu_item_bottom_value);
    }

    /**
     * Each call carries the OrderItem of the row whose stepper was tapped, one call per add or
     * remove tap.
     */
    public interface MenuItemActionListener {

        void onIncrement(OrderItem orderItem);

        void onDecrement(OrderItem orderItem);
    }

}
