/*
 * Holds a checkbox cost group for a multiple-choice customisation section and rebuilds its options
 * on each bind. bind wraps every menu item of the section's group in a MenuItemRow that carries
 * the holder's currency settings and the item's selection. It hands that list to the group, sets
 * up child views and child listeners, then attaches the adapter's checkbox listener when one is
 * given.
 */
package app.ordering.menucustomization.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.order.menucustomization.models.ChooseManySection;
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup;

import app.ordering.menucustomization.model.MenuItemRow;
import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;

import java.util.ArrayList;

public class ChooseManyViewHolder extends RecyclerView.ViewHolder{
    public ZCheckboxCostGroup<MenuItemRow> checkboxGroup;
    public String currency = "";
    public boolean currencySuffix;

    public ChooseManyViewHolder(View itemView, String currency, boolean currencySuffix) {
        super(itemView);
        // Looked up once here, so each bind only refills the group.
        checkboxGroup = itemView.findViewById(ViewIds.checkbox_group);
        this.currency = currency;
        this.currencySuffix = currencySuffix;
    }

    public void bind(ChooseManySection section, ZCheckboxCostGroup.CostGroupListener<MenuItemRow> listener) {
        // A new list is built on every bind and replaces whatever the group held for an earlier
        // section.
        ArrayList<MenuItemRow> rows = new ArrayList<>();
        for (ZMenuItem item : section.menuGroup.getItems()) {
            rows.add(new MenuItemRow(item, section.menuGroup, currency, currencySuffix, item.getIsSelected()));
        }
        // Every option row gets the same side padding.
        int sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
        checkboxGroup.items = rows;
        checkboxGroup.setupChildViewsWithCustomSidePadding(sidePadding);
        checkboxGroup.setupChildListeners();
        // With a null listener no checkbox listener is set on this bind.
        if (listener != null) {
            checkboxGroup.setCheckboxListener(listener);
        }
    }

}
