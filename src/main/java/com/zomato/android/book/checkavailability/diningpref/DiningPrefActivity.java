/*
 * Runs a dining-preference picker screen that another screen opens for a result. launchForResult
 * puts the current DiningPreference into the intent extras under "dining_pref" and starts this
 * activity with request code 83. createViewModel hands those extras to DiningPrefViewModel,
 * together with a listener that wraps this activity. initViews then binds that view model into the
 * layout created in createBinding. returnSelectedOptions sends the chosen option strings back with
 * RESULT_OK and closes the screen.
 */
package com.zomato.android.book.checkavailability.diningpref;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zomato.android.book.models.DiningPreference;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.booking.LayoutIds;
import book.diningpref.view.DiningPrefViewModel;
import app.booking.ui.AbstractItemBinding;

import java.util.ArrayList;

public class DiningPrefActivity extends ViewModelActivity {
    public DiningPrefViewModel diningPrefViewModel;
    public AbstractItemBinding diningPrefBinding;

    public DiningPrefActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setToolbarTitleAndIcon("", true, 0, null);
    }

    @Override
    public ViewDataBinding createBinding() {
        // The binding is kept in a field because initViews needs it later to attach the view
        // model. The cast assumes the layout's generated binding is an AbstractItemBinding.
        this.diningPrefBinding = (AbstractItemBinding) androidx.databinding.DataBindingUtil.setContentView(this, LayoutIds.dining_pref_layout);
        return this.diningPrefBinding;
    }

    @Override
    public ViewModel createViewModel(Bundle bundle) {
        // With no launching intent, the view model gets null extras instead of failing here.
        Bundle extras = this.getIntent() != null ? this.getIntent().getExtras() : null;
        this.diningPrefViewModel = new DiningPrefViewModel(extras, new ViewModelListener(this));
        return this.diningPrefViewModel;
    }

    @Override
    public void initViews() {
        // Needs createBinding and createViewModel to have filled both fields already; if either is
        // still null, this throws.
        this.diningPrefBinding.setViewModel(this.diningPrefViewModel);
    }

    public static void launchForResult(Fragment fragment, DiningPreference diningPreference) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dining_pref", diningPreference);
        Intent intent = new Intent(fragment.getContext(), DiningPrefActivity.class);
        intent.putExtras(bundle);
        // The calling fragment must check for request code 83 in its result handling to pick up
        // what returnSelectedOptions sends back.
        fragment.startActivityForResult(intent, 83);
    }

    public static void returnSelectedOptions(DiningPrefActivity diningPrefActivity, ArrayList<String> arrayList) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The result intent carries the list under "chosen_dining_option". The result is set
        // before finish so it reaches the caller when the screen closes.
        bundle.putStringArrayList("chosen_dining_option", arrayList);
        intent.putExtras(bundle);
        diningPrefActivity.setResult(RESULT_OK, intent);
        diningPrefActivity.finish();
    }

    /**
     * The view model's listener: the activity itself, which the options' click listener returns
     * the chosen options through.
     */
    public static class ViewModelListener implements DiningPrefViewModel.Listener {
        public final DiningPrefActivity activity;

        public ViewModelListener(DiningPrefActivity activity) {
            this.activity = activity;
        }
    }
}
