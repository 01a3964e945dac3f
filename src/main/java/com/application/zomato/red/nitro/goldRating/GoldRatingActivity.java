/*
 * Feedback screen built on ViewModelActivity. createIntent packs a GoldFeedbackConfig under
 * "feedback_config". createViewModel gives the intent extras to a FeedbackViewModel, and initViews
 * binds that model to the layout inflated in createBinding. showFeedbackResult shows the outcome
 * and closes the screen after a short delay. The view model's onDestroy runs when the activity is
 * destroyed.
 */
package com.application.zomato.red.nitro.goldRating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.mvvm.viewmodel.activity.ViewModelActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.analytics2.CrystalPaymentKey;
import app.resources3.ResourceUtils;
import app.data2.AppUtils;
import app.events.Event;
import app.events.EventBus;
import app.ui.binding3.ActivityGoldRatingBinding;
import app.utils.ActivityUtils;
import app.feedback2.FeedbackViewModel;

public class GoldRatingActivity extends ViewModelActivity implements FeedbackViewModel.Host {

    public FeedbackViewModel presenter;
    public ActivityGoldRatingBinding binding;

    /**
     * The config is stored as a Serializable extra. FeedbackViewModel later receives it inside the
     * extras bundle.
     */
    public static Intent createIntent(Context context, GoldFeedbackConfig config) {
        Bundle extras = new Bundle();
        extras.putSerializable("feedback_config", config);

        Intent intent = new Intent(context, GoldRatingActivity.class);
        intent.putExtras(extras);

        return intent;
    }

    @Override
    public ViewDataBinding createBinding() {
        // The binding is kept in a field because initViews uses it. initViews needs both
        // createBinding and createViewModel to have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gold_rating);
        return binding;
    }

    @Override
    public ViewModel createViewModel(Bundle savedInstanceState) {
        // A missing intent gives null extras, which are passed on unchanged.
        Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
        presenter = new FeedbackViewModel(this, extras);
        return presenter;
    }

    @Override
    public void initViews() {
        binding.setViewModel(presenter);
    }

    public final void showFeedbackResult(boolean success) {
        if (success) {
            // On success, an Event keyed by CrystalPaymentKey with a null payload goes out to bus
            // subscribers before the thank-you toast.
            EventBus.INSTANCE.publish(new Event(CrystalPaymentKey.INSTANCE, null));
            Toast.makeText(this, ResourceUtils.getString(R.string.app_thanks_for_feedback), Toast.LENGTH_LONG).show();
        } else {
            AppUtils.showNetworkError(this);
        }

        // The screen closes 300 ms after either outcome. The runnable checks first that the
        // activity is still valid, because it may already be finishing or destroyed by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (ActivityUtils.isActivityInvalid(GoldRatingActivity.this)) {
                    return;
                }

                finish();
            }
        }, 300);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on createViewModel having set presenter.
        presenter.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty toolbar title with the back-style icon flag set.
        setToolbarTitleAndIcon("", true, 0, null);
    }
}
