/*
 * Screen showing a user's profile. onCreate adds a ProfileFragment for the id in the "USERID"
 * extra, records a visit event tagged with the "source" extra and makes the status bar
 * transparent. The activity acts as the status bar controller for its content, applying a
 * StatusBarConfig only when it differs from the last one applied. It is also a component provider
 * that hands itself out for the types it can be assigned to. Login callbacks are fixed: the user
 * counts as not logged in, and a login request closes the screen.
 */
package com.application.zomato.user.profile.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.application.zomato.R;
import com.zomato.ui.android.baseClasses.StatusBarConfig;
import com.zomato.ui.android.mvvm.viewmodel.activity.ZalvoRixViewModelActivity;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.ui.binding3.ActivityUserProfileBinding;
import app.user.listener.HomeUserContract;
import core.app.main.user.profile.viewmodel.UserProfileViewModel;
import app.nav.ComponentProvider;
import app.nav.StatusBarController;
import app.ui.color.StatusBarUtils;
import app.analytics.event.EventRecord;

public class UserProfileActivity extends ZalvoRixViewModelActivity implements HomeUserContract, StatusBarController, ComponentProvider {

    public int userId;
    public ProfileFragment profileFragment;
    public StatusBarConfig statusBarConfig = null;

    @Override
    public int getContainerIdForZalvoRix() {
        return R.id.zalvorix_container;
    }

    /**
     * Launches the screen for the profile with the given userId.
     */
    public static final void start(Context context, int userId) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("USERID", userId);
        context.startActivity(intent);
    }

    @Override
    public void hideStatusBar() {
        setStatusBarConfig(StatusBarConfig.Companion.getLIGHT_CONFIG());
    }

    @Override
    public void setStatusBarConfig(StatusBarConfig config) {
        // Equal configs are skipped, so repeated calls with the same config do nothing; the first
        // call is always applied because the field starts as null.
        if (!config.equals(statusBarConfig)) {
            statusBarConfig = config;
            // Ordinal 0 clears the light status bar flag and 1 sets it; any other color type
            // changes only the color.
            int ordinal = config.getStatusBarColorType().ordinal();
            if (ordinal == 0) {
                StatusBarUtils.clearLightStatusBar(this);
            } else if (ordinal == 1) {
                StatusBarUtils.setLightStatusBar(this);
            }
            ViewUtils.setStatusBarColor(this, config.getStatusBarColor());
        }
    }

    @Override
    public void refreshUserData() {
    }

    @Override
    public void showLoginScreen() {
        finish();
    }

    @Override
    public boolean isUserLoggedIn() {
        return false;
    }

    @Override
    public ViewModel createViewModel(Bundle bundle) {
        return createProfileViewModel();
    }

    public UserProfileViewModel createProfileViewModel(){
        return new UserProfileViewModel();
    }

    @Override
    public ViewDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
    }

    @Override
    public void initViews() {
        ActivityUserProfileBinding binding = (ActivityUserProfileBinding) this.binding;
        UserProfileViewModel viewModel = (UserProfileViewModel) this.viewModel;
        if (binding == null) {
            throw new NullPointerException();
        }
    }

    public final void initProfileFragment() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras or a missing key give user id 0.
        userId = bundle != null ? bundle.getInt("USERID", 0) : 0;

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ProfileFragment");

        // A fragment already under the tag, such as one the fragment manager restored after
        // recreation, is removed first so the container holds only one profile fragment.
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }

        profileFragment = ProfileFragment.Companion.newInstance(userId, null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container,profileFragment,"ProfileFragment");
        // State loss is allowed, so the add still goes through if the activity state was already
        // saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initProfileFragment();
        String source = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("source");
        EventRecord.RecordBuilder builder = EventRecord.newBuilder();
        builder.name = "visited_user_profile";
        builder.category = source;
        builder.value = "button_tap";
        builder.send();
        ViewUtils.makeStatusBarTransparent(getWindow());
    }

    @Override
    public boolean isUserDataLoaded() {
        return true;
    }

    @Override
    public <T> T get(Class<T> type) {
        // Returns this for any requested type that this class extends or implements, such as
        // StatusBarController; any other type gets null.
        if (type.isAssignableFrom(UserProfileActivity.class)) {
            return (T) this;
        }
        return null;
    }
}
