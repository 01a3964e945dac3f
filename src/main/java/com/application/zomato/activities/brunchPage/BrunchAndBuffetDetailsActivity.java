/*
 * Hosts a buffet details screen. It inflates buffet_details_layout, builds a BuffetMenuViewModel
 * from the launching intent's extras, and binds the view model to the layout. initViews reads the
 * fields that createBinding and createViewModel set, so it must run after both of them.
 */
package com.application.zomato.activities.brunchPage;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.buffet.BuffetMenuViewModel;
import app.ui.binding3.BuffetDetailsBinding;

public class BrunchAndBuffetDetailsActivity extends ViewModelActivity {

    public BuffetMenuViewModel brunchViewModel;

    public BuffetDetailsBinding buffetDetailsBinding;

    @Override
    public ViewDataBinding createBinding() {
        buffetDetailsBinding =
            DataBindingUtil.setContentView(this, R.layout.buffet_details_layout);
        return buffetDetailsBinding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // getExtras can be null when the activity is started without extras, and that null is
        // passed to the view model as is.
        brunchViewModel = new BuffetMenuViewModel(this.getIntent().getExtras());
        return brunchViewModel;
    }

    @Override
    public void initViews() {
        buffetDetailsBinding.setVm(brunchViewModel);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitleAndIcon("", true, 0, null);
    }
}
