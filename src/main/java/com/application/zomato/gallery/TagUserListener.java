/*
 * Result callback for the gallery that opens a user profile: onError treats its integer as the
 * user id, launches the profile screen with source "Tagging" and logs a visited-profile action,
 * while onResult does nothing.
 */
package com.application.zomato.gallery;

import android.content.Intent;

import com.application.zomato.user.profile.views.UserProfileActivity;

import app.callbacks3.ResultListener;

public class TagUserListener implements ResultListener {
    public final ZGallery gallery;

    public TagUserListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onError(int idx) {
        Intent intent = new Intent(gallery, UserProfileActivity.class);
        intent.putExtra("source", "Tagging");
        intent.putExtra("USERID", idx);
        gallery.startActivity(intent);
        ZGallery.trackAction(gallery, "visited_user_profile", "");
    }

    @Override
    public void onResult(Object result) {
    }
}
