/*
 * Shows one group of a combo item as a list the user picks from. onAttach takes the host as
 * ComboCustomisationListener, or throws if the host does not implement it. onCreate reads the
 * group index from the arguments, and onCreateView finds the RecyclerView. onActivityCreated then
 * pulls the combo, currency and price multiplier from the listener and builds a header row plus
 * one row per item, filtered by the veg and egg flags in MenuSingleton. It hands these rows to a
 * MenuAdapter whose updateMenuItem override refreshes rows in place, and onDetach clears the
 * listener.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.CustomisationHeaderData;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.ordering.combo.customisation.ComboCustomisationFragmentListener;
import app.menu.ordering.viewholder.MenuAdapter;
import app.ui.util.CommonUtils;

import java.util.ArrayList;

public class ComboCustomisationFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Index into comboItem.getGroups(); stays 0 when the fragment has no arguments.
     */
    public int groupIndex;
    /**
     * Set in onAttach and cleared in onDetach, so it is only usable between those two callbacks.
     */
    public ComboCustomisationListener listener;
    public ZMenuItem comboItem;
    public String currency = "";
    public boolean showCurrencySuffix;
    public MenuAdapter comboAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener must already be set here; onAttach runs before onActivityCreated, so it is.
        comboItem = listener.getComboItem();
        currency = listener.getCurrency();
        showCurrencySuffix = listener.isCurrencySuffixShown();
        // Kept as a local so the anonymous adapter below and every row built in this method use
        // the same multiplier.
        double priceMultiplier = listener.getPriceMultiplier();

        // Replaces every row whose item id matches the updated item. The multiplier passed here is
        // the one used when the rows were first built.
        comboAdapter = new MenuAdapter() {
            @Override
            public void updateMenuItem(ZMenuItem updatedItem) {
                for (CustomRecyclerViewData data : this.items) {
                    if (isMenuItemType(data)) {
                        MenuPageMenuItemRvData menuPageMenuItemRvData = (MenuPageMenuItemRvData) data;
                        ZMenuItem orderItem = menuPageMenuItemRvData.getData();
                        if (orderItem != null) {
                            // updatedItem and its id must be non-null, because equals is called on
                            // updatedItem's id. Every row with the same id is replaced, not just
                            // the first.
                            if (updatedItem.getId().equals(orderItem.getId())) {
                                menuPageMenuItemRvData.setData(updatedItem, priceMultiplier);
                                // Each match is notified on its own, so two rows sharing an id
                                // cause two change notifications.
                                notifyItemChanged(items.indexOf(data));
                            }
                        }
                    }
                }
            }
        };

        // groupIndex must be within the groups list or this lookup fails before any row is built.
        ArrayList<ZMenuItem> itemList = comboItem.getGroups().get(groupIndex).getItems();
        // The header is always the first element, so item rows sit one position after their place
        // in this list.
        ArrayList<CustomRecyclerViewData> items = new ArrayList<>(1);

        CustomisationHeaderData headerData = new CustomisationHeaderData(comboItem.getGroups().get(groupIndex).getName());
        items.add(headerData);

        for (int i = 0; i < itemList.size(); i++) {
            ZMenuItem item = itemList.get(i);

            if (item != null) {
                boolean shouldAddItem;

                int tagList[] = MenuSingleton.instance.menuInfo.getItemTags();
                boolean filterVeg, filterEgg;

                filterVeg = MenuSingleton.instance.vegFilterApplied;
                filterEgg = MenuSingleton.instance.eggFilterApplied;

                // The egg filter only counts when the veg filter is also on. For example, veg off
                // and egg on gives filterEgg false, so both are off and every non-null item is
                // added.
                filterEgg &= filterVeg;

                if (!filterVeg && !filterEgg) {
                    shouldAddItem = true;
                } else {
                    // Tag ids arrive as one comma-separated string and each entry is trimmed
                    // before comparing, so "3, 24" splits to "3" and " 24", which match as "3" and
                    // "24".
                    String tagIdString = item.getTagIds();
                    String[] tagIdList = tagIdString.split(",");
                    shouldAddItem = false;
                    // An item passes as soon as any of its tags equals any menu tag, and the
                    // labelled break leaves both loops at the first match. The 24 check sits
                    // inside the loop over tagList, so if that array is empty no item passes.
                    if (filterEgg) {
                        // with the egg filter on, items tagged 24 pass as well
                        outer:
                        for (int tag : tagList) {
                            for (String itemTagString : tagIdList) {
                                if ((itemTagString.trim()).equalsIgnoreCase(String.valueOf(24)) || (itemTagString.trim()).equalsIgnoreCase(String.valueOf(tag))) {
                                    shouldAddItem = true;
                                    break outer;
                                }
                            }
                        }
                    } else {
                        // Veg-only path: the same any-tag-matches test without the extra 24 case.
                        outer_1:
                        for (int tag_1 : tagList) {
                            for (String itemTagString_1 : tagIdList) {
                                if ((itemTagString_1.trim()).equalsIgnoreCase(String.valueOf(tag_1))) {
                                    shouldAddItem = true;
                                    break outer_1;
                                }
                            }
                        }
                    }
                }

                if (shouldAddItem) {
                    MenuPageMenuItemRvData menuPageMenuItemRvData = new MenuPageMenuItemRvData();

                    // The row type depends on the image flags: an image with an expandable menu
                    // gives 14, an image otherwise gives 7, and no image gives 3.
                    if (item.isShowItemImage()) {

                        ZMenuInfo menuInfo = MenuSingleton.instance.menuInfo;

                        // menuInfo is null-checked here; if it is null, an image row falls back to
                        // type 7.
                        if (menuInfo != null && menuInfo.isItemImageExpandable()) {
                            menuPageMenuItemRvData.setType(14);
                        } else {
                            menuPageMenuItemRvData.setType(7);
                        }

                        menuPageMenuItemRvData.setShowItemImage(true);
                        menuPageMenuItemRvData.setItemImageUrl(item.getImageUrl());
                        menuPageMenuItemRvData.setItemImageThumbUrl(item.getImageUrlThumb());
                    } else {
                        menuPageMenuItemRvData.setType(3);
                        menuPageMenuItemRvData.setShowItemImage(false);
                    }

                    menuPageMenuItemRvData.setCurrency(currency);
                    menuPageMenuItemRvData.setCurrencySuffix(showCurrencySuffix);
                    menuPageMenuItemRvData.setBinaryStepper(true);
                    menuPageMenuItemRvData.setData(item, priceMultiplier);
                    // The rank is the item's index in the group, not its row position. If item 1
                    // is filtered out, item 2 still gets rank 2.
                    menuPageMenuItemRvData.setDishCategoryRank(i);

                    items.add(menuPageMenuItemRvData);
                }
            }
        }

        CommonUtils.addCustomRecyclerViewData(15, items);

        // The action listener keeps a reference to this fragment so row actions can reach it.
        comboAdapter.actionListener = new ComboCustomisationFragmentListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The rows are set before the adapter is attached, so the first layout already has every
        // row.
        comboAdapter.setItems(items);
        recyclerView.setAdapter(comboAdapter);
        // Durations are in milliseconds; adds and removes run faster than changes and moves.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(100);
        animator.setRemoveDuration(100);
        animator.setChangeDuration(170);
        animator.setMoveDuration(170);
        // With change animations off, notifyItemChanged from updateMenuItem rebinds the row in
        // place without a crossfade.
        animator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ComboCustomisationListener) {
            listener = (ComboCustomisationListener)context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Key "index" selects which combo group this fragment shows.
            groupIndex = getArguments().getInt("index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(LayoutIds.fragment_edv_customization, container, false);

        // recyclerView must be found here, because onActivityCreated runs after onCreateView and
        // uses it without a null check.
        recyclerView = view.findViewById(ViewIds.recycler_view);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the detached host.
        listener = null;
    }

    /**
     * The host supplies the combo item, currency, suffix flag and price multiplier that
     * onActivityCreated reads once. The two callbacks pass a category rank together with an item.
     */
    public interface ComboCustomisationListener {
        void onComboItemChanged(int categoryRank, ZMenuItem item);
        void onComboItemRemoved(int categoryRank, ZMenuItem item);
        ZMenuItem getComboItem();
        String getCurrency();
        boolean isCurrencySuffixShown();
        double getPriceMultiplier();
    }
}
