/*
 * Shows one daily menu page. createViewModel reads the page index from the arguments and builds a
 * DailyMenuPageViewModel, and onCreateView binds it into the inflated layout. createViewModel must
 * run first, or the layout is bound to null.
 */
package com.application.zomato.activities.dailytextmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zomato.ui.android.mvvm.viewmodel.fragment.ViewModelFragment;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.dailymenu.DailyMenuPageViewModel;
import app.ui.binding3.FragmentDailyMenuBinding;

public class DailyAndTextMenuFragment extends ViewModelFragment {

    public FragmentDailyMenuBinding menuFragmentBinding;

    public DailyMenuPageViewModel fragmentViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        menuFragmentBinding = FragmentDailyMenuBinding.inflate(inflater, container, false);
        menuFragmentBinding.setMenuData(fragmentViewModel);
        return menuFragmentBinding.getRoot();
    }

    @Override
    public ViewModel createViewModel(ViewModel.State state) {
        // getInt returns 0 if the key is absent; null arguments would throw here.
        int index = getArguments().getInt("MENU_INDEX_BUNDLE_KEY");
        fragmentViewModel = new DailyMenuPageViewModel(index);
        return fragmentViewModel;
    }

}
