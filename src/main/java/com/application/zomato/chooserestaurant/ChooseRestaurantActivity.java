/*
 * Shows a restaurant search screen opened for a Target such as photos or a review. start sends
 * logged-out users to login; otherwise it launches an intent whose "target" extra reaches the view
 * model with the rest of the extras. initViews uses the binding from createBinding and the view
 * model from createViewModel, so both fields must be set before it runs. Back first clears any
 * search text and only closes the screen when the field is already empty.
 */
package com.application.zomato.chooserestaurant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.data2.AppUtils;
import app.ui.binding3.BaseSearchBinding;
import app.client.main.viewmodel.ChooseRestaurantViewModel;

import com.application.zomato.R;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.utils.rv.ViewModel;

public class ChooseRestaurantActivity extends ViewModelActivity {

    /**
     * Passed as the "target" extra; enum values are Serializable, so putExtra can store them
     * directly.
     */
    public enum Target {
        TARGET_PHOTOS, TARGET_REVIEW, TARGET_PHOTOS_RESULT
    }
    public ChooseRestaurantViewModel chooseRestaurantViewModel;
    public BaseSearchBinding binding;

    public static Intent createIntent(Context context, Target target) {
        Intent intent = new Intent(context, ChooseRestaurantActivity.class);
        intent.putExtra("target", target);
        return intent;
    }

    /**
     * When not logged in, the login screen opens with the source tag "ChooseRestaurantPage" and
     * the restaurant picker is not started.
     */
    public static void start(Activity context, Target target) {
        if (AppUtils.isLoggedIn()) {
            context.startActivity(createIntent(context, target));
        } else {
            AppUtils.openLoginActivity(false, context, "ChooseRestaurantPage");
        }
    }

    @Override
    public ViewDataBinding createBinding() {
        // Kept in a field because initViews and onBackPressed both read searchEditText and the
        // view model through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_restaurant);
        ViewUtils.setRoundedBackground(binding.searchEditText, ResourceUtils.getColorById(R.color.color_background_new), ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius));
        return binding;
    }

    @Override
    public ViewModel createViewModel(Bundle bundle) {
        // Stays null when there is no intent, and the view model then gets null extras; otherwise
        // it receives every extra, including "target".
        Bundle bundleExtra = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundleExtra = intent.getExtras();
        }
        // The callback interface declares no methods, so this anonymous instance carries no
        // behaviour.
        chooseRestaurantViewModel = new ChooseRestaurantViewModel(new RestaurantChoiceCallback() {
        }, bundleExtra);
        return chooseRestaurantViewModel;
    }

    public interface RestaurantChoiceCallback{

    }

    @Override
    public void initViews() {
        binding.setViewModel(chooseRestaurantViewModel);
        setToolbarTitleAndIcon("", true,0, null);
    }

    @Override
    public void onBackPressed() {
        // The first back press with text only clears the search; the next one hides the keyboard
        // and closes the screen.
        if(!TextUtils.isEmpty(binding.searchEditText.getText())){
            binding.searchEditText.clearText();
        }else {
            KeyboardPaddingHelper.hideSoftKeyboard(this);
            super.onBackPressed();
        }

    }
}
