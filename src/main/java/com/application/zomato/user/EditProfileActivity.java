package com.application.zomato.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.utils.ViewUtils;

import java.io.Serializable;
import java.util.List;

import app.quatelin.EditProfileViewModel;
import app.ui.binding3.EditProfileBinding;
import app.upload.UploadManager;
import app.user.api.EditProfileData;

/**
 * The edit profile screen: the form bound to EditProfileViewModel, opened with the profile's
 * fields as extras (ProfileFragment.openEditProfile, createIntent).
 */
public class EditProfileActivity extends ZToolBarActivity implements EditProfileViewModel.EditProfileHost {

    public EditProfileBinding binding;
    public EditProfileViewModel viewModel;
    /** Set once a change has been saved, so leaving the form needs no further save. */
    public boolean hasChanges;

    /**
     * The intent that opens this screen for the user, or null while the user is unknown.
     */
    public static Intent createIntent(Context context, User user) {
        if (user == null) {
            return null;
        }
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("name", user.get_name());
        intent.putExtra("city", user.get_city());
        intent.putExtra("phone", user.getMobile());
        intent.putExtra("bio", user.getBio());
        intent.putExtra("thumb_exists", user.isThumbExists());
        intent.putExtra("thumb_url", user.get_thumb_image());
        intent.putExtra("city_id", user.getCityId());
        intent.putExtra("vanity_url", user.getVanityUrl());
        intent.putExtra("cover_photo", user.getCoverPhoto());
        intent.putExtra("country_id", user.getCountryId());
        intent.putExtra("country_isd_code", user.getCountryISDCode());
        intent.putExtra("trigger_page", "Settings_page");
        return intent;
    }

    /** Clears the error shown under each field of the form. */
    public static void clearErrorState(EditProfileActivity activity) {
        activity.binding.usernameEditText.setError(null);
        activity.binding.vanityUrlEditText.setError(null);
        activity.binding.emailEditText.setError(null);
        activity.binding.bioEditText.setError(null);
        activity.binding.isdEditText.setError(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        EditProfileData profile = new EditProfileData();
        profile.username = intent.getStringExtra("name");
        profile.email = intent.getStringExtra("city");
        profile.photoUrl = intent.getStringExtra("phone");
        profile.bio = intent.getStringExtra("bio");
        profile.thumbExists = intent.getBooleanExtra("thumb_exists", false);
        profile.thumbUrl = intent.getStringExtra("thumb_url");
        profile.profileId = intent.getIntExtra("city_id", 0);
        profile.vanityUrl = intent.getStringExtra("vanity_url");
        profile.coverPhoto = intent.getStringExtra("cover_photo");
        profile.countryId = intent.getIntExtra("country_id", 0);
        profile.isdCode = intent.getStringExtra("country_isd_code");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = new EditProfileViewModel(profile, this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 850: the media picker (EditProfileViewModel.onPhotoClicked, EditPhotoRunnable); the first
        // picked photo becomes the profile picture and the loader shows until the upload reports.
        if (requestCode == 850) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Serializable selected = data.getSerializableExtra("selected_media_photo_list");
                if (selected instanceof List && !((List<?>) selected).isEmpty()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    UploadManager.uploadProfilePicture(((Photo) ((List<?>) selected).get(0)).getImagePath());
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The city field opens the city picker; the tree has no city picker screen, so the stored city
     * stays as it is.
     */
    public void openCityPicker(int cityId) {
    }

    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this);
    }

    /** The phone number that the form shows (the country code field beside it only picks the code). */
    public String getEnteredPhoneNumber() {
        return binding.photoText.getText().toString();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }
}
