/*
 * Hosts a screen for a restaurant's daily or text menus, bound through activity_daily_n_text_menu
 * to a DailyMenuViewModel. Callers build the launching intent with createIntent, which stores the
 * menu list, the restaurant id and a text-menu flag as extras. createViewModel hands those extras
 * to the view model together with a callback that wraps this activity. initViews then attaches the
 * view model to the binding, so both fields must already be set.
 */
package com.application.zomato.activities.dailytextmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.restaurantkit.newRestaurant.data.TextMenu;
import com.zomato.ui.android.mvvm.viewmodel.activity.ZalvoRixViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.dailymenu.DailyMenuActivityCallback;
import app.dailymenu.DailyMenuViewModel;
import app.ui.binding3.ViewPagerTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A Wrapper for Daily and textMenu Activity
 */
public class DailyAndTextMenuActivity extends ZalvoRixViewModelActivity {

    public DailyMenuViewModel menuViewModel;

    public ViewPagerTabBinding dailyMenuBinding;

    /**
     * Creates intent to launch text menu activity
     *
     * @param ctx             context
     * @param menuList        list of text menus
     * @param restaurantId    restaurant id
     * @return intent
     */
    public static Intent createIntent(Context ctx, List<TextMenu> menuList, int restaurantId) {
        Intent intent = new Intent(ctx, DailyAndTextMenuActivity.class);

        // The list is copied into an ArrayList so it matches the Serializable overload of
        // putExtra; a null menuList throws NullPointerException here.
        intent.putExtra("MENU_LIST_EXTRA", new ArrayList<TextMenu>(menuList));
        intent.putExtra("RESTAURANT_ID_EXTRA", restaurantId);
        intent.putExtra("IS_TEXT_MENU_EXTRA", true);

        return intent;
    }

    @Override
    public ViewDataBinding createBinding() {
        dailyMenuBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_daily_n_text_menu);
        return dailyMenuBinding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {

        Bundle bundle = new Bundle();
        // Falls back to an empty bundle when there is no intent or no extras, so the view model
        // never receives null.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            bundle = this.getIntent().getExtras();
        }
        menuViewModel = new DailyMenuViewModel(bundle, new DailyMenuActivityCallback(this));
        return menuViewModel;
    }

    @Override
    public void initViews() {
        dailyMenuBinding.setViewModel(menuViewModel);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitleAndIcon("", true, 0, null);
    }
}
