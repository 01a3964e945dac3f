/*
 * Shows a restaurant's menus as sections of thumbnails and opens a full-screen gallery when one is
 * tapped. onCreate reads the launch arguments (or the saved state) into fields, and
 * onSaveInstanceState writes them back so a recreated fragment sees the same values. onViewCreated
 * builds the optional name/address header and the list of sections from the shared static
 * MenuTypeHolder.menuTypes; if that list is null it shows an error instead. MenuThumbAdapter
 * reports taps back through onThumbClicked, which starts MenuGallery and logs analytics.
 */
package com.zomato.restaurantkit.newRestaurant.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.base.restaurantkit.LayoutIds;
import app.ui.databinding2.StringIds;
import app.base.restaurantkit.ViewIds;
import app.restaurant.menu.state.MenuTypeHolder;
import app.restaurant.menu.adapter.MenuThumbAdapter;
import app.ui.rv.adapter.BaseListAdapter;
import app.ui.databinding.PageHeaderBinding2;
import app.pageheader.PageHeaderViewModel;

import com.application.zomato.newRestaurant.view.MenuGallery;
import com.application.zomato.newRestaurant.view.fragments.MenuFragment;
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType;
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;
import com.zomato.ui.android.baseClasses.BaseFragment;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.zdatakit.restaurantModals.RestaurantMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract, but onThumbClicked casts this to MenuFragment, so any instance that receives thumb
 * taps must be a MenuFragment.
 */
public abstract class MenuSeeAllFragment extends BaseFragment implements MenuThumbAdapter.ThumbClickListener {
    public int restaurantId = 0;
    public String restaurantPhone = null;
    public String restaurantName = null;
    public boolean shouldAddHeader = true;
    public String restaurantAddress = null;
    /**
     * Stays empty when neither the saved state nor the arguments carry "trigger_identifier"; it is
     * passed on to the user-action tracking call.
     */
    public String triggerIdentifier = "";
    /**
     * Whichever bundle onCreate picked; it is re-saved as a whole so the nested gallery bundle
     * survives recreation.
     */
    public Bundle argsBundle;
    public RecyclerView recyclerView;
    public View rootView;
    public ViewHolder viewHolder;

    /**
     * Looks up its views through findMenuView, so it must be built after onCreateView has set
     * rootView; before that every lookup is null and setAlpha throws.
     */
    public class ViewHolder {
        public View errorHouse;
        public TextView errorLabel;
        public ZProgressView progressView;

        public ViewHolder() {
            this.errorHouse = MenuSeeAllFragment.this.findMenuView(ViewIds.menus_error_house);
            this.errorLabel = (TextView) MenuSeeAllFragment.this.findMenuView(ViewIds.menus_error_label);
            this.progressView = (ZProgressView) MenuSeeAllFragment.this.findMenuView(ViewIds.menus_progress_view);
            // Starts the error block fully transparent so it only appears when the error path
            // fades it in.
            this.errorHouse.setAlpha(0.0f);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved state wins over the arguments; since onSaveInstanceState copies argsBundle into
        // it, both carry the same keys.
        if (bundle != null) {
            this.argsBundle = bundle;
        } else {
            this.argsBundle = getArguments();
        }
        Bundle bundle2 = this.argsBundle;
        if (bundle2 != null) {
            this.triggerIdentifier = bundle2.getString("trigger_identifier", "");
            Bundle bundle3 = this.argsBundle.getBundle("BUNDLE_FOR_MENU_GALLERY");
            if (bundle3 != null) {
                this.restaurantId = bundle3.getInt("RESTAURANT_ID");
                this.restaurantName = bundle3.getString("RESTAURANT_NAME");
                this.restaurantAddress = bundle3.getString("RESTAURANT_ADDRESS");
                this.restaurantPhone = bundle3.getString("RESTAURANT_PHONE");
                // The header is shown unless the caller passes false explicitly.
                this.shouldAddHeader = bundle3.getBoolean("SHOULD_ADD_HEADER", true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(LayoutIds.fragment_menu, viewGroup, false);
        return this.rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Bundle bundle2 = this.argsBundle;
        if (bundle2 != null) {
            // Without this copy a recreated fragment would find no arguments in its saved state
            // and lose the restaurant details.
            bundle.putAll(bundle2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewHolder = new ViewHolder();
        this.recyclerView = (RecyclerView) findMenuView(ViewIds.menu_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        LinearLayout linearLayout = (LinearLayout) findMenuView(ViewIds.linearScrollLayout);
        PageHeaderViewModel recyclerPageHeaderViewModel = null;
        if (linearLayout != null) {
            int childCount = linearLayout.getChildCount();
            // All children are removed only when there are two or more; a single existing child is
            // kept, and the header goes in front of it.
            if (childCount > 1) {
                for (int i = childCount - 1; i >= 0; i--) {
                    linearLayout.removeViewAt(i);
                }
            }
            if (this.shouldAddHeader) {
                recyclerPageHeaderViewModel = new PageHeaderViewModel(new PageHeaderItem(this.restaurantName, this.restaurantAddress));
                View inflate = LayoutInflater.from(getContext()).inflate(LayoutIds.page_header_layout, null);
                PageHeaderBinding2 binding = PageHeaderBinding2.bind(inflate);
                binding.setViewModel(recyclerPageHeaderViewModel);
                // Inflating with a null root leaves the header without a parent, so it can be
                // added here; a view that already has a parent would throw on addView.
                if (inflate != null && inflate.getParent() == null) {
                    linearLayout.addView(inflate, 0);
                }
            }
        }
        // Shows the spinner and hides the error block before the data is examined; the success
        // path then sets the spinner to GONE.
        this.viewHolder.progressView.animate().alpha(1.0f).setDuration(100).start();
        this.viewHolder.errorHouse.animate().alpha(0.0f).setDuration(200).start();
        List<RestaurantMenuType> list = MenuTypeHolder.menuTypes;
        if (list != null) {
            // Reuses an adapter already attached to this RecyclerView; otherwise a new one is
            // created with this fragment as its thumb click listener.
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new MenuThumbAdapter(this);
                this.recyclerView.setAdapter(adapter);
            }
            BaseListAdapter menuThumbAdapter = (MenuThumbAdapter) adapter;
            List sections = new ArrayList(1);
            // Menu types whose menu list is null or empty produce no section; an empty holder list
            // yields an empty adapter, not the error view.
            if (!ListUtils.isNullOrEmpty(list)) {
                for (RestaurantMenuType restaurantMenuType : list) {
                    if (!ListUtils.isNullOrEmpty(restaurantMenuType.getMenus())) {
                        ArrayList<String> thumbUrls = new ArrayList<>(restaurantMenuType.getMenus().size());
                        List menuUrls = new ArrayList(restaurantMenuType.getMenus().size());
                        List labels = new ArrayList(restaurantMenuType.getMenus().size());
                        // Builds three parallel lists with one entry per menu. For example, a type
                        // labelled "Food" with 3 menus gives 3 thumbnail URLs, 3 full URLs and the
                        // labels "Food", "Food", "Food", so the gallery has a title for every
                        // page.
                        for (RestaurantMenu restaurantMenu : restaurantMenuType.getMenus()) {
                            thumbUrls.add(restaurantMenu.getThmubUrl());
                            menuUrls.add(restaurantMenu.getUrl());
                            labels.add(restaurantMenuType.getLabel());
                        }
                        // The parallel lists are turned into String arrays because MenuThumbData
                        // and the gallery intent take arrays.
                        String[] urlArray = Arrays.copyOf(menuUrls.toArray(), menuUrls.toArray().length, String[].class);
                        String[] labelArray = Arrays.copyOf(labels.toArray(), labels.toArray().length, String[].class);
                        if (!ListUtils.isNullOrEmpty(thumbUrls)) {
                            MenuThumbData menuThumbData = new MenuThumbData(restaurantMenuType.getLabel(), thumbUrls, urlArray, labelArray);
                            menuThumbData.setBottomPadding(true);
                            sections.add(menuThumbData);
                        }
                    }
                }
            }
            menuThumbAdapter.setItems(sections);
            this.viewHolder.progressView.setVisibility(View.GONE);
            return;
        }
        if (list != null && list.size() > 0) {
            this.viewHolder.errorHouse.animate().alpha(0.0f).setDuration(200).start();
            this.viewHolder.progressView.animate().alpha(0.0f).setDuration(200).start();
        }
        // Reached only when MenuTypeHolder.menuTypes was null at the first read.
        String errorMessage = ResourceUtils.getString2(StringIds.error_generic);
        List<RestaurantMenuType> latestMenuTypes = MenuTypeHolder.menuTypes;
        this.viewHolder.progressView.animate().alpha(0.0f).setDuration(200).start();
        // The holder list is read again here: if it now has entries the error appears as a toast,
        // otherwise the message is shown inline in the faded-in error block.
        if (latestMenuTypes != null && latestMenuTypes.size() > 0) {
            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
        } else {
            this.viewHolder.errorLabel.setText(errorMessage);
            this.viewHolder.errorHouse.animate().alpha(1.0f).setDuration(300).start();
        }
    }

    /**
     * Returns null until onCreateView has set rootView, and for ids absent from the inflated
     * layout.
     */
    public final View findMenuView(int i) {
        return this.rootView == null ? null : this.rootView.findViewById(i);
    }

    @Override
    public void onThumbClicked(String[] strArr, int i, String[] strArr2) {
        Bundle bundle;
        // The gallery bundle from the arguments is used as the base when present, so its
        // restaurant keys travel along with the keys added below.
        Bundle bundle2 = this.argsBundle == null ? null : this.argsBundle.getBundle("BUNDLE_FOR_MENU_GALLERY");
        if (bundle2 != null) {
            bundle = bundle2;
        } else {
            bundle = new Bundle();
        }
        bundle.putInt("res_id", this.restaurantId);
        bundle.putString("res_phone", this.restaurantPhone);
        bundle.putStringArray("photos", strArr);
        bundle.putInt("position", i);
        bundle.putString("type", "menu");
        bundle.putStringArray("title", strArr2);
        bundle.putString("source", "SOURCE_RESTAURANT_PAGE");
        MenuFragment fragment = (MenuFragment) this;
        Intent intent = new Intent(fragment.getContext(), MenuGallery.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
        AnalyticsEvent.EventBuilder eventBuilder = AnalyticsEvent.newBuilder();
        eventBuilder.eventName = "menu_res";
        eventBuilder.variable1 = "menu_overlay";
        eventBuilder.variable2 = String.valueOf(fragment.restaurantId);
        // An index of -1 is logged as an empty string rather than "-1".
        eventBuilder.variable3 = i == -1 ? "" : String.valueOf(i);
        JumboFacade.postEvent(eventBuilder.build(), "");
        JumboFacade.trackUserAction("opened_menu", "menus_page", this.triggerIdentifier, "", "button_tap");
    }
}
