/*
 * Backs the edit-profile screen. It copies a loaded EditProfileData into bindable fields, checks
 * what the user typed, and sends changed values through UploadManager, while an
 * EditProfilePresenter holds the editable model. Every action casts host to EditProfileActivity
 * and reads that activity's binding views. Results from other screens come back through
 * onThumbnailResult and onVanityUrlResult, which refresh bound properties and hide the progress
 * bar. onDestroy clears host and presenter, so no other method may run after it.
 */
package app.quatelin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.analytics3.JumboFacade;
import app.analytics.event.EventRecord;
import app.user.api.EditProfileData;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.tracking2.TrackingHelper;
import app.ui.util.CommonUtils;
import app.upload.UploadManager;

import com.application.zomato.R;
import com.application.zomato.phoneverification.view.PhoneVerificationActivity;
import com.application.zomato.user.EditProfileActivity;
import com.application.zomato.user.cover.view.CoverPhotoActivity;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity;
import com.zomato.ui.lib.utils.rv.ViewModel;

/**
 * Bindable model that also acts as the presenter's view callback; the constructor creates the
 * presenter and passes this instance to it.
 */
public class EditProfileViewModel extends ViewModel implements EditProfilePresenter.EditProfileView {

    /**
     * Set in the constructor and cleared in onDestroy; wherever it is used it is cast to
     * EditProfileActivity.
     */
    public EditProfileHost host;
    public EditProfilePresenter profileEditor;
    public String username;
    public String vanityUrl;
    public String bio;
    public String email;
    public String isdCode;
    public int countryId;
    public String thumbUrl;
    public String photoUrl;
    public int profileId;
    public boolean isUpdating = false;
    public boolean vanityUrlEmpty = true;
    public String title;
    /**
     * Holds the country id and the ISD code with its leading plus, as settled in the constructor;
     * openPhoneVerification reads it back.
     */
    public Pair<Integer, String> countryIsdPair;
    public int activeCount;
    public androidx.lifecycle.MutableLiveData<Boolean> progressVisible = new androidx.lifecycle.MutableLiveData<>();

    public EditProfileViewModel(EditProfileData profile, EditProfileHost host) {
        profileEditor = new EditProfilePresenter(profile, this);
        this.host = host;
        username = profile.username;
        vanityUrl = profile.vanityUrl;
        bio = profile.bio;
        photoUrl = profile.photoUrl;
        email = profile.email;
        thumbUrl = profile.thumbUrl;
        profileId = profile.profileId;
        countryId = profile.countryId;
        // Zero counts as unset, so the country falls back to id 1.
        if (countryId == 0) {
            countryId = 1;
        }
        // Stored with a leading plus, so a code of 44 becomes +44, and a missing or empty code
        // becomes +91.
        if (TextUtils.isEmpty(profile.isdCode)) {
            isdCode = "+91";
        } else {
            isdCode = CommonUtils.createBuilderWithString("+").append(profile.isdCode).toString();
        }
        countryIsdPair = new Pair<>(countryId, isdCode);

        title = ResourceUtils.getString(R.string.edit_profile);
        this.progressVisible.setValue(false);
        // Derived flag, kept in step with vanityUrl here and in onVanityUrlResult; the two
        // notifications refresh the views bound to it.
        vanityUrlEmpty = TextUtils.isEmpty(vanityUrl);
        notifyPropertyChanged(185);
        notifyPropertyChanged(251);
    }

    public interface EditProfileHost {

    }

    public int getPhotoVisibility() {
        return TextUtils.isEmpty(photoUrl)
                ? View.GONE
                : View.VISIBLE;
    }

    /**
     * The label reads add when there is no photo URL and change otherwise, matching
     * getPhotoVisibility.
     */
    public String getActionLabel() {
        return TextUtils.isEmpty(photoUrl)
                ? ResourceUtils.getString(R.string.add)
                : ResourceUtils.getString(R.string.change);
    }

    /**
     * Updates the LiveData and also raises a bound-property change, so LiveData observers and
     * data-binding views both see the new value.
     */
    public void setProgressVisible(boolean visible) {
        progressVisible.setValue(visible);
        notifyPropertyChanged(586);
    }

    /**
     * Breaks the links between the presenter, this view and the upload listener. profileEditor is
     * null afterwards, so any later call that touches it throws NullPointerException.
     */
    @Override
    public void onDestroy() {
        host = null;
        profileEditor.view = null;
        UploadManager.unregisterListener(profileEditor);
        profileEditor = null;
    }

    /**
     * Acts only on ACTION_UP: it logs the tap, opens the host's city picker seeded with the
     * presenter's city id, and returns true to consume the gesture. Other events return false and
     * pass on.
     */
    public boolean onEditPhotoTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            JumboFacade.trackUserAction("tapped_edit_profile", "edit_profile_page", "", "", "button_tap");
            ((EditProfileActivity) host).openCityPicker(profileEditor.getCityId());
            return true;
        }
        return false;
    }

    /**
     * Checks the form, shows at most one toast, and then either uploads the changes or leaves the
     * screen.
     */
    public void onSaveClicked() {
        ((EditProfileActivity) host).hideKeyboard();
        boolean canSave = true;
        String errorString = "";
        // The trimmed username must be non-blank and at least three characters long, so ab fails
        // with the minimum-length message.
        if (TextUtils.isEmpty(((EditProfileActivity) host).binding.usernameEditText.getText().trim())) {
            canSave = false;
            errorString = ResourceUtils.getString(R.string.name_cant_blank);
        } else if (((EditProfileActivity) host).binding.usernameEditText.getText().trim().length() < 3) {
            canSave = false;
            errorString = String.format(ResourceUtils.getString(R.string.name_min_length), 3);
        }

        final String phoneNumber = ((EditProfileActivity) host).getEnteredPhoneNumber().trim();
        int phoneLength = phoneNumber.length();

        // An empty phone number is allowed, while one to four characters fails. This check runs
        // last, so its message replaces a name error: a name of ab with phone 123 toasts only the
        // invalid-number text.
        if (phoneLength > 0 && phoneLength < 5) {
            canSave = false;
            errorString = ResourceUtils.getString(R.string.invalid_number);
        }


        if (!errorString.matches("")) {
            Toast.makeText(((EditProfileActivity) host).getApplicationContext(), errorString, Toast.LENGTH_SHORT).show();
        }

        if (canSave) {
            EditProfileActivity epa = (EditProfileActivity) host;
            // go back when the flag is set or every field still holds its stored value
            if (!(epa.hasChanges
                    || (epa.binding.usernameEditText.getText().equals(epa.viewModel.username)
                    && epa.binding.bioEditText.getText().equals(epa.viewModel.bio)
                    && epa.binding.vanityUrlEditText.getText().equals(epa.viewModel.vanityUrl)
                    && epa.binding.emailEditText.getText().equals(epa.viewModel.profileEditor.editModel.email)))) {

                EditProfileActivity host = (EditProfileActivity) this.host;
                // The progress bar is shown here; onThumbnailResult and onVanityUrlResult hide it
                // again.
                host.binding.progressBar.setVisibility(View.VISIBLE);
                // bind the entered data into a single model class
                EditProfileData.ProfileDataBuilder builder = new EditProfileData.ProfileDataBuilder(host.binding.usernameEditText.getText(),
                        host.binding.vanityUrlEditText.getText());
                builder.email = host.binding.emailEditText.getText();
                builder.photoUrl = host.binding.photoText.getText().toString();
                builder.bio = host.binding.bioEditText.getText();
                EditProfileData modelToSave = builder.build();
                // copy the entered values into the presenter's model
                EditProfileData editModel = profileEditor.editModel;
                editModel.username = modelToSave.username;
                editModel.vanityUrl = modelToSave.vanityUrl;
                editModel.email = modelToSave.email;
                editModel.bio = modelToSave.bio;
                editModel.photoUrl = modelToSave.photoUrl;
                editModel.profileId = profileId;
                // The new username is written to shared preferences before
                // UploadManager.editProfile is called, whatever the upload's outcome.
                SharedPrefs.putString("username", modelToSave.username);
                // The fields go in a fixed order: username, photo URL, bio, email, profile id as a
                // string, then vanity URL.
                UploadManager.editProfile(new String[]{
                        editModel.username,
                        editModel.photoUrl,
                        editModel.bio,
                        editModel.email,
                        Integer.toString(editModel.profileId),
                        editModel.vanityUrl});
            } else {
                ((EditProfileActivity) host).onBackPressed();
            }
        }
    }

    /**
     * Reads the thumbUrl and thumbExists extras from the returned intent, stores them in the
     * presenter's model, saves through the presenter and refreshes the bound photo properties. The
     * intent must carry extras, because a null bundle throws here.
     */
    public void onThumbnailResult(Intent data) {

        final Bundle response = data.getExtras();
        thumbUrl = response.getString("thumbUrl");
        profileEditor.editModel.thumbUrl = thumbUrl;
        notifyPropertyChanged(764);
        profileEditor.saveProfile();
        profileEditor.editModel.thumbExists = response.getBoolean("thumbExists");

        notifyPropertyChanged(493);
        // View updates are skipped when the host has already been cleared.
        if (host != null) {
            data.getStringExtra("message");
            ((EditProfileActivity) host).binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the new vanity URL and refreshes its bound views and the empty flag. When the host is
     * still set, it ends the screen with result code 601.
     */
    public void onVanityUrlResult(Intent data) {
        vanityUrl = data.getStringExtra("vanity_url");
        notifyPropertyChanged(250);
        vanityUrlEmpty = TextUtils.isEmpty(vanityUrl);
        notifyPropertyChanged(185);
        notifyPropertyChanged(251);

        if (host != null) {
            data.getStringExtra("message");
            ((EditProfileActivity) host).binding.progressBar.setVisibility(View.GONE);
            ((EditProfileActivity) host).setResult(601);
            ((EditProfileActivity) host).finish();
            ((EditProfileActivity) host).hasChanges = true;
        }
    }

    public void onPhotoClicked() {
        // The choice compares the presenter's current label with the add-photo string, ignoring
        // case; a match opens the media picker, and anything else takes the edit path.
        boolean isAdd = profileEditor.getPhotoLabel().equalsIgnoreCase(ResourceUtils.getString(R.string.add_photo));

        if (isAdd) {
            EventRecord.Builder builder = EventRecord.newBuilder();
            builder.eventName = "profile_change_photo";
            builder.category = "edit_profile";
            builder.action = "tapped_add_profile_photo";
            builder.source = "";
            builder.value = "button_tap";
            builder.send();
            FragmentActivity activity = (EditProfileActivity) host;
            Intent intent = new Intent(activity, SelectMediaActivity.class);
            intent.putExtra("source", SelectMediaSource.EDIT_PROFILE);
            activity.startActivityForResult(intent, 850);
        } else {
            ((EditProfileActivity) host).hideKeyboard();
            // The edit runnable is posted 200 ms after the keyboard is hidden, on a Handler bound
            // to the calling thread's looper. Any exception while posting is logged, not thrown.
            try {
                Handler handler = new Handler();
                handler.postDelayed(new EditPhotoRunnable((EditProfileActivity) host), 200);
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    }

    public void openCoverPhotoEdit() {
        EventRecord.Builder builder = EventRecord.newBuilder();
        builder.eventName = "profile_edit_cover_photo";
        builder.category = "prev_edit_profile_trigger";
        builder.action = "tapped_edit_cover_photo";
        builder.label = "";
        builder.source = "";
        builder.value = "button_tap";
        builder.metadata = "";
        builder.send();
        // The event is sent even when the host is gone; only the navigation is skipped.
        if (host == null) {
            return;
        }
        Activity activity = (EditProfileActivity) host;
        activity.startActivity(new Intent(activity, CoverPhotoActivity.class));
    }

    public void openPhoneVerification() {
        EditProfileActivity host = ((EditProfileActivity) this.host);

        Intent i = new Intent(host, PhoneVerificationActivity.class);
        Bundle b = new Bundle();
        b.putString("PHONE_NUMBER_BUNDLE_KEY", host.getEnteredPhoneNumber());
        // The ISD code is sent without its plus sign, so +91 becomes 91. Null, a bare plus, or a
        // code with no plus becomes empty, and the country id falls back to 0 when no pair exists.
        String isdCode = "";
        if (host.viewModel != null && host.viewModel.countryIsdPair != null) {
            isdCode = host.viewModel.countryIsdPair.second;
        }
        if (isdCode != null && isdCode.startsWith("+") && isdCode.length() > 1) {
            isdCode = isdCode.substring(1, isdCode.length());
        } else {
            isdCode = "";
        }
        b.putString("PHONE_NUMBER_ISD_BUNDLE_KEY", isdCode);
        Integer countryId = 0;
        if (host.viewModel != null && host.viewModel.countryIsdPair != null) {
            countryId = host.viewModel.countryIsdPair.first;
        }
        b.putInt("COUNTRY_ID_BUNDLE_KEY", countryId);
        // Verification type 2 and request code 2020 are fixed values; the result comes back to the
        // activity under 2020.
        b.putInt("VERIFICATION_TYPE_KEY", 2);

        i.putExtras(b);
        host.startActivityForResult(i, 2020);
        TrackingHelper.trackFull("edit_phone_number_tapped", host.viewModel.getActionLabel(), host.getEnteredPhoneNumber(), "", "", "", "");

    }
}
