/*
 * Holds a radio cost group for a single-choice customisation section and rebuilds its options on
 * each bind. bind turns every menu item of the section's group into a MenuItemRow that carries the
 * holder's currency settings and the item's selection. It gives the list to the group, sets up
 * child views and child listeners, then attaches the adapter's item selection listener when one is
 * given.
 */
package app.ordering.menucustomization.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.order.menucustomization.models.ChooseOneSection;
import com.zomato.ui.android.buttonSet.ZRadioCostGroup;

import app.listener.ItemListener;
import app.ordering.menucustomization.model.MenuItemRow;
import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;

import java.util.ArrayList;

public class ChooseOneViewHolder extends RecyclerView.ViewHolder {
    public String currency = "";
    public boolean currencySuffix;
    public ZRadioCostGroup<MenuItemRow> radioGroup;


    public ChooseOneViewHolder(View itemView, String currency, boolean currencySuffix) {
        super(itemView);
        // Looked up once here, so each bind only refills the group.
        radioGroup = itemView.findViewById(ViewIds.radio_group);
        this.currency = currency;
        this.currencySuffix = currencySuffix;
    }

    public void bind(ChooseOneSection section, ItemListener<MenuItemRow> listener) {
        // A new list is built on every bind and replaces the rows of any earlier section.
        ArrayList<MenuItemRow> rows = new ArrayList<>();
        for (ZMenuItem item : section.menuGroup.getItems()) {
            rows.add(new MenuItemRow(item, section.menuGroup, currency, currencySuffix, item.getIsSelected()));
        }
        int sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding);
        radioGroup.items = rows;
        radioGroup.setupChildViewsWithCustomSidePadding(sidePadding);
        radioGroup.setupChildListeners();
        // With a null listener no item selection listener is set on this bind.
        if (listener != null) {
            radioGroup.setItemSelectionListener(listener);
        }
    }


}
