/*
 * Receives upload results for the profile editing screen and copies the edited fields into the
 * cached user. On creation it registers with UploadManager. onStateChanged then branches on the
 * response code: 1001 for a vanity URL result, 1002 for a thumbnail result and 9005 for a cover
 * photo result. Successes are passed to the view model, and for 1001 and 9005 saveProfile copies
 * editModel onto the user held by UserManager and caches it. Failures of 1001 and 1002 hide the
 * activity's progress bar and show a long toast with the error message.
 */
package app.quatelin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.application.zomato.user.EditProfileActivity;
import com.application.zomato.user.usermanager.UserManager;

import kotlin.jvm.functions.Function1;
import app.restaurant.callbacks2.ActivityCallback;
import app.resources3.ResourceUtils;
import app.upload.UploadManager;
import app.user.api.EditProfileData;
import app.user.cover.data.model.CoverPhoto;

public class EditProfilePresenter implements ActivityCallback {
    /**
     * Set from the "largeUrl" extra of a successful thumbnail result. saveProfile writes it only
     * when it is neither null nor empty, so the default leaves the user's large image as it was.
     */
    public String largeImageUrl = "";
    public EditProfileData editModel;
    public EditProfileView view;

    /**
     * Has no methods; every use of the view casts it to EditProfileViewModel.
     */
    public interface EditProfileView {
    }

    public EditProfilePresenter(EditProfileData editModel2, EditProfileView view2) {
        this.editModel = editModel2;
        this.view = view2;
        UploadManager.registerListener(this);
    }

    public int getCityId() {
        return this.editModel.profileId;
    }

    /**
     * The label depends on thumbExists: edit_photo when a thumbnail exists, add_photo otherwise.
     */
    public String getPhotoLabel() {
        return this.editModel.thumbExists ? ResourceUtils.getString(R.string.edit_photo) : ResourceUtils.getString(R.string.add_photo);
    }

    @Override
    public void onStateChanged(int responseCode, int errorCode, int id, Object data, int extra, boolean status, String message) {
        if (responseCode != 1001) {
            if (responseCode == 1002) {
                try {
                    if (this.view != null) {
                        if (status) {
                            // The large URL is stored before the view model handles the intent, so
                            // a later saveProfile can copy it onto the user.
                            if (data instanceof Intent) {
                                Bundle extras = ((Intent) data).getExtras();
                                if (extras != null) {
                                    this.largeImageUrl = extras.getString("largeUrl");
                                }
                            }
                            ((EditProfileViewModel) this.view).onThumbnailResult((Intent) data);
                        } else {
                            // A null or non-Intent payload falls back to the given message.
                            Intent intent = data instanceof Intent ? (Intent) data : null;
                            EditProfileViewModel.EditProfileHost listener = ((EditProfileViewModel) this.view).host;
                            if (listener != null) {
                                String errorMessage = intent != null ? intent.getStringExtra("message") : message;
                                // The host is cast to EditProfileActivity to reach its binding; a
                                // host of another type throws, and the catch below logs it.
                                EditProfileActivity activity = (EditProfileActivity) listener;
                                activity.binding.progressBar.setVisibility(View.GONE);
                                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // failures while handling the result are logged
                    Log.e("EditProfilePresenter", "Thumbnail result handling failed", e);
                }
            } else if (responseCode == 9005) {
                try {
                    // Only a successful CoverPhoto payload is handled; a failed cover upload shows
                    // nothing.
                    if (status && (data instanceof CoverPhoto)) {
                        this.editModel.coverPhoto = ((CoverPhoto) data).getUrl();
                        // The new cover URL is written to editModel first, so saveProfile copies
                        // it onto the user.
                        saveProfile();
                        if (this.view != null) {
                            ((EditProfileViewModel) this.view).notifyPropertyChanged(142);
                        }
                    }
                } catch (Exception e) {
                    // failures while handling the result are ignored
                }
            }
        } else {
            try {
                // On success the profile is saved before the intent goes to the view model. The
                // payload is cast to Intent without a check, so any other type throws into the
                // catch below.
                if (status) {
                    saveProfile();
                    EditProfileView editProfileView = this.view;
                    if (editProfileView != null) {
                        ((EditProfileViewModel) editProfileView).onVanityUrlResult((Intent) data);
                    }
                } else if (this.view != null) {
                    // As with thumbnails, an Intent payload supplies its "message" extra and
                    // anything else falls back to the message argument.
                    String errorMessage = data instanceof Intent ? ((Intent) data).getStringExtra("message") : message;
                    EditProfileViewModel.EditProfileHost listener = ((EditProfileViewModel) this.view).host;
                    if (listener != null) {
                        EditProfileActivity activity = (EditProfileActivity) listener;
                        activity.binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                // failures while handling the result are logged
                Log.e("EditProfilePresenter", "Vanity URL result handling failed", e);
            }
        }
    }

    @Override
    public void onPhotoTapped(int responseCode, int errorCode, String message, Object data) {
    }

    /**
     * The copy runs inside the UserManager.whenUserAvailable callback, and a null user is skipped.
     * Each editModel field overwrites the user's matching value, the large image is set only when
     * one was recorded, and the user is stored with cacheUser.
     */
    public void saveProfile() {
        UserManager.INSTANCE.whenUserAvailable(new Function1<User, Object>() {
            @Override
            public Object invoke(User user) {
                if (user != null) {
                    user.setName(EditProfilePresenter.this.editModel.username);
                    user.setBio(EditProfilePresenter.this.editModel.bio);
                    user.setVanityUrl(EditProfilePresenter.this.editModel.vanityUrl);
                    user.setPhone(EditProfilePresenter.this.editModel.photoUrl);
                    user.setCity(EditProfilePresenter.this.editModel.email);
                    user.setCityId(EditProfilePresenter.this.editModel.profileId);
                    user.setThumbExists(EditProfilePresenter.this.editModel.thumbExists);
                    user.setThumbImage(EditProfilePresenter.this.editModel.thumbUrl);
                    user.setCoverPhoto(EditProfilePresenter.this.editModel.coverPhoto);
                    if (!TextUtils.isEmpty(EditProfilePresenter.this.largeImageUrl)) {
                        user.setLargeImage(EditProfilePresenter.this.largeImageUrl);
                    }
                    UserManager.INSTANCE.cacheUser(user);
                }
                return null;
            }
        });
    }
}
