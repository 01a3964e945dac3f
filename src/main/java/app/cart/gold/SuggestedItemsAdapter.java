/*
 * Shows suggested menu items in a RecyclerView, each with name, description, price and an
 * add-to-cart button. Every row uses one layout and one holder type. All add buttons forward to
 * the adapter's single clickListener, which receives the button view rather than the item.
 */
package app.cart.gold;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.ZMenuItem;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.analytics2.OrderUtils;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;

import java.util.List;

public class SuggestedItemsAdapter extends RecyclerView.Adapter {
    public List<ZMenuItem> items;
    public View.OnClickListener clickListener;

    public SuggestedItemsAdapter(List<ZMenuItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final SuggestedItemViewHolder suggestedItemViewHolder = (SuggestedItemViewHolder) holder;
        // A null entry leaves the holder untouched, so a recycled holder keeps the text of the
        // item it showed before.
        if (items.get(i) == null) return;

        ZMenuItem zMenuItem = items.get(i);
        suggestedItemViewHolder.titleView.setText(zMenuItem.getName());
        suggestedItemViewHolder.descriptionView.setText(zMenuItem.getDesc());
        // Without a currency the raw price is shown through Double.toString, so 120 becomes
        // "120.0"; with a currency the total price is formatted instead.
        String cost = Double.toString(zMenuItem.getPrice());
        if (zMenuItem.getCurrency() != null)
            cost = OrderUtils.formatPrice(zMenuItem.getCurrency(), Double.valueOf(zMenuItem.getTotalPrice()), false);
        suggestedItemViewHolder.costView.setText(cost);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored.
        return createViewHolder(viewGroup);
    }

    public SuggestedItemViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(LayoutIds.suggested_item_view, parent, false);
        return new SuggestedItemViewHolder(v);
    }

    /**
     * An inner class, not static, so the button lambda can read the adapter's clickListener at
     * click time; setting it after holders exist still works, and a null listener turns clicks
     * into no-ops.
     */
    public class SuggestedItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public NitroTextView titleView;
        public NitroTextView descriptionView;
        public ZTextButton addToCartButton;
        public NitroTextView costView;

        public SuggestedItemViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = view.findViewById(ViewIds.title);
            descriptionView = view.findViewById(ViewIds.description);
            addToCartButton = view.findViewById(ViewIds.add_to_cart);
            costView = view.findViewById(ViewIds.cost);
            addToCartButton.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onClick(v);
            });
        }
    }
}
